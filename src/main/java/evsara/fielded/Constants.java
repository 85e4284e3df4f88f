/*
 * Holds shared constants for the fielded package: int codes, string keys, one-letter flag values
 * and model labels. The int codes run one after another from 0xD0001 to 0xD0008, and each must
 * stay distinct from the others.
 */
package evsara.fielded;

/**
 * Constants used by the Fielded package Actions
 * 
 */
public class Constants {

    /**
     * The eight codes share the high part 0xD0000 and differ only in the low digits 1 through 8,
     * so 0xD0001 is 851969 in decimal.
     */
    public static final int GET_FIELDS_FOR_MODEL_E = 0xD0001;

    public static final int GET_MODELS_E = 0xD0002;

    public static final int GET_CATEGORIES_E = 0xD0003;

    public static final int GET_LOOKUP_VALS_E = 0xD0004;

    public static final int GET_PROPERTIES_FOR_MODEL_E = 0xD0005;

    public static final int GET_PLAYERS_E = 0xD0006;

    public static final int GET_PLAYER_MAP_E = 0xD0007;

    public static final int GET_LOOKUP_VALS_FOR_SEARCHABLES_AND_EDITABLES_E = 0xD0008;

    public static final String FIELDED = "FIELDED";

    public static final String ID = "ID";

    public static final String NAME = "NAME";

    public static final String MODEL_ID = "MODEL_ID";

    public static final String TABLE_NAME = "TABLE_NAME";

    public static final String COLUMN_NAME = "COLUMN_NAME";

    public static final String DATATYPE = "DATATYPE";

    public static final String IS_SEARCHABLE = "IS_SEARCHABLE";

    public static final String IS_DISPLAYABLE = "IS_DISPLAYABLE";

    public static final String IS_SORTABLE = "IS_SORTABLE";

    public static final String IS_EDITABLE = "IS_EDITABLE";

    public static final String HAS_DOMAIN = "HAS_DOMAIN";

    public static final String IS_METADATA = "IS_METADATA";

    public static final String IS_REQUIRED = "IS_REQUIRED";

    public static final String PROMPT = "PROMPT";

    public static final String SEQUENCE_NUM = "SEQUENCE_NUM";

    public static final String SUB_SEQUENCE_NUM = "SUB_SEQUENCE_NUM";

    public static final String CATEGORY_ID = "CATEGORY_ID";

    public static final String HINT = "HINT";

    public static final String EDIT_TYPE = "EDIT_TYPE";

    public static final String META_TABLE_ID = "META_TABLE_ID";

    public static final String DATALENGTH = "DATALENGTH";

    public static final String DOMAIN_QUERY = "DOMAIN_QUERY";

    public static final String FIELDED_MODEL_COLUMNS = "FIELDED_MODEL_COLUMNS";

    public static final String META_TABLES = "META_TABLES";

    public static final String MODELS = "MODELS";

    /**
     * The value differs from the constant's name: CATEGORIES holds COL_CATEGORIES, so any lookup
     * by this key uses that text.
     */
    public static final String CATEGORIES = "COL_CATEGORIES";

    /**
     * Flags are held as the one-letter strings Y and N rather than as booleans or full words.
     */
    public static final String YES = "Y";

    public static final String NO = "N";

    public static final String DATE = "DATE";

    public static final String CHAR = "CHAR";

    public static final String NUMBER = "NUMBER";

    public static final String FMC = "FMC";

    public static final String MT = "MT";

    /**
     * ASSET_MODELS and DEFAULT_MODEL hold the same text, Asset, but are separate constants, so
     * changing one leaves the other as it was.
     */
    public static final String ASSET_MODELS = "Asset";

    public static final String SEARCHABLE_MODELS = "Search";

    public static final String DEFAULT_MODEL = "Asset";
}
