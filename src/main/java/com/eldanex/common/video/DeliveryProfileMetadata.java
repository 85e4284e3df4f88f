/*
 * Holds the metadata settings of a delivery profile: an included flag string plus ordered lists of
 * allowed and restricted field names. The parser sets the flag and adds fields one by one.
 * includesMetadata compares the flag to the configured true value, the has and get methods report
 * and return the two lists, and the print methods only write them to the debug log.
 */
package com.eldanex.common.video;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DeliveryProfileMetadata {
    // constants
    private  static final Log log = LogFactory.getLog(DeliveryProfileMetadata.class.getName());
    public static final String INCLUDED_TRUE_VALUE = "true";
    
    // private vars
    private String included = "";
    private ArrayList<String> restrictedFieldList = new ArrayList<String>();
    private ArrayList<String> allowedFieldList = new ArrayList<String>();
    
    // getter/setters
    public String getIncluded() {
 	     return included;
 	 }
 	 
 	 public void setIncluded(String included) {
 	     log.debug(">>setIncluded() - included: " + included);
 	     this.included = included;
 	 } 
    
     /**
      * Compares against the value from DeliveryConfiguration, case-sensitively, so "True" does not
      * count unless that exact text is configured.
      */
     public boolean includesMetadata() {
         return included.equals(DeliveryConfiguration.getMetadataIncludeTrueValue());
     }
    
    // allowed fields
    public void addAllowedField(String allowedField) {
        allowedFieldList.add(allowedField);
    }
    
    public String[] getAllowedFields() {
        String[] allowedFields = new String[allowedFieldList.size()];
        allowedFields = allowedFieldList.toArray(allowedFields);
        return allowedFields;
    } 
    
    /**
     * True as soon as one field has been added, even if that field is an empty string.
     */
    public boolean hasAllowedFields() {
        return allowedFieldList.size() > 0;
    }
    
    public void printAllowedFields() {
        String[] allowedFields = getAllowedFields();
         for (int i = 0; i < allowedFields.length; i++) {
             log.debug("   allowed field: " + allowedFields[i]);
         }
    }
    
    // restricted fields
    public void addRestrictedField(String restrictedField) {
        restrictedFieldList.add(restrictedField);
    }
    
    public String[] getRestrictedFields() {
        String[] restrictedFields = new String[restrictedFieldList.size()];
        restrictedFields = restrictedFieldList.toArray(restrictedFields);
        return restrictedFields;
    } 
    
    public boolean hasRestrictedFields() {
        return restrictedFieldList.size() > 0;
    }
    
    public void printRestrictedFields() {
        String[] restrictedFields = getRestrictedFields();
         for (int i = 0; i < restrictedFields.length; i++) {
             log.debug("   restricted field: " + restrictedFields[i]);
         }
    }
}
