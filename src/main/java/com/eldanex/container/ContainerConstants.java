/*
 * Groups container-related enumerations as nested types, and the outer class has no state or
 * methods of its own. Most enums are bare constant sets. ChildFilter, ChildSortField and
 * HierarchicalProcessingOptions carry string data, set through private constructors and read
 * through getters. ChildSortField and ChildSortOrder are the types ContainerChildSortCriteria
 * holds, and LinkCopyOption and PolicyCopyOption are field types in AssetCopyRequest.
 */
package com.eldanex.container;

/**
 * Just some containing classes for "global", container-related enumerations and types.
 *
 */
public class ContainerConstants {

    /**
     * Each constant pairs a Hibernate filter name with a permission key. PERMISSION_COPY uses
     * "NoPermission" where the others use a text.securityPolicy.permission key, and NONE carries
     * null for both, so its two getters return null.
     */
    public enum ChildFilter {
        PERMISSION_VIEW("child_security_view_perm", "text.securityPolicy.permission.AssetViewPermission"),
        PERMISSION_COPY("child_security_copy_perm", "NoPermission"),
        PERMISSION_CONTENTEDIT("child_security_contentedit_perm", "text.securityPolicy.permission.ContentEditPermission"),
        PERMISSION_EDITPARENTS("child_security_editparents_perm", "text.securityPolicy.permission.EditParentsPermission"),
        PERMISSION_DELETEASSET("child_security_delete_perm", "text.securityPolicy.permission.DeleteAssetPermission"),
        /**
         * Uses the same view permission key as PERMISSION_VIEW and PARENT_PERMISSION_VIEW and
         * differs from them only in its filter name.
         */
        PERMISSION_ASSETCOUNT("child_asset_count_perm", "text.securityPolicy.permission.AssetViewPermission"),
        PARENT_PERMISSION_VIEW("parent_security_view_perm", "text.securityPolicy.permission.AssetViewPermission"),
        NONE(null, null);

        private String hibernateFilterName;
        private String permission;
   
        private ChildFilter(String hibernateFilterName, String permission) {
            this.hibernateFilterName = hibernateFilterName;
            this.permission = permission;
        }
    
        /**
         * Hibernate filter name.
         */
        public String getFilterName() {
            return hibernateFilterName;
        }

        public String getPermission() {
            return permission;
        }

        /**
         * Returns the same parameter name, "userId", for every constant including NONE, and it
         * does not depend on the filter name.
         */
        public String getParamName() {
            return "userId";
        }
    }

    public enum AssetCopyOption {
        DONT_COPY,
        LINK_EXISTING,
        COPY
    }

    /**
     * This is the type of AssetCopyRequest's copySecurityPolicies, which has no initializer and so
     * stays null until it is set.
     */
    public enum PolicyCopyOption {
        OVERRIDE,
        EXISTING_OR_DEFAULT,
        EXISTING_PLUS_DEFAULT
    }

    public enum CopyOption {
        CORE_METADADATA,
        ALL_METADATA,
        FULL_COPY
        
    }

    /**
     * AssetCopyRequest starts with COPY_ALL unless setLinkOption is called.
     */
    public enum LinkCopyOption {
        DONT_COPY, COPY_SRC_LINK, COPY_DEST_LINK, COPY_ALL
    }

    public static enum ERROR {CIRCULAR, NOT_EXIST, ASSET_NOT_ALLOWED, CONTAINER_TYPE_NOT_ALLOWED, SINGLE_PARENT, WRONG_TREE, CANT_BE_ROOT, EXISTING_CHILD, INACTIVE, NO_EDIT_PARENTS, USER_GROUP_CANNOT_CREATE_CONTAINER, CANT_BE_ROOT_FOLDER};

	public static enum DeleteUoiOptions {NONE, MARK_FOR_DELETE};
	public static enum DeleteStructureOptions {NONE, DISSOLVE_LINKS};
	public static enum OtherParentsOption {EXCLUDE, PERFORM_ACTION};
	public static enum RootType {PUBLIC_ORPHANS, PUBLIC_ROOT, USER_ROOT, USER_ORPHANS};
	public static enum SubtreeTrim {NONE, EMPTY_CONTAINERS, LAST_LEVEL_CONTAINERS};
    
    public static enum RelationType {CHILDREN, PARENTS};
 
 public static enum FilterType {TYPE, MODEL, NONE};

	public static enum ChildType {ASSETS, CONTAINERS, ASSETS_AND_CONTAINERS};
	public static enum ChildTypeCounts {CHILDS_ASSETS_AND_CONTAINERS, CHILDS_ASSETS, CHILD_CONTAINERS, DEEPER_CHILDS_ASSETS, DEEPER_CHILDS_CONTAINERS};
    
    public static enum MenuAction {ADD, MOVE, DUPLICATE, CREATE_NEW};
    public static enum ContainerTypeFilter {INACTIVE, ACTIVE, ROOT, RESTRICTED};
    
    /**
     * Each field carries a message id for internationalized lookup and an English prompt. For
     * example, CONTENT_TYPE maps to "container_child_sortorder_contenttype" and "Content Type".
     */
    public static enum ChildSortField {
        NAME("container_child_sortorder_name", "Name"), 
        CREATION_DATE("container_child_sortorder_date", "Date"), 
        SEQUENCE("container_child_sortorder_sequence", "Sequence"), 
        CONTENT_TYPE("container_child_sortorder_contenttype", "Content Type");

        private String _messageId;
        private String _prompt;
        
        private ChildSortField(String messageId, String prompt){
            _messageId = messageId;
            _prompt = prompt;
        }
        
        /**
         * Message id which represents this enum constant (used mainly for internationalization)
         */
        public String getMessageId() {
            return _messageId;
        }
        
        /**
         * Human-readable prompt of this enum constant 
         */
        public String getPrompt() {
            return _prompt;
        }
    }
    /**
     * ContainerChildSortCriteria pairs ASCENDING with SEQUENCE by default.
     */
    public static enum ChildSortOrder {ASCENDING, DESCENDING};

    /**
     * Use this with methods, that support more flexible setting on what type of containers they execute
     */
    public enum HierarchicalProcessingOptions {
        /**
         * Each constant's string value is the same as its own name(), so getStringValue and name()
         * return the same text for all four constants.
         */
        APPLY_ONLY_TO_THIS_CONTAINER("APPLY_ONLY_TO_THIS_CONTAINER"),
        APPLY_TO_ALL_DESCENDANTS("APPLY_TO_ALL_DESCENDANTS"),
        APPLY_ONLY_TO_DESCENDANT_ASSETS("APPLY_ONLY_TO_DESCENDANT_ASSETS"),
        APPLY_ONLY_TO_DESCENDANT_CONTAINERS("APPLY_ONLY_TO_DESCENDANT_CONTAINERS");

        private String stringValue;

        private HierarchicalProcessingOptions(String s) {
            this.stringValue = s;
        }

        public String getStringValue() {
            return this.stringValue;
        }
    }

    
    
}
