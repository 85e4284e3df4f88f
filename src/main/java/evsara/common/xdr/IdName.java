/*
 * Holds a name and an int id set by the constructor, plus a description that starts as null and is
 * set only through setDescription. All three can be changed after construction, and the class is
 * Serializable.
 */
package evsara.common.xdr;

import java.io.Serializable;

/**
 * Simple holder of a name, an int id and a description.
 */
public class IdName implements Serializable
{
    public static final String NAME_IDNAME = "idName";

    public static final String NAME_NAME = "name";

    public static final String NAME_ID   = "id";

    String  name;

    int     id;

    String  description;    // description display name


    public IdName( String name_, int id_ )
    {
        name = name_;
        id = id_;
    }


    public String toString()
    {
        // The description is left out of this text, so two objects that differ only in description
        // print the same.
        return "IdName[name:" + getName() + ",id:" + getId() + "]";
    }


    // Accessors
    public String getName()
    {
        return name;
    }


    public int getId()
    {
        return id;
    }


    // Modifiers
    public void setName( String name_ )
    {
        name = name_;
    }


    public void setId( int id_ )
    {
        id = id_;
    }


    public void setDescription( String p_s_description )
    {
        description = p_s_description;
    }


    public String getDescription()
    {
        return description;
    }
    
}
