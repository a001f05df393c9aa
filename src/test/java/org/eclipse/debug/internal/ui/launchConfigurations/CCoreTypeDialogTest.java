/*
 * Opens CCoreTypeDialog without blocking and reads its two combos from the shell, core model first
 * and chip second. The one-argument constructor offers only C0, and the constructor given true
 * offers C8000, C9000 and C2000. In both cases the chip combo lists names for the selected core
 * ending in "Unknown", with the first core and first chip preselected.
 */
package org.eclipse.debug.internal.ui.launchConfigurations;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import com.ccore.cdt.core.data.CCoreCPUModel;

import org.eclipse.debug.ui.DialogWidgets;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Event;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CCoreTypeDialogTest
{
	private CCoreTypeDialog dialog;
	private List<Combo> combos;

	@AfterEach
	void close() {
		dialog.close();
	}

	private void open(CCoreTypeDialog typeDialog) {
		dialog = typeDialog;
		dialog.setBlockOnOpen(false);
		dialog.open();
		combos = DialogWidgets.find(dialog.getShell(), Combo.class);
	}

	private static void choose(Combo combo, int index) {
		combo.select(index);
		// select notifies no listeners, so Modify is sent by hand. On that event the dialog
		// refills the chip combo and updates the core and chip it reports.
		combo.notifyListeners(SWT.Modify, new Event());
	}

	@Test
	void eachConstructorListsItsCoresAndChips() {
		open(new CCoreTypeDialog(null));
		assertArrayEquals(new String[] { "C0" }, combos.get(0).getItems());
		assertArrayEquals(new String[] { "C0-A", "C0-B", "Unknown" }, combos.get(1).getItems());
		assertEquals(CCoreCPUModel.C0, dialog.getCcoreType());
		assertEquals("C0-A", dialog.getChipType());
		// The first dialog is closed here because open replaces the field, and the AfterEach close
		// reaches only the last dialog.
		close();

		open(new CCoreTypeDialog(null, true));
		assertArrayEquals(new String[] { "C8000", "C9000", "C2000" }, combos.get(0).getItems());
		assertArrayEquals(new String[] { "C8000-A", "C8000-B", "Unknown" }, combos.get(1).getItems());
		assertEquals(CCoreCPUModel.C8000, dialog.getCcoreType());
		assertEquals("C8000-A", dialog.getChipType());
	}

	@Test
	void choosingACoreRefillsTheChipsWithItsBranch() {
		open(new CCoreTypeDialog(null, true));
		choose(combos.get(0), 1);
		assertArrayEquals(new String[] { "C9000-A", "C9000-B", "Unknown" }, combos.get(1).getItems());
		choose(combos.get(1), 1);

		assertEquals(CCoreCPUModel.C9000, dialog.getCcoreType());
		assertEquals("C9000-B", dialog.getChipType());
	}
}
