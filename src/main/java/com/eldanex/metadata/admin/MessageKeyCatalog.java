/*
 * Gathers string constants naming the message keys used when metadata administration reports an
 * error, covering tables and SQL, change lists, models, categories and their mappings, fields,
 * tables and table fields, domains, validators, configuration archiving, cascading groups and
 * elements, usage checks, saved searches and locales. The class has no methods and no instance
 * state; it is only read through its static fields.
 */
package com.eldanex.metadata.admin;

/**
 * Every constant is a static final String set from a literal, so it is a compile-time constant
 * that the compiler copies into each class using it; changing a value means recompiling those
 * classes.
 */
public class MessageKeyCatalog
{
	/**
	 * Keys for a table that cannot be found, a table that is not empty, and a failed SQL
	 * statement.
	 */
	public final static String MESSAGE_ERROR_METADATA_ADMIN_TABLE_NOT_FOUND = "message.error.metadata.admin.table.not.found";

	public final static String MESSAGE_ERROR_METADATA_ADMIN_TABLE_NOT_EMPTY = "message.error.metadata.admin.table.not.empty";

	public final static String MESSAGE_ERROR_METADATA_ADMIN_SQL = "message.error.metadata.admin.sql";

	/**
	 * Keys for failures in a change list as a whole and in a single change element.
	 */
	public final static String MESSAGE_ERROR_METADATA_CHANGE_LIST = "message.error.metadata.change.list";

	public final static String MESSAGE_ERROR_METADATA_CHANGE_ELEMENT = "message.error.metadata.change.element";

	public final static String MESSAGE_ERROR_METADATA_IO_EXCEPTION = "message.error.metadata.io.exeception";

	/**
	 * Keys for adding, deleting and updating models; the model-category mapping keys below follow
	 * the same add, update and delete pattern.
	 */
	public final static String MESSAGE_ERROR_METADATA_ADMIN_MODEL_ADD = "message.error.metadata.admin.model.add";

	public final static String MESSAGE_ERROR_METADATA_ADMIN_MODEL_DELETE = "message.error.metadata.admin.model.delete";

	public final static String MESSAGE_ERROR_METADATA_ADMIN_MODEL_UPDATE = "message.error.metadata.admin.model.update";

	public final static String MESSAGE_ERROR_METADATA_ADMIN_CATEGORY_ADD = "message.error.metadata.admin.category.add";

	public final static String MESSAGE_ERROR_METADATA_ADMIN_CATEGORY_UPDATE = "message.error.metadata.admin.category.update";

	public final static String MESSAGE_ERROR_METADATA_ADMIN_CATEGORY_DELETE = "message.error.metadata.admin.category.delete";

	public final static String MESSAGE_ERROR_METADATA_ADMIN_MODEL_CATEGORY_MAP_ADD = "message.error.metadata.admin.model.category.map.add";

	public final static String MESSAGE_ERROR_METADATA_ADMIN_MODEL_CATEGORY_MAP_UPDATE = "message.error.metadata.admin.model.category.map.update";

	public final static String MESSAGE_ERROR_METADATA_ADMIN_MODEL_CATEGORY_MAP_DELETE = "message.error.metadata.admin.model.category.map.delete";

	/**
	 * Field keys cover only add and update, with no delete entry.
	 */
	public final static String MESSAGE_ERROR_METADATA_ADMIN_FIELD_ADD = "message.error.metadata.admin.field.add";

	public final static String MESSAGE_ERROR_METADATA_ADMIN_FIELD_UPDATE = "message.error.metadata.admin.field.update";

	/**
	 * Table-related keys use underscores inside a segment, as in meta_table and table_field,
	 * rather than extra dots.
	 */
	public final static String MESSAGE_ERROR_METADATA_ADMIN_META_TABLE_ADD = "message.error.metadata.admin.meta_table.add";

	public final static String MESSAGE_ERROR_METADATA_ADMIN_META_TABLE_DELETE = "message.error.metadata.admin.meta_table.delete";

	public final static String MESSAGE_ERROR_METADATA_ADMIN_TABLE_FIELD_ADD = "message.error.metadata.admin.table_field.add";

	public final static String MESSAGE_ERROR_METADATA_ADMIN_TABLE_FIELD_UPDATE = "message.error.metadata.admin.table_field.update";

