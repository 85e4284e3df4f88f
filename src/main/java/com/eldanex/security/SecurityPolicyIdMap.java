package com.eldanex.security;

import com.eldanex.asset.AssetIdMap;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.entity.TeamsIdMap;
import com.eldanex.entity.TeamsNumberIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is a class used to map security policy identifiers to their associated asset identifiers.
 * The associated object is a list of AssetIdentifier objects
 *
 */

public class SecurityPolicyIdMap extends TeamsIdMap implements Serializable
{

    /**
     * Constructor
     * 
     */
    public SecurityPolicyIdMap()
    {
        super();
    }

    /**
     * Constructor
     * @param idToObjectMap
     */
    public SecurityPolicyIdMap( Map idToObjectMap )
    {
        super( idToObjectMap );
    }

    /**
     * Constructor
     * @param size
     */
    public SecurityPolicyIdMap( int size )
    {
        super( size );
    }

    /**
     * Constructor
     * Create a SecurityPolicyIdMap from the passed AssetIdMap.
     * 
     * @param assetIdMap
     */
    public SecurityPolicyIdMap( AssetIdMap assetIdMap )
    {
        // Inverts the asset map: each asset's list of policy ids becomes, for each policy id, a
        // list of asset ids. For example, A -> [P1, P2] and B -> [P1] give P1 -> [A, B] and P2 ->
        // [A].
        super();
        AssetIdentifier[] assetIds = assetIdMap.getAssetIds();
        for ( int i = 0; i < assetIds.length; i++ )
        {
            AssetIdentifier assetId = assetIds[i];
            Object objList = assetIdMap.getAssociatedObjectForAssetId( assetId );
            // On the first value that is not a List, the constructor returns early. Entries built
            // from earlier assets stay in the map, so it can be left partly filled.
            if ( !( objList instanceof List ) )
            {
                // the passed AssetIdMap is invalid, stop here
                return;
            }
            List securityPolicyIds = (List) objList;
            for ( int j = 0; j < securityPolicyIds.size(); j++ )
            {
                Object objId = securityPolicyIds.get( j );
                if ( !( objId instanceof TeamsNumberIdentifier ) )
                {
                    // the passed AssetIdMap is invalid, stop here
                    return;
                }
                TeamsNumberIdentifier secPolicyId = (TeamsNumberIdentifier) objId;
                // The first asset seen for a policy creates and registers its list. Later assets
                // append to that same list in place, so it is put into the map only once.
                List assetIdList = (List) _idToObjectMap.get( secPolicyId );
                if ( assetIdList == null )
                {
                    assetIdList = new ArrayList();
                    assetIdList.add( assetId );
                    super.putTeamsIdAndAssociatedObject( secPolicyId, assetIdList );
                }
                else
                {
                    // An asset that lists the same policy id twice is added to that policy's list
                    // twice.
                    assetIdList.add( assetId );
                }
            }
        }
    }

    /**
     * Add a security policy identifier (key) and an associated object (which is a list of 1 or more AssetIdentifiers
     * in each list)
     * 
     * @param securityPolicyId
     * @param assocObj
     */
    public void putSecurityPolicyIdAndAssociatedObject( TeamsNumberIdentifier securityPolicyId, Object assocObj )
    {
        // The associated object is stored as given and is not checked to be a list of asset ids.
        super.putTeamsIdAndAssociatedObject( securityPolicyId, assocObj );
    }

    /**
     * Get the associated object with the passed security policy identifier.
     * The returned object is the list of associated asset identifiers.
     * 
     * @param securityPolicyId
     * @return Object
     */
    public Object getAssociatedObjectForSecurityPolicyId( TeamsNumberIdentifier securityPolicyId )
    {
        return super.getAssociatedObjectForTeamsId( securityPolicyId );
    }

    /**
     * Determine if map contains the passed SecurityPolicyIdentifier
     * 
     * @param securityPolicyId
     * @return boolean
     */
    public boolean containsSecurityPolicyId( TeamsNumberIdentifier securityPolicyId )
    {
        return super.containsTeamsId( securityPolicyId );
    }

    /**
     * @return Set of SecurityPolicyIdentifier objects
     */
    public Set getSecurityPolicyIdSet()
    {
        return super.getTeamsIdSet();
    }

    /**
     * @return array of SecurityPolicyIdentifiers from the map
     */
    public TeamsNumberIdentifier[] getSecurityPolicyIds()
    {
        // The array is sized from size(), so toArray fills it and returns that same array rather
        // than allocating a new one.
        return (TeamsNumberIdentifier[]) ( super.getTeamsIdSet().toArray( new TeamsNumberIdentifier[super.size()] ) );
    }

}
