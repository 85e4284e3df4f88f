/*
 * Maps an AccessControlDescriptor to a flat map from permission name to boolean, read by JAXB
 * directly from the field, and maps it back again. Every constructor first seeds each name from
 * SecurityPermissions.getPermissionNames() with a single granted value. The converting constructor
 * then overlays the granted flags found in the source descriptor, so names the source lacks stay
 * denied. createAccessControlDescriptor reverses the mapping, copying each entry with a non-null
 * key and value into a new descriptor.
 */
package com.eldanex.xml.jaxb.adapter.security;

import com.eldanex.security.AccessControlDescriptor;
import com.eldanex.security.SecurityPermission;
import com.eldanex.security.SecurityPermissions;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="access_control_descriptor")
@XmlAccessorType(XmlAccessType.FIELD)
public class XmlAccessControlDescriptor
{
    /**
     * Sized from NUMBER_OF_PERMS with load factor 1, so that many entries fit before the map
     * rehashes.
     */
    @XmlElement(name="permissions_map")
    private Map<String, Boolean> _permissionsMap = 
        new HashMap<String, Boolean>(SecurityPermissions.NUMBER_OF_PERMS, 1f);

    public XmlAccessControlDescriptor()
    {
        this(false);
    }
    
    public XmlAccessControlDescriptor(AccessControlDescriptor accessControlDescriptor)
    {
        // Seeds all known names with false first; for example, with known names A, B and C and a
        // source granting only B, the result is A false, B true, C false.
        this(false);
        
        if (accessControlDescriptor != null && accessControlDescriptor.getPermissionsMap() != null)
        {
            HashMap<String, SecurityPermission> securityPermissionsMap = accessControlDescriptor.getPermissionsMap();
            
            for (Map.Entry<String, SecurityPermission> entry : securityPermissionsMap.entrySet())
            {
                String key = entry.getKey();
                SecurityPermission securityPermission = entry.getValue();
                
                // Entries with a null key or a null permission are skipped, which leaves the
                // seeded false in place for known names.
                if (key != null && securityPermission != null)
                {
                    _permissionsMap.put(key, securityPermission.getGranted());
                }

            }
        }
    }
    
    public XmlAccessControlDescriptor(boolean permissionsGranted)
    {
        String[] permNames = SecurityPermissions.getPermissionNames();
        for (int i=0; i<permNames.length; i++)
        {
            _permissionsMap.put(permNames[i], permissionsGranted);
        }
    }
    
    /**
     * A null input or a null map yields a freshly constructed AccessControlDescriptor with nothing
     * set; entries with a null key or value are dropped.
     */
    public static AccessControlDescriptor createAccessControlDescriptor(XmlAccessControlDescriptor xmlAccessControlDescriptor)
    {
        AccessControlDescriptor  accessControlDescriptor = new AccessControlDescriptor ();
        
        if (xmlAccessControlDescriptor != null && xmlAccessControlDescriptor.getPermissionsMap() != null)
        {
            for (Map.Entry<String, Boolean> entry : xmlAccessControlDescriptor.getPermissionsMap().entrySet())
            {
                String key = entry.getKey();
                Boolean granted = entry.getValue();
                
                if (key != null && granted != null)
                {
                    accessControlDescriptor.setPermission(key, granted);
                }
            }
         }
        
        return accessControlDescriptor;
        
    }
    
    public void setPermission(String permissionName, boolean value)
    {
        _permissionsMap.put(permissionName, value);
    }

    public Map<String, Boolean> getPermissionsMap()
    {
        return _permissionsMap;
    }

    public void setPermissionsMap(HashMap<String, Boolean> permMap)
    {
        _permissionsMap = permMap;
    }
}
