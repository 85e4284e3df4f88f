/*
 * Holds one output destination: an id, a type string and a map of named parameters, filled by the
 * parser and read back through the getters.
 */
package com.eldanex.common.video;

import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DeliveryProfileOutputDestination {
	// constants
    private static final Log log = LogFactory.getLog(DeliveryProfileOutputDestination.class.getName());
 
    // private vars
    private String id = "";
    private String type = "";
    private HashMap<String,String> parms = new HashMap<String,String>();
   
    // getter/setters
    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public HashMap getParms() {
        return parms;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Adding the same key twice keeps only the later value; e.g. host=a then host=b leaves host=b.
     */
    public void addParm(String key, String value) {
        parms.put(key, value);
    }
    /**
     * Logs each pair at debug level in the map's iteration order, which need not be the order the
     * pairs were added.
     */
    public void printParms() {
        String[] keys = new String[parms.keySet().size()];
        keys = parms.keySet().toArray(keys);
        
        for (int i = 0; i < keys.length; i++) {
            log.debug("parms - key: " + keys[i] + " value: " + parms.get(keys[i]));
        }
    }
}
