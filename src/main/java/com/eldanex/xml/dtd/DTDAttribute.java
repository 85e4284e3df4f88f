/*
 * Holds one attribute definition from a DTD attribute list and renders it through toString: the
 * name, then a parenthesised enumeration or the type keyword, then the default keyword and quoted
 * default value. It reuses the name and type fields inherited from the JDOM attribute class,
 * setting them directly in the constructors, and adds the default type, default value and
 * enumeration values.
 */
package com.eldanex.xml.dtd;

import java.util.Iterator;
import java.util.List;

public class DTDAttribute extends org.jdom2.Attribute
{
    // Default types
    public static final String DEFAULT_TYPE_REQUIRED = "#REQUIRED";
    public static final String DEFAULT_TYPE_IMPLIED = "#IMPLIED";
    public static final String DEFAULT_TYPE_FIXED = "#FIXED";
    /**
     * The empty default type means toString writes only the quoted default value, with no keyword.
     */
    public static final String DEFAULT_TYPE_VALUE_ONLY = "";

    /**
     * Every constructor overwrites this initial value with its defaultType argument.
     */
    private String defaultType = DEFAULT_TYPE_IMPLIED;
    private List<String> enumList = null;
    private String defaultValue = null;

    public DTDAttribute(String name, org.jdom2.AttributeType type,
            String defaultType)
    {
        // Assigns the inherited fields directly rather than through the superclass setters.
        this.name = name;
        this.type = type;
        this.defaultType = defaultType;
    }

    public DTDAttribute(String name, org.jdom2.AttributeType type,
            String defaultType, String defaultValue)
    {
        this.name = name;
        this.type = type;
        this.defaultType = defaultType;
        this.defaultValue = defaultValue;
    }

    public DTDAttribute(String name, org.jdom2.AttributeType type,
            String defaultType, String defaultValue, List<String> enumList)
    {
        this.name = name;
        this.type = type;
        this.defaultType = defaultType;
        this.defaultValue = defaultValue;
        // The caller's list is kept as is, so later changes to it show up in toString.
        this.enumList = enumList;
    }

    public String getDefaultType()
    {
        return defaultType;
    }

    public void setDefaultType(String defaultType)
    {
        this.defaultType = defaultType;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        StringBuilder attribute = new StringBuilder();
        attribute.append(this.name).append(" ");

        // The enumeration is written only for the enumerated type with a non-empty list; an
        // enumerated type without values falls to getTypeString and prints -ENUMERATED-.
        if (this.type == ENUMERATED_TYPE && enumList != null
                && !enumList.isEmpty()) {
            // Example: name size, values [S, M, L], default type empty and default value M render
            // as size  (S|M|L)  "M".
            attribute.append(" (");

            for (Iterator it = this.enumList.iterator(); it.hasNext();) {
                String enumVal = (String) it.next();
                attribute.append(enumVal);

                if (it.hasNext()) {
                    attribute.append("|");
                }
            }

            attribute.append(") ");
        }
        else {
            attribute.append(getTypeString()).append(" ");
        }

        // Only these three keywords are written; any other default type adds nothing after the
        // type.
        if (DEFAULT_TYPE_REQUIRED.equals(defaultType)
                || DEFAULT_TYPE_IMPLIED.equals(defaultType)
                || DEFAULT_TYPE_FIXED.equals(defaultType)) {
            attribute.append(defaultType);
        }

        // #FIXED gets both keyword and value, for example version CDATA #FIXED "1.0".
        if (DEFAULT_TYPE_VALUE_ONLY.equals(defaultType)
                || DEFAULT_TYPE_FIXED.equals(defaultType)) {
            attribute.append(" \"").append(defaultValue).append("\"");
        }

        return attribute.toString();
    }

    private String getTypeString()
    {
        String typeString = null;
        // Maps each JDOM attribute type to its DTD keyword.
        switch (this.type) {
            case CDATA:
                typeString = "CDATA";
                break;
            case ID:
                typeString = "ID";
                break;
            case IDREF:
                typeString = "IDREF";
                break;
            case IDREFS:
                typeString = "IDREFS";
                break;
            case ENTITY:
                typeString = "ENTITY";
                break;
            case ENTITIES:
                typeString = "ENTITIES";
                break;
            case NMTOKEN:
                typeString = "NMTOKEN";
                break;
            case NMTOKENS:
                typeString = "NMTOKENS";
                break;
            case NOTATION:
                typeString = "NOTATION";
                break;
            // Enumerations and undeclared types have no plain DTD keyword, so marker text is
            // written instead.
            case ENUMERATION:
                typeString = "-ENUMERATED-"; // non-standard DTD
                break;
            default:
                typeString = "-UNDECLARED-"; // non-standard DTD
        }

        return typeString;
    }

    public List<String> getEnumList()
    {
        return enumList;
    }

    public void setEnumList(List<String> enumList)
    {
        this.enumList = enumList;
    }

    public String getDefaultValue()
    {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue)
    {
        this.defaultValue = defaultValue;
    }
}
