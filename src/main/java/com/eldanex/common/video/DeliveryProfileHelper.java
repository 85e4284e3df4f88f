/*
 * Loads delivery profile configuration from XML with Commons Digester. getDeliveryProfileSummary
 * parses the profiles list file into a DeliveryProfileSummary;
 * getDeliveryProfileDetailForProfileName looks up a profile's file name in that summary and passes
 * it to getDeliveryProfileDetailForProfileFilename, which parses that file into a
 * DeliveryProfileDetail. Each parser takes its mapping from a rules XML file whose path comes from
 * DeliveryConfiguration. Nothing is cached, so every call reads and parses the files again, and
 * any failure surfaces as a DeliveryProfileException.
 */
package com.eldanex.common.video;

import java.net.URL;

import org.apache.commons.digester3.Digester;
import org.apache.commons.digester3.binder.DigesterLoader;
import org.apache.commons.digester3.binder.RulesModule;
import org.apache.commons.digester3.xmlrules.FromXmlRulesModule;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DeliveryProfileHelper
{
    private static final Log log = LogFactory.getLog(DeliveryProfileHelper.class.getName());
  
    /**
     * Parses the summary file and then the profile's own file, so one call reads two files; a name
     * with no location in the summary throws.
     */
    public static DeliveryProfileDetail getDeliveryProfileDetailForProfileName(String profileName) throws DeliveryProfileException {
        log.debug(">>getDeliveryProfileDetailForProfileName() - profileName: " + profileName);
        
        DeliveryProfileSummary delProfileSummary = getDeliveryProfileSummary();
        String profileFilename = delProfileSummary.getLocationForProfileName(profileName);
        if (profileFilename != null) {
            return getDeliveryProfileDetailForProfileFilename(profileFilename);
        }
        else {
            log.error("No delivery profile xml file is defined for the profile: " + profileName);
            throw new DeliveryProfileException("No delivery profile xml file is defined for the profile: " + profileName);
        }       
    }
    
    /**
     * The returned object is the one pushed onto the Digester stack before parsing, so whatever
     * the rules map from the file is set on it; if parsing fails it is discarded and an exception
     * is thrown instead.
     */
    public static DeliveryProfileDetail getDeliveryProfileDetailForProfileFilename(String profileFilename) throws DeliveryProfileException {
        
        log.debug(">>getDeliveryProfileDetailForProfileFilename() - profileFilename: " + profileFilename);
        
        // create a delivery profile detail class to hold the result of the digester
        DeliveryProfileDetail delProfileDetail = new DeliveryProfileDetail();
        
        try {
           // get the rules xml path
           final URL rulesUrl = UrlHelper.getUrlForAbsolutePath(DeliveryConfiguration.getDeliveryProfileRulesFilePath());
           log.debug("rules xml url for individual delivery profile xml files: " + rulesUrl);           
                      
           // The anonymous FromXmlRulesModule reads its rules from rulesUrl, which must be final
           // to be used inside it.
           DigesterLoader digesterLoader = DigesterLoader.newLoader(new RulesModule[] { new FromXmlRulesModule() {
                @Override
                protected void loadRules() {
                    loadXMLRules(rulesUrl);
                }
            } });
            Digester myDigester = digesterLoader.newDigester();
            // Pushing the detail first makes it the root object the rules act on; without it the
            // rules would have no object to populate.
            myDigester.push(delProfileDetail);
        
            // The file name is appended to the directory string exactly as given, with no
            // separator inserted, so the configured directory must end with one; e.g. directory
            // /profiles/ and file a.xml give /profiles/a.xml.
            String delProfilePath = new StringBuffer(DeliveryConfiguration.getDeliveryProfilesDirectory()).append(profileFilename).toString();
            log.debug("Creating DeliveryProfile for delivery profile: " + delProfilePath);
            myDigester.parse(delProfilePath);
    
        }
        
        catch (Exception e) {
            // Any exception, from locating the rules to parsing, is logged here with its stack
            // trace; the thrown DeliveryProfileException carries only a message naming the file.
            log.error("Exception occurred while creating delivery profile detail: " + profileFilename + " " + e, e);
            throw new DeliveryProfileException("Could not retrieve the delivery profile information from the configuration file: " + profileFilename + " ");
        }
        
        log.debug("getDeliveryProfileDetailForProfileFilename()<<");
        return delProfileDetail;
    }   
    
    public static DeliveryProfileGeneralInfo[] getDeliveryProfileGeneralInfo() throws DeliveryProfileException {
        log.debug(">>getDeliveryProfileGeneralInfo()");
        
        DeliveryProfileSummary delProfileSummary = getDeliveryProfileSummary();
        log.debug("getDeliveryProfileGeneralInfo()<<");
        return delProfileSummary.getProfileGeneralInfo();       
    }
    
    /**
     * Parses the profiles list file named by DeliveryConfiguration into a new summary; the
     * summary's name lookup map is built later, on first use, not here.
     */
    public static DeliveryProfileSummary getDeliveryProfileSummary() throws DeliveryProfileException {
        
        log.debug(">>getDeliveryProfileSummary()");
        
        // create a delivery profile summary class to hold the result of the digester
        DeliveryProfileSummary delProfileSummary = new DeliveryProfileSummary();
        
        try {            
           // get the rules xml path for the list of delivery profiles
           final URL rulesUrl = UrlHelper.getUrlForAbsolutePath(DeliveryConfiguration.getDeliveryProfilesListRulesFilePath());
           log.debug("rules xml url for the list of delivery profiles: " + rulesUrl);
 
           DigesterLoader digesterLoader = DigesterLoader.newLoader(new RulesModule[] { new FromXmlRulesModule() {
                @Override
                protected void loadRules() {
                    loadXMLRules(rulesUrl);
                }
            } });                    
            Digester myDigester = digesterLoader.newDigester();

            myDigester.push(delProfileSummary);
            log.debug("Parsing: " + DeliveryConfiguration.getDeliveryProfilesXmlPath());
            
            myDigester.parse(DeliveryConfiguration.getDeliveryProfilesXmlPath());
    
        }
        
        catch (Exception e) {
            log.error("Exception occurred while retrieving delivery profile general information: " + DeliveryConfiguration.getDeliveryProfilesXmlPath() + " " + e, e);
            throw new DeliveryProfileException("Could not retrieve delivery profile information");
        }
        
        log.debug("getDeliveryProfileSummary()<<");
        return delProfileSummary;
    }
}
