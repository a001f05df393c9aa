/*
 * Describes one MCU's flash programming abilities as a plain mutable bean: its type, numeric ID,
 * whether it is ARM, the start addresses of its programmable memories, and boolean flags saying
 * which operations apply. Every field is read and written only through its getter and setter, with
 * no validation and no derived state. The class has only the implicit no-argument constructor, so
 * every flag starts false, mcuID starts at 0 and the references start null until set.
 */
package org.eclipse.debug.ui;

public class FlashDescription
{
	private String mcuType; //mcu 类型
	/**
	 * Plain int with no range check; nothing here ties it to mcuType.
	 */
	private int mcuID;
	/**
	 * Stored independently of mcuType; nothing in this class derives one from the other, so both
	 * must be set consistently by the caller.
	 */
	private boolean bArm;
	private String[] addressArr; //所有可编程存储器的起始地址 []
	private boolean bSupportReadProtectOpts;//是否支持读保护
	private boolean bSupportEraseCodeFlash;
	private boolean bSupportMemoryAssign;
	private boolean bSupportEraseAll;
	private boolean bSupportProgram;
	private boolean bSupportVerify;
	private boolean bSupportResetRun;
	private boolean bSupportSDIPrintf;  //是否支持发送消息
	private boolean bSupportDebugInterfaceMode; //是否支持调试接口配置

	public String getMcuType() {
		return mcuType;
	}

	public void setMcuType(String mcuType) {
		this.mcuType = mcuType;
	}

	public boolean isbArm() {
		return bArm;
	}

	public void setbArm(boolean bArm) {
		this.bArm = bArm;
	}

	public int getMcuID() {
		return mcuID;
	}

	public void setMcuID(int mcuID) {
		this.mcuID = mcuID;
	}

	/**
	 * Returns the stored array itself rather than a copy, so a caller that changes an element
	 * changes this description as well.
	 */
	public String[] getAddressArr() {
		return addressArr;
	}

	/**
	 * Keeps the caller's array reference as given, so later changes to that array by the caller
	 * show up here; null is accepted.
	 */
	public void setAddressArr(String[] addressArr) {
		this.addressArr = addressArr;
	}

	public boolean isbSupportReadProtectOpts() {
		return bSupportReadProtectOpts;
	}

	public void setbSupportReadProtectOpts(boolean bSupportReadProtectOpts) {
		this.bSupportReadProtectOpts = bSupportReadProtectOpts;
	}

	public boolean isbSupportEraseCodeFlash() {
		return bSupportEraseCodeFlash;
	}

	public void setbSupportEraseCodeFlash(boolean bSupportEraseCodeFlash) {
		this.bSupportEraseCodeFlash = bSupportEraseCodeFlash;
	}

	public boolean isbSupportMemoryAssign() {
		return bSupportMemoryAssign;
	}

	public void setbSupportMemoryAssign(boolean bSupportMemoryAssign) {
		this.bSupportMemoryAssign = bSupportMemoryAssign;
	}

	public boolean isbSupportEraseAll() {
		return bSupportEraseAll;
	}

	public void setbSupportEraseAll(boolean bSupportEraseAll) {
		this.bSupportEraseAll = bSupportEraseAll;
	}

	public boolean isbSupportProgram() {
		return bSupportProgram;
	}

	public void setbSupportProgram(boolean bSupportProgram) {
		this.bSupportProgram = bSupportProgram;
	}

	public boolean isbSupportVerify() {
		return bSupportVerify;
	}

	public void setbSupportVerify(boolean bSupportVerify) {
		this.bSupportVerify = bSupportVerify;
	}

	public boolean isbSupportResetRun() {
		return bSupportResetRun;
	}

	public void setbSupportResetRun(boolean bSupportResetRun) {
		this.bSupportResetRun = bSupportResetRun;
	}

	public boolean isbSupportSDIPrintf() {
		return bSupportSDIPrintf;
	}

	public void setbSupportSDIPrintf(boolean bSupportSDIPrintf) {
		this.bSupportSDIPrintf = bSupportSDIPrintf;
	}

	public boolean isbSupportDebugInterfaceMode() {
		return bSupportDebugInterfaceMode;
	}

	public void setbSupportDebugInterfaceMode(boolean bSupportDebugInterfaceMode) {
		this.bSupportDebugInterfaceMode = bSupportDebugInterfaceMode;
	}
	
	
	
}
