/*
 * Modal dialog that asks for a core model and a chip for a project of unknown type. The
 * constructor's isPPC flag picks which models the first combo lists, along with the matching
 * default core and chip. Changing the core refills the chip combo from CCoreCPUModel.getBranch,
 * and the chip combo's listener records the chosen text. After the dialog closes, callers read the
 * result through getCcoreType and getChipType.
 */
package org.eclipse.debug.internal.ui.launchConfigurations;

import com.ccore.cdt.core.data.CCoreCPUModel;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class CCoreTypeDialog extends Dialog {

	public static int LAUNCH_TYPE_MCORE = 1;
	public static int LAUNCH_TYPE_PPC = 2;
	public static int LAUNCH_TYPE_NATIVEC = 3;

	private Combo cmCCoreType;
	private Combo cmChipType;

	/**
	 * Items of the core combo; each constructor sets this to either the C0-only list or the three
	 * PPC models.
	 */
	private String[] comboDataCCoreTypes;

	private final String[] comboDataCCoreTypes_C0 = { CCoreCPUModel.C0.getName() };
	private final String[] comboDataCCoreTypes_PPC = {
			CCoreCPUModel.C8000.getName(), CCoreCPUModel.C9000.getName(),
			CCoreCPUModel.C2000.getName() };

	private final String[] tmpTypes = { "111", "222", "333", "444" };
	/**
	 * These defaults match the items each combo first selects, so the getters return them when the
	 * user changes nothing.
	 */
	private CCoreCPUModel ccoreType = CCoreCPUModel.C0;
	private String chipType = CCoreCPUModel.getBranch(CCoreCPUModel.C0)[0];

	private boolean isPPC = false;

	public CCoreTypeDialog(Shell parentShell) {
		super(parentShell);
		comboDataCCoreTypes = comboDataCCoreTypes_C0;
	}

	public CCoreTypeDialog(Shell parentShell, boolean isPPC) {
		super(parentShell);
		this.isPPC = isPPC;
		// A PPC dialog starts on C8000 and its first chip, matching the first entry of the PPC
		// list.
		if (isPPC) {
			ccoreType = CCoreCPUModel.C8000;
			chipType = CCoreCPUModel.getBranch(CCoreCPUModel.C8000)[0];
		}

		comboDataCCoreTypes = isPPC ? comboDataCCoreTypes_PPC
				: comboDataCCoreTypes_C0;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("CCore Type Setting");
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		Composite c = new Composite(parent, SWT.CENTER);
		GridLayout layout = new GridLayout(1, true);
		layout.marginTop = 10;

		GridData gd = new GridData(GridData.FILL_BOTH);
		gd.minimumWidth = 200;
		gd.minimumHeight = 100;
		c.setLayout(layout);
		c.setLayoutData(gd);

		GridData gdInput = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gdInput.minimumWidth = 200;
		gdInput.grabExcessHorizontalSpace = true;

		Label lblRemark = new Label(c, SWT.NONE);
		lblRemark.setText("Unknown type project,please set.");
		cmCCoreType = new Combo(c, SWT.READ_ONLY);
		cmCCoreType.setLayoutData(gdInput);
		cmCCoreType.setItems(comboDataCCoreTypes);
		// The item is selected before the listener is added, so this first selection does not
		// reach the listener while cmChipType is still unassigned.
		cmCCoreType.select(0);
		cmCCoreType.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// refill the chip list for the selected core type
				ccoreType = getCCoreType(cmCCoreType.getText());
				cmChipType.setItems(CCoreCPUModel.getBranch(ccoreType));
				// Unknown is appended after the model's chips, so it is always the last choice,
				// and index 0 selects the model's first chip.
				cmChipType.add("Unknown");
				cmChipType.select(0);
			}
		});

		cmChipType = new Combo(c, SWT.READ_ONLY);
		cmChipType.setLayoutData(gdInput);
		// Only the first two chips of the starting model are listed here, so getBranch must return
		// at least two entries for C0 and C8000; picking a core later lists its whole branch.
		String[] values = CCoreCPUModel.getBranch(isPPC ? CCoreCPUModel.C8000
				: CCoreCPUModel.C0);
		cmChipType.add(values[0]);
		cmChipType.add(values[1]);
		cmChipType.add("Unknown");
		cmChipType.select(0);
		cmChipType.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// Records the visible text, which may be the literal Unknown rather than a chip
				// name.
				chipType = cmChipType.getText();
			}
		});

		
		return parent;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, "OK", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "Cancel", false);
	}

	/**
	 * Maps a display name back to its model by comparing it with each model's getName; null or
	 * unmatched text yields C0, while the C9000 name gives C9000.
	 */
	private CCoreCPUModel getCCoreType(String ccoreTypeStr) {
		CCoreCPUModel type = CCoreCPUModel.C0;
		if (CCoreCPUModel.C0.getName().equals(ccoreTypeStr)) {
			type = CCoreCPUModel.C0;
		} else if (CCoreCPUModel.C2000.getName().equals(ccoreTypeStr)) {
			type = CCoreCPUModel.C2000;
		} else if (CCoreCPUModel.C8000.getName().equals(ccoreTypeStr)) {
			type = CCoreCPUModel.C8000;
		} else if (CCoreCPUModel.C9000.getName().equals(ccoreTypeStr)) {
			type = CCoreCPUModel.C9000;
		} else {
			type = CCoreCPUModel.C0;
		}

		return type;
	}

	/**
	 * Inverse of getCCoreType: it returns the name of C0, C2000, C8000 or C9000, and C0's name for
	 * any other value, including null.
	 */
	private String getCCoreTypeStr(CCoreCPUModel ccoreType) {
		String type = CCoreCPUModel.C0.getName();
		if (ccoreType == CCoreCPUModel.C0) {
			type = CCoreCPUModel.C0.getName();
		} else if (ccoreType == CCoreCPUModel.C2000) {
			type = CCoreCPUModel.C2000.getName();
		} else if (ccoreType == CCoreCPUModel.C8000) {
			type = CCoreCPUModel.C8000.getName();
		} else if (ccoreType == CCoreCPUModel.C9000) {
			type = CCoreCPUModel.C9000.getName();
		} else {
			type = CCoreCPUModel.C0.getName();
		}

		return type;
	}

	public CCoreCPUModel getCcoreType() {
		return ccoreType;
	}

	public String getChipType() {
		return chipType;
	}

}
