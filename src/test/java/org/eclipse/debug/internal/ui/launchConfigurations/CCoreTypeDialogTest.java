package org.eclipse.debug.internal.ui.launchConfigurations;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import com.ccore.cdt.core.data.CCoreCPUModel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CCoreTypeDialogTest
{
	private CCoreTypeDialog dialog;
	private final List<Combo> combos = new ArrayList<>();

	@AfterEach
	void close() {
		dialog.close();
	}

	private void open(CCoreTypeDialog typeDialog) {
		dialog = typeDialog;
		dialog.setBlockOnOpen(false);
		dialog.open();
		collect(dialog.getShell());
	}

	private void collect(Composite parent) {
		for (Control child : parent.getChildren()) {
			if (child instanceof Combo)
				combos.add((Combo) child);
			else if (child instanceof Composite)
				collect((Composite) child);
		}
	}

	private static void choose(Combo combo, int index) {
		combo.select(index);
		combo.notifyListeners(SWT.Modify, new Event());
	}

	@Test
	void eachConstructorListsItsCoresAndChips() {
		open(new CCoreTypeDialog(null));
		assertArrayEquals(new String[] { "C0" }, combos.get(0).getItems());
		assertArrayEquals(new String[] { "C0-A", "C0-B", "Unknown" }, combos.get(1).getItems());
		assertEquals(CCoreCPUModel.C0, dialog.getCcoreType());
		assertEquals("C0-A", dialog.getChipType());
		close();
		combos.clear();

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
