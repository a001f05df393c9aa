/*
 * Checks that the handler which plugin.xml registers for the restart command, created without a
 * workbench, returns null from execute and prints one line of dots ending in the platform line
 * separator.
 */
package org.eclipse.debug.internal.ui.commands.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.IHandler;
import org.eclipse.debug.ui.PluginStartExample;
import org.junit.jupiter.api.Test;

class FWRestartCommandHandlerTest
{
	@Test
	void restartCommandRunsTheRegisteredHandler() throws Exception {
		IHandler handler = (IHandler) PluginStartExample.createRegistered(PluginStartExample.HANDLERS_POINT, PluginStartExample.RESTART_COMMAND);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// System.out is swapped to capture the handler's output. It is restored in finally so that
		// a failing execute cannot leave later tests writing into the buffer.
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			assertNull(handler.execute(new ExecutionEvent()));
		} finally {
			System.setOut(console);
		}
		assertEquals("......................." + System.lineSeparator(), out.toString());
	}
}
