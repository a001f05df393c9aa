package org.eclipse.debug.ui;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.internal.runtime.PlatformActivator;
import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.eclipse.ui.IStartup;
import org.osgi.framework.BundleContext;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The start. No workbench runs here, so this does the host's part and no more: it starts the
 * platform with its install location at the folder given as the argument, creates the class that
 * plugin.xml registers on org.eclipse.ui.startup and calls earlyStartup, prints the vendors read,
 * then creates the handler that plugin.xml registers for the restart command and executes it.
 */
public class PluginStartExample
{
	public static final String STARTUP_POINT = "org.eclipse.ui.startup";
	public static final String HANDLERS_POINT = "org.eclipse.ui.handlers";
	public static final String RESTART_COMMAND = "org.eclipse.debug.ui.commands.Restart";

	public static void main(String[] args) throws Exception {
		startPlatform(new File(args[0]));
		try {
			((IStartup) createRegistered(STARTUP_POINT, null)).earlyStartup();
			print(VendorStartupManager.getVendorComponentList());
			((IHandler) createRegistered(HANDLERS_POINT, RESTART_COMMAND)).execute(new ExecutionEvent());
		} finally {
			EclipseStarter.shutdown();
		}
	}

	/**
	 * Starts the platform, once per JVM, with its install location at the given folder and its
	 * configuration and instance areas in a scratch folder.
	 */
	public static void startPlatform(File installFolder) throws Exception {
		Path scratch = Files.createTempDirectory("platform");
		Map<String, String> properties = new HashMap<>();
		// the URL of an existing folder ends with '/', which VendorStartupManager relies on
		properties.put("osgi.install.area", installFolder.getAbsoluteFile().toURI().toString());
		properties.put("osgi.configuration.area", scratch.resolve("configuration").toUri().toString());
		properties.put("osgi.instance.area", scratch.resolve("instance").toUri().toString());
		EclipseStarter.setInitialProperties(properties);
		BundleContext context = EclipseStarter.startup(new String[0], null);
		new PlatformActivator().start(context);
	}

	/**
	 * Creates the class that plugin.xml registers on the extension point, for the given command
	 * when commandId is not null.
	 */
	public static Object createRegistered(String point, String commandId) throws Exception {
		NodeList extensions;
		try (InputStream in = PluginStartExample.class.getResourceAsStream("/plugin.xml")) {
			extensions = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("extension");
		}
		for (int i = 0; i < extensions.getLength(); i++) {
			Element extension = (Element) extensions.item(i);
			if (!extension.getAttribute("point").equals(point))
				continue;
			NodeList elements = extension.getElementsByTagName("*");
			for (int j = 0; j < elements.getLength(); j++) {
				Element element = (Element) elements.item(j);
				if (commandId == null || commandId.equals(element.getAttribute("commandId")))
					return Class.forName(element.getAttribute("class")).getDeclaredConstructor().newInstance();
			}
		}
		throw new IllegalStateException("plugin.xml registers nothing on " + point + " for " + commandId);
	}

	private static void print(List<VendorComponent> vendors) {
		for (VendorComponent vendor : vendors) {
			System.out.println("vendor " + vendor.getVendor() + ": openocd " + vendor.getOpenocdVendor() + " " + vendor.getOpenocdExeName()
					+ ", arm-gdb " + vendor.getArmGdbVendor() + " " + vendor.getArmGdbName()
					+ ", riscv-gdb " + vendor.getRiscvGdbVendor() + " " + vendor.getRiscvGdbName());
			for (MCU mcu : vendor.getMcuList()) {
				System.out.println("  mcu " + mcu.getName() + ": config " + mcu.getMcuConfig() + ", custom " + mcu.isCustomed()
						+ ", component " + mcu.getCustomComponentName() + ", chip ID " + mcu.getFlash_mcuID());
				if (mcu.isCustomed())
					System.out.println("    linked openocd " + mcu.getLinked_openocdChip() + " " + mcu.getLinked_openocdVendor() + " "
							+ mcu.getLinked_openocdName() + " " + mcu.getLinked_openocdLowest()
							+ ", arm-gdb " + mcu.getLinked_armGdbChip() + " " + mcu.getLinked_armGdbVendor() + " "
							+ mcu.getLinked_armGdbName() + " " + mcu.getLinked_armGdbLowest()
							+ ", riscv-gdb " + mcu.getLinked_riscvGdbChip() + " " + mcu.getLinked_riscvGdbVendor() + " "
							+ mcu.getLinked_riscvGdbName() + " " + mcu.getLinked_riscvGdbLowest());
				for (Debugger debugger : mcu.getDebuggerList())
					System.out.println("    debugger " + debugger.getName() + ": erase " + debugger.getCmdErase()
							+ ", program " + debugger.getCmdPrgram() + ", verify " + debugger.getCmdVerify()
							+ ", reset " + debugger.getCmdReset() + ", arm config " + debugger.getArmConfigName()
							+ ", riscv config " + debugger.getRvConfigName());
			}
		}
	}
}
