// Stand-in for the chip vendor's CDT plug-in, which no registry serves: the shared object that
// CCoreDebugRestartDialog hands the restart settings to, for the vendor's launch to read.
package com.ccore.cdt.core.data;

public class CCorePublicObject
{
	private static final CCorePublicObject DEFAULT = new CCorePublicObject();

	private String isMain;
	private String startAddr;

	public static CCorePublicObject getDefault() {
		return DEFAULT;
	}
	public String getIsMain() {
		return isMain;
	}
	public void setIsMain(String isMain) {
		this.isMain = isMain;
	}
	public String getStartAddr() {
		return startAddr;
	}
	public void setStartAddr(String startAddr) {
		this.startAddr = startAddr;
	}

}
