/*
 * Maps a CollectionAccessControlDescriptor to a map from name to boolean that JAXB reads straight
 * from the field, and maps it back again. Every constructor first seeds the names from
 * CollectionAccessPermissions.getPermissionNames() with a single granted value. The converting
 * constructor then overwrites those values with the granted flags from the source descriptor's
 * permissions. createCollectionAccessControlDescriptor walks the map the other way, setting each
 * non-null entry on a new descriptor. The class uses the same root element name,
 * access_control_descriptor, as XmlAccessControlDescriptor.
 */
package com.eldanex.xml.jaxb.adapter.security;

import com.weldero.collection.security.CollectionAccessControlDescriptor;
import com.weldero.collection.security.CollectionAccessPermission;
import com.weldero.collection.security.CollectionAccessPermissions;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="access_control_descriptor")
@XmlAccessorType(XmlAccessType.FIELD)
public class XmlCollectionAccessControlDescriptor
{
    /**
     * Load factor 1 with capacity NUMBER_OF_PERMS lets that many permissions fit without a rehash.
     */
    @XmlElement(name="permissions_map")
    private Map<String, Boolean> _permissionsMap = 
        new HashMap<String, Boolean>(CollectionAccessPermissions.NUMBER_OF_PERMS, 1f);

    public XmlCollectionAccessControlDescriptor()
    {
        this(false);
    }
    
    public XmlCollectionAccessControlDescriptor(CollectionAccessControlDescriptor accessControlDescriptor)
    {
        // Because the map is seeded with false first, any known name that is absent from the
        // source, or mapped to null there, stays denied in the output.
        this(false);
        
        if (accessControlDescriptor != null && accessControlDescriptor.getPermissionsMap() != null)
        {
            Map<String, CollectionAccessPermission> securityPermissionsMap = accessControlDescriptor.getPermissionsMap();
            
            for (Map.Entry<String, CollectionAccessPermission> entry : securityPermissionsMap.entrySet())
            {
                String key = entry.getKey();
                CollectionAccessPermission securityPermission = entry.getValue();
                
                if (key != null && securityPermission != null)
                {
                    // Only the granted flag of each CollectionAccessPermission is kept; a name
                    // outside the seeded set is added as a new entry.
                    _permissionsMap.put(key, securityPermission.getGranted());
                }

            }
        }
    }
    
    public XmlCollectionAccessControlDescriptor(boolean permissionsGranted)
    {
        String[] permNames = CollectionAccessPermissions.getPermissionNames();
        for (int i=0; i<permNames.length; i++)
        {
            _permissionsMap.put(permNames[i], permissionsGranted);
        }
    }
    
    public static CollectionAccessControlDescriptor createCollectionAccessControlDescriptor(XmlCollectionAccessControlDescriptor xmlAccessControlDescriptor)
    {
        // The descriptor is created before the checks, so a null input or a null map simply
        // returns it with no permissions set by this method.
        CollectionAccessControlDescriptor  accessControlDescriptor = new CollectionAccessControlDescriptor ();
        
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
