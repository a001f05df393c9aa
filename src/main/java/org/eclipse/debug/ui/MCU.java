/*
 * Holds one MCU entry as a plain data object. Its name, config file and debugger list are fixed by
 * the constructor, and every other value is filled through setters afterwards. Until a setter
 * runs, a field keeps its Java default: false for customed, 0 for the chip ID, and null for the
 * component name and every linked value. openocd, arm-gdb and riscv-gdb each have a group of four
 * linked values: chip, vendor, executable name and lowest version.
 */
package org.eclipse.debug.ui;

import java.util.ArrayList;

import org.osgi.framework.Version;

// One MCU of a vendor, with its debuggers; a custom MCU also carries its component and linked tools
public class MCU
{
	private String name;
	private String mcuConfig;
	/**
	 * The caller's list itself, not a copy. getDebuggerList hands out this same instance, so a
	 * change made through either reference shows in both.
	 */
	private ArrayList<Debugger> debuggerList;

	/**
	 * PluginStartExample prints the linked_* values only when this is true. It stays false until
	 * setCustomed is called.
	 */
	private boolean customed;
	private String customComponentName;
	/**
	 * Stays 0 unless set. The tests expect 0 for a custom component that supplies no chip ID, and
	 * a value such as 7 for one that does.
	 */
	private int flash_mcuID;

	private String linked_openocdChip;
	private String linked_openocdVendor;
	private String linked_openocdName;
	/**
	 * Null until set. The tests compare it with an OSGi Version such as new Version(1, 2, 0), so
	 * equality covers major, minor, micro and qualifier.
	 */
	private Version linked_openocdLowest;
	private String linked_armGdbChip;
	private String linked_armGdbVendor;
	private String linked_armGdbName;
	private Version linked_armGdbLowest;
	private String linked_riscvGdbChip;
	private String linked_riscvGdbVendor;
	private String linked_riscvGdbName;
	private Version linked_riscvGdbLowest;

	/**
	 * Stores the three references as given, with no null checks and no copying.
	 */
	public MCU(String name, String mcuConfig, ArrayList<Debugger> debuggerList){
		this.name=name;
		this.mcuConfig=mcuConfig;
		this.debuggerList=debuggerList;
	}
	public String getName() {
		return name;
	}
	public String getMcuConfig() {
		return mcuConfig;
	}
	public ArrayList<Debugger> getDebuggerList() {
		return debuggerList;
	}
	public boolean isCustomed() {
		return customed;
	}
	public void setCustomed(boolean customed) {
		this.customed = customed;
	}
	public String getCustomComponentName() {
		return customComponentName;
	}
	public void setCustomComponentName(String customComponentName) {
		this.customComponentName = customComponentName;
	}
	public int getFlash_mcuID() {
		return flash_mcuID;
	}
	public void setFlash_mcuID(int flash_mcuID) {
		this.flash_mcuID = flash_mcuID;
	}
	public String getLinked_openocdChip() {
		return linked_openocdChip;
	}
	public void setLinked_openocdChip(String linked_openocdChip) {
		this.linked_openocdChip = linked_openocdChip;
	}
	public String getLinked_openocdVendor() {
		return linked_openocdVendor;
	}
	public void setLinked_openocdVendor(String linked_openocdVendor) {
		this.linked_openocdVendor = linked_openocdVendor;
	}
	public String getLinked_openocdName() {
		return linked_openocdName;
	}
	public void setLinked_openocdName(String linked_openocdName) {
		this.linked_openocdName = linked_openocdName;
	}
	public Version getLinked_openocdLowest() {
		return linked_openocdLowest;
	}
	public void setLinked_openocdLowest(Version linked_openocdLowest) {
		this.linked_openocdLowest = linked_openocdLowest;
	}
	public String getLinked_armGdbChip() {
		return linked_armGdbChip;
	}
	public void setLinked_armGdbChip(String linked_armGdbChip) {
		this.linked_armGdbChip = linked_armGdbChip;
	}
	public String getLinked_armGdbVendor() {
		return linked_armGdbVendor;
	}
	public void setLinked_armGdbVendor(String linked_armGdbVendor) {
		this.linked_armGdbVendor = linked_armGdbVendor;
	}
	public String getLinked_armGdbName() {
		return linked_armGdbName;
	}
	public void setLinked_armGdbName(String linked_armGdbName) {
		this.linked_armGdbName = linked_armGdbName;
	}
	public Version getLinked_armGdbLowest() {
		return linked_armGdbLowest;
	}
	public void setLinked_armGdbLowest(Version linked_armGdbLowest) {
		this.linked_armGdbLowest = linked_armGdbLowest;
	}
	public String getLinked_riscvGdbChip() {
		return linked_riscvGdbChip;
	}
	public void setLinked_riscvGdbChip(String linked_riscvGdbChip) {
		this.linked_riscvGdbChip = linked_riscvGdbChip;
	}
	public String getLinked_riscvGdbVendor() {
		return linked_riscvGdbVendor;
	}
	public void setLinked_riscvGdbVendor(String linked_riscvGdbVendor) {
		this.linked_riscvGdbVendor = linked_riscvGdbVendor;
	}
	public String getLinked_riscvGdbName() {
		return linked_riscvGdbName;
	}
	public void setLinked_riscvGdbName(String linked_riscvGdbName) {
		this.linked_riscvGdbName = linked_riscvGdbName;
	}
	public Version getLinked_riscvGdbLowest() {
		return linked_riscvGdbLowest;
	}
	public void setLinked_riscvGdbLowest(Version linked_riscvGdbLowest) {
		this.linked_riscvGdbLowest = linked_riscvGdbLowest;
	}

}
