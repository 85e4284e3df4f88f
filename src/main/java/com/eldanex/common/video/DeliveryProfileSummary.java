/*
 * Collects the general info of every configured delivery profile in the order added and answers
 * questions over that list: all names, all descriptions, and the file location for a given profile
 * name. The name lookup is a map built lazily from the list on first use and kept for later calls.
 */
package com.eldanex.common.video;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Contains the summary/list of delivery profiles defined and configured for use.
 *
 */
public class DeliveryProfileSummary
{
    private static final Log log = LogFactory.getLog(DeliveryProfileSummary.class.getName());
  
    private ArrayList<DeliveryProfileGeneralInfo> profileGeneralInfoList = new ArrayList<DeliveryProfileGeneralInfo>();
    /**
     * Stays null until the first getLocationForProfileName call fills it, so profiles added after
     * that call are not found by name.
     */
    private HashMap<String, String> locationForProfileName = null;
    
    public void addProfileGeneralInfo(DeliveryProfileGeneralInfo delProfileGenInfo) {
        profileGeneralInfoList.add(delProfileGenInfo);
    }
    
    public ArrayList getDeliveryProfileInfoList()
    {
        return profileGeneralInfoList;
    }
    
    /**
     * The names array and the descriptions array are index-aligned with getProfileGeneralInfo,
     * since each walks the list in order.
     */
    public String[] getDeliveryProfileNames()
    {
       DeliveryProfileGeneralInfo[] profiles = getProfileGeneralInfo();
       String[] profileNames = new String[profiles.length];
       for (int i = 0; i < profiles.length; i++)
       {
          profileNames[i] = profiles[i].getName();    
       }
       return profileNames;
    }

    public String[] getDeliveryProfileDescriptions()
    {
       DeliveryProfileGeneralInfo[] profiles = getProfileGeneralInfo();
       String[] profileDescriptions = new String[profiles.length];
       for (int i = 0; i < profiles.length; i++)
       {
          profileDescriptions[i] = profiles[i].getDescription();
       }
       return profileDescriptions;
    }
    
    public DeliveryProfileGeneralInfo[] getProfileGeneralInfo() {
        DeliveryProfileGeneralInfo[] profiles = new DeliveryProfileGeneralInfo[profileGeneralInfoList.size()];
        profiles = profileGeneralInfoList.toArray(profiles);
        return profiles;
    }
    
    public String getLocationForProfileName(String profileName) {
        String profLocation = null;
        if (locationForProfileName == null) {
            locationForProfileName = new HashMap<String,String>();
            DeliveryProfileGeneralInfo[] profiles = getProfileGeneralInfo();
            for (int i = 0; i < profiles.length; i++) {
                // With duplicate names the later entry overwrites the earlier, so the last profile
                // listed under a name supplies its location.
                locationForProfileName.put(profiles[i].getName(),profiles[i].getLocation());
            }
        }
        // An unknown name returns null, which DeliveryProfileHelper treats as an error.
        profLocation = locationForProfileName.get(profileName);
        return profLocation;
    }
    
    public void print() {
        DeliveryProfileGeneralInfo[] profiles = getProfileGeneralInfo();
        for (int i = 0; i < profiles.length; i++) {
            log.debug("Delivery Profile " + i + ":");
            profiles[i].print();
        }        
    }
}
