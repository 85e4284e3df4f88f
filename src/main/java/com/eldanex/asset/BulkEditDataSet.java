/*
 * Holds one edit applied across a list of assets: metadata edits grouped by section, links to
 * append or remove, and link types to remove. Both nested sections extend EditDataSet.EditSection
 * and pass their edit mode to it. LinkSection has no setters, so its arrays can be set only
 * through its constructors, and each of those constructors fills just one of the two arrays.
 */
package com.eldanex.asset;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.links.Link;
import com.eldanex.links.LinkIdentifier;

import java.util.List;
import java.util.Map;

/**
 * This object contains the edits to be done to the metadata, links and link
 * types of a list of assets.
 * 
 * 
 */
public class BulkEditDataSet extends EditDataSet {

    /**
     * These constants are the keys of the metadata map, which sorts metadata edits into append,
     * miscellaneous-edit and empty sections.
     */
    public enum METADATA_SECTION_ID {
        METADATA_APPEND_SECTION, METADATA_MISC_EDIT_SECTION, METADATA_EMPTY_SECTION
    }

    /**
     * The section lists hold untyped objects, so nothing here checks what each section's entries
     * are.
     */
    private Map<METADATA_SECTION_ID, List<Object>> metadata;

    private List<AssetIdentifier> assetIdentifierList = null;

    private LinkSection links;

    private LinkTypeSection linkTypes;

    public Map<METADATA_SECTION_ID, List<Object>> getMetadata() {
        return metadata;
    }

    public void setMetadata(Map<METADATA_SECTION_ID, List<Object>> metadata) {
        this.metadata = metadata;
    }

    public List<AssetIdentifier> getAssetIdentifierList() {
        return assetIdentifierList;
    }

    public void setAssetIdentifierList(List<AssetIdentifier> assetIdentifierList) {
        this.assetIdentifierList = assetIdentifierList;
    }

    public LinkSection getLinks() {
        return links;
    }

    public void setLinks(LinkSection links) {
        this.links = links;
    }

    public LinkTypeSection getLinkTypes() {
        return linkTypes;
    }

    public void setLinkTypes(LinkTypeSection linkTypes) {
        this.linkTypes = linkTypes;
    }

    public static class LinkSection extends EditDataSet.EditSection {
        /**
         * list of link identifiers to be removed from the assets
         */

        private LinkIdentifier[] linksToBeRemoved;

        /**
         * Links to add to the assets; this array is filled only by the constructor that takes a
         * Link array.
         */
        private Link[] linksToBeAppended;

        public LinkSection() {
            super();
        }

        /**
         * Sets only the removal array, so getLinksToBeAppended returns null for a section built
         * this way.
         */
        public LinkSection(EDIT_MODE editMode, LinkIdentifier[] linksToBeRemoved) {
            super(editMode);
            this.linksToBeRemoved = linksToBeRemoved;
        }

        /**
         * The counterpart constructor sets only the append array and leaves linksToBeRemoved null.
         */
        public LinkSection(EDIT_MODE editMode, Link[] linksToBeAppended) {
            super(editMode);
            this.linksToBeAppended = linksToBeAppended;
        }

        public LinkIdentifier[] getLinksToBeRemoved() {
            return linksToBeRemoved;
        }

        public Link[] getLinksToBeAppended() {
            return linksToBeAppended;
        }

    }

    public static class LinkTypeSection extends EditDataSet.EditSection {

        /**
         * Identifiers of the link types to strip from the assets; unlike LinkSection, this section
         * also has a setter for the array.
         */
        private TeamsIdentifier[] linkTypesToBeRemoved;

        public LinkTypeSection() {
            super();
        }

        public LinkTypeSection(EDIT_MODE editMode, TeamsIdentifier[] linkTypesToBeRemoved) {
            super(editMode);
            this.linkTypesToBeRemoved = linkTypesToBeRemoved;
        }

        public TeamsIdentifier[] getLinkTypesToBeRemoved() {
            return linkTypesToBeRemoved;
        }

        public void setLinkTypesToBeRemoved(TeamsIdentifier[] linkTypesToBeRemoved) {
            this.linkTypesToBeRemoved = linkTypesToBeRemoved;
        }
    }
}
