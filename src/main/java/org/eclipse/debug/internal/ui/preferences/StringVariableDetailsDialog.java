package org.eclipse.debug.internal.ui.preferences;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * A dialog displaying details for a single {@link IStringVariable}.
 */
class StringVariableDetailsDialog extends Dialog {

	/**
	 * The variable described by this dialog.
	 */
	private final StringVariablePreferencePage.VariableWrapper fVariable;

	/**
	 * Constructs a new dialog to display details for the given variable.
	 *
	 * @param parentShell A parent shell.
	 * @param variable A variable to show details for.
	 */
	StringVariableDetailsDialog(Shell parentShell, StringVariablePreferencePage.VariableWrapper variable) {
		super(parentShell);
		fVariable = variable;
		// Adds resizing to the default dialog style.
		setShellStyle(SWT.RESIZE | getShellStyle());
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(DebugPreferencesMessages.StringVariableDetailsDialog_Title);
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// The only button uses CANCEL_ID, so closing the dialog always reports cancel.
		createButton(parent, IDialogConstants.CANCEL_ID, DebugPreferencesMessages.StringVariableDetailsDialog_Close, false);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite comp = (Composite) super.createDialogArea(parent);

		StringBuilder text = new StringBuilder();
		List<StyleRange> styles = new ArrayList<>();

		appendDetail(text, styles, DebugPreferencesMessages.StringVariableDetailsDialog_Name, fVariable.getName());
		appendDetail(text, styles, DebugPreferencesMessages.StringVariableDetailsDialog_Value, fVariable.getValue());
		appendDetail(text, styles, DebugPreferencesMessages.StringVariableDetailsDialog_Description, fVariable.getDescription());
		appendDetail(text, styles, DebugPreferencesMessages.StringVariableDetailsDialog_ReadOnly, yesNo(fVariable.isReadOnly()));
		appendDetail(text, styles, DebugPreferencesMessages.StringVariableDetailsDialog_Contributed, yesNo(fVariable.isContributed()));
		if (fVariable.isContributed()) {
			appendDetail(text, styles, DebugPreferencesMessages.StringVariableDetailsDialog_ContributedBy, VariablesPlugin.getDefault().getStringVariableManager().getContributingPluginId(fVariable.getUnderlyingVariable()));
		}

		StyledText styledText = new StyledText(comp, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.READ_ONLY | SWT.MULTI);
		GridData gd = new GridData(GridData.FILL_BOTH);
		gd.heightHint = convertHeightInCharsToPixels(22);
		gd.widthHint = convertWidthInCharsToPixels(120);
		styledText.setLayoutData(gd);
		styledText.setText(text.toString());
		// Ranges are applied after the text, since their offsets index into it.
		styledText.setStyleRanges(styles.toArray(new StyleRange[0]));
		return comp;
	}

	private static String yesNo(boolean flag) {
		return flag ? DebugPreferencesMessages.StringVariableDetailsDialog_Yes : DebugPreferencesMessages.StringVariableDetailsDialog_No;
	}

	/**
	 * Adds a given detail in the following form:
	 * <p>
	 * <b>Title</b>
	 * <br>Value
	 * </p>
	 *
	 * @param text The buffer to append the details to
	 * @param styles The string style to add
	 * @param title The title of the detail
	 * @param value The value of the detail
	 */
	private static void appendDetail(StringBuilder text, List<StyleRange> styles, String title, String value) {
		// A null value drops the whole detail, title included, so it adds no separator and no
		// style range.
		if (value == null) {
			return;
		}

		// The blank-line separator goes only between details, never before the first one.
		if (text.length() > 0) {
			text.append("\n\n"); //$NON-NLS-1$
		}

		// The start is taken after any separator but before the title is appended, so the bold
		// range covers exactly the title. For example, a first detail titled "Name" with value "x"
		// gets range 0..4, the text becomes "Name\nx" (length 6), and the next title starts at 8.
		styles.add(new StyleRange(text.length(), title.length(), null, null, SWT.BOLD));
		text.append(title)
		.append('\n')
		.append(value);
	}
}
