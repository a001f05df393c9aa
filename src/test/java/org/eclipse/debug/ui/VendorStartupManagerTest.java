/*
 * Checks how VendorStartupManager turns an install folder into its list of vendor components,
 * running it through the startup class that plugin.xml registers. The platform starts once for the
 * class, with its install location at a temp folder. Before each test that folder is emptied, and
 * the test then writes the manifests it needs, copied from src/test/data/install or given as
 * inline XML. General vendors come from Manifest/<vendor>/manifest_dbg.xml, and custom components
 * from Specific_Chip_Folder/<vendor>/<component>/Manifest/manifest_dbg.xml.
 */
package org.eclipse.debug.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.eclipse.ui.IStartup;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Version;

/**
 * The platform starts once per JVM, so every test lays out its own install folder in the same
 * place before the parse.
 */
class VendorStartupManagerTest
{
	private static Path install;

	@BeforeAll
	static void startPlatform() throws Exception {
		// Created once and handed to the platform as its install area, which stays fixed for the
		// rest of the JVM.
		install = Files.createTempDirectory("install");
		PluginStartExample.startPlatform(install.toFile());
	}

	@AfterAll
	static void stopPlatform() throws Exception {
		EclipseStarter.shutdown();
	}

	@BeforeEach
	void emptyInstall() throws IOException {
		try (Stream<Path> paths = Files.walk(install)) {
			// Sorting paths in reverse order deletes each file before its folder. The install
			// folder itself is kept because the running platform points at it.
			paths.sorted(Comparator.reverseOrder()).filter(p -> !p.equals(install)).map(Path::toFile).forEach(File::delete);
		}
	}

	private static void write(String path, String text) throws IOException {
		Path file = install.resolve(path);
		Files.createDirectories(file.getParent());
		Files.writeString(file, text);
	}

	/**
	 * Each call runs earlyStartup on a fresh instance and returns the vendor names in list order.
	 */
	private static List<String> parseVendors() throws Exception {
		((IStartup) PluginStartExample.createRegistered(PluginStartExample.STARTUP_POINT, null)).earlyStartup();
		return VendorStartupManager.getVendorComponentList().stream().map(VendorComponent::getVendor).collect(Collectors.toList());
	}

	private static VendorComponent vendor(String name) {
		// get throws NoSuchElementException when no vendor has the name, which fails the test.
		return VendorStartupManager.getVendorComponentList().stream().filter(v -> v.getVendor().equals(name)).findFirst().get();
	}

	private static void copySample() throws IOException {
		Path sample = Paths.get("src/test/data/install");
		try (Stream<Path> paths = Files.walk(sample)) {
			// Each file is written under its path relative to the sample folder, so the sample's
			// layout is rebuilt under the install folder; write creates any folders it needs.
			for (Path p : (Iterable<Path>) paths::iterator)
				if (Files.isRegularFile(p))
					write(sample.relativize(p).toString(), Files.readString(p));
		}
	}

	@Test
	void readsTheSampleInstallThroughPluginXml() throws Exception {
		copySample();

		assertEquals(List.of("Acme", "Nova", "Zeta"), parseVendors());
		VendorComponent acme = vendor("Acme");
		assertEquals("openocd", acme.getOpenocdExeName());
		assertEquals("arm-none-eabi-gdb", acme.getArmGdbName());
		assertEquals("Acme", acme.getRiscvGdbVendor());
		MCU mcu = acme.getMcuList().get(0);
		assertEquals("ac100.cfg", mcu.getMcuConfig());
		Debugger debugger = mcu.getDebuggerList().get(0);
		assertEquals("LinkA", debugger.getName());
		assertEquals("flash erase_sector 0 0 last", debugger.getCmdErase());
		assertEquals("program {file}", debugger.getCmdPrgram());
		assertEquals("verify_image {file}", debugger.getCmdVerify());
		assertEquals("reset run", debugger.getCmdReset());
	}

