/*
 * Collects fixed strings used by the reports code: license type names, file extensions, report
 * type names, file system locations, REST endpoint paths, a header name, parameter names,
 * configuration keys and a three-way status. Nothing is computed; every field is a literal.
 * Because static final literals are copied into calling classes when those classes compile, a
 * changed value only reaches classes that are recompiled.
 */
package com.eldanex.reports;

public class ReportsConstants {

    public static final String BI_REPORTS_LICENSE_TYPE_STANDARD = "STANDARD";
    public static final String BI_REPORTS_LICENSE_TYPE_ADVANCED = "ADVANCED";
    public static final String BI_REPORTS_LICENSE_TYPE_ENTERPRISE = "ENTERPRISE";

    /**
     * Both extensions include the leading dot, so they can be appended directly to a bare file
     * name.
     */
    public static final String REGISTERED_REPORT_EXTENSION_DASHBOARD = ".dashboard";
    public static final String REGISTERED_REPORT_EXTENSION_REPORT = ".rptdesign";

    public static final String REGISTERED_REPORT_TYPE_DASHBOARDS = "Dashboards";
    public static final String REGISTERED_REPORT_TYPE_ASSETS = "Assets";
    public static final String REGISTERED_REPORT_TYPE_USAGE = "Usage";
    public static final String REGISTERED_REPORT_TYPE_SYSTEM = "System";
    public static final String REGISTERED_REPORT_TYPE_ASSET_INSPECTOR = "AssetInspector";
    public static final String REGISTERED_REORT_TYPE_USER_PROFILE = "UserProfile";

    /**
     * The two absolute paths have no trailing slash and the database folder names have no slashes,
     * while BI_REPORTS_BASE_DIRECTORY ends in one, so joining them needs a separator only where
     * the left part lacks it.
     */
    public static final String BI_REPORTS_WORKING_AREA = "/data/cs/working_area/reports";
    public static final String BI_REPORTS_RESOURCES_DIRECTORY = "/data/reports/ihub_report_definitions";
    public static final String BI_REPORTS_RESOURCES_DIRECTORY_COMMON = "common";
    public static final String BI_REPORTS_RESOURCES_DIRECTORY_POSTGRESQL = "postgresql";
    public static final String BI_REPORTS_RESOURCES_DIRECTORY_ORACLE = "oracle";
    public static final String BI_REPORTS_RESOURCES_DIRECTORY_SQLSERVER = "sqlserver";
    public static final String BI_REPORTS_BASE_DIRECTORY = "Resources/";

    // ==== REST API endpoints ===================================================================
    public static final String ENDPOINT_POST_LOGIN = "/login";
    /**
     * Each path begins with a slash, so appending it to a base URL that already ends in one would
     * produce a double slash.
     */
    public static final String ENDPOINT_POST_FILES = "/files";
    public static final String ENDPOINT_POST_UPLOAD_FILES = "/files/upload";
    public static final String ENDPOINT_SEARCH_FILES = "/files/search";

    // ==== REST API Headers ===================================================================
    public static final String BI_REPORTS_HEADER_AUTH_TOKEN = "authToken";

    // ==== REST API Parameters ================================================================
    public static final String BI_REPORTS_PARAM_EXTENDED_CREDENTIALS = "extendedCredentials";
    public static final String BI_REPORTS_PARAM_NAME = "name";
    public static final String BI_REPORTS_PARAM_IS_REPLACE_EXISTING = "replaceExisting";
    public static final String BI_REPORTS_PARAM_FILE = "file";

    public static final String KEY_BI_REPORTS_BASE_LOCATION = "BI_REPORTS_BASE_LOCATION";
    public static final String KEY_BI_REPORTS_DIRECTORY = "OTMM_BI_REPORTS_DIRECTORY";
    public static final String KEY_BI_REPORTS_DB_SERVER_NAME = "DB_SERVER_NAME";
    public static final String KEY_BI_REPORTS_DB_PORT = "DB_PORT";
    public static final String KEY_BI_REPORTS_DB_NAME = "DB_NAME";
    public static final String KEY_BI_REPORTS_DB_USER = "DB_USER";
    public static final String KEY_BI_REPORTS_DB_PASSWORD = "DB_PASSWORD";

    /**
     * SUCCESS, PARTIAL and ERROR carry no values; only their names and their declaration order are
     * defined here.
     */
    public enum STATUS {
        SUCCESS, PARTIAL, ERROR;
    }

}
