/*
 * Holds one debugging tool's configuration as a mutable bean. The name is fixed when the object is
 * built. The erase, program, verify and reset command strings are set separately afterwards, along
 * with two configuration names, one for RV and one for ARM targets.
 */
package org.eclipse.debug.ui;

//调试软件的配置文件
public class Debugger
{
	private String name;
	private String cmdErase; //erase 命令的语法格式
	private String cmdPrgram;
	private String cmdVerify; 
	private String cmdReset;
	
	private String rvConfigName; //支持RV指令集架构的调试软件的配置名
	private String armConfigName;//支持ARM指令集架构的调试软件的配置名
	/**
	 * Only the name is set here, so every command and configuration field stays null until its
	 * setter is called; callers reading them must allow for null.
	 */
	public Debugger(String name){
		this.name=name;
	
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getCmdErase() {
		return cmdErase;
	}
	public void setCmdErase(String cmdErase) {
		this.cmdErase = cmdErase;
	}
	public String getCmdPrgram() {
		return cmdPrgram;
	}
	public void setCmdPrgram(String cmdPrgram) {
		this.cmdPrgram = cmdPrgram;
	}
	public String getCmdVerify() {
		return cmdVerify;
	}
	public void setCmdVerify(String cmdVerify) {
		this.cmdVerify = cmdVerify;
	}
	public String getCmdReset() {
		return cmdReset;
	}
	public void setCmdReset(String cmdReset) {
		this.cmdReset = cmdReset;
	}
	public String getRvConfigName() {
		return rvConfigName;
	}
	public void setRvConfigName(String rvConfigName) {
		this.rvConfigName = rvConfigName;
	}
	public String getArmConfigName() {
		return armConfigName;
	}
	public void setArmConfigName(String armConfigName) {
		this.armConfigName = armConfigName;
	}
	
}
