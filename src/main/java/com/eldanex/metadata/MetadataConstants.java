/*
 * Gathers the string names this metadata model uses for database column types, field edit types,
 * tables and columns, together with fixed model and domain identifiers built from those names. The
 * static classifiers sort a raw database type name into date, character, numeric, binary or
 * large-text groups. Each classifier upper-cases its input and tests whether any of its listed
 * type names appears anywhere inside it, so a match on part of the name is enough. The groups can
 * overlap, so the order in which a caller asks them decides which group a type name lands in.
 * Nothing here holds mutable state.
 */
package com.eldanex.metadata;

import com.eldanex.entity.TeamsIdentifier;

/**
 * Constants for metadata model
 * 
 */
public final class MetadataConstants {

    // Database types:
    public static final String DATA_TYPE_BLOB = "BLOB";

    public static final String DATA_TYPE_CLOB = "CLOB";

    /**
     * Generic character type; its value matches DATABASE_TYPE_CHAR, so either name tests the same
     * text.
     */
    public static final String DATA_TYPE_STRING = "CHAR";

    public static final String DATA_TYPE_DATE = "DATE";

    public static final String DATA_TYPE_NUMBER = "NUMBER";

    public static final String DATA_TYPE_FLOAT = "FLOAT";

    public static final String DATA_TYPE_LONG = "LONG";

    public static final String DATA_TYPE_INTEGER = "INTEGER";

    // Postgre Database types:
    public static final String PG_DATABASE_TYPE_VARCHAR = "character varying";

    /**
     * PostgreSQL reports fixed-length character columns under this internal name, not under CHAR.
     */
    public static final String PG_DATABASE_TYPE_STRING = "bpchar";

    public static final String PG_DATABASE_TYPE_TIMESTAMP = "timestamp without time zone";

    // Edit types:

    public static final String EDIT_URL_LINK = "URLLink";
    
    public static final String EDIT_TYPE_COMBO = "COMBO";

    public static final String EDIT_TYPE_COMBO_NOTNULL = "COMBO_NOTNULL";

    public static final String EDIT_TYPE_DATE = "DATE";

    public static final String EDIT_TYPE_SIMPLE = "SIMPLE";

    public static final String EDIT_TYPE_TEXTAREA = "TEXTAREA";
    
    public static final String EDIT_TYPE_CASCADING = "CASCADING";

    public static final String EDIT_TYPE_TYPE_AHEAD = "TYPE_AHEAD";

    public static final String EDIT_TYPE_TYPE_AHEAD_ADD = "TYPE_AHEAD_ADD";

    public static final String EDIT_TYPE_CASCADING_TYPE_AHEAD = "CASCADING_TYPE_AHEAD";

    public static final String EDIT_TYPE_PASSWORD = "PASSWORD";

    public static final String DATABASE_TYPE_CHAR = "CHAR";

    public static final String DATABASE_TYPE_DEC = "DEC";

    public static final String DATABASE_TYPE_DECIMAL = "DECIMAL";

    public static final String DATABASE_TYPE_NUMERIC = "NUMERIC";

    public static final String DATABASE_TYPE_DOUBLE = "DOUBLE";

    public static final String DATABASE_TYPE_FLOAT = "FLOAT";

    public static final String DATABASE_TYPE_INT = "INT";

    public static final String DATABASE_TYPE_REAL = "REAL";

    public static final String DATABASE_TYPE_DATE = "DATE";
    
    public static final String DATA_TYPE_VARCHAR = "VARCHAR";

    public static final String DATA_TYPE_VARCHAR2 = "VARCHAR2";
    
    public static final String DATA_TYPE_NVARCHAR = "NVARCHAR";
    
    public static final String DATA_TYPE_NCHAR = "NCHAR";
    
    public static final String DATA_TYPE_CHARACTER = "CHARACTER";
    
    public static final String DATA_TYPE_NVARCHAR2 = "NVARCHAR2";

