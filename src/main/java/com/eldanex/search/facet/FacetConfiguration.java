package com.eldanex.search.facet;

import com.eldanex.entity.TeamsNumberIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Search Facet configuration object, composed of a group of field request
 */
@XmlRootElement(name = "FacetConfiguration",namespace = "http://www.eldanex.com/api/xsd")  
public class FacetConfiguration implements Serializable {
	
	private TeamsNumberIdentifier _id = null;
	private String _name = null;
	private String _description = null;
	private boolean _showColorFilter = true;
	private Long _defaultFacetsDisplayed = new Long(5); //5 by default
	private Long _defaultFacetValuesDisplayed = new Long(5); // 5 by default
	private Long _lockingSession = null;
	private String _facetValueOrder = "count"; //value order 'count' by default. Valid values are 'index' or 'count'
	private Long _facetValueLimit = new Long(100); //100 by default
	private Long _minFacetvalues = new Long(2); //2 by default
	private Long _minAssetCount = new Long(1); //1 by default
	private List<FacetFieldRequest> _facetFieldRequestList = new ArrayList<FacetFieldRequest>();
		
	/**
	 * Return the search facet configuration id
	 * 
	 * @return id
	 */
	public TeamsNumberIdentifier getId() {
		return _id;
	}
	
	/**
	 * Sets the id
	 * 
	 * @param id the id
	 */
	public void setId( TeamsNumberIdentifier id ) {
		this._id = id;
	}
	
	/**
	 * Returns the search facet configuration name
	 * 
	 * @return name
	 */
	public String getName() {
		return _name;
	}

	/**
	 * Sets the name
	 * 
	 * @param name the name
	 */
	public void setName( String name ) {
		this._name = name;
	}
	
	/**
	 * Returns the search facet configuration description
	 * 
	 * @return description
	 */
	public String getDescription() {
		return _description;
	}

	/**
	 * Sets the description
	 * 
	 * @param description the description
	 */
	public void setDescription( String description ) {
		this._description = description;
	}
	
	/**
	 * Return if color filter to be shown or not
	 * 
	 * @return to show or not
	 */
	public boolean isShowColorFilter() {
		return _showColorFilter;
	}

	/**
	 * Sets whether the color filter is shown
	 * 
	 * @param showColorFilter the flag
	 */
	public void setShowColorFilter( boolean showColorFilter ) {
		this._showColorFilter = showColorFilter;
	}
	
	/**
	 * Return number of top facets to display by default
	 * 
	 * @return number of top facet
	 */
	public Long getDefaultFacetsDisplayed() {
		return _defaultFacetsDisplayed;
	}

	/**
	 * Sets number of top facets to display by default
	 * 
	 * @param defaultFacetsDisplayed
	 */
	public void setDefaultFacetsDisplayed( Long defaultFacetsDisplayed ) {
		this._defaultFacetsDisplayed = defaultFacetsDisplayed;
	}
	
	/**
	 * Return number of top " Facet Values" to display by default
	 * 
	 * @return number of top facet values
	 */
	public Long getDefaultFacetValuesDisplayed() {
		return _defaultFacetValuesDisplayed;
	}

	/**
	 * Sets number of top "Facet Values" to display by default
	 * 
	 * @param defaultFacetValuesDisplayed
	 */
	public void setDefaultFacetValuesDisplayed( Long defaultFacetValuesDisplayed ) {
		this._defaultFacetValuesDisplayed = defaultFacetValuesDisplayed;
	}
	
	/**
	 * Return a String to indicate the value order
	 * 
	 * @return one of two possible values (index, count)
	 */
	public String getFacetValueOrder() {
		return _facetValueOrder;
	}

	/**
	 * Sets the value order
	 * 
	 * @param simpleFacetValueOrder
	 */
	public void setFacetValueOrder( String simpleFacetValueOrder ) {
		if( !simpleFacetValueOrder.equals("count") && !simpleFacetValueOrder.equals("index") ) {
			throw new IllegalArgumentException( "invalid simpleFacetValueOrder = " + simpleFacetValueOrder );
		}
		this._facetValueOrder = simpleFacetValueOrder;
	}
	
	/**
	 * Return the global limit for number of facets values
	 * 
	 * @return the global limit
	 */
	public Long getFacetValueLimit() {
		return _facetValueLimit;
	}

	/**
	 * Sets the global limit for number of facets values
	 * 
	 * @param facetValueLimit facet value limit
	 */
	public void setFacetValueLimit( Long facetValueLimit ) {
		this._facetValueLimit = facetValueLimit;
	}
	
	/**
	 * Return the minimum facet values for facet to be displayed or not
	 * 
	 * @return the minimum facet values
	 */
	public Long getMinFacetvalues() {
		return _minFacetvalues;
	}

	/**
	 * Sets the minimum facet values for facet to be displayed or not
	 * 
	 * @param minimumFacetValueCount minimum facet values
	 */
	public void setMinFacetvalues( Long minimumFacetValueCount ) {
		this._minFacetvalues = minimumFacetValueCount;
	}
	
	/**
	 * Return the minimum asset count for facet to be displayed or not
	 * 
	 * @return the minimum asset count
	 */
	public Long getMinAssetCount() {
		return _minAssetCount;
	}

	/**
	 * Sets the minimum asset count for facet to be displayed or not
	 * 
	 * @param minimumAssetCountValue minimum asset count
	 */
	public void setMinAssetCount( Long minimumAssetCountValue ) {
		this._minAssetCount = minimumAssetCountValue;
	}
	
	/**
	 * Returns the facet field request list
	 * 
	 * @return facetFieldRequestList the facet field request list
	 */
	public List<FacetFieldRequest> getFacetFieldRequestList() {
		return _facetFieldRequestList;
	}
	
	/**
	 * Sets the facet field request list
	 * 
	 * @param facetFieldRequestList the facet field request list
	 */
	public void setFacetFieldRequestList( List<FacetFieldRequest> facetFieldRequestList ) {
		this._facetFieldRequestList = facetFieldRequestList;
	}

	/**
	 * @return the locking session
	 */
	public Long getLockingSession() {
		return _lockingSession;
	}

	/**
	 * @param lockingSession the locking session
	 */
	public void setLockingSession( Long lockingSession ) {
		this._lockingSession = lockingSession;
	}
	
}
