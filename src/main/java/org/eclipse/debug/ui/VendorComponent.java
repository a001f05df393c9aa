/*
 * Holds one vendor's entry as a plain data object. The vendor name and its debugger and MCU lists
 * are fixed by the constructor. The names of the openocd, arm-gdb and riscv-gdb executables and of
 * their vendors are set afterwards and stay null until then. The lists are the caller's own
 * instances and are returned without copying, so adding to getMcuList changes this component.
 */
package org.eclipse.debug.ui;

import java.util.ArrayList;

// One vendor's debug components: its MCUs and its openocd, arm-gdb and riscv-gdb executables
public class VendorComponent
{
	private String vendor;
	private ArrayList<Debugger> debuggerList;
	/**
	 * In the tests, a vendor built only from a custom component folder keeps null tool names, and
	 * its MCUs are the custom ones.
	 */
	private ArrayList<MCU> mcuList;

	private String openocdVendor;
	private String openocdExeName;
	private String armGdbVendor;
	private String armGdbName;
	private String riscvGdbVendor;
	private String riscvGdbName;

	public VendorComponent(String vendor, ArrayList<Debugger> debuggerList, ArrayList<MCU> mcuList){
		this.vendor=vendor;
		this.debuggerList=debuggerList;
		this.mcuList=mcuList;
	}
	public String getVendor() {
		return vendor;
	}
	public ArrayList<Debugger> getDebuggerList() {
		return debuggerList;
	}
	public ArrayList<MCU> getMcuList() {
		return mcuList;
	}
	public String getOpenocdVendor() {
		return openocdVendor;
	}
	public void setOpenocdVendor(String openocdVendor) {
		this.openocdVendor = openocdVendor;
	}
	public String getOpenocdExeName() {
		return openocdExeName;
	}
	public void setOpenocdExeName(String openocdExeName) {
		this.openocdExeName = openocdExeName;
	}
	public String getArmGdbVendor() {
		return armGdbVendor;
	}
	public void setArmGdbVendor(String armGdbVendor) {
		this.armGdbVendor = armGdbVendor;
	}
	public String getArmGdbName() {
		return armGdbName;
	}
	public void setArmGdbName(String armGdbName) {
		this.armGdbName = armGdbName;
	}
	public String getRiscvGdbVendor() {
		return riscvGdbVendor;
	}
	public void setRiscvGdbVendor(String riscvGdbVendor) {
		this.riscvGdbVendor = riscvGdbVendor;
	}
	public String getRiscvGdbName() {
		return riscvGdbName;
	}
	public void setRiscvGdbName(String riscvGdbName) {
		this.riscvGdbName = riscvGdbName;
	}

}
