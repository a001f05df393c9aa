/*
 * Sets up the shared model navigation action in its reverse form. It gives the action its label,
 * icons, id, help context and command id. All navigation work happens in the superclass.
 */
package org.eclipse.debug.internal.ui.views.launch;

import org.eclipse.debug.internal.ui.DebugUIPlugin;
import org.eclipse.debug.internal.ui.actions.ActionMessages;
import org.eclipse.debug.internal.ui.viewers.model.NavigateModelAction;
import org.eclipse.debug.internal.ui.viewers.model.provisional.TreeModelViewer;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.ui.PlatformUI;

class PreviousThreadNavAction extends NavigateModelAction {
	public PreviousThreadNavAction(TreeModelViewer viewer) {
		// Passes true, the opposite of NextThreadNavAction, so this action searches proxies in the
		// reverse direction.
		super(viewer, true);
        setText(ActionMessages.PreviousThreadNavAction_name); 
		setImageDescriptor(DebugUITools.getImageDescriptor("IMG_ELCL_PREVIOUS_THREAD"));
		// The same descriptor is used when disabled, so the icon does not change when the action
		// turns off.
		setDisabledImageDescriptor(DebugUITools.getImageDescriptor("IMG_ELCL_PREVIOUS_THREAD"));
		setId(DebugUIPlugin.getUniqueIdentifier() + ".PreviousThreadNavigateAction");
		PlatformUI.getWorkbench().getHelpSystem().setHelp(this, "org.eclipse.debug.ui.previous_thread_navigate_action_context");
		// Ties the action to the workbench navigate-previous command, so that command's key
		// binding invokes it.
		setActionDefinitionId("org.eclipse.ui.navigate.previous");
	}

}
