/*
 * Defines a single callback that fills a given SWT menu from an input object and its presentation
 * context.
 */
package org.eclipse.debug.internal.ui.views.breakpoints;

import org.eclipse.debug.internal.ui.viewers.model.provisional.IPresentationContext;
import org.eclipse.swt.widgets.Menu;

public interface IBreakpointOrganizerInputProvider {
			
	public void fillMenu(Object input, IPresentationContext context, Menu menu);
	
}
