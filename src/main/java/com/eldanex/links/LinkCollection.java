package com.eldanex.links;

import com.eldanex.entity.TeamsIdentifier;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * This class represents the links for a given source as both a list of links
 * emanating from the source and a list of links that have the source as a
 * destination.
 * 
 */
public class LinkCollection implements Serializable {
    /**
     * Links are bucketed by link type id in two maps: those whose source equals _sourceId, and all
     * others. Each map stays null until the first link for that direction arrives, and the getters
     * treat null and empty differently.
     */
    protected TeamsIdentifier _sourceId;
    protected HashMap<TeamsIdentifier, List<Link>> _linkTypeIdToLinkFromSourceLinksMap;
    protected HashMap<TeamsIdentifier, List<Link>> _linkTypeIdToLinkToSourceLinksMap;

    /**
     * Constructor
     */
    protected LinkCollection() {
        super();
    }

    /**
     * Construct a link collection with the given source id.
     * 
     * @param sourceId
     *            TeamsIdentifier
     */
    public LinkCollection(TeamsIdentifier sourceId) {
        _sourceId = sourceId;
    }

    /**
     * Get the source for the links read here.
     * 
     * @return TeamsIdentifier
     */
    public TeamsIdentifier getSourceId() {
        return _sourceId;
    }

    /**
     * Add the single link to the collection. This method will recognize if the
     * link is meant for the "from" source or the "to" source.
     * 
     * @param link
     *            Link
     * @exception IllegalArgumentException
     *                - if the link is null.
     */
    public void addLink(Link link) {
        if (link == null) {
            throw new IllegalArgumentException("Cannot add null link."); //$NON-NLS-1$
        }
        // _sourceId must be set before adding, or equals throws NullPointerException. A link with
        // a different source is filed as a to-source link without checking that its destination is
        // _sourceId.
        if (_sourceId.equals(link.getLinkSourceId())) {
            addFromSourceLink(link);
        } else {
            addToSourceLink(link);
        }
    }

    /**
     * Adds all the links in the Collection.
     * 
     * @param links
     *            Collection
     */
    public void addLinks(Collection<Link> links) {
        // A null collection is ignored. A null element throws IllegalArgumentException from
        // addLink, and the elements before it stay added.
        if (links == null) {
            return;
        }
        Iterator<Link> linkIterator = links.iterator();
        while (linkIterator.hasNext()) {
            addLink(linkIterator.next());
        }
    }

    /**
     * Appends without a duplicate check, so adding the same link twice stores it twice and
     * getLinks returns it twice.
     */
    private void addFromSourceLink(Link link) {
        if (_linkTypeIdToLinkFromSourceLinksMap == null) {
            _linkTypeIdToLinkFromSourceLinksMap = new HashMap<TeamsIdentifier, List<Link>>();
            // Seeding the first type's list here lets the lookup below find it. Later types fall
            // through to the null branch.
            _linkTypeIdToLinkFromSourceLinksMap.put(link.getLinkTypeId(),
                    new ArrayList<Link>());
        }
        List<Link> links = _linkTypeIdToLinkFromSourceLinksMap.get(link
                .getLinkTypeId());
        if (links == null) {
            _linkTypeIdToLinkFromSourceLinksMap.put(link.getLinkTypeId(),
                    new ArrayList<Link>());
            links = _linkTypeIdToLinkFromSourceLinksMap.get(link
                    .getLinkTypeId());
        }
        links.add(link);
    }

    /**
     * Same bucketing as addFromSourceLink, for the to-source map.
     */
    private void addToSourceLink(Link link) {
        if (_linkTypeIdToLinkToSourceLinksMap == null) {
            _linkTypeIdToLinkToSourceLinksMap = new HashMap<TeamsIdentifier, List<Link>>();
            _linkTypeIdToLinkToSourceLinksMap.put(link.getLinkTypeId(),
                    new ArrayList<Link>());
        }
        List<Link> links = _linkTypeIdToLinkToSourceLinksMap.get(link
                .getLinkTypeId());
        if (links == null) {
            _linkTypeIdToLinkToSourceLinksMap.put(link.getLinkTypeId(),
                    new ArrayList<Link>());
            links = _linkTypeIdToLinkToSourceLinksMap.get(link
                    .getLinkTypeId());
        }
        links.add(link);
    }

    /**
     * Clear out all the links in this collection.
     */
    public void clear() {
        // Empties the maps but keeps them, so afterwards the bulk getters return empty arrays
        // instead of null.
        if (_linkTypeIdToLinkFromSourceLinksMap != null) {
            _linkTypeIdToLinkFromSourceLinksMap.clear();
        }
        if (_linkTypeIdToLinkToSourceLinksMap != null) {
            _linkTypeIdToLinkToSourceLinksMap.clear();
        }
    }

