package com.eldanex.search.colorfilter;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * Color filter of a search, identified by the selected color id
 */
public class SearchColorFilter implements Serializable {

	private TeamsIdentifier colorId = null;

	/**
	 * Default constructor
	 */
	public SearchColorFilter(){
		super();
	}
	
	/**
	 * One argument constructor for the initialization of the colorId attribute
	 *
	 * @param colorId the color id
	 */
	public SearchColorFilter(TeamsIdentifier colorId){
		super();
		this.colorId = colorId;
	}

	/**
	 * Return the color id
	 * 
	 * @return colorId
	 */
	public TeamsIdentifier getColorId() {
		return colorId;
	}

	/**
	 * Sets the color id
	 * 
	 * @param colorId the color id
	 */
	public void setColorId( TeamsIdentifier colorId ) {
		this.colorId = colorId;
	}

}
