/*
 * Holds string constants used as message keys for container, container-type and property-template
 * error messages. They are public static final Strings set from literals, so they are compile-time
 * constants: Java copies each value into every class that uses it, and changing a key string means
 * recompiling those classes. The key strings are not built from the constant names and use more
 * than one separator pattern. Code that resolves or matches messages must therefore use the exact
 * string value, not a key guessed from the constant's name.
 */
package com.eldanex.container;

/**
 * Has only static constants and no instance state; creating an instance serves no purpose.
 */
public class MessageKeyCatalog {

	/**
	 * Keys for container operations; most of them begin with the message.error.container. prefix.
	 */
	public static final String MESSAGE_ERROR_CONTAINER_UNABLE_TO_CREATE_CONTAINER="message.error.container.unable-to-create-container";
	public static final String MESSAGE_ERROR_CONTAINER_DOES_NOT_EXIST="message.error.container.container-does-not-exist";
	public static final String MESSAGE_ERROR_CONTAINER_CHILDREN_NOT_FOUND="message.error.container.childre-not-found";
	/**
	 * The constant name says not to use this key; its value is the plain default key under the
	 * container prefix.
	 */
	public static final String MESSAGE_ERROR_DEFAULT_DO_NOT_USE="message.error.container.default";
	public static final String MESSAGE_ERROR_CONTAINER_PARENT_CONTAINER_NOT_FOUND="message.error.container.parent-container-not-found";
	public static final String MESSAGE_ERROR_CONTAINER_SECURITY_POLICY_NOPERMISSION="message.error.container.security.policy.nopermission";
	/**
	 * The constant name ends in KEY, unlike its neighbours; only the value matters when looking up
	 * the message.
	 */
	public static final String MESSAGE_ERROR_CONTAINER_CHILD_DATABASE_FIELD_EXCEEDED_KEY="message.error.container.child.database-field-exceeded";
	public static final String MESSAGE_ERROR_CONTAINER_UNABLE_TO_GET_CONTAINERS = "message.error.container.unable-to-get-containers";
	public static final String MESSAGE_ERROR_CONTAINER_UNABLE_TO_APPEND_CHILD_ASSETS = "message.error.container.unable-to-append-child-assets";
	public static final String MESSAGE_ERROR_CONTAINER_UNABLE_TO_DETACH_CHILD_ASSETS = "message.error.container.unable-to-detach-child-assets";
	public static final String MESSAGE_ERROR_CONTAINER_UNABLE_TO_MOVE_CONTAINERS = "message.error.container.unable-to-move-containers";
	public static final String MESSAGE_ERROR_CONTAINER_UNABLE_TO_COPY_SUBTREE = "message.error.container.unable-to-copy-subtree";
	public static final String MESSAGE_ERROR_CONTAINER_UNABLE_TO_GET_CHILD_ASSETS = "message.error.container.unable-to-get-child-assets";
	public static final String MESSAGE_ERROR_CONTAINER_UNABLE_TO_GET_CHILD_CONTAINERS = "message.error.container.unable-to-get-child-containers";
	public static final String MESSAGE_ERROR_CONTAINER_UNABLE_TO_GET_CHILD_CONTAINERS_IDS = "message.error.container.unable-to-get-child-container-ids";
	public static final String MESSAGE_ERROR_CONTAINER_UNABLE_TO_GET_PARENT_CONTAINERS_IDS = "message.error.container.unable-to-get-parent-container-ids";
	public static final String MESSAGE_ERROR_CONTAINER_UNABLE_TO_TEST_DESCENDANCY = "message.error.container.unable-to-test_descendancy";
	public static final String MESSAGE_ERROR_CONTAINER_UNABLE_TO_GET_PARENT_CONTAINERS = "message.error.container.unable-to-get-parent-containers";
	public static final String MESSAGE_ERROR_CONTAINER_UNABLE_TO_GET_CHILDREN = "message.error.container.unable-to-get-children";
	/**
	 * This key and the next several join container and the action with a hyphen rather than a dot,
	 * so they fall outside the message.error.container. prefix. Grouping or filtering keys by that
	 * prefix would miss them.
	 */
	public static final String MESSAGE_ERROR_CONTAINER_UNABLE_TO_GET_CHILD_COUNT = "message.error.container-unable-to-get-child-count";
	public static final String MESSAGE_ERROR_CONTAINER_UNABLE_TO_GET_PARENT_COUNT = "message.error.container-unable-to-get-parent-count";
	public static final String MESSAGE_ERROR_CONTAINER_UNABLE_TO_TEST_CONTAINMENT = "message.error.container-unable-to-test-containment";
	public static final String MESSAGE_ERROR_CONTAINER_UNABLE_TO_REMOVE_CONTAINERS = "message.error.container-unable-to-remove-containers";
	public static final String MESSAGE_ERROR_CONTAINER_UNABLE_TO_GET_CHILDREN_OF_MULTIPLE_SUBTREES = "message.error.container-unable-to-get-children-of-multilpe-subtrees";
	public static final String MESSAGE_ERROR_CONTAINER_UNABLE_TO_DETERMINE_PERMISSION_ON_ALL_DESCENDANTS = "message.error.container-unable-to-determine-permission-on-all-descendants";
	public static final String MESSAGE_ERROR_CONTAINER_UNABLE_TO_GET_EXCEPT_ID_BY_PROPERTY_TEMPLATE_ID = "message.error.container.unable-to-get-except-id-by-property-template-id";
	public static final String MESSAGE_ERROR_CONTAINER_UNABLE_TO_GET_CONTAINER_ID_BY_DEFAULT_PROPERTY_TEMPLATE_ID = "message.error.container.unable-to-get-container-id-by-default-property-template-id";
	
