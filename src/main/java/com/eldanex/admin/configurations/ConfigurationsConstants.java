/*
 * Holds the fixed strings and enumerations shared by the admin configurations import: file names,
 * user-facing messages, error texts, the list of configuration kinds and the status labels.
 * Nothing here is computed; callers read the constants directly, and each enum maps its constants
 * to display text.
 */
package com.eldanex.admin.configurations;

public class ConfigurationsConstants {

    public static final String PREF_APPLICATION = "CONTENT";
    public static final String PREF_CONTENT_SHARE = "CONFIG";
    public static final String TEAMS_HOME_AREA = "TEAMS_HOME_AREA";

    public static final String ZIP_FILE_NAME = "AdminConfigurations.zip";
    public static final String LOCK_FILE_NAME = "Inprogress_AdminConfigurations.lock";
    public static final String ERRORS_FILE_NAME = "Errors_AdminConfigurations.log";

    public static final String IMPORT_INITIATED_MESSAGE = "Import started. This page will refresh automatically.";
    public static final String IMPORT_IN_PROGRESS_MESSAGE = "Import is in progress. This page will refresh automatically.";
    public static final String IMPORT_LOCKED_MESSAGE = "Import is in progress. Please try again after it is completed.";
    public static final String LOCK_FILE_EXISTS_MESSAGE = "Lock file exists.";

    public static final String IMPORT_FAILED_MESSAGE = "Import failed.";
    public static final String IMPORT_SUCCEEDED_MESSAGE = "Import successful.";
    public static final String IMPORT_PART_FAILED_MESSAGE = "Import failed for some configurations.";

    public static final String IMPORT_ERROR = "Error while processing the import configurations request.";
    /**
     * A format string with one %s placeholder for the file name, e.g.
     * String.format(WRITE_TO_FILE_ERROR, "Roles.xml") gives "Error while writing to file
     * Roles.xml.".
     */
    public static final String WRITE_TO_FILE_ERROR = "Error while writing to file %s.";
    public static final String ERROR_INVALID_DATA = "The provided configurations are invalid.";
    /**
     * The two literals are joined at compile time, so this is still a single constant string, with
     * one space at the join.
     */
    public static final String ERROR_UNAUTHORIZED_ACCESS = "The import configurations request has not been applied" +
            " because it lacks valid authentication credentials from the user.";

    public static final String EXCEPTION_DATA_MAP_LABEL = "AdminImportError";

    /**
     * Each entry pairs a display name, an XML file name and a category; the 22 entries fall into
     * six categories: Metadata has nine, Security, Users, Search and Content delivery have three
     * each, and System has one. getName returns the display text, e.g.
     * BRAND_CONFIGURATIONS.getName() is "Brands" while the built-in name() is
     * "BRAND_CONFIGURATIONS".
     */
    public enum CONFIGURATIONS{
        BRAND_CONFIGURATIONS("Brands", "Brandings.xml", "System"),
        CUSTOM_TABLE_EDITOR("Custom table editor", "CustomTableEditor.xml", "Metadata"),
        METADATA_EDITOR("Metadata editor", "MetadataEditor.xml", "Metadata"),
        METADATA_LOCALES("Metadata language", "MetadataLanguages.xml", "Metadata"),
        EMBEDDED_METADATA("Embedded metadata", "EmbeddedMetadata.xml", "Metadata"),
        MEDIA_ANALYSIS_METADATA("Rich Media Analysis", "MediaAnalysisMetadata.xml", "Metadata"),
        FOLDER_TYPES("Folder types", "FolderTypes.xml", "Metadata"),
        LINK_TYPES("Link types", "LinkTypes.xml", "Metadata"),
        DOMAIN_VALUES("Domain values", "DomainValues.xml", "Metadata"),
        PROPERTY_TEMPLATES("Property templates", "PropertyTemplates.xml", "Metadata"),
        SECURITY_POLICIES("Security policies", "SecurityPolicies.xml", "Security"),
        ROLES("Roles", "Roles.xml", "Security"),
        FETS("Function enablement tokens", "FETs.xml", "Security"),
        USER_GROUPS("User groups", "UserGroups.xml", "Users"),
        BUSINESS_UNITS("Business units", "BusinessUnits.xml", "Users"),
        PREFERENCE_TEMPLATES("Preference templates", "PreferenceTemplates.xml", "Users"),
        ADV_SEARCH_CONFIGURATIONS("Advanced search", "SearchConfigurations.xml", "Search"),
        FACET_CONFIGURATIONS("Facets", "FacetConfigurations.xml", "Search"),
        INTERVAL_FACET_PROFILES("Interval profiles", "IntervalFacetProfiles.xml", "Search"),
        TRANSFORMERS("Transformers", "Transformers.xml", "Content delivery"),
        MIME_TYPES("Mime types", "MimeTypes.xml", "Content delivery"),
        CONTENT_TYPES("Content types", "ContentTypes.xml", "Content delivery");

        /**
         * Set only by the enum constructor and never changed afterwards, since the enum has no
         * setters.
         */
        private String name;
        private String fileName;
        private String category;

        CONFIGURATIONS(String name, String fileName, String category) {
            this.name = name;
            this.fileName = fileName;
            this.category = category;
        }

        public String getName() {
            return name;
        }

        public String getFileName() {
            return fileName;
        }

        public String getCategory() {
            return category;
        }
    }

    /**
     * The constants are lower camel case, so valueOf expects e.g. "inProgress", while getName
     * gives the label "In progress"; passing the label to valueOf throws IllegalArgumentException.
     */
    public enum IMPORT_STATUS{
        notStarted("Not started"),
        inProgress("In progress"),
        succeeded("Successful"),
        failed("Failed"),
        skipped("Skipped");

        private final String name;

        IMPORT_STATUS(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
