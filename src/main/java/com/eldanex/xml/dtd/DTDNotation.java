package com.eldanex.xml.dtd;

/**
 * A class for modeling a DTD notation.
 * 
 */
public class DTDNotation
{
    // Notation TAG Literals
    /**
     * The notation tag prefix.
     */
    public static final String TAG_NOTATION_START = "<!NOTATION";

    /**
     * The notation tag suffix.
     */
    public static final String TAG_END = ">";

    /**
     * The notation public id identifier
     */
    public static final String IDENTIFIER_PUBLIC = "PUBLIC";

    /**
     * A notation id prefix.
     */
    public static final String PUBLIC_ID_START = "\"-//TEAMS//NOTATION";

    /**
     * A notation id suffix.
     */
    public static final String PUBLIC_ID_END = "//EN\"";

    private String name = null;

    /**
     * @param name
     *            The name for the notation
     */
    public DTDNotation(String name)
    {
        // A name cannot have / or + in it.
        this.name = name.replace('/', '_');
        this.name = this.name.replace("+", "--");
    }

    /**
     * Get the name for the notation.
     * 
     * @return The notation name.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Set the notation name.
     * 
     * @param name
     *            The notation name.
     */
    public void setName(String name)
    {
        this.name = name.replace('/', '_');
        this.name = this.name.replace("+", "--");
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        StringBuilder notation = new StringBuilder(1024);
        notation.append(TAG_NOTATION_START).append(" ").append(this.name)
                .append(" ").append(IDENTIFIER_PUBLIC);
        notation.append(" ").append(PUBLIC_ID_START).append(" ")
                .append(this.name).append(PUBLIC_ID_END).append(TAG_END);
        return notation.toString();
    }
}