	/**
	 * Keys for container-type entity operations. The two removal keys begin with a different
	 * prefix from the others in this group, so match them only by exact value.
	 */
	public static final String MESSAGE_ERROR_CONTAINER_TYPE_UNABLE_TO_GET_TABLE_ENTITY_BY_CONTAINER_ID = "message.error.container.type.unable-to-get-table-entity-by-container-id";
	public static final String MESSAGE_ERROR_CONTAINER_TYPE_UNABLE_TO_GET_CONTAINER_TYPE_ENTITIES_FOR_IDS = "message.error.container.type.unable-to-get-container-type-entities-for-ids";
	public static final String MESSAGE_ERROR_CONTAINER_TYPE_UNABLE_TO_REMOVE_CONTAINER_TYPE_ENTITY_FOR_ID = "message.error.containter.type.unable-to-remove-container-type-entity-for-id";
	public static final String MESSAGE_ERROR_CONTAINER_TYPE_REMOVAL_OF_TYPE_NOT_PREMITTED = "message.error.containter.type.container-type-removal-not-permitted";
    public static final String MESSAGE_ERROR_CONTAINER_TYPE_UNABLE_TO_UPDATE_CONTAINER_TYPE_ENTITY = "message.error.container.type.container-type-unable-to-update";
    public static final String MESSAGE_ERROR_CONTAINER_TYPE_UNABLE_TO_GET_THUMBNAIL_IMAGE = "message.error.container.type-unable-to-get-thumbnail-image";

    /**
     * This key uses hyphens like the container keys above, while the property-template keys that
     * follow separate every word with dots.
     */
    public static final String MESSAGE_ERROR_CONTAINER_NOT_ALLOW_TO_ASSIGN_CONTENT="message.error.container.not-allow-to-assign-content";
	public static final String MESSAGE_ERROR_CONTAINER_PROPERTY_TEMPLATE_EXCEPTS_UNABLE_TO_SAVE_OR_UPDATE_EXCEPTS="message.error.container.property.template.excepts.unable.to.save.or.update.excepts";
	public static final String MESSAGE_ERROR_CONTAINER_PROPERTY_TEMPLATE_EXCEPTS_UNABLE_TO_GET_EXCEPTS="message.error.container.property.template.excepts.unable.to.get.excepts";
	public static final String MESSAGE_ERROR_CONTAINER_PROPERTY_TEMPLATE_UNALBE_TO_UPDATE_DEFAULT_PROPERTY_TEMPLATE="message.error.container.property.template.unable.to.update.default.property.template.on.container";
	/**
	 * Keys for selection context, parent detachment and folder subscription, using the dotted
	 * container prefix with hyphenated actions.
	 */
	public static final String MESSAGE_ERROR_CONTAINER_INVALID_SELECT_CONTEXT="message.error.container.invalid-selection-context";
	public static final String MESSAGE_ERROR_CONTAINER_UNABLE_TO_DETACH_PARENTS="message.error.container.unable-to-detach-parents";
	public static final String MESSAGE_ERROR_CONTAINER_CANNOT_SUBSCRIBE_PRIVATE_FOLDER = "message.error.container.cannot-subscribe-private-folder";

}