    public static final String DATA_TYPE_NUMERIC = "NUMERIC";
    
	public static final String DATA_TYPE_BIGINT = "BIGINT";
	
	public static final String DATA_TYPE_DATETIME = "DATETIME";

    /**
     * These match the column labels in a JDBC DatabaseMetaData.getColumns result, where a column's
     * name and its database type name are read from.
     */
    public static final String COLUMN_NAME = "COLUMN_NAME";

    public static final String TYPE_NAME = "TYPE_NAME";

    public static final String ORACLE_DATABASE_TYPE_NUMBER = "NUMBER";
    
    public static final String DATABASE_TYPE_TIMESTAMP = "TIMESTAMP";
    
    /**
     * Same text as DATABASE_TYPE_TIMESTAMP, so isDateDatabaseType already covers it.
     */
    public static final String HANA_DATABASE_TYPE_TIMESTAMP = "TIMESTAMP";
    
    public static final String HANA_DATABASE_TYPE_STRING = "STRING";
    
    public static final String ORACLE_DATABASE_TYPE_CLOB = "CLOB";
    
    public static final String ORACLE_DATABASE_TYPE_LONG = "LONG";
    
    public static final String ORACLE_DATABASE_TYPE_BLOB = "BLOB";
    
    public static final String ORACLE_DATABASE_TYPE_RAW = "RAW";
    
    public static final String SQLSERVER_DATABASE_TYPE_MONEY = "MONEY";
    
    public static final String SQLSERVER_DATABASE_TYPE_TEXT = "TEXT";
    
    public static final String SQLSERVER_DATABASE_NVARCHAR_TEXT = "NVARCHAR";
    
    public static final String SQLSERVER_DATABASE_TYPE_IMAGE = "IMAGE";
    
    public static final String SQLSERVER_DATABASE_TYPE_VARBINARY = "VARBINARY";
 
    // Default model id

    public static final String STR_DEFAULT_MODEL_ID = "ELDANEX.MODEL.DEFAULT";

    /**
     * Built once when the class loads, from the string constant above, so the string form and the
     * identifier always hold the same text.
     */
    public static final TeamsIdentifier DEFAULT_MODEL_ID = new TeamsIdentifier(STR_DEFAULT_MODEL_ID);

    // Default project model id

    public static final String STR_PROJECT_MODEL_ID = "ELDANEX.MODEL.PROJECT";

    public static final TeamsIdentifier PROJECT_MODEL_ID = new TeamsIdentifier(STR_PROJECT_MODEL_ID);

    // Default comment model id

    public static final String STR_COMMENT_MODEL_ID = "ELDANEX.MODEL.COMMENTS";

    public static final TeamsIdentifier COMMENT_MODEL_ID = new TeamsIdentifier(STR_COMMENT_MODEL_ID);

    // Default container model id

    public static final String STR_CONTAINER_MODEL_ID = "ELDANEX.MODEL.CONTAINER";

    public static final TeamsIdentifier CONTAINER_MODEL_ID = new TeamsIdentifier(STR_CONTAINER_MODEL_ID);

    // Default participant model id

    public static final String STR_PARTICIPANT_MODEL_ID = "ELDANEX.MODEL.PARTICIPANT";

    public static final TeamsIdentifier PARTICIPANT_MODEL_ID = new TeamsIdentifier(STR_PARTICIPANT_MODEL_ID);

    // Default cascading domain manager class name:
    
    public static final String DEFAULT_CASCADING_DOMAIN_MANAGER_CLASS = "com.eldanex.server.metadata.admin.entity.DefaultCascadingDomainManager";

    public static final String METADATA_TABLE = "METADATA_TABLE";

    public static final String LOOKUP_DOMAIN_TABLE = "LOOKUP_DOMAIN_TABLE";

    public static final String TABULAR_TABLE = "TABULAR_METADATA_TABLE";

