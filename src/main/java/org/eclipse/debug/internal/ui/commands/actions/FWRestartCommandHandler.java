/*
 * Command handler whose execute prints a fixed line of dots to standard output and returns null as
 * the command result.
 */
package org.eclipse.debug.internal.ui.commands.actions;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

public class FWRestartCommandHandler extends AbstractHandler{

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
	    System.out.println(".......................");
	    
		return null;
	}

}
