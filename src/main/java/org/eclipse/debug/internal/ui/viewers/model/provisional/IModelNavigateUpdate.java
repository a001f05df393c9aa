/*
 * A navigation request: proxies store the next-element delta, and isReverse gives its direction.
 */
package org.eclipse.debug.internal.ui.viewers.model.provisional;

public interface IModelNavigateUpdate extends IViewerUpdate {
    public void setNextElementDelta(IModelDelta delta);
    public boolean isReverse();
}
