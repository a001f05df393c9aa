/*
 * Opens StringVariableDetailsDialog for a variable and checks the single StyledText it shows. Each
 * detail is a bold title line followed by its value, with a blank line between details. Titles are
 * compared as start:length bold style ranges.
 */
package org.eclipse.debug.internal.ui.preferences;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.eclipse.core.variables.IValueVariable;
import org.eclipse.debug.ui.DialogWidgets;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class StringVariableDetailsDialogTest
{
	private StringVariableDetailsDialog dialog;

	@AfterEach
	void close() {
		dialog.close();
	}

	private StyledText open(StringVariablePreferencePage.VariableWrapper variable) {
		dialog = new StringVariableDetailsDialog(null, variable);
		dialog.setBlockOnOpen(false);
		dialog.open();
		return DialogWidgets.find(dialog.getShell(), StyledText.class).get(0);
	}

	/** Each bold range as start:length. */
	private static String boldRanges(StyledText text) {
		return Arrays.stream(text.getStyleRanges()).filter(r -> r.fontStyle == SWT.BOLD)
				.map(r -> r.start + ":" + r.length).collect(Collectors.joining(" "));
	}

	@Test
	void showsEachDetailUnderABoldTitle() {
		StyledText text = open(new StringVariablePreferencePage.VariableWrapper("board", "the board name", "ac100"));

		assertEquals("Name\nboard\n\nValue\nac100\n\nDescription\nthe board name\n\nRead only\nno\n\nContributed\nno", text.getText());
		// Offsets count every newline. "Name\n" is 5 characters and "board\n\n" is 7, so Value
		// starts at 12. "Value\nac100\n\n" is 13, so Description starts at 25, and
		// "Description\nthe board name\n\n" is 28, putting Read only at 53.
		assertEquals("0:4 12:5 25:11 53:9 67:11", boldRanges(text));
	}

	@Test
	void leavesOutADetailWhoseValueIsNull() {
		IValueVariable variable = mock(IValueVariable.class);
		when(variable.getName()).thenReturn("board");
		when(variable.getDescription()).thenReturn("the board name");
		// A Mockito mock returns null for the unstubbed value, so the Value title and its line are
		// left out. Every later title moves up, and Description now starts at 12.
		StyledText text = open(new StringVariablePreferencePage.VariableWrapper(variable));

		assertEquals("Name\nboard\n\nDescription\nthe board name\n\nRead only\nno\n\nContributed\nno", text.getText());
		assertEquals("0:4 12:11 40:9 54:11", boldRanges(text));
	}
}
