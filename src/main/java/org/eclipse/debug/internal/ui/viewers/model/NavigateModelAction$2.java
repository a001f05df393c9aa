/*
 * Finishes one step of a bounded scan over the proxy array. A returned delta is applied to the
 * viewer and enables the action again. A null delta makes the action take the index after
 * currentProxyIdx and retry, passing endProxyIdx through as the stop point.
 */
package org.eclipse.debug.internal.ui.viewers.model;

import org.eclipse.debug.internal.ui.viewers.model.provisional.IModelNavigateProxy;
import org.eclipse.debug.internal.ui.viewers.model.provisional.IModelProxy;
import org.eclipse.jface.viewers.TreePath;

class NavigateModelAction$2 extends NavigateModelAction.ModelNavigateUpdate {
    final NavigateModelAction action;
    private final IModelProxy[] proxies;
    private final int currentProxyIdx;
    /**
     * Passed on unchanged with each retry, so every step of one scan uses the same stopping index.
     */
    private final int endProxyIdx;

    NavigateModelAction$2(NavigateModelAction action, IModelNavigateProxy proxy, TreePath path,
            IModelProxy[] proxies, int currentProxyIdx, int endProxyIdx) {
        action.super(proxy, path);
        this.action = action;
        this.proxies = proxies;
        this.currentProxyIdx = currentProxyIdx;
        this.endProxyIdx = endProxyIdx;
    }

    @Override
	protected void performUpdate() {
        // A delta ends the scan at once, and no further proxies are asked.
        if (fDelta != null) {
            action.fViewer.updateViewer(fDelta);
            action.setEnabled(true);
        } else {
            // Proxy returned no delta, keep trying.
            action.updateNextProxy(proxies, action.getNextProxyIdx(proxies, currentProxyIdx), endProxyIdx, false);
        }
    }
}