    /**
     * Get a set of all the unique link type Ids by which links are currently
     * stored for those in which the source is the "from" in the link.
     * 
     * @return Set
     */
    @XmlTransient
    @Hidden
    public Set<TeamsIdentifier> getLinkTypeIdSetForLinksFromSource() {
        if (_linkTypeIdToLinkFromSourceLinksMap == null) {
            return Collections.<TeamsIdentifier> emptySet();
        }
        // Returns the map's live key set, so removing a key from it drops that type's links from
        // the collection.
        return _linkTypeIdToLinkFromSourceLinksMap.keySet();
    }

    /**
     * Get a set of all the unique link type Ids by which links are currently
     * stored for those in which the source is the "to" in the link.
     * 
     * @return Set
     */
    @XmlTransient
    @Hidden
    public Set<TeamsIdentifier> getLinkTypeIdSetForLinksToSource() {
        if (_linkTypeIdToLinkToSourceLinksMap == null) {
            return Collections.<TeamsIdentifier> emptySet();
        }
        return _linkTypeIdToLinkToSourceLinksMap.keySet();
    }

    /**
     * Whether the collection contains from source links.
     * 
     * @return boolean
     */
    public boolean containsLinksFromSource() {
        return _linkTypeIdToLinkFromSourceLinksMap != null
                && !_linkTypeIdToLinkFromSourceLinksMap.isEmpty();
    }

    /**
     * Whether the collection contains to source links.
     * 
     * @return boolean
     */
    public boolean containsLinksToSource() {
        return _linkTypeIdToLinkToSourceLinksMap != null
                && !_linkTypeIdToLinkToSourceLinksMap.isEmpty();
    }

    /**
     * Gets all the links (of any link type) for which the collection's source
     * is the "from" in the link.
     * 
     * @return Link[]
     */
    @XmlTransient
    @Hidden
    public Link[] getAllLinksFromSource() {
        // null only when no from-source link was ever added. After clear() this returns an empty
        // array.
        if (_linkTypeIdToLinkFromSourceLinksMap == null) {
            return null;
        }
        ArrayList<Link> linkList = new ArrayList<Link>();
        Iterator<List<Link>> linkArrays = _linkTypeIdToLinkFromSourceLinksMap
                .values().iterator();
        while (linkArrays.hasNext()) {
            linkList.addAll(linkArrays.next());
        }
        return linkList.toArray(new Link[linkList.size()]);
    }

    /**
     * Gets all the links (of any link type) for which the collection's source
     * is the "to" in the link.
     * 
     * @return Link[]
     */
    @XmlTransient
    @Hidden
    public Link[] getAllLinksToSource() {
        if (_linkTypeIdToLinkToSourceLinksMap == null) {
            return null;
        }
        ArrayList<Link> linkList = new ArrayList<Link>();
        Iterator<List<Link>> linkArrays = _linkTypeIdToLinkToSourceLinksMap
                .values().iterator();
        while (linkArrays.hasNext()) {
            linkList.addAll(linkArrays.next());
        }
        return linkList.toArray(new Link[linkList.size()]);
    }

    /**
     * Get the links for the given link type from those for which this
     * collection's source is the "from" in the link.
     * 
     * @param typeId
     *            link type
     * @return Link[] - (which may be null or non-existent)
     */
    public Link[] getLinksFromSourceForLinkType(TeamsIdentifier typeId) {
        // null, not an empty array, when the type has no bucket, so callers must check.
        Link[] ret = null;
        if (_linkTypeIdToLinkFromSourceLinksMap != null) {
            List<Link> links = _linkTypeIdToLinkFromSourceLinksMap.get(typeId);
            if (links != null) {
                // The array is a fresh copy, so changing it does not touch the stored list.
                ret = links.toArray(new Link[links.size()]);
            }
        }
        return ret;
    }

    /**
     * Get the links for the given link type from those for which this
     * collection's source is the "to" in the link.
     * 
     * @param typeId
     *            link type
     * @return Link[] - (which may be null or non-existent)
     */
    public Link[] getLinksToSourceForLinkType(TeamsIdentifier typeId) {
        Link[] ret = null;
        if (_linkTypeIdToLinkToSourceLinksMap != null) {
            List<Link> links = _linkTypeIdToLinkToSourceLinksMap.get(typeId);
            if (links != null) {
                ret = links.toArray(new Link[links.size()]);
            }
        }
        return ret;
    }

