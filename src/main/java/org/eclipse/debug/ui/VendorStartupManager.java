/*
 * Builds a static list of vendor components at workbench startup, from debugger manifest XML files
 * under the install location. Standard vendors come from one manifest per vendor folder under
 * Manifest. Then each folder under the specific-chip folder either extends the vendor of the same
 * name or creates a new one, and each of its component subfolders supplies custom MCUs. Both
 * passes read debugger config names into a local lookup list and copy them onto MCU debuggers with
 * the same name. earlyStartup clears and refills the shared list, and getVendorComponentList sorts
 * it in place before handing it out.
 */
package org.eclipse.debug.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.IStartup;
import org.osgi.framework.Version;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class VendorStartupManager implements IStartup
{
	/**
	 * Shared by every instance and by callers of getVendorComponentList, which receive this same
	 * list object. It holds one entry per vendor folder whose manifest was parsed, plus any
	 * vendors created from the specific-chip folder.
	 */
	private static ArrayList<VendorComponent> vendorComponentList = new ArrayList<VendorComponent>();
	private static final String EMPTY_STR = "";
	/**
	 * Name of the folder, directly under the install location, whose vendor subfolders hold custom
	 * chip components.
	 */
	public static final String SpecificChipFolder = "Specific_Chip_Folder";
	@Override
	public void earlyStartup()
	{
        try {
        	// Clearing first means a repeated call rebuilds the list rather than appending a
        	// second copy of each vendor.
        	vendorComponentList.clear();
            // General components must be parsed first, because the custom pass matches its folders
            // against vendors already in the list. Running the custom pass alone would create
            // every vendor afresh.
            parseGeneralComponents(); // parse the standard components
            parseCustomComponents();// parse the compoments in ['Specific_Chip_Folder']
        }catch (Exception e) {
            // Any exception stops both passes at that point, whether it comes from a missing file,
            // a malformed manifest, a bad version string or a bad chip id. Vendors added so far
            // stay in the list.
            e.printStackTrace();
        }
		
	}
	/**
	 * Reads Manifest/<vendor>/manifest_dbg.xml for each vendor folder and appends one
	 * VendorComponent per parsed file, filling in its executable settings and MCU list.
	 */
	private void parseGeneralComponents() throws Exception
	{
		// The folder path is the install location's URL path with Manifest appended as is; no
		// separator is added between them.
		File fileManifest = new File(Platform.getInstallLocation().getURL().getFile()+"Manifest");
		if(!fileManifest.exists())
			return;
		for(File fileVendor : fileManifest.listFiles())
		{
			String vendorName = fileVendor.getName();
			File[] files = fileVendor.listFiles(new FilenameFilter(){
				@Override
				public boolean accept(File dir, String name)
				{
					return name.equals("manifest_dbg.xml");
				}});
			// listFiles returns null for a plain file, so entries that are not folders drop out
			// here. A folder that does not hold exactly one manifest_dbg.xml is skipped as well.
			if(files == null || files.length != 1)
				continue;
			File fileXml = files[0];
			// A new factory is configured for every manifest. If the parser does not support one
			// of these features, setFeature throws and the whole startup parse ends.
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities or DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setExpandEntityReferences(false);
		    DocumentBuilder builder = factory.newDocumentBuilder();
		    Document d;
		    try (FileInputStream in = new FileInputStream(fileXml))
		    {
		    	d = builder.parse(new InputSource(in));
		    }
		    
		    // The vendor is added before its contents are parsed, so a manifest that lacks an
		    // mculist still leaves a vendor with only executable settings.
		    VendorComponent vendorComponent = new VendorComponent(vendorName, new ArrayList<Debugger>(), new ArrayList<MCU>());		    
		    vendorComponentList.add(vendorComponent);
		    
		    // Used only for lookup: these debuggers carry the arm and riscv config names and are
		    // never attached to the vendor. MCU debuggers below copy those names from them by
		    // matching the debugger name.
		    ArrayList<Debugger> debuggerList = new ArrayList<Debugger>();
		    { // parse debuggerlist
			    // getElementsByTagName searches the whole document, so exactly one debuggerlist
			    // element anywhere in it is required. Otherwise no config names are read.
			    NodeList nodeDebuggerListList = d.getElementsByTagName("debuggerlist");
			    if(nodeDebuggerListList.getLength() == 1)
			    {
				    Node nodeDebuggerList = nodeDebuggerListList.item(0);
				    NodeList nodelist = nodeDebuggerList.getChildNodes();
				    for (int i = 0; i < nodelist.getLength(); i++)
				    {
				    	Node nodeDebugger = nodelist.item(i);
				    	NamedNodeMap namedNodeMap = nodeDebugger.getAttributes();
				    	// Text and comment nodes have no attribute map (getAttributes returns null
				    	// for them), so only elements pass this check. An element must carry
				    	// exactly one attribute, and it becomes a debugger only if that attribute
				    	// is called name.
				    	if(namedNodeMap == null || namedNodeMap.getLength() != 1)
							continue;
						// Runs exactly once, reading the single attribute.
						for (int count = 0; count < 1; count++)
						{
							Node node= namedNodeMap.item(count);
							if (node.getNodeName().equals("name"))
							{
								String debuggerName = node.getNodeValue();
								Debugger debugger = new Debugger(debuggerName);
								debuggerList.add(debugger);	
								
								NodeList nodeConfigList = nodeDebugger.getChildNodes();
								for(int j=0; j<nodeConfigList.getLength(); j++)
								{
									Node nodeConfig = nodeConfigList.item(j);
									NamedNodeMap namedNodeMap2 = nodeConfig.getAttributes();
									// A config entry needs exactly two attributes. The inner loop
									// checks each one by name because attribute order in a
									// NamedNodeMap is not fixed. If the attributes are not type
									// and value, type stays empty and the entry falls to default.
									if(namedNodeMap2 == null || namedNodeMap2.getLength()!=2)
										continue;
									
									String type = EMPTY_STR;
									String value = EMPTY_STR;
									for (int count2 = 0; count2 < 2; count2++)
									{
										Node node2 = namedNodeMap2.item(count2);
										if (node2.getNodeName().equals("type"))
											type = node2.getNodeValue();
										if (node2.getNodeName().equals("value"))
											value = node2.getNodeValue();
									}
									// Example: type="arm" value="x.cfg" sets the arm config name
									// to x.cfg. Any other type is ignored, and a later entry of
									// the same type overwrites an earlier one.
									switch(type)
									{
									case "arm":
										debugger.setArmConfigName(value);
										break;
									case "riscv":
										debugger.setRvConfigName(value);
										break;
									default:
										break;
									}
								}
							}
						}
				    }
			    }
		    }
		    
		    { // parse openocd executable information
			    NodeList nodeOpenocdList = d.getElementsByTagName("openocd");
			    // Unlike the custom pass, any number of attributes is accepted here. Only vendor
			    // and name are read, and other attributes are ignored. If the element is absent or
			    // repeated, the vendor's openocd fields stay unset.
			    if(nodeOpenocdList != null && nodeOpenocdList.getLength()==1)
			    {
				    Node nodeOpenocdExe = nodeOpenocdList.item(0);
				    
				    NamedNodeMap namedNodeMap = nodeOpenocdExe.getAttributes();
					if (namedNodeMap != null && namedNodeMap.getLength() > 0)
					{
						for (int count = 0; count < namedNodeMap.getLength(); count++)
						{
							Node node = namedNodeMap.item(count);
							String strNodeValue = node.getNodeValue();
							if (node.getNodeName().equals("vendor"))
								vendorComponent.setOpenocdVendor(strNodeValue);
							else if (node.getNodeName().equals("name"))
								vendorComponent.setOpenocdExeName(strNodeValue);
						}
					}
			    }
		    }
		    
		    { // parse arm-gdb executable information
			    NodeList nodeArmGdbList = d.getElementsByTagName("arm-gdb");
			    // Same rules as the openocd block, applied to the arm gdb settings.
			    if(nodeArmGdbList != null && nodeArmGdbList.getLength()==1)
			    {
				    Node nodeArmGdb = nodeArmGdbList.item(0);
				    
				    NamedNodeMap namedNodeMap = nodeArmGdb.getAttributes();
					if (namedNodeMap != null && namedNodeMap.getLength() > 0)
					{
						for (int count = 0; count < namedNodeMap.getLength(); count++)
						{
							Node node = namedNodeMap.item(count);
							String strNodeValue = node.getNodeValue();
							if (node.getNodeName().equals("vendor"))
								vendorComponent.setArmGdbVendor(strNodeValue);
							else if (node.getNodeName().equals("name"))
								vendorComponent.setArmGdbName(strNodeValue);
						}
					}
			    }
		    }
		    
		    { // parse riscv-gdb executable information
			    NodeList nodeRiscvGdbList = d.getElementsByTagName("riscv-gdb");
			    // Same rules as the openocd block, applied to the riscv gdb settings.
			    if(nodeRiscvGdbList != null && nodeRiscvGdbList.getLength()==1)
			    {
				    Node nodeRiscvGdb = nodeRiscvGdbList.item(0);
				    
				    NamedNodeMap namedNodeMap = nodeRiscvGdb.getAttributes();
					if (namedNodeMap != null && namedNodeMap.getLength() > 0)
					{
						for (int count = 0; count < namedNodeMap.getLength(); count++)
						{
							Node node = namedNodeMap.item(count);
							String strNodeValue = node.getNodeValue();
							if (node.getNodeName().equals("vendor"))
								vendorComponent.setRiscvGdbVendor(strNodeValue);
							else if (node.getNodeName().equals("name"))
								vendorComponent.setRiscvGdbName(strNodeValue);
						}
					}
			    }
		    }
		    
		    { // parse mculist
			    NodeList nodeMcuListList = d.getElementsByTagName("mculist");
			    // Without exactly one mculist, continue moves on to the next vendor folder. The
			    // vendor already added stays in the list with no MCUs.
			    if(nodeMcuListList == null || nodeMcuListList.getLength()!=1)
			    	continue;
			    Node nodeMcuList = nodeMcuListList.item(0);
			    
			    NodeList childNodes = nodeMcuList.getChildNodes();
				for (int i = 0; i < childNodes.getLength(); i++)
				{
					Node nodeMcu = childNodes.item(i);
					NamedNodeMap namedNodeMap = nodeMcu.getAttributes();
					// Any element with at least one attribute becomes an MCU. name or mcuconfig
					// stays null when that attribute is missing.
					if (namedNodeMap == null || namedNodeMap.getLength() <= 0)
						continue;
					String mcuName = null;
					String mcuConfig = null;
					for (int count = 0; count < namedNodeMap.getLength(); count++)
					{
						Node node = namedNodeMap.item(count);
						if (node.getNodeName().equals("name"))
							mcuName = node.getNodeValue();
						if (node.getNodeName().equals("mcuconfig"))
							mcuConfig = node.getNodeValue();
					}
					MCU mcu = new MCU(mcuName, mcuConfig, new ArrayList<Debugger>());
					vendorComponent.getMcuList().add(mcu);
					NodeList childNodes2 = nodeMcu.getChildNodes();
					for(int j=0; j<childNodes2.getLength(); j++)
					{
						Node nodeDebugger = childNodes2.item(j);
						NamedNodeMap namedNodeMap2 = nodeDebugger.getAttributes();
						// A debugger entry under an MCU must have exactly one attribute, named
						// type, and its value is used as the debugger name.
						if(namedNodeMap2 == null || namedNodeMap2.getLength() != 1)
							continue;
						
						Node node2 = namedNodeMap2.item(0);
						if(node2.getNodeName().equals("type"))
						{
							String debuggerName = node2.getNodeValue();
							Debugger debugger = new Debugger(debuggerName);
							mcu.getDebuggerList().add(debugger);
							
							NodeList childNodes3 = nodeDebugger.getChildNodes();
							for (int k = 0; k < childNodes3.getLength(); k++)
							{
								Node nodeCommand = childNodes3.item(k);
								NamedNodeMap namedNodeMap3 = nodeCommand.getAttributes();
								if (namedNodeMap3 == null || namedNodeMap3.getLength() != 2)
									continue;
								
								String type = EMPTY_STR;
								String value = EMPTY_STR;
								for (int count2 = 0; count2 < 2; count2++)
								{
									Node node3 = namedNodeMap3.item(count2);
									if (node3.getNodeName().equals("type"))
										type = node3.getNodeValue();
									if (node3.getNodeName().equals("value"))
										value = node3.getNodeValue();
								}
								
								// Each command entry is read as in the debuggerlist block. Types
								// other than erase, program, verify and reset are ignored, and a
								// repeated type keeps its last value.
								switch(type)
								{
								case "erase":
									debugger.setCmdErase(value);
									break;
								case "program":
									debugger.setCmdPrgram(value);
									break;
								case "verify":
									debugger.setCmdVerify(value);
									break;
								case "reset":
									debugger.setCmdReset(value);
									break;
								default:
									break;
								}
							}
							
							// set arm-config and riscv-config
							for(Debugger element : debuggerList)
							{
								// Copies the config names from every lookup debugger with the same
								// name, so with duplicate names the last one in debuggerlist wins.
								// With no match, both stay as the Debugger constructor set them.
								if(debugger.getName().equals(element.getName()))
								{
									debugger.setArmConfigName(element.getArmConfigName());
									debugger.setRvConfigName(element.getRvConfigName());
								}
							}
						}
					}
				}
		    }
		}
	}
	/**
	 * Matches each directory in the specific-chip folder to existing vendors by exact,
	 * case-sensitive name and merges its components into every vendor that matches. Plain files
	 * are skipped.
	 */
	private void parseCustomComponents() throws Exception
	{
        File fileCustomDir = new File(Platform.getInstallLocation().getURL().getFile() + SpecificChipFolder);
        if (!fileCustomDir.exists())
            return;
         for (File fileCustomV :fileCustomDir.listFiles())
         {
        	 boolean foundVendor = false;
        	 
        	 for(VendorComponent vendorComponent : vendorComponentList)
        	 {
        		
        		 if(!(fileCustomV.isDirectory() && fileCustomV.getName().equals(vendorComponent.getVendor())))
        			 continue;
        		 foundVendor = true;
        		 add(vendorComponent,fileCustomV);
        	 }
        	
        	// The new vendor is appended only after the loop over vendorComponentList has ended,
        	// since adding to the list during that for-each would break the iteration.
        	if(foundVendor == false && fileCustomV.isDirectory()) // there is no such vendor in the general components
        	{
        		VendorComponent vendorComponentNew = new VendorComponent(fileCustomV.getName(), new ArrayList<Debugger>(), new ArrayList<MCU>());
        		vendorComponentList.add(vendorComponentNew);
        		add(vendorComponentNew ,fileCustomV);
        	}
         }       
	}
	/**
	 * Treats each entry of the vendor folder as a component and parses its
	 * Manifest/manifest_dbg.xml, skipping entries without that file. The MCUs it creates are
	 * appended to the given vendor and marked as custom.
	 */
	private void add(VendorComponent vendorComponent, File fileCustomV) throws Exception
	{
		for(File fileComponent : fileCustomV.listFiles())
        {
       	 	String componentManifest = fileComponent.getAbsolutePath() + File.separator + "Manifest" + File.separator + "manifest_dbg.xml"; 
       	 	File fComponentManifest = new File(componentManifest);
       	 	if(!fComponentManifest.exists())
       	 		continue;
       	 
       	 	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
       	 	// do not resolve external entities or DTDs
       	 	factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
       	 	factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
       	 	factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
       	 	factory.setExpandEntityReferences(false);
       	 	DocumentBuilder builder = factory.newDocumentBuilder();
       	 	Document d;
       	 	try (FileInputStream in = new FileInputStream(componentManifest))
       	 	{
       	 		d = builder.parse(new InputSource(in));
       	 	}

       	 	// Lookup list for this one component only, so config names do not carry over between
       	 	// components or from the general manifest.
       	 	ArrayList<Debugger> debuggerList = new ArrayList<Debugger>();
			{ // parse debuggerlist
				NodeList nodeDebuggerListList = d.getElementsByTagName("debuggerlist");
				if (nodeDebuggerListList.getLength() == 1)
				{
					Node nodeDebuggerList = nodeDebuggerListList.item(0);
					NodeList nodelist = nodeDebuggerList.getChildNodes();
					for (int i = 0; i < nodelist.getLength(); i++)
					{
						Node nodeDebugger = nodelist.item(i);
						NamedNodeMap namedNodeMap = nodeDebugger.getAttributes();
						if (namedNodeMap == null || namedNodeMap.getLength() != 1)
							continue;
						for (int count = 0; count < 1; count++)
						{
							Node node = namedNodeMap.item(count);
							if (node.getNodeName().equals("name"))
							{
								String debuggerName = node.getNodeValue();
								Debugger debuggerCustom = new Debugger(debuggerName);
								debuggerList.add(debuggerCustom);

								NodeList nodeConfigList = nodeDebugger.getChildNodes();
								for (int j = 0; j < nodeConfigList.getLength(); j++)
								{
									Node nodeConfig = nodeConfigList.item(j);
									NamedNodeMap namedNodeMap2 = nodeConfig.getAttributes();
									if (namedNodeMap2 == null || namedNodeMap2.getLength() != 2)
										continue;

									String type = EMPTY_STR;
									String value = EMPTY_STR;
									for (int count2 = 0; count2 < 2; count2++)
									{
										Node node2 = namedNodeMap2.item(count2);
										if (node2.getNodeName().equals("type"))
											type = node2.getNodeValue();
										if (node2.getNodeName().equals("value"))
											value = node2.getNodeValue();
									}
									switch (type)
									{
									case "arm":
										debuggerCustom.setArmConfigName(value);
										break;
									case "riscv":
										debuggerCustom.setRvConfigName(value);
										break;
									default:
										break;
									}
								}
							}
						}
					}
				}
			}

			String openocd_vendor=EMPTY_STR;
			String openocd_name=EMPTY_STR;
			String openocd_chip=EMPTY_STR;
			// Defaults used when the element is absent or does not have exactly four attributes:
			// empty strings and version 0.0.
			Version openocd_lowest = new Version("0.0");
			{ // parse openocd
				NodeList nodeOpenocdList = d.getElementsByTagName("openocd");
				if (nodeOpenocdList != null && nodeOpenocdList.getLength() == 1)
				{
					Node nodeOpenocdExe = nodeOpenocdList.item(0);
					NamedNodeMap namedNodeMap = nodeOpenocdExe.getAttributes();
					// Exactly four attributes are required, matched by name, so vendor, name, chip
					// and lowest may come in any order. lowest is parsed as an OSGi Version, so
					// 1.2 becomes 1.2.0, and a malformed value throws and ends the startup parse.
					if (namedNodeMap != null && namedNodeMap.getLength() == 4)
					{
						for (int count3 = 0; count3 < 4; count3++)
						{
							Node node3 = namedNodeMap.item(count3);
							if (node3.getNodeName().equals("vendor"))
								openocd_vendor = node3.getNodeValue();
							else if (node3.getNodeName().equals("name"))
								openocd_name = node3.getNodeValue();
							else if (node3.getNodeName().equals("chip"))
								openocd_chip = node3.getNodeValue();
							else if (node3.getNodeName().equals("lowest"))
								openocd_lowest = new Version(node3.getNodeValue());
						}
					}
				}
			}

			String arm_gdb_vendor=EMPTY_STR;
			String arm_gdb_name=EMPTY_STR;
			String arm_gdb_chip=EMPTY_STR;
			Version arm_gdb_lowest = new Version("0.0");
			{ // parse arm-gdb executable information
				NodeList nodeArmGdbList = d.getElementsByTagName("arm-gdb");
				if (nodeArmGdbList != null && nodeArmGdbList.getLength() == 1)
				{
					Node nodeArmGdbExe = nodeArmGdbList.item(0);

					NamedNodeMap namedNodeMap = nodeArmGdbExe.getAttributes();
					if (namedNodeMap != null && namedNodeMap.getLength() == 4)
					{
						for (int count3 = 0; count3 < 4; count3++)
						{
							Node node3 = namedNodeMap.item(count3);
							if (node3.getNodeName().equals("vendor"))
								arm_gdb_vendor = node3.getNodeValue();
							else if (node3.getNodeName().equals("name"))
								arm_gdb_name = node3.getNodeValue();
							else if (node3.getNodeName().equals("chip"))
								arm_gdb_chip = node3.getNodeValue();
							else if (node3.getNodeName().equals("lowest"))
								arm_gdb_lowest = new Version(node3.getNodeValue());
						}
					}
				}
			}

			String riscv_gdb_vendor=EMPTY_STR;
			String riscv_gdb_name=EMPTY_STR;
			String riscv_gdb_chip=EMPTY_STR;
			Version riscv_gdb_lowest = new Version("0.0");
			{ // parse riscv-gdb executable information
				NodeList nodeRiscvGdbList = d.getElementsByTagName("riscv-gdb");
				if (nodeRiscvGdbList != null && nodeRiscvGdbList.getLength() == 1)
				{
					Node nodeRiscvGdbExe = nodeRiscvGdbList.item(0);

					NamedNodeMap namedNodeMap = nodeRiscvGdbExe.getAttributes();
					if (namedNodeMap != null && namedNodeMap.getLength() == 4)
					{
						for (int count3 = 0; count3 < 4; count3++)
						{
							Node node3 = namedNodeMap.item(count3);
							if (node3.getNodeName().equals("vendor"))
								riscv_gdb_vendor = node3.getNodeValue();
							else if (node3.getNodeName().equals("name"))
								riscv_gdb_name = node3.getNodeValue();
							else if (node3.getNodeName().equals("chip"))
								riscv_gdb_chip = node3.getNodeValue();
							else if (node3.getNodeName().equals("lowest"))
								riscv_gdb_lowest = new Version(node3.getNodeValue());
						}
					}
				}
			}
           
            NodeList nodeMcuListList = d.getElementsByTagName("mculist");
            // Without exactly one mculist, the loop moves on to the next component folder.
            if(nodeMcuListList == null || nodeMcuListList.getLength()!=1)
            	continue;
            Node nodeMcuList = nodeMcuListList.item(0);
            
            NodeList childNodes = nodeMcuList.getChildNodes();
			for (int i = 0; i < childNodes.getLength(); i++)
			{
				Node nodeMcu = childNodes.item(i);
				NamedNodeMap namedNodeMap = nodeMcu.getAttributes();
				// Custom MCUs need exactly two attributes, unlike the general pass, which accepts
				// any nonzero count.
				if (namedNodeMap == null || namedNodeMap.getLength() != 2)
					continue;
				
				String mcuName = null;
				String mcuConfig = null;
				for (int count = 0; count < 2; count++)
				{
					Node node = namedNodeMap.item(count);
					if (node.getNodeName().equals("name"))
						mcuName = node.getNodeValue();
					if (node.getNodeName().equals("mcuconfig"))
						mcuConfig = node.getNodeValue();
				}
				
				MCU mcu = new MCU(mcuName, mcuConfig, new ArrayList<Debugger>());
				mcu.setCustomed(true);
				mcu.setCustomComponentName(fileComponent.getName());
				// An executable is linked only when its chip is non-empty. Example: openocd with
				// chip="c1" and lowest="1.2" gives the MCU chip c1 and lowest version 1.2.0, along
				// with its vendor and name. An arm-gdb element with only three attributes leaves
				// the arm gdb links unset.
				if(!openocd_chip.isEmpty()) // if there is a valid openocd
				{
					mcu.setLinked_openocdChip(openocd_chip);
					mcu.setLinked_openocdVendor(openocd_vendor);
					mcu.setLinked_openocdName(openocd_name);
					mcu.setLinked_openocdLowest(openocd_lowest);
				}
				
				if(!arm_gdb_chip.isEmpty()) // if there is a valid arm_gdb
				{
					mcu.setLinked_armGdbChip(arm_gdb_chip);
					mcu.setLinked_armGdbVendor(arm_gdb_vendor);
					mcu.setLinked_armGdbName(arm_gdb_name);
					mcu.setLinked_armGdbLowest(arm_gdb_lowest);
				}
				
				if(!riscv_gdb_chip.isEmpty()) // if there is a valid riscv_gdb
				{
					mcu.setLinked_riscvGdbChip(riscv_gdb_chip);
					mcu.setLinked_riscvGdbVendor(riscv_gdb_vendor);
					mcu.setLinked_riscvGdbName(riscv_gdb_name);
					mcu.setLinked_riscvGdbLowest(riscv_gdb_lowest);
				}

				// judge if the mcuid has been declared
				File[] fileDlls = fileComponent.listFiles(new FilenameFilter()
				{
					@Override
					public boolean accept(File dir, String name)
					{
						return name.startsWith("flash_mcuID_");
					}
				});
				// The component folder is listed again for each MCU, so every MCU of one component
				// gets the same id. The id is set only when exactly one file starts with
				// flash_mcuID_; with none or several it stays unset.
				if (fileDlls.length == 1)
				{
					// Takes the text between the prefix and the last dot: flash_mcuID_12.dll gives
					// substring(12, 14), which is 12. Text that is not an integer, or a name with
					// no dot, makes this throw and ends the startup parse.
					int flash_mcuID = Integer.parseInt(fileDlls[0].getName()
							.substring("flash_mcuID_".length(),
									fileDlls[0].getName().lastIndexOf(".")));
					mcu.setFlash_mcuID(flash_mcuID); // update specific chip id
				}

				// The MCU is added before its debuggers are parsed, and they go into the list it
				// already holds.
				vendorComponent.getMcuList().add(mcu);
				NodeList childNodes2 = nodeMcu.getChildNodes();
				for (int j = 0; j < childNodes2.getLength(); j++)
				{
					Node nodeDebugger = childNodes2.item(j);
					NamedNodeMap namedNodeMap2 = nodeDebugger.getAttributes();
					if (namedNodeMap2 == null || namedNodeMap2.getLength() != 1)
						continue;

					Node node2 = namedNodeMap2.item(0);
					if (node2.getNodeName().equals("type"))
					{
						String debuggerName = node2.getNodeValue();
						Debugger debugger = new Debugger(debuggerName);
						mcu.getDebuggerList().add(debugger);

						NodeList childNodes3 = nodeDebugger.getChildNodes();
						for (int k = 0; k < childNodes3.getLength(); k++)
						{
							Node nodeCommand = childNodes3.item(k);
							NamedNodeMap namedNodeMap3 = nodeCommand.getAttributes();
							if (namedNodeMap3 == null || namedNodeMap3.getLength() != 2)
								continue;

							String type = EMPTY_STR;
							String value = EMPTY_STR;
							for (int count2 = 0; count2 < 2; count2++)
							{
								Node node3 = namedNodeMap3.item(count2);
								if (node3.getNodeName().equals("type"))
									type = node3.getNodeValue();
								if (node3.getNodeName().equals("value"))
									value = node3.getNodeValue();
							}

							switch (type)
							{
							case "erase":
								debugger.setCmdErase(value);
								break;
							case "program":
								debugger.setCmdPrgram(value);
								break;
							case "verify":
								debugger.setCmdVerify(value);
								break;
							case "reset":
								debugger.setCmdReset(value);
								break;
							default:
								break;
							}
						}

						// As in the general pass, the last entry with the same name in this
						// component's debuggerlist supplies the config names.
						for(Debugger element : debuggerList) {
							if(debugger.getName().equals(element.getName()))
							{
								debugger.setArmConfigName(element.getArmConfigName());
								debugger.setRvConfigName(element.getRvConfigName());
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Sorts the shared list in place on every call and returns that same list, so callers see, and
	 * can change, the state this class holds.
	 */
	public static ArrayList<VendorComponent> getVendorComponentList()
	{
		 Collections.sort(vendorComponentList, new Comparator<VendorComponent>(){   
		        @Override
		        public int compare(VendorComponent p1, VendorComponent p2){   
		        	// The vendor named by this literal sorts ahead of the others, which follow
		        	// String.compareTo and so are case-sensitive. Example: vendors b, A and the
		        	// literal one come out as the literal one, then A, then b.
		        	if(p1.getVendor().equals("WCH"))
		        		return -1;
		        	else if(p2.getVendor().equals("WCH"))
		        		return 1;
		        	else
		        		return p1.getVendor().compareTo(p2.getVendor());
		        }   
		    });    
		return vendorComponentList;
	}
}