	@Test
	void customComponentsJoinTheirVendorOrStandAlone() throws Exception {
		copySample();
		parseVendors();

		// merged into the general vendor of its name, after the general MCUs
		ArrayList<MCU> acmeMcus = vendor("Acme").getMcuList();
		assertEquals(2, acmeMcus.size());
		assertFalse(acmeMcus.get(0).isCustomed());
		MCU custom = acmeMcus.get(1);
		assertTrue(custom.isCustomed());
		assertEquals("board1", custom.getCustomComponentName());
		assertEquals(7, custom.getFlash_mcuID());
		assertEquals("ac200", custom.getLinked_openocdChip());
		assertEquals(new Version(1, 2, 0), custom.getLinked_openocdLowest());
		assertEquals("riscv-none-elf-gdb", custom.getLinked_riscvGdbName());
		assertNull(custom.getLinked_armGdbChip());
		// a vendor folder that no general vendor has becomes a vendor of its own
		VendorComponent nova = vendor("Nova");
		assertNull(nova.getOpenocdExeName());
		assertEquals("kit1", nova.getMcuList().get(0).getCustomComponentName());
		assertEquals(0, nova.getMcuList().get(0).getFlash_mcuID());
	}

	@Test
	void configNamesComeFromTheDebuggerList() throws Exception {
		copySample();
		parseVendors();

		Debugger general = vendor("Acme").getMcuList().get(0).getDebuggerList().get(0);
		assertEquals("linka_arm.cfg", general.getArmConfigName());
		assertEquals("linka_rv.cfg", general.getRvConfigName());
		Debugger custom = vendor("Acme").getMcuList().get(1).getDebuggerList().get(0);
		assertNull(custom.getArmConfigName());
		assertEquals("linkb_rv.cfg", custom.getRvConfigName());
	}

	@Test
	void comparatorVendorComesFirstAndASecondStartGivesTheSameList() throws Exception {
		for (String name : new String[] { "beta", "WCH", "Zeta", "Acme" })
			write("Manifest/" + name + "/manifest_dbg.xml", "<manifest/>");

		// WCH comes first whatever its name, then the others follow in String natural order, where
		// "Zeta" precedes "beta". The second parse returns the same list rather than adding to it.
		assertEquals(List.of("WCH", "Acme", "Zeta", "beta"), parseVendors());
		assertEquals(List.of("WCH", "Acme", "Zeta", "beta"), parseVendors());
	}

	@Test
	void skipsEntriesThatDoNotFit() throws Exception {
		// A vendor folder without manifest_dbg.xml yields no vendor, so NoManifest is absent from
		// the result.
		write("Manifest/NoManifest/other.xml", "<manifest/>");
		// plain files beside the vendor folders
		write("Manifest/readme.txt", "");
		write("Specific_Chip_Folder/readme.txt", "");
		write("Specific_Chip_Folder/Acme/board/Manifest/manifest_dbg.xml", "<manifest>"
				+ "<openocd vendor='Acme' name='openocd' chip='c1'/>"
				+ "<arm-gdb vendor='Acme' name='gdb' chip='c1' lowest='2.0'/>"
				+ "<mculist><mcu name='A1'/><mcu name='A2' mcuconfig='a2.cfg' extra='x'/><mcu name='A3' mcuconfig='a3.cfg'/></mculist>"
				+ "</manifest>");

		// Only A3 survives: A1 lacks mcuconfig, and A2 carries an attribute beyond name and
		// mcuconfig. The openocd element has no lowest attribute and leaves the linked openocd
		// chip null, while arm-gdb with lowest 2.0 sets its chip to c1.
		assertEquals(List.of("Acme"), parseVendors());
		ArrayList<MCU> mcus = vendor("Acme").getMcuList();
		assertEquals(1, mcus.size());
		assertEquals("A3", mcus.get(0).getName());
		assertNull(mcus.get(0).getLinked_openocdChip());
		assertEquals("c1", mcus.get(0).getLinked_armGdbChip());
	}

	@Test
	void chipIdThatIsNoNumberEndsTheParseKeepingTheVendorsFound() throws Exception {
		write("Manifest/Acme/manifest_dbg.xml", "<manifest><mculist><mcu name='G1'/></mculist></manifest>");
		write("Manifest/Zeta/manifest_dbg.xml", "<manifest/>");
		write("Specific_Chip_Folder/Acme/board/Manifest/manifest_dbg.xml",
				"<manifest><mculist><mcu name='A1' mcuconfig='a1.cfg'/></mculist></manifest>");
		// This file beside the custom component's Manifest folder is the only thing that differs
		// from a working component. The general vendors are already read at that point, so both
		// remain, and Acme holds only its general MCU G1, without the custom A1.
		write("Specific_Chip_Folder/Acme/board/flash_mcuID_x.dll", "");

		assertEquals(List.of("Acme", "Zeta"), parseVendors());
		assertEquals(1, vendor("Acme").getMcuList().size());
	}
}
