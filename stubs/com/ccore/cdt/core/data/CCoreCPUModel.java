// Stand-in for the chip vendor's CDT plug-in, which no registry serves: the core models and their
// chip names that CCoreTypeDialog lists. The names are placeholders, not the vendor's.
package com.ccore.cdt.core.data;

public enum CCoreCPUModel
{
	C0("C0", "C0-A", "C0-B"),
	C2000("C2000", "C2000-A", "C2000-B"),
	C8000("C8000", "C8000-A", "C8000-B", "C8000-C"),
	C9000("C9000", "C9000-A", "C9000-B");

	private final String name;
	private final String[] branch;

	private CCoreCPUModel(String name, String... branch){
		this.name=name;
		this.branch=branch;
	}
	public String getName() {
		return name;
	}
	/**
	 * The chip names of a core model, a new array on each call.
	 */
	public static String[] getBranch(CCoreCPUModel model) {
		return model.branch.clone();
	}

}