	public final static String MESSAGE_ERROR_METADATA_ADMIN_TABLE_FIELD_DELETE = "message.error.metadata.admin.table_field.delete";

	public final static String MESSAGE_ERROR_METADATA_ADMIN_CATEGORY_FIELD_MAP_ADD = "message.error.metadata.admin.category.field.map.add";

	public final static String MESSAGE_ERROR_METADATA_ADMIN_CATEGORY_FIELD_MAP_UPDATE = "message.error.metadata.admin.category.field.map.update";

	public final static String MESSAGE_ERROR_METADATA_ADMIN_CATEGORY_FIELD_MAP_DELETE = "message.error.metadata.admin.category.field.map.delete";

	public final static String MESSAGE_ERROR_METADATA_ADMIN_DOMAIN_ADD = "message.error.metadata.admin.domain.add";

	public final static String MESSAGE_ERROR_METADATA_ADMIN_DOMAIN_UPDATE = "message.error.metadata.admin.domain.update";

	public final static String MESSAGE_ERROR_METADATA_ADMIN_DOMAIN_DELETE = "message.error.metadata.admin.domain.delete";

	/**
	 * Validator keys: one for a missing tresource validator entry, one for a validator that could
	 * not be instantiated.
	 */
	public static final String MESSAGE_ERROR_MISSING_VALIDATOR_TRESOURCE_ENTRY = "message.error.metadata.admin.missing.tresource.validator.entry";
	public static final String MESSAGE_ERROR_INSTANTIATING_VALIDATOR = "message.error.metadata.admin.validator.instantiate.error";
	 
	/**
	 * Key for a failure while archiving the metadata configuration.
	 */
	public static final String MESSAGE_ERROR_ARCHIVING_CONFIGURATION = "message.error.metadata.admin.configuration.archive";
			
	/**
	 * Cascading group keys cover add, update and delete; the element keys that follow cover only
	 * add and delete.
	 */
	public static final String MESSAGE_ERROR_METADATA_ADMIN_CASCADING_GROUP_ADD = "message.error.metadata.admin.cascading.group.add";
	
	public static final String MESSAGE_ERROR_METADATA_ADMIN_CASCADING_GROUP_UPDATE = "message.error.metadata.admin.cascading.group.update";
	
	public static final String MESSAGE_ERROR_METADATA_ADMIN_CASCADING_GROUP_DELETE = "message.error.metadata.admin.cascading.group.delete";
	
	public static final String MESSAGE_ERROR_METADATA_ADMIN_CASCADING_ELEMENT_ADD = "message.error.metadata.admin.cascading.element.add";
	
	public static final String MESSAGE_ERROR_METADATA_ADMIN_CASCADING_ELEMENT_DELETE = "message.error.metadata.admin.cascading.element.delete";
	
	/**
	 * Keys for a failed table usage query and for a table that is in use.
	 */
	public static final String MESSAGE_ERROR_METADATA_ADMIN_TABLE_USAGE_QUERY = "message.error.metadata.admin.table.usage.query";
		
	public static final String MESSAGE_ERROR_METADATA_ADMIN_TABLE_IN_USE = "message.error.metadata.admin.table.in.use";
	
	public static final String MESSAGE_ERROR_METADATA_ADMIN_MULTILINGUAL_IN_USE = "message.error.metadata.admin.multilingual.in.use";
	
	public static final String MESSAGE_ERROR_METADATA_ADMIN_SAVED_SEARCH_DELETE = "message.error.metadata.admin.savedsearch.delete";

	public static final String MESSAGE_ERROR_METADATA_ADMIN_ASC_DELETE = "message.error.metadata.admin.asc.delete";

	/**
	 * Locale keys for a failed query, a failed update, and a locale that is in use.
	 */
	public static final String MESSAGE_ERROR_METADATA_ADMIN_LOCALE_QUERY = "message.error.metadata.admin..locale.query";
	public static final String MESSAGE_ERROR_METADATA_ADMIN_LOCALE_UPDATE = "message.error.metadata.admin.locale.update";
	public static final String MESSAGE_ERROR_METADATA_ADMIN_LOCALE_IN_USE = "message.error.metadata.admin.locale.in_use";

}
