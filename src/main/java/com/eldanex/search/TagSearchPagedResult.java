package com.eldanex.search;

import com.weldero.tag.TagData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Contains a page of search results of unique tags
 *
 */
@XmlRootElement(name = "TagSearchPagedResult")
public class TagSearchPagedResult implements Serializable {

	/**
	 * This id is fixed so serialized forms stay readable; change it only when a field change
	 * breaks compatibility.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * The tag list starts empty, but setTagList accepts null. The getter returns the stored list
     * itself.
     */
    private List<TagData> _tagList = new ArrayList<TagData>();
    /**
     * The hit count and the total are set separately. Nothing checks that the hit count matches
     * the tag list size or stays within the total. For example, with 45 tags in pages of 20, the
     * last page has a hit count of 5.
     */
    private long _hitCount = 0;
    private long _totalHitCount = 0;
    private long _offset = 0;

    /**
     * Returns the list of TagData
     * @return List of TagData
     */
    public List<TagData> getTagList() {
        return _tagList;
	}

    /**
     * Sets the list of TagData
     * @param tagList List of TagData
     */
    public void setTagList(List<TagData> tagList) {
        this._tagList = tagList;
	}

    /**
     * Returns the number of elements in the list
     * @return Number of elements in the list
     */
	public long getHitCount() {
        return _hitCount;
	}

    /**
     * Sets the number of elements in the list
     * @param hitCount The number of elements in the list
     */
	public void setHitCount(long hitCount) {
        this._hitCount = hitCount;
	}

    /**
     * Returns the total number of elements across all pages of results
     * @return The total number of elements across all pages of results
     */
	public long getTotalHitCount() {
        return _totalHitCount;
	}

    /**
     * Sets the total amount of elements across all pages
     * @param totalHitCount The total number of elements across all pages of results
     */
	public void setTotalHitCount(long totalHitCount) {
        this._totalHitCount = totalHitCount;
	}

    /**
     * Returns the offset of the current page
     * @return The offset of the current page
     */
	public long getOffset() {
        return _offset;
	}

    /**
     * Sets the offset of the current page
     * @param offset The offset of the current page
     */
	public void setOffset(long offset) {
        this._offset = offset;
	}
}
