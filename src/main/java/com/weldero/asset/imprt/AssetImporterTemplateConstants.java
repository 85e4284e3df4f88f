/*
 * Collects fixed strings, hex color codes and zero-based column indexes for building the asset
 * importer template spreadsheet, plus an enum of generic validation failure texts. It holds only
 * static constants; nothing here is computed.
 */
package com.weldero.asset.imprt;

public class AssetImporterTemplateConstants {

	/**
	 * Workbook file name and sheet name; the .xlsx suffix marks the Office Open XML spreadsheet
	 * format.
	 */
	public static final String ASSET_IMPORTER_TEMPLATE_FILE_NAME = "Asset_Importer_Template.xlsx";
	public static final String ASSET_IMPORTER_TEMPLATE_SHEET_NAME = "AssetImporterTemplate1";
	public static final String SELECT_FROM_OPTIONS_IN_DROP_DOWN = "Select from options in drop down";
	public static final String INPUT_FREE_TEXT = "Input free text";
	public static final String RED_TEXT_LABEL = "RED TEXT";
	public static final String REQUIRED_LABEL = "Required";
	public static final String PATH_TO_FILE = "PATH TO FILE";
	public static final String ERROR_LABEL = "ERROR";
	public static final String SECURITY_POLICY_LABEL = "SECURITY POLICY NAME";
	public static final String ERROR_CHECK_MESSAGE = "Error - check message";
	/**
	 * Color values are written as '#' followed by six hex digits.
	 */
	public static final String GREY_BACKGROUND_HEX_CODE = "#DADADA";
	public static final String YELLOW_BACKGROUND_HEX_CODE = "#F0A92E";
	public static final String RED_TEXT_HEX_CODE = "#B50600";
	public static final String WHITE_TEXT_HEX_CODE = "#FFFFFF";
	public static final String FOLDER_ID_LABEL = "Folder ID";
	public static final String PROPERTY_TEMPLATE_ID_LABEL = "Property Template ID";
	public static final String BUSINESS_UNIT_LABEL = "Business Unit ID";
	public static final String SECURITY_POLICIES_LABEL = "Security Policy Names";
	/**
	 * Zero-based column positions; each constant's value matches the number in its name.
	 */
	public static final int COL_INDEX_ZERO = 0;
	public static final int COL_INDEX_ONE = 1;
	public static final int COL_INDEX_TWO = 2;
	public static final int COL_INDEX_FOUR = 4;
	public static final int COL_INDEX_FIVE = 5;
	
	/**
	 * Each constant carries a fixed English message returned by getValue; the constant's own name
	 * is not the message text.
	 */
	public enum GenericErrorMessages {
		Filepath("Invalid file path"),
		ASSET_SIZE("Size of asset exceeded the limit"),
		SECURITY_POLICY_VALIDATION("Security Policy validation failed"),
		REQUIRED_FIELDS_VALIDATION("Required fields validation failed"),
		DATA_TYPE_VALIDATION("Data type validation failed"),
		LOOKUP_DOMAINS_VALIDATION("Lookup domains validation failed"),
		CASCADING_FIELD_VALIDATION("Cascading fields validation failed");
		
		private String value;
		
		private GenericErrorMessages(String value){
			this.value = value;
		}
		
		/**
		 * Returns the text given to the constructor, e.g. ASSET_SIZE yields "Size of asset
		 * exceeded the limit".
		 */
		public String getValue(){
			return this.value;
		}
		
	}
	


}