    public static final String METADATA_FIELD_GROUP_IMAGE_ID = "ELDANEX.CATEGORY.IMAGE ATTRIBUTES";

    public static final String METADATA_FIELD_GROUP_ILLUSTRATOR_ID = "ELDANEX.CATEGORY.ILLUSTRATOR ATTRIBUTES";

    public static final String MODEL_STR = "MODEL";

    public static final String FIELD_STR = "FIELD";

    // Tabular Metadata Table field names
    
    public static final String TABULAR_TABLE_SEQ_COLUMN = "SEQ_NUM";
    
    public static final String DATA_TYPE_TEXT = "TEXT";

    /**
     * Tags stored in one string are joined by a single semicolon.
     */
    public static final String TAGS_DELIMITER = ";";
    
    public static final int DEAFAULT_DAYS_TO_CONSIDER_FOR_EXPIRATION_EVENTS = 7;

    /**
     * Java date patterns for the SimpleDateFormat style: for example dd-MMM-yyyy, while the next
     * pattern carries time down to seconds.
     */
    public static final String LOOKUPDOMAIN_TABLE_DEFAULT_DATE_INSERT_FORMAT = "dd-MMM-yyyy";

    public static final String LOOKUPDOMAIN_DISPLAY_VALUE_DEFAULT_RETRIEVE_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    
    public static final String LOOKUPDOMAIN_DESCR_COLUMN_NAME = "DESCRIPTION";
    
    public static final String LOOKUPDOMAIN_TAG_TYPE_COLUMN_NAME = "TAG_TYPE";

    public static final String LOOKUPDOMAIN_TAG_CREATED_BY_COLUMN_NAME = "CREATED_BY";

    public static final String LOOKUPDOMAIN_TAG_CONFIDENCE_COLUMN_NAME = "CONFIDENCE";

    public final static String STR_BUSINESS_UNIT_DOMAIN_ID = "ELDANEX.DOMAIN.BUSINESS_UNITS";

    public final static TeamsIdentifier BUSINESS_UNIT_DOMAIN_ID = new TeamsIdentifier(STR_BUSINESS_UNIT_DOMAIN_ID);
    
    public final static TeamsIdentifier TAGS_DOMAIN_ID = new TeamsIdentifier("ELDANEX.DOMAIN.TAGS");
    
 	
    /**
     * A null type throws NullPointerException at toUpperCase, because none of these classifiers
     * checks for null.
     */
    public static final boolean isDateDatabaseType(String type) 
    {
    	boolean isDate = false;
    
    	String typeUpperCase = type.toUpperCase();
    	
    	// Matching is by substring, so "timestamp(6)" becomes "TIMESTAMP(6)" and matches, and
    	// "DATETIME" matches through its "DATE" part.
    	if( typeUpperCase.indexOf(DATABASE_TYPE_DATE) != -1 ||
   		    typeUpperCase.indexOf(DATABASE_TYPE_TIMESTAMP) != -1) {	
   			isDate = true;
    	}
    	
    	return isDate;
    }
    
    public static final boolean isCharacterDatabaseType(String type) 
    {
    	boolean isCharacter = false;
    
    	String typeUpperCase = type.toUpperCase();
    	
    	// Any name containing CHAR qualifies, for example "VARCHAR2", "NCHAR" and "CHARACTER
    	// VARYING" all return true.
    	if( typeUpperCase.indexOf(DATABASE_TYPE_CHAR) != -1 ) {	
   			isCharacter = true;
    	}
    	
    	return isCharacter;
    }
    
