/*
 * Modal dialog that sets where a debug restart begins: a hexadecimal start address and a flag for
 * starting at main. Both values are loaded from the debug UI plugin's preference store when the
 * dialog area is built. They are tracked in fields as the user edits, and on OK they are written
 * back to the store and handed to the shared CCorePublicObject. JFace builds the dialog area
 * before the button bar, so prefs is set before the OK listener can run.
 */
package org.eclipse.debug.internal.ui.launchConfigurations;

import com.ccore.cdt.core.data.CCorePublicObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.debug.internal.ui.DebugUIPlugin;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class CCoreDebugRestartDialog extends Dialog {

	private Text edtAddr;
	private Button cbMain;
	private IPreferenceStore prefs;

	/**
	 * These mirror the widget states so the OK listener can read them; both are overwritten from
	 * the preferences when the dialog area is built.
	 */
	private boolean ifStartAtMain = false;
	private String startAddr = "100";

	public CCoreDebugRestartDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Restart Setting");
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		// This must come first: it fetches the store and registers defaults, so the reads below
		// return true and "100" when nothing has been saved.
		init();

		Composite c = new Composite(parent, SWT.CENTER);
		GridLayout layout = new GridLayout(4, true);
		layout.marginTop = 10;

		GridData gd = new GridData(GridData.FILL_BOTH);
		gd.minimumWidth = 200;
		gd.minimumHeight = 50;
		c.setLayout(layout);
		c.setLayoutData(gd);

		GridData gdInput = new GridData(GridData.HORIZONTAL_ALIGN_FILL);

		Label lblRemark = new Label(c, SWT.NONE);
		lblRemark.setText("Restart at:  0x");
		edtAddr = new Text(c, SWT.BORDER);
		edtAddr.setText(prefs.getString("start_addr"));
		startAddr = prefs.getString("start_addr");
		edtAddr.setLayoutData(gdInput);
		// Empty text disables OK; otherwise OK is enabled only when every character is a hex
		// digit. For example "1A0" enables OK and becomes startAddr, while "12G" disables OK and
		// startAddr keeps the last valid value.
		edtAddr.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {

				String input = edtAddr.getText();
				if (input != null && !"".equals(input)) {
					getOKButton().setEnabled(true);
					// only hexadecimal digits are accepted
					Pattern pattern = Pattern
							.compile("^([0-9a-fA-F]*)$");
					Matcher matcher = pattern.matcher(input);
					getOKButton().setEnabled(matcher.matches());
					if (matcher.matches()) {
						startAddr = input;
					}

				} else {
					getOKButton().setEnabled(false);
				}

			}
		});

		Label lblMain = new Label(c, SWT.NONE);
		GridData gdMain = new GridData(GridData.HORIZONTAL_ALIGN_END);
		lblMain.setText("main");
		lblMain.setEnabled(prefs.getBoolean("start_at_main"));
		lblMain.setLayoutData(gdMain);
		cbMain = new Button(c, SWT.CHECK);
		cbMain.setSelection(prefs.getBoolean("start_at_main"));
		ifStartAtMain = prefs.getBoolean("start_at_main");
		// Keeps the label's enabled state and ifStartAtMain in step with the check box.
		cbMain.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				lblMain.setEnabled(cbMain.getSelection());
				ifStartAtMain = cbMain.getSelection();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		return parent;
	}

	private void init() {
		prefs = DebugUIPlugin.getDefault().getPreferenceStore();
		prefs.setDefault("start_at_main", true);
		prefs.setDefault("start_addr", "100");
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, "OK", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "Cancel", false);
		// Saves both values so the next opening shows them, then passes them on. The main flag
		// goes as "main" or "0", and the address as the bare hex digits, without the 0x shown in
		// the label.
		getButton(IDialogConstants.OK_ID).addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				if (cbMain == null) {
					System.out.println("................");
				}
				prefs.setValue("start_at_main", ifStartAtMain);
				prefs.setValue("start_addr", startAddr);

				if (ifStartAtMain) {
					CCorePublicObject.getDefault().setIsMain("main");
				} else {
					CCorePublicObject.getDefault().setIsMain("0");
				}
				CCorePublicObject.getDefault().setStartAddr(startAddr);

				close();

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});
	}

	/**
	 * Opens the dialog over the active shell of the default display.
	 */
	public static void main(String[] args) {
		CCoreDebugRestartDialog dialog = new CCoreDebugRestartDialog(Display
				.getDefault().getActiveShell());
		dialog.open();
	}
}
