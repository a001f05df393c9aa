/*
 * Finishes one navigation request sent to a proxy. If the proxy supplied a next-element delta, the
 * viewer applies it and the owning action is enabled again. If not, the action is told to move on
 * to the remaining proxies so the search continues.
 */
package org.eclipse.debug.internal.ui.viewers.model;

import org.eclipse.debug.internal.ui.viewers.model.provisional.IModelNavigateProxy;
import org.eclipse.debug.internal.ui.viewers.model.provisional.IModelProxy;
import org.eclipse.jface.viewers.TreePath;

class NavigateModelAction$1 extends NavigateModelAction.ModelNavigateUpdate {
    final NavigateModelAction action;
    private final IModelProxy[] proxies;
    /**
     * Given to the action as both the start and the end index when this proxy returns no delta.
     */
    private final int nextProxyIdx;

    NavigateModelAction$1(NavigateModelAction action, IModelNavigateProxy proxy, TreePath path,
            IModelProxy[] proxies, int nextProxyIdx) {
        // The qualified super call binds this update to the enclosing action instance.
        action.super(proxy, path);
        this.action = action;
        this.proxies = proxies;
        this.nextProxyIdx = nextProxyIdx;
    }

    @Override
	protected void performUpdate() {
        if (fDelta != null) {
            action.fViewer.updateViewer(fDelta);
            action.setEnabled(true);
        } else {
            // With no delta and an empty proxy array there is nothing left to try, so the action
            // is only enabled again.
            if (proxies.length > 0) {
                // Proxy returned no delta, keep trying.
                action.updateNextProxy(proxies, nextProxyIdx, nextProxyIdx, true);
            } else {
                action.setEnabled(true);
            }
        }
    }
}