    /**
     * Determine whether this collection is empty of links from or to source.
     * 
     * @return boolean
     */
    @XmlTransient
    @Hidden
    public boolean isEmpty() {
        // True both for a collection never filled and for one emptied by clear().
        return ((_linkTypeIdToLinkFromSourceLinksMap == null || _linkTypeIdToLinkFromSourceLinksMap
                .isEmpty()) && (_linkTypeIdToLinkToSourceLinksMap == null || _linkTypeIdToLinkToSourceLinksMap
                .isEmpty()));
    }

    /**
     * Set the source id for the collection.
     * 
     * @param sourceId
     *            TeamsIdentifier
     */
    @XmlElement(required = true)
    public void setSourceId(TeamsIdentifier sourceId) {
        // Links already stored are not refiled when the source id changes.
        _sourceId = sourceId;
    }

    /**
     * Return whether the destination id given and the link type id form a
     * unique link in this collection for links with the source as the key. If
     * the destination is found within the list stored for the link type in this
     * collection, that returns as true, else it returns false.
     * 
     * @param destId
     *            TeamsIdentifier - the destination id
     * @param linkTypeId
     *            TeamsIdentifier the link type id for the link with the
     *            destination.
     * @return boolean true if this combination already exists in the collection
     *         of from links.
     */
    public boolean containsLinkFromSource(TeamsIdentifier destId,
            TeamsIdentifier linkTypeId) {
        boolean foundLink = false;
        if (_linkTypeIdToLinkFromSourceLinksMap != null) {
            List<Link> linkList = _linkTypeIdToLinkFromSourceLinksMap
                    .get(linkTypeId);
            if (linkList != null) {
                Link link;
                // Linear scan of one type's bucket. A link with a null destination id throws
                // NullPointerException here.
                for (Iterator it = linkList.iterator(); it.hasNext();) {
                    link = (Link) it.next();
                    if (link.getLinkDestinationId().equals(destId)) {
                        foundLink = true;
                        break;
                    }
                }
            }
        }
        return foundLink;
    }

    /**
     * Return whether the given id and the link type id form a link in this
     * collection for links with the collection's source as the destination. If
     * the id is found as the source of a link within the list stored for the
     * link type in this collection, that returns as true, else it returns false.
     * 
     * @param destId
     *            TeamsIdentifier - the id of the link's source
     * @param linkTypeId
     *            TeamsIdentifier the link type id for the link.
     * @return boolean true if this combination already exists in the collection
     *         of to links.
     */
    public boolean containsLinkToSource(TeamsIdentifier destId,
            TeamsIdentifier linkTypeId) {
        boolean foundLink = false;
        if (_linkTypeIdToLinkToSourceLinksMap != null) {
            List<Link> linkList = _linkTypeIdToLinkToSourceLinksMap
                    .get(linkTypeId);
            if (linkList != null) {
                Link link;
                for (Iterator it = linkList.iterator(); it.hasNext();) {
                    link = (Link) it.next();
                    // These links point at the collection's source, so the given id is matched
                    // against each link's source.
                    if (link.getLinkSourceId().equals(destId)) {
                        foundLink = true;
                        break;
                    }
                }
            }
        }
        return foundLink;
    }

    /**
     * Get the complete array of links for the object from both the source to
     * destination and the destination to source link maps.
     * 
     * @return Link[]
     */
    public Link[] getLinks() {
        // From-source links come first, then to-source links. Order within each part follows
        // HashMap iteration and is not stable.
        ArrayList<Link> linkList = new ArrayList<Link>();
        if (_linkTypeIdToLinkFromSourceLinksMap != null) {
            for (List<Link> links : _linkTypeIdToLinkFromSourceLinksMap
                    .values()) {
                linkList.addAll(links);
            }
        }
        if (_linkTypeIdToLinkToSourceLinksMap != null) {
            for (List<Link> links : _linkTypeIdToLinkToSourceLinksMap.values()) {
                linkList.addAll(links);
            }
        }
        return linkList.toArray(new Link[linkList.size()]);
    }

    /**
     * Clears out local collections and sets the links for this collection.
     * 
     * @param links
     *            Link[]
     */
    public void setLinks(Link[] links) {
        // Existing maps are cleared, not replaced. A null array leaves the collection empty. A
        // null element throws after the earlier elements were added.
        if (_linkTypeIdToLinkFromSourceLinksMap != null) {
            _linkTypeIdToLinkFromSourceLinksMap.clear();
        }
        if (_linkTypeIdToLinkToSourceLinksMap != null) {
            _linkTypeIdToLinkToSourceLinksMap.clear();
        }
        if (links != null) {
            for (int i = 0; i < links.length; i++) {
                addLink(links[i]);
            }
        }
    }

}