    public static final boolean isNumericDatabaseType(String type) 
    {
    	boolean isNumeric = false;
    
    	String typeUpperCase = type.toUpperCase();
    	
    	// Substring matching makes "BIGINT" true through "INT" and "DECIMAL" true through "DEC",
    	// so those names need no separate entry here.
    	if( typeUpperCase.indexOf(DATABASE_TYPE_DEC) != -1 ||
   		    typeUpperCase.indexOf(DATABASE_TYPE_NUMERIC) != -1 ||
   		    typeUpperCase.indexOf(DATABASE_TYPE_DOUBLE) != -1 ||
   		    typeUpperCase.indexOf(DATABASE_TYPE_FLOAT) != -1 ||
   		    typeUpperCase.indexOf(DATABASE_TYPE_INT) != -1 ||
   		    typeUpperCase.indexOf(DATABASE_TYPE_REAL) != -1 ||
   		    typeUpperCase.indexOf(ORACLE_DATABASE_TYPE_NUMBER) != -1 ||
	    	typeUpperCase.indexOf(SQLSERVER_DATABASE_TYPE_MONEY) != -1) 
    	{	
   			isNumeric = true;
    	}
    	
    	return isNumeric;
    }
    
    public static final boolean isBlobDatabaseType(String type) 
    {
    	boolean isBlob = false;
    
    	String typeUpperCase = type.toUpperCase();
    	
    	// For example "LONG RAW" returns true through "RAW", and SQL Server "IMAGE" and
    	// "VARBINARY" are caught by their own entries.
    	if( typeUpperCase.indexOf(ORACLE_DATABASE_TYPE_BLOB) != -1 ||
		    typeUpperCase.indexOf(ORACLE_DATABASE_TYPE_RAW) != -1 ||
		    typeUpperCase.indexOf(SQLSERVER_DATABASE_TYPE_IMAGE) != -1 ||
		    typeUpperCase.indexOf(SQLSERVER_DATABASE_TYPE_VARBINARY) != -1) 
    	{	
   			isBlob = true;
    	}
    	
    	return isBlob;
    }
    
    public static final boolean isClobDatabaseType(String type) 
    {
    	boolean isClob = false;
    
    	String typeUpperCase = type.toUpperCase();
    	
    	// "NVARCHAR" is counted as large text whatever its length; for example "NVARCHAR(50)"
    	// returns true, while plain "VARCHAR" does not match here.
    	if( typeUpperCase.indexOf(ORACLE_DATABASE_TYPE_CLOB) != -1 ||
   		    typeUpperCase.indexOf(ORACLE_DATABASE_TYPE_LONG) != -1 ||
	    	typeUpperCase.indexOf(SQLSERVER_DATABASE_NVARCHAR_TEXT) != -1 ||
	    	typeUpperCase.indexOf(SQLSERVER_DATABASE_TYPE_TEXT) != -1) 
    	{	
   			isClob = true;
    	}
    	
    	return isClob;
    }
    
    /**
     * Same tests as the one-argument form, with one extra rule: a VARCHAR column whose length is
     * reported as -1 also counts as large text.
     */
    public static final boolean isClobDatabaseType(String type, int colLength) 
    {
    	boolean isClob = false;
    
    	String typeUpperCase = type.toUpperCase();
    	
    	// Traced: ("VARCHAR", -1) is true through the last clause, ("VARCHAR", 255) is false,
    	// ("VARCHAR2", -1) is true because it contains VARCHAR, and ("NVARCHAR", 10) is true
    	// through the earlier clause whatever the length.
    	if( typeUpperCase.indexOf(ORACLE_DATABASE_TYPE_CLOB) != -1 ||
   		    typeUpperCase.indexOf(ORACLE_DATABASE_TYPE_LONG) != -1 ||
   		    typeUpperCase.indexOf(SQLSERVER_DATABASE_NVARCHAR_TEXT) != -1 ||
   	    	typeUpperCase.indexOf(SQLSERVER_DATABASE_TYPE_TEXT) != -1 ||
   		    (typeUpperCase.indexOf(DATA_TYPE_VARCHAR) != -1 && colLength == -1)) 
    	{	
   			isClob = true;
    	}
    	
    	return isClob;
    }
}
