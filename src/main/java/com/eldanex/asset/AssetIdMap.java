/*
 * Gives the TeamsIdMap base methods typed to AssetIdentifier keys and ValueType values, and each
 * of them calls the matching base method.
 */
package com.eldanex.asset;

import com.eldanex.entity.TeamsIdMap;
import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Maps AssetIdentifiers to objects of some sort.
 * 
 */
public class AssetIdMap<ValueType> extends TeamsIdMap implements Serializable {
	public AssetIdMap() {
		super();
	}

	public AssetIdMap(Map idToObjectMap) {
		super(idToObjectMap);
	}

	/**
	 * Copies another map entry by entry, rebuilding each key as a new AssetIdentifier from its
	 * string form and writing straight into the inherited _idToObjectMap, with the base presized
	 * to the source map's size.
	 */
	public AssetIdMap(TeamsIdMap idMap) {
		super(idMap.size());
		Iterator ids = idMap.getTeamsIdSet().iterator();
		TeamsIdentifier cId;
		while (ids.hasNext()) {
			cId = (TeamsIdentifier) ids.next();

			_idToObjectMap.put(new AssetIdentifier(cId.asString()), idMap.getAssociatedObjectForTeamsId(cId));

		}
	}

	public AssetIdMap(int size) {
		super(size);
	}

	public void putAssetIdAndAssociatedObject(AssetIdentifier assetId, ValueType assocObj) {
		super.putTeamsIdAndAssociatedObject(assetId, assocObj);
	}

	public ValueType getAssociatedObjectForAssetId(AssetIdentifier id) {
		return (ValueType) super.getAssociatedObjectForTeamsId(id);
	}

	public boolean containsAssetId(AssetIdentifier id) {
		return super.containsTeamsId(id);
	}

	public Set getAssetIdSet() {
		return super.getTeamsIdSet();
	}

	/**
	 * Sizing the array from the map's size lets toArray fill it in place; a key that is not an
	 * AssetIdentifier would make toArray throw ArrayStoreException.
	 */
	public AssetIdentifier[] getAssetIds() {
		return (AssetIdentifier[]) super.getTeamsIdSet().toArray(new AssetIdentifier[super.size()]);
	}
}
