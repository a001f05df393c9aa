/*
 * Drives CCoreDebugRestartDialog without a workbench. DebugUIPlugin.getDefault is mocked
 * statically to return a plug-in whose preference store is a real in-memory PreferenceStore, so
 * the test can read what the dialog saves. Each test opens the dialog without blocking, finds its
 * address field, check box and OK button by walking the shell, and fires selection events by hand.
 * Saved values are checked both in the store and in the shared CCorePublicObject.
 */
package org.eclipse.debug.internal.ui.launchConfigurations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;

import com.ccore.cdt.core.data.CCorePublicObject;

import org.eclipse.debug.internal.ui.DebugUIPlugin;
import org.eclipse.debug.ui.DialogWidgets;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;

/**
 * No workbench runs here: the running debug UI plug-in is stood in for, with a real preference
 * store.
 */
class CCoreDebugRestartDialogTest
{
	private final PreferenceStore prefs = new PreferenceStore();
	private MockedStatic<DebugUIPlugin> plugin;
	private CCoreDebugRestartDialog dialog;
	private Text address;
	private Button main;
	private Button ok;

	@BeforeEach
	void standInForDebugUiPlugin() {
		DebugUIPlugin debugUi = mock(DebugUIPlugin.class);
		when(debugUi.getPreferenceStore()).thenReturn(prefs);
		// The static mock stays active until plugin.close() runs in close(), which comes after
		// dialog.close().
		plugin = mockStatic(DebugUIPlugin.class);
		plugin.when(DebugUIPlugin::getDefault).thenReturn(debugUi);
	}

	@AfterEach
	void close() {
		dialog.close();
		plugin.close();
	}

	private void open() {
		dialog = new CCoreDebugRestartDialog(null);
		dialog.setBlockOnOpen(false);
		dialog.open();
		// The first Text under the shell is taken as the address field. The check box is told
		// apart by its SWT.CHECK style, and OK by the OK_ID stored as the button's data.
		address = DialogWidgets.find(dialog.getShell(), Text.class).get(0);
		for (Button button : DialogWidgets.find(dialog.getShell(), Button.class)) {
			if ((button.getStyle() & SWT.CHECK) != 0)
				main = button;
			else if (Integer.valueOf(IDialogConstants.OK_ID).equals(button.getData()))
				ok = button;
		}
	}

	private static void press(Button button) {
		button.notifyListeners(SWT.Selection, new Event());
	}

	@Test
	void storesAndHandsOnTheRestartSettings() {
		open();
		assertEquals("100", address.getText());
		assertTrue(main.getSelection());

		address.setText("1fA0");
		main.setSelection(false);
		// setSelection alone sends no event, so the Selection notification is fired by hand for
		// the dialog's listener to see the change.
		press(main);
		assertTrue(ok.isEnabled());
		press(ok);

		assertEquals("1fA0", prefs.getString("start_addr"));
		assertFalse(prefs.getBoolean("start_at_main"));
		assertEquals("1fA0", CCorePublicObject.getDefault().getStartAddr());
		// With start-at-main off the dialog hands on "0"; with it switched on further down, it
		// hands on "main".
		assertEquals("0", CCorePublicObject.getDefault().getIsMain());

		open();
		assertEquals("1fA0", address.getText());
		assertFalse(main.getSelection());
		main.setSelection(true);
		press(main);
		press(ok);
		assertEquals("main", CCorePublicObject.getDefault().getIsMain());
	}

	@Test
	void anAddressThatIsNoHexDisablesOkAndKeepsTheLastGoodOne() {
		open();
		address.setText("20");
		for (String bad : new String[] { "0x10", "", "2|0" }) {
			address.setText(bad);
			assertFalse(ok.isEnabled(), bad);
		}
		// pressed anyway, OK stores what the dialog holds
		press(ok);
		assertEquals("20", prefs.getString("start_addr"));
	}
}
