package com.eldanex.common.prefs;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;
import java.util.Objects;

/**
 * This class represents the preference data. Preference data consists of the 
 * actual preference value (String or Integer) preceded by context
 * attributes (component and key) and the preference identifier itself(name).
 * The relevant get and set methods provides access to these.
 * 
 * There is also an attribute cacheable indicating if the value can be cached.
 *  
 *
 */
public class PrefData implements Serializable {
    
    /**
     * Type of data for the preference. It can be an integer or a string
     */
    public enum PrefDataType
    {
        INTEGER, STRING
    }
    
	/* Private Members */					
	private String				value			= null;								
	/**
	 * A fresh object is INTEGER, cacheable, enabled and not public until the setters say
	 * otherwise.
	 */
	private PrefDataType		dataType		= PrefDataType.INTEGER;	
	private boolean				cacheable		= true;	
	private boolean 			publicSystemConfiguration;// whether this is a public configuration
	private boolean             enabled=true;
	private String              description;
	/**
	 * Stays null after the no-argument constructor. getComponent, getKey, getName and toString all
	 * dereference it, so it must be set before they are used.
	 */
	private PrefDataId          prefDataId;
	
	/**
	 * Default Constructor.
	 */
	public PrefData() {
	} 
	
	/**
	 * Constructor.
	 * 
	 * @param newComp Component for which the preference is being defined.
	 * @param newKey  Key within the component for a collection of preferences
	 * @param newName Name (identifier) of the preference in this collection
	 */
	public PrefData(String newComp, 
			String newKey,
			String newName) {
		
		prefDataId = new PrefDataId(newComp, newKey, newName);
	}

	/**
	 * Constructor.
	 * 
	 * @param id Identifier of the preference
	 */
	public PrefData(PrefDataId id) {
		
		prefDataId = id;
	}
	
	/**
	 * Constructor.
	 * 
	 * @param newComp Component for which the preference is being defined.
	 * @param newKey  Key within the component for a collection of preferences
	 * @param newName Name (identifier) of the preference in this collection
	 * @param newValue The actual Preference value
	 * @param newDType Type of Preference Data
	 * @param cacheable Is this preference cacheable
	 */
	public PrefData(String newComp,
			String newKey,
			String newName,
			String newValue,
			PrefDataType newDType,
			boolean cacheable) {
		
		// Delegates so the identifier is built the same way as in the three-argument constructor.
		this(newComp,newKey,newName);
		
		value		= newValue;
		dataType 	= newDType;		
		this.cacheable = cacheable;
		
	}
	
	public PrefDataId getPrefDataId() {
        return prefDataId;
    }

    public void setPrefDataId(PrefDataId prefDataId) {
        this.prefDataId = prefDataId;
    }

    /**
	 * Method to get the preference value.
	 * 
	 * @return String containing the preference value.
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Method to set the preference value.
	 * 
	 * @param newValue String containing the new preference value
	 */
	public void setValue(String newValue) {
		value = newValue;
	}
	/**
     * Convenience method to get the preference component. Hidden from the API documentation.
     * 
     * @return String containing the component.
     */
    @Hidden
    public String getComponent(){
       return prefDataId.getComponent();
    }
    
    /**
     * Convenience method to get the preference key. Hidden from the API documentation.
     * 
     * @return String containing the key.
     */
    @Hidden
    public String getKey(){
        return prefDataId.getKey();
     }
    /**
     * Convenience method to get the preference name. Hidden from the API documentation.
     * 
     * @return String containing the name.
     */
    @Hidden
    public String getName(){
        return prefDataId.getName();
     }

    /**
     * Can the preference value be cached.
     * 
     * @return <code>true</code> == Cacheable, <code>false</code> Non cacheable
     */
    public boolean getCacheable() {
		return cacheable;
		
	}

    /**
	 * Set the cacheable attribute for the preference value.
	 * 
	 * @param isCacheable Set this to <code>true</code> if the value is 
	 * cacheable and <code>false</code> otherwise. 
	 */
	public void setCacheable(boolean isCacheable) {
		cacheable = isCacheable;		
	}

	/**
	 * Method to retrieve the type of the preference value. 
	 * 
	 * @return The type of the preference value
	 */
	public PrefDataType getDataType() {
		return dataType;
		
	}

	/**
	 * Set the type of the preference value.
	 * 
	 * @param newDType The new value type for the preference
	 */
	public void setDataType(PrefDataType newDType) {
		dataType = newDType;
		
	}
	
	/**
	 * Sets whether the value is part of the public system configuration
	 * @param isPublic
	 */
	public void setPublicSystemConfiguration(boolean isPublic)
	{
		this.publicSystemConfiguration = isPublic;		
	}
	
	/**
	 * Gets whether the the value is part of the public system configuration
	 * @return
	 */
	public boolean getPublicSystemConfiguration()
	{
		return publicSystemConfiguration;
	}

	/**
	 * Checks whether preference is enabled
	 * @return
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Enables/disables preference 
	 * @param enabled
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Gets description 
	 * @return
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets description for the preference
	 * @param description
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	
	
    /**
     * Only the identifier and the value feed the hash, matching equals. Type, cacheable, public,
     * enabled and description affect neither, so keep both methods in step when fields change.
     */
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((prefDataId == null) ? 0 : prefDataId.hashCode());
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    public boolean equals(Object o)
    {
        boolean isEqual = false;
        if (o instanceof PrefData)
        {
            PrefData prefData = (PrefData) o;
            // Equal only when both the identifier and the value match; two null values match.
            if (prefData.getPrefDataId().equals(this.getPrefDataId())
                    && Objects.equals(prefData.value, this.value))
            {
                isEqual = true;
            }
        }
        return isEqual;
    }

    @Override
    public String toString()
    {
        StringBuilder stringValue = new StringBuilder(100);
        // The leading newline puts each entry on its own line when a collection of these is
        // printed.
        stringValue.append("\n" + prefDataId.toString());
        stringValue.append(",value=" + value);
        stringValue.append(",data type=" + dataType);
        stringValue.append(",is Cacheable=" + cacheable);
        stringValue.append(",is Public=" + publicSystemConfiguration);

        return stringValue.toString();
    }
    
}
