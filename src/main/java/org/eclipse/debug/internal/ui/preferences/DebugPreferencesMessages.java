/*
 * Supplies localized labels for a string-variable details dialog: when the class loads, its static
 * block has NLS fill each public static String field from the properties bundle, matching keys to
 * field names.
 */
package org.eclipse.debug.internal.ui.preferences;

import org.eclipse.osgi.util.NLS;

public class DebugPreferencesMessages extends NLS
{
	/**
	 * Resolved on the classpath as a .properties base name.
	 */
	private static final String BUNDLE_NAME = "org.eclipse.debug.internal.ui.preferences.DebugPreferencesMessages";

	public static String StringVariableDetailsDialog_Title;
	public static String StringVariableDetailsDialog_Close;
	public static String StringVariableDetailsDialog_Name;
	public static String StringVariableDetailsDialog_Value;
	public static String StringVariableDetailsDialog_Description;
	public static String StringVariableDetailsDialog_ReadOnly;
	public static String StringVariableDetailsDialog_Contributed;
	public static String StringVariableDetailsDialog_ContributedBy;
	public static String StringVariableDetailsDialog_Yes;
	public static String StringVariableDetailsDialog_No;

	static
	{
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, DebugPreferencesMessages.class);
	}

	/**
	 * Never instantiated; all access is through the static fields.
	 */
	private DebugPreferencesMessages()
	{
	}

}
