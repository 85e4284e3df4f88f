/*
 * Filters the configured delivery profiles down to those a user may use. Each lookup reloads the
 * profile list through DeliveryProfileHelper, asks FunctionalAccessController whether the session
 * has access to each profile's rft value, and keeps the name, the description or an option bean of
 * the profiles that pass, in list order. getProfileDescriptionsFormatted then turns a descriptions
 * array into a JSON string.
 */
package com.eldanex.common.video;

import com.eldanex.common.FunctionalAccessController;
import com.eldanex.security.SecuritySession;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * Helper class to determine if a user has access to any of the video delivery profiles from the
 * delivery profiles general info metadata configuration file.
 *
 */
public class DeliveryProfileUserAccessHelper
{
    private static final Log log = LogFactory.getLog(DeliveryProfileUserAccessHelper.class.getName());
    
    /**
     * Profiles without access are skipped, so the result can be empty but is not null; each call
     * parses the configuration files again.
     */
    public static String[] getAllowedDeliveryProfileNames(SecuritySession secSession) throws DeliveryProfileException {
        DeliveryProfileGeneralInfo[] generalProfiles = DeliveryProfileHelper.getDeliveryProfileGeneralInfo();
        ArrayList<String> profileNameList = new ArrayList<String>();           
        for (int i = 0; i < generalProfiles.length; i++) {
            String profileRft = generalProfiles[i].getRft();
            if (FunctionalAccessController.hasAccess(secSession, profileRft)) {
                log.debug("user: " + secSession.getLoginName() + " has access to delivery profile: " + generalProfiles[i].getName());
                profileNameList.add(generalProfiles[i].getName());
            }
        }
        String[] allowedProfileNames = new String[profileNameList.size()];
        allowedProfileNames = profileNameList.toArray(allowedProfileNames);
        return allowedProfileNames;
    }
    
    /**
     * Builds one bean per allowed profile, with the profile name as the option name.
     */
    public static ArrayList<DeliveryOptionBean> getAllowedDeliveryOptionBeans(SecuritySession secSession) throws DeliveryProfileException {
        DeliveryProfileGeneralInfo[] generalProfiles = DeliveryProfileHelper.getDeliveryProfileGeneralInfo();
        ArrayList<DeliveryOptionBean> deliveryOptionBeanList = new ArrayList<DeliveryOptionBean>();           
        for (int i = 0; i < generalProfiles.length; i++) {
            String profileRft = generalProfiles[i].getRft();
            if (FunctionalAccessController.hasAccess(secSession, profileRft)) {
                log.debug("user: " + secSession.getLoginName() + " has access to delivery profile: " + generalProfiles[i].getName());
                DeliveryOptionBean newBean = new DeliveryOptionBean();               
                newBean.setOptionName(generalProfiles[i].getName());
                // Only allowed profiles are counted: with profiles A, B and C where only A and C
                // are allowed, A gets "0" and C gets "1", so the value is not an index into the
                // full profile list.
                newBean.setOptionValue(String.valueOf(deliveryOptionBeanList.size()));  // the option value is the position of the option among the allowed ones
                deliveryOptionBeanList.add(newBean);
            }
        }
        return deliveryOptionBeanList;
    }    
    
    /**
     * Returns descriptions in the same order and count as getAllowedDeliveryProfileNames for the
     * same session, as both apply the same check to the same list, provided access and
     * configuration stay the same between the calls.
     */
    public static String[] getAllowedDeliveryProfileDescrs(SecuritySession secSession) throws DeliveryProfileException {
        DeliveryProfileGeneralInfo[] generalProfiles = DeliveryProfileHelper.getDeliveryProfileGeneralInfo();
        ArrayList<String> profileDescrList = new ArrayList<String>();           
        for (int i = 0; i < generalProfiles.length; i++) {
            String profileRft = generalProfiles[i].getRft();
            if (FunctionalAccessController.hasAccess(secSession, profileRft)) {
                log.debug("user: " + secSession.getLoginName() + " has access to delivery profile descr: " + generalProfiles[i].getDescription());
                profileDescrList.add(generalProfiles[i].getDescription());
            }
        }
        String[] allowedProfileDescrs = new String[profileDescrList.size()];
        allowedProfileDescrs = profileDescrList.toArray(allowedProfileDescrs);
        return allowedProfileDescrs;
    }
    
    /**
     * The array must not be null. An empty array yields {"profileDescriptions":null} rather than
     * an empty list, while ["HD","SD"] yields {"profileDescriptions":["HD","SD"]}.
     */
    public static String getProfileDescriptionsFormatted(String[] profileDescriptions) {
        log.debug(">>getProfileDescriptionsFormatted()");
        JSONArray array = null;
        if (profileDescriptions.length == 0) {
            array = null;
        } else {
            array = new JSONArray();
            for (String profDesc : profileDescriptions) {
                array.add(profDesc);
            }
        }
        
         // JSONObject.toString renders the map as JSON text and escapes special characters in the
         // descriptions.
         JSONObject obj = new JSONObject();
         obj.put("profileDescriptions", array);                  
         String profDescriptionsStr = obj.toString();
         log.debug("project descriptions: " + profDescriptionsStr);
         log.debug("getProfileDescriptionsFormatted()<<");
         return profDescriptionsStr;   
    }
}
