/*
 * Wraps a HashMap from TeamsIdentifier keys to associated objects of any type, giving lookup,
 * membership tests and bulk views by identifier. asMap, getIdToObjectMap, getTeamsIdSet and
 * getAssociatedObjects hand out the live map or its views, so edits through them change this
 * object. setIdToObjectMap swaps in the caller's own map. Key matching follows TeamsIdentifier's
 * equals and hashCode.
 */
package com.eldanex.entity;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 *        This class is used to help map teams ids with other "associated" objects.
 */
public class TeamsIdMap <T> implements Serializable
{
    //--------------------------------------------------------------------------
    //  Instance Members
    //--------------------------------------------------------------------------
    protected HashMap<TeamsIdentifier, T> _idToObjectMap;

    //--------------------------------------------------------------------------
    //  Constructors
    //--------------------------------------------------------------------------
    public TeamsIdMap()
    {
        _idToObjectMap = new HashMap<TeamsIdentifier, T>();
    }

    public TeamsIdMap(int size)
    {
        // With load factor 1.0 the table grows only once the entry count exceeds its capacity.
        // HashMap rounds that capacity up to a power of two of at least size, so size entries fit
        // without rehashing; for example, 10 gives capacity 16.
        _idToObjectMap = new HashMap<>(size, 1.0f);
    }

    public TeamsIdMap(Map<TeamsIdentifier, T> idToObjectMap)
    {
        // A null source yields an empty map. Otherwise the entries are copied, so later changes to
        // the source map do not reach this one.
        if (idToObjectMap != null)
        {
            this._idToObjectMap = new HashMap<TeamsIdentifier, T>(idToObjectMap);
        }
        else
        {
            this._idToObjectMap = new HashMap<TeamsIdentifier, T>();
        }
    }

    //--------------------------------------------------------------------------
    //  Instance Methods
    //--------------------------------------------------------------------------
    public void putTeamsIdAndAssociatedObject(TeamsIdentifier id, T assocObj)
    {
        _idToObjectMap.put(id, assocObj);
    }

    public T getAssociatedObjectForTeamsId(TeamsIdentifier id)
    {
        return _idToObjectMap.get(id);
    }

    public boolean containsTeamsId(TeamsIdentifier id)
    {
        return _idToObjectMap.containsKey(id);
    }

    public Set<TeamsIdentifier> getTeamsIdSet()
    {
        return _idToObjectMap.keySet();
    }

    public Collection<T> getAssociatedObjects()
    {
        return _idToObjectMap.values();
    }

    public int size()
    {
        return _idToObjectMap.size();
    }

    public TeamsIdentifier[] getTeamsIds()
    {
        // Sizing the array to size() lets toArray fill it in place; the order follows HashMap
        // iteration, not insertion.
        return getTeamsIdSet().toArray(new TeamsIdentifier[size()]);
    }


    public boolean isEmpty()
    {
        return _idToObjectMap.isEmpty();
    }

    public Map<TeamsIdentifier, T> asMap()
    {
        return _idToObjectMap;
    }
    
	public void clear() {
		this._idToObjectMap.clear();
	}

	public HashMap<TeamsIdentifier, T> getIdToObjectMap() {
		return _idToObjectMap;
	}

	public void setIdToObjectMap(HashMap<TeamsIdentifier, T> _idToObjectMap) {
		this._idToObjectMap = _idToObjectMap;
	}
}
