/*
 * Exposes the vendor configuration dialog's localized strings as static fields, which NLS fills
 * from the BUNDLE_NAME properties by matching each key to a field name.
 */
package org.eclipse.debug.ui;

import org.eclipse.osgi.util.NLS;

@SuppressWarnings("restriction")
public class Messages extends NLS
{
	private static final String BUNDLE_NAME = "org.eclipse.debug.ui.messages";

	public static String VendorConfigDialog_0;
	public static String VendorConfigDialog_1;
	public static String VendorConfigDialog_2;
	public static String VendorConfigDialog_3;
	public static String VendorConfigDialog_4;
	public static String VendorConfigDialog_5;
	public static String VendorConfigDialog_6;
	public static String VendorConfigDialog_7;

	static
	{
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so no instance is made; the strings are only read as static fields.
	 */
	private Messages()
	{
	}

}
