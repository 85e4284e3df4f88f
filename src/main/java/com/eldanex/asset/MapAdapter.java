/*
 * Converts a two-level map between its Java form and a form JAXB can carry as XML. The outer map
 * goes from metadata section id to an inner map, and each inner map goes from field id to a list
 * of values. marshal turns each section into a MetadataEditTypeToFielIdValueEntry holding
 * FielIdValueEntry pairs and wraps them in a MetadataEditTypeToFiedlIdValueList; unmarshal
 * rebuilds HashMaps from those lists. The nested classes have public no-argument constructors and
 * getter/setter pairs for JAXB to build them. Map order is not kept across a round trip, since
 * unmarshal always builds HashMaps.
 */
package com.eldanex.asset;

import com.eldanex.asset.BulkEditDataSet.METADATA_SECTION_ID;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.MetadataValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class MapAdapter
        extends
        XmlAdapter<MapAdapter.MetadataEditTypeToFiedlIdValueList, Map<METADATA_SECTION_ID, Map<TeamsIdentifier, List<MetadataValue>>>> {

    /**
     * marshal leaves this list null when the map is empty, and unmarshal turns a null list back
     * into a null map, so an empty map does not survive a round trip as empty.
     */
    public static class MetadataEditTypeToFiedlIdValueList {
        private List<MetadataEditTypeToFielIdValueEntry> metadataEditIdValueList;

        public MetadataEditTypeToFiedlIdValueList() {

        }

        public MetadataEditTypeToFiedlIdValueList(List<MetadataEditTypeToFielIdValueEntry> metadataEditIdValueList) {
            this.metadataEditIdValueList = metadataEditIdValueList;
        }

        public List<MetadataEditTypeToFielIdValueEntry> getMetadataEditIdValueList() {
            return metadataEditIdValueList;
        }

        public void setMetadataEditIdValueList(List<MetadataEditTypeToFielIdValueEntry> metadataEditIdValueList) {
            this.metadataEditIdValueList = metadataEditIdValueList;
        }

    }

    /**
     * marshal always sets a list here, empty when the section's inner map is null, so a null inner
     * map comes back from a round trip as an empty one.
     */
    public static class MetadataEditTypeToFielIdValueEntry {

        private METADATA_SECTION_ID metadataSectionId;
        private List<FielIdValueEntry> fieldIdValueEntries;

        public MetadataEditTypeToFielIdValueEntry() {
            // Just required by JAXB
        }

        public MetadataEditTypeToFielIdValueEntry(METADATA_SECTION_ID metadataSectionId,
                List<FielIdValueEntry> fieldIdValueEntries) {
            this.metadataSectionId = metadataSectionId;
            this.fieldIdValueEntries = fieldIdValueEntries;
        }

        public METADATA_SECTION_ID getMetadataSectionId() {
            return metadataSectionId;
        }

        public void setMetadataSectionId(METADATA_SECTION_ID metadataSectionId) {
            this.metadataSectionId = metadataSectionId;
        }

        public List<FielIdValueEntry> getFieldIdValueEntries() {
            return fieldIdValueEntries;
        }

        public void setFieldIdValueEntries(List<FielIdValueEntry> fieldIdValueEntries) {
            this.fieldIdValueEntries = fieldIdValueEntries;
        }
    }

    /**
     * The value list reference is passed through as is, neither copied nor checked.
     */
    public static class FielIdValueEntry {

        private TeamsIdentifier metadataFieldID;

        private List<MetadataValue> metadataValue;

        public FielIdValueEntry() {
            // Just required by JAXB
        }

        public FielIdValueEntry(TeamsIdentifier metadataFieldID, List<MetadataValue> metadataValues) {
            this.metadataFieldID = metadataFieldID;
            this.metadataValue = metadataValues;
        }

        public TeamsIdentifier getMetadataFieldID() {
            return metadataFieldID;
        }

        public void setMetadataFieldID(TeamsIdentifier metadataFieldID) {
            this.metadataFieldID = metadataFieldID;
        }

        public List<MetadataValue> getMetadataValue() {
            return metadataValue;
        }

        public void setMetadataValue(List<MetadataValue> metadataValueList) {
            this.metadataValue = metadataValueList;
        }

    }

    /**
     * A null entry list unmarshals to null, not an empty map. Duplicate section ids or field ids
     * keep only the last entry, because HashMap.put overwrites. A null valueList throws
     * NullPointerException.
     */
    @Override
    public Map<METADATA_SECTION_ID, Map<TeamsIdentifier, List<MetadataValue>>> unmarshal(MetadataEditTypeToFiedlIdValueList valueList)
            throws Exception {
        // Stays null unless the entry list is present, which is how a null list reaches the caller
        // as a null map.
        Map<METADATA_SECTION_ID, Map<TeamsIdentifier, List<MetadataValue>>> idMap = null;

        List<MetadataEditTypeToFielIdValueEntry> entries = valueList.getMetadataEditIdValueList();

        if (entries != null) {
            idMap = new HashMap<METADATA_SECTION_ID, Map<TeamsIdentifier, List<MetadataValue>>>();
            for (MetadataEditTypeToFielIdValueEntry entry : entries) {
                // A null field list is kept as a null inner map rather than an empty one.
                Map<TeamsIdentifier, List<MetadataValue>> fiedlIdValueMap = null;
                List<FielIdValueEntry> fieldEntries = entry.getFieldIdValueEntries();
                if (fieldEntries != null) {
                    fiedlIdValueMap = new HashMap<TeamsIdentifier, List<MetadataValue>>();
                    for (FielIdValueEntry fieldEntry : fieldEntries) {
                        // A null field id becomes a null key, which HashMap accepts.
                        fiedlIdValueMap.put(fieldEntry.getMetadataFieldID(), fieldEntry.getMetadataValue());
                    }
                }
                // A null section id is likewise stored under the null key.
                idMap.put(entry.getMetadataSectionId(), fiedlIdValueMap);
            }
        }

        return idMap;
    }

    @Override
    public MetadataEditTypeToFiedlIdValueList marshal(Map<METADATA_SECTION_ID, Map<TeamsIdentifier, List<MetadataValue>>> v)
            throws Exception {
        // A null map yields a null result, not an empty wrapper.
        MetadataEditTypeToFiedlIdValueList map = null;
        if (v != null) {
            map = new MetadataEditTypeToFiedlIdValueList();
            Set<Entry<METADATA_SECTION_ID, Map<TeamsIdentifier, List<MetadataValue>>>> entrySet = v.entrySet();
            // An empty map skips this block, so the wrapper's list stays null and unmarshal later
            // returns null for it.
            if (entrySet != null && !entrySet.isEmpty()) {
                // Presized to the section count, since exactly one entry is added per section.
                List<MetadataEditTypeToFielIdValueEntry> mapEntries = new ArrayList<MetadataEditTypeToFielIdValueEntry>(
                        entrySet.size());
                for (Entry<METADATA_SECTION_ID, Map<TeamsIdentifier, List<MetadataValue>>> entry : entrySet) {
                    MetadataEditTypeToFielIdValueEntry mapEntry = new MetadataEditTypeToFielIdValueEntry();
                    mapEntry.setMetadataSectionId(entry.getKey());
                    List<FielIdValueEntry> fieldIdValueEntries = new ArrayList<FielIdValueEntry>();
                    // Attached before it is filled, through the same reference, so a section with
                    // a null inner map still ends up with an empty list.
                    mapEntry.setFieldIdValueEntries(fieldIdValueEntries);
                    Map<TeamsIdentifier, List<MetadataValue>> fieldIds = entry.getValue();
                    if (fieldIds != null) {
                        for (Entry<TeamsIdentifier, List<MetadataValue>> fieldIdValueEntry : fieldIds.entrySet()) {
                            // Value lists go in by reference, so the wrapper shares them with the
                            // source map.
                            fieldIdValueEntries.add(new FielIdValueEntry(fieldIdValueEntry.getKey(), fieldIdValueEntry
                                    .getValue()));
                        }
                    }
                    mapEntries.add(mapEntry);
                }
                map.setMetadataEditIdValueList(mapEntries);
            }
        }

        return map;
    }
}
