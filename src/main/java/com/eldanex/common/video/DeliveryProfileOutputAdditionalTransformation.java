/*
 * Holds one extra transformation of an output: an id and a map of named parameters that the parser
 * fills through addParm.
 */
package com.eldanex.common.video;

import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DeliveryProfileOutputAdditionalTransformation {
    
    private static final Log log = LogFactory.getLog(DeliveryProfileOutputAdditionalTransformation.class.getName());
    private String id = "";
    private HashMap<String, String> parms = new HashMap<String, String> ();
   
    // getter/setters
    public String getId() {
        return id;
    }
 
    /**
     * Returns the live map, not a copy, so changes a caller makes affect this object.
     */
    public HashMap getParms() {
        return parms;
    }
    
    public void setId(String id) {
        this.id = id;
    }

    /**
     * A repeated key replaces the earlier value, so the last one added wins.
     */
    public void addParm(String key, String value) {
        parms.put(key, value);
    }
    
    public void printParms() {
        String[] keys = new String[parms.keySet().size()];
        keys = parms.keySet().toArray(keys);
        for (int i = 0; i < keys.length; i++) {
            log.debug("parms - key: " + keys[i] + " value: " + parms.get(keys[i]));
        }
    }
}
