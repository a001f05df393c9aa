/*
 * Sets up the shared model navigation action for the forward direction. It gives the action its
 * label, icons, id, help context and command id. All navigation work is done by the superclass.
 */
package org.eclipse.debug.internal.ui.views.launch;

import org.eclipse.debug.internal.ui.DebugUIPlugin;
import org.eclipse.debug.internal.ui.actions.ActionMessages;
import org.eclipse.debug.internal.ui.viewers.model.NavigateModelAction;
import org.eclipse.debug.internal.ui.viewers.model.provisional.TreeModelViewer;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.ui.PlatformUI;

class NextThreadNavAction extends NavigateModelAction {
	public NextThreadNavAction(TreeModelViewer viewer) {
		// Passes false where PreviousThreadNavAction passes true, so the two actions differ only
		// in this flag and their resources.
		super(viewer, false);
        setText(ActionMessages.NextThreadNavAction_name); 
		setImageDescriptor(DebugUITools.getImageDescriptor("IMG_ELCL_NEXT_THREAD"));
		// The same descriptor is used when disabled, so the icon looks the same in both states.
		setDisabledImageDescriptor(DebugUITools.getImageDescriptor("IMG_ELCL_NEXT_THREAD"));
		setId(DebugUIPlugin.getUniqueIdentifier() + ".NextThreadNavigateAction"); //$NON-NLS-1$
		PlatformUI.getWorkbench().getHelpSystem().setHelp(this, "org.eclipse.debug.ui.next_thread_navigate_action_context");
		// Ties the action to the workbench navigate-next command, so that command's key binding
		// invokes it.
		setActionDefinitionId("org.eclipse.ui.navigate.next");
	}
}
