package com.eldanex.asset.services;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.search.Search;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * This class holds one of four kinds of criteria, chosen by _criteriaMode. Only the members of the
 * current mode apply, and switching mode never clears the members of another mode, so toString()
 * and serialization still carry them.
 */
@XmlRootElement(name = "RetrieveAssetsCriteria")
public class RetrieveAssetsCriteria
        implements Serializable
{
    // -------------------------------------------------------------------------
    // Constants
    // -------------------------------------------------------------------------

    /**
     * Indicates processing of <code>_assetIds</code> array.
     */
    public static final int CRITERIA_MODE_ID = 0;

    /**
     * Indicates processing and retrieval of assets from result set using an
     * array of integers indicating each individual result set position.
     */
    public static final int CRITERIA_MODE_RESULT_SET_POSITIONS = 1;

    /**
     * Indicates processing and retrieval of assets from result set using
     * starting and ending positions indicating a range of positions.
     */
    public static final int CRITERIA_MODE_RESULT_SET_START_END_POS = 2;

    /**
     * Indicates processing of a <code>Search</code> object to be running within
     * the server.
     */
    public static final int CRITERIA_MODE_SEARCH = 3;

    // -------------------------------------------------------------------------
    // Instance Members
    // -------------------------------------------------------------------------

    /**
     * The AssetIdentifier array objects; only applicable if
     * <code>_criteriaMode = CRITERIA_MODE_ID</code>.
     */
    protected AssetIdentifier[] _assetIds;

    /**
     * Can be one of:
     * <ul>
     * <li><code>CRITERIA_MODE_ID</code>: indicates using the AssetIdentifier
     * array property.</li>
     * <li><code>CRITERIA_MODE_RESULT_SET_POSITIONS</code>: indicates using an
     * array of integers to indicate individual positions in the result set.</li>
     * <li><code>CRITERIA_MODE_RESULT_SET_START_END_POS</code>: indicates a
     * range of positions in the result set using start and end values.</li>
     * <li><code>CRITERIA_MODE_SEARCH</code>: indicates using a search object on
     * the server.</li>
     * </ul>
     */
    protected int _criteriaMode;

    /**
     * The result set id; only applicable if one of the following is true:
     * <ul>
     * <li><code>_criteriaMode = CRITERIA_MODE_RESULT_SET_POSITIONS</code>,</li>
     * <li><code>_criteriaMode = CRITERIA_MODE_RESULT_SET_START_END_POS</code>.</li>
     * </ul>
     */
    protected TeamsNumberIdentifier _resultSetId;

    /**
     * The result set positions to retrieve for _resultSetId; only applicable if
     * <code>_criteriaMode = CRITERIA_MODE_RESULT_SET_POSITIONS</code>.
     */
    protected int[] _resultSetPositions;

    /**
     * The result set starting position to retrieve for _resultSetId; only
     * applicable if <code>_criteriaMode = CRITERIA_MODE_RESULT_SET_START_END_POS</code>.
     */
    protected int _resultSetStartPos;

    /**
     * The result set ending position to retrieve for _resultSetId; only
     * applicable if <code>_criteriaMode = CRITERIA_MODE_RESULT_SET_START_END_POS</code>.
     */
    protected int _resultSetEndPos;

    /**
     * The search object; only applicable if
     * <code>_criteriaMode = CRITERIA_MODE_SEARCH</code>.
     */
    protected Search _search;

    /**
     * Indicates the maximum number of hits to return, or null for all matching
     * assets; only applicable if <code>_criteriaMode = CRITERIA_MODE_SEARCH</code>.
     */
    protected Integer _searchMaxHits;

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Default constructor.
     */
    public RetrieveAssetsCriteria()
    {
        // With no arguments, _criteriaMode is 0, which is CRITERIA_MODE_ID, and _assetIds is null
        // until set. A no-argument constructor is needed for JAXB binding.
        super();
    }

    /**
     * Constructs this object directly using given IDs for criteria.
     * 
     * @param assetIds
     *            The asset IDs to use in this criteria.
     */
    public RetrieveAssetsCriteria(AssetIdentifier[] assetIds)
    {
        super();

        // The caller's array is stored as is, so later changes to its elements show up in this
        // criteria.
        _assetIds = assetIds;
        _criteriaMode = CRITERIA_MODE_ID;
    }

    /**
     * Constructs this object directly using the specified asset for criteria.
     * 
     * @param assetId
     *            The Asset ID to use in this criteria.
     */
    public RetrieveAssetsCriteria(AssetIdentifier assetId)
    {
        super();

        // A null assetId throws NullPointerException here.
        _assetIds = assetId.asAssetIdArray();
        _criteriaMode = CRITERIA_MODE_ID;
    }

    // -------------------------------------------------------------------------
    // Object Methods
    // -------------------------------------------------------------------------

    public AssetIdentifier[] getAssetIds()
    {
        // The stored array itself is returned, so changes by the caller affect this criteria.
        return _assetIds;
    }

    /**
     * Sets the asset ids on this criteria.
     * 
     * @param assetIds
     *            Array of Asset IDs to put on this criteria.
     */
    public void setAssetIds(AssetIdentifier[] assetIds)
    {
        _assetIds = assetIds;
        // Setting ids always switches the mode to CRITERIA_MODE_ID, whatever mode was active
        // before.
        _criteriaMode = CRITERIA_MODE_ID;
    }

    /**
     * Returns the property that identifies which member of this class is
     * active.
     * 
     * @return The mode of this object. Can be one of:
     *         <ul>
     *         <li><code>CRITERIA_MODE_ID</code>: indicates using the
     *         AssetIdentifier array property.</li>
     *         <li><code>CRITERIA_MODE_RESULT_SET_POSITIONS</code>: indicates
     *         processing of individual positions in a result set.</li>
     *         <li><code>CRITERIA_MODE_RESULT_SET_START_END_POS</code>:
     *         indicates processing of a range of positions in a result set.</li>
     *         <li><code>CRITERIA_MODE_SEARCH</code>: indicates executing a
     *         search object on the server.</li>
     *         </ul>
     */
    public int getCriteriaMode()
    {
        return _criteriaMode;
    }

    /**
     * @param criteriaMode
     *            One of:
     *            <ul>
     *            <li><code>CRITERIA_MODE_ID</code>: indicates using the
     *            AssetIdentifier array property.</li>
     *            <li><code>CRITERIA_MODE_RESULT_SET_POSITIONS</code>:
     *            indicates processing of individual positions in a result
     *            set.</li>
     *            <li><code>CRITERIA_MODE_RESULT_SET_START_END_POS</code>:
     *            indicates processing of a range of positions in a result
     *            set.</li>
     *            <li><code>CRITERIA_MODE_SEARCH</code>: indicates executing a
     *            search object on the server.</li>
     *            </ul>
     * @see #CRITERIA_MODE_ID
     * @see #CRITERIA_MODE_RESULT_SET_POSITIONS
     * @see #CRITERIA_MODE_RESULT_SET_START_END_POS
     * @see #CRITERIA_MODE_SEARCH
     */
    public void setCriteriaMode(int criteriaMode)
    {
        // Any int is accepted here and no other member is touched. Callers must set the matching
        // members for the chosen mode themselves.
        _criteriaMode = criteriaMode;
    }

    /**
     * Returns the result set identifier to use for this criteria, applicable if
     * <code>_criteriaMode</code> is <code>CRITERIA_MODE_RESULT_SET_POSITIONS</code>
     * or <code>CRITERIA_MODE_RESULT_SET_START_END_POS</code>.
     * 
     * @return The result set ID to use for this criteria.
     * @see #CRITERIA_MODE_RESULT_SET_POSITIONS
     * @see #CRITERIA_MODE_RESULT_SET_START_END_POS
     */
    public TeamsNumberIdentifier getResultSetId()
    {
        return _resultSetId;
    }

    /**
     * Sets the result set identifier to use for this criteria, applicable if
     * <code>_criteriaMode</code> is <code>CRITERIA_MODE_RESULT_SET_POSITIONS</code>
     * or <code>CRITERIA_MODE_RESULT_SET_START_END_POS</code>.
     * 
     * @param resultSetId
     *            The result set ID to use for this criteria.
     * @see #CRITERIA_MODE_RESULT_SET_POSITIONS
     * @see #CRITERIA_MODE_RESULT_SET_START_END_POS
     */
    public void setResultSetId(TeamsNumberIdentifier resultSetId)
    {
        // This setter leaves the mode unchanged. Pair it with a position setter, or use
        // setResultSetInfo to set both in one call.
        _resultSetId = resultSetId;
    }

    /**
     * Returns the search object.
     * 
     * @return The search object, only applicable if
     *         <code>_criteriaMode = CRITERIA_MODE_SEARCH</code>.
     * @see #CRITERIA_MODE_SEARCH
     */
    public Search getSearch()
    {
        return _search;
    }

    /**
     * @param search
     *            The search object, only applicable if
     *            <code>_criteriaMode = CRITERIA_MODE_SEARCH</code>.
     * @see #CRITERIA_MODE_SEARCH
     */
    public void setSearch(Search search)
    {
        _search = search;
        // Switching to search mode leaves _searchMaxHits as it was, so a limit set earlier still
        // applies.
        _criteriaMode = CRITERIA_MODE_SEARCH;
    }

    /**
     * Returns array of result set positions; only applicable if
     * <code>_criteriaMode = CRITERIA_MODE_RESULT_SET_POSITIONS</code>.
     * 
     * @return The array of result set positions, applicable if
     *         <code>_criteriaMode = CRITERIA_MODE_RESULT_SET_POSITIONS</code>.
     * @see #CRITERIA_MODE_RESULT_SET_POSITIONS
     */
    public int[] getResultSetPositions()
    {
        return _resultSetPositions;
    }

    /**
     * Sets array of result set positions; only applicable if
     * <code>_criteriaMode = CRITERIA_MODE_RESULT_SET_POSITIONS</code>.
     * 
     * @param resultSetPositions
     *            The array of result set positions.
     * @see #CRITERIA_MODE_RESULT_SET_POSITIONS
     */
    public void setResultSetPositions(int[] resultSetPositions)
    {
        _resultSetPositions = resultSetPositions;
        // The result set id is not set here and must be set separately when the mode changes this
        // way.
        _criteriaMode = CRITERIA_MODE_RESULT_SET_POSITIONS;
    }

    /**
     * The result set starting position to retrieve for
     * {@link #getResultSetId()}; only applicable if
     * <code>_criteriaMode = CRITERIA_MODE_RESULT_SET_START_END_POS</code>.
     * 
     * @return The result set starting position to retrieve.
     * @see #CRITERIA_MODE_RESULT_SET_START_END_POS
     */
    public int getResultSetStartPosition()
    {
        return _resultSetStartPos;
    }

    /**
     * The result set starting position to retrieve for
     * {@link #getResultSetId()}; only applicable if
     * <code>_criteriaMode = CRITERIA_MODE_RESULT_SET_START_END_POS</code>.
     * 
     * @param resultSetStartPos
     *            The result set starting position to retrieve.
     * @see #CRITERIA_MODE_RESULT_SET_START_END_POS
     */
    public void setResultSetStartPosition(int resultSetStartPos)
    {
        _resultSetStartPos = resultSetStartPos;
        // Setting only the start switches the mode while the end keeps its previous value, which
        // is 0 if never set. Nothing checks that start does not exceed end.
        _criteriaMode = CRITERIA_MODE_RESULT_SET_START_END_POS;
    }

    /**
     * Returns the result set ending position to retrieve for
     * {@link #getResultSetId()}; only applicable if
     * <code>_criteriaMode = CRITERIA_MODE_RESULT_SET_START_END_POS</code>.
     * 
     * @return The result set ending position to retrieve.
     * @see #CRITERIA_MODE_RESULT_SET_START_END_POS
     */
    public int getResultSetEndPosition()
    {
        return _resultSetEndPos;
    }

    /**
     * Sets the result set ending position to retrieve for
     * {@link #getResultSetId()}; only applicable if
     * <code>_criteriaMode = CRITERIA_MODE_RESULT_SET_START_END_POS</code>.
     * 
     * @param resultSetEndPos
     *            The result set ending position to retrieve.
     * @see #CRITERIA_MODE_RESULT_SET_START_END_POS
     */
    public void setResultSetEndPosition(int resultSetEndPos)
    {
        _resultSetEndPos = resultSetEndPos;
        // Setting only the end switches the mode while the start keeps its previous value, which
        // is 0 if never set.
        _criteriaMode = CRITERIA_MODE_RESULT_SET_START_END_POS;
    }

    /**
     * Returns the maximum number of hits to return
     * <code>_criteriaMode = CRITERIA_MODE_SEARCH</code>.
     * 
     * @return The maximum number of hits to return or null for all matches.
     */
    public Integer getSearchMaxHits()
    {
        return _searchMaxHits;
    }

    /**
     * Sets the maximum number of hits to return
     * <code>_criteriaMode = CRITERIA_MODE_SEARCH</code>.
     * 
     * @param searchMaxHits
     *            The maximum number of hits to return or null for all matches.
     */
    public void setSearchMaxHits(Integer searchMaxHits)
    {
        // This setter leaves the mode unchanged, so it applies only once the mode is
        // CRITERIA_MODE_SEARCH.
        _searchMaxHits = searchMaxHits;
    }

    /**
     * Convenience method for setting result set information; sets
     * <code>_resultSetId</code> and <code>_resultSetPositions</code> setting
     * <code>_criteriaMode = CRITERIA_MODE_RESULT_SET_POSITIONS</code>.
     * 
     * @param resultSetId
     *            The result set id to use.
     * @param resultSetPositions
     *            The positions of this result set to retrieve.
     */
    public void setResultSetInfo(TeamsNumberIdentifier resultSetId,
            int[] resultSetPositions)
    {
        _resultSetId = resultSetId;
        _resultSetPositions = resultSetPositions;
        // All three assignments happen together, so the positions and their result set id cannot
        // get out of step.
        _criteriaMode = CRITERIA_MODE_RESULT_SET_POSITIONS;
    }

    /**
     * Convenience method for setting result set information; sets
     * <code>_resultSetId</code>, <code>_resultSetStartPos</code>, and
     * <code>_resultSetEndPos</code> setting
     * <code>_criteriaMode = CRITERIA_MODE_RESULT_SET_START_END_POS</code>.
     * 
     * @param resultSetId
     *            The result set id to use.
     * @param resultSetStartPos
     *            The starting position in the result set to retrieve.
     * @param resultSetEndPos
     *            The ending position in the result set to retrieve.
     */
    public void setResultSetInfo(TeamsNumberIdentifier resultSetId,
            int resultSetStartPos, int resultSetEndPos)
    {
        _resultSetId = resultSetId;
        _resultSetStartPos = resultSetStartPos;
        _resultSetEndPos = resultSetEndPos;
        // Start and end are stored as given, with no check on their order or range.
        _criteriaMode = CRITERIA_MODE_RESULT_SET_START_END_POS;
    }

    /**
     * Convenience method for setting search information; sets
     * <code>_search</code> and <code>_searchMaxHits</code> setting
     * <code>_criteriaMode = CRITERIA_MODE_SEARCH</code>.
     * 
     * @param search
     *            The search object to use.
     * @param maxHits
     *            The maximum number of hits to return
     * @see #getSearchMaxHits()
     */
    public void setSearchInfo(Search search, Integer maxHits)
    {
        _search = search;
        _searchMaxHits = maxHits;
        // A null maxHits means all matching assets are returned.
        _criteriaMode = CRITERIA_MODE_SEARCH;
    }

    @Override
    public String toString()
    {
        // The reflection output lists every field, including those of inactive modes.
        return ToStringBuilder.reflectionToString(this,
                CommonToStringStyle.getStyle());
    }
}
