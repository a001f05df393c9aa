package org.eclipse.debug.internal.ui.viewers.model.provisional;

/**
 * Represents a service to asynchronously compute the next or previous element 
 * in a model under some condition based on the current viewer selection. 
 */
public interface IModelNavigateProxy extends IModelProxy {
    /**
     * Updates this proxy with an element delta representing the 
     * next or previous element in a model from the viewer's current selection.
     * An element delta is used to allow for navigating to elements through a single 
     * tree path traversal. 
     * <p>
     * An empty relative model delta may be returned to indicate a 
     * change in state of this proxy is to be ignored.
     * </p>
     * @param update properties of an asynchronous update.
     */
    public void update(IModelNavigateUpdate update);
    
}
