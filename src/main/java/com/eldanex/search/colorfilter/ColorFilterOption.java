package com.eldanex.search.colorfilter;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A color option of the color filter: an id, a displayed label (ex: "Orange"), an rgb hex value (ex: "#f79646"),
 * a hue and a grayscale flag.
 */
@XmlRootElement( name = "ColorFilterOption", namespace = "http://www.eldanex.com/api/xsd" ) 
public class ColorFilterOption implements Serializable {

	private TeamsIdentifier _id = null;
	private String _label = null;
	private String _rgbHexValue = null;
	private Integer _hue = null;
	private boolean _isGrayScale = false;
		
	/**
	 * Default constructor
	 */
	public ColorFilterOption(){
		super();
	}
	
	/**
	 * Constructor initializing all attributes
	 *
	 * @param id the id
	 * @param label the label
	 * @param rgbHexValue the rgb hex value
	 * @param hue the hue
	 * @param isGrayScale the grayscale flag
	 */
	public ColorFilterOption(TeamsIdentifier id, String label, String rgbHexValue, Integer hue, boolean isGrayScale){
		super();
		this._id = id;
		this._label = label;
		this._rgbHexValue = rgbHexValue;
		this._hue = hue;
		this._isGrayScale = isGrayScale;
	}
	
	/**
	 * Return the id in TeamsIdentifier format
	 * 
	 * @return id
	 */
	public TeamsIdentifier getId() {
		return _id;
	}
	
	/**
	 * Sets the id
	 * 
	 * @param id the id
	 */
	public void setId( TeamsIdentifier id ) {
		this._id = id;
	}
	
	/**
	 * Return the label
	 * 
	 * @return the label
	 */
	public String getLabel() {
		return _label;
	}
	
	/**
	 * Sets the label
	 * 
	 * @param label the label
	 */
	public void setLabel( String label ) {
		this._label = label;
	}
	
	/**
	 * Return the rgb hex value
	 * 
	 * @return rgb hex value
	 */
	public String getRgbHexValue() {
		return _rgbHexValue;
	}
	
	/**
	 * Sets the rgb hex value
	 * 
	 * @param rgbHexValue the rgb hex value
	 */
	public void setRgbHexValue( String rgbHexValue ) {
		this._rgbHexValue = rgbHexValue;
	}
	
	/**
	 * Return the hue
	 * 
	 * @return hue
	 */
	public Integer getHue() {
		return _hue;
	}
	
	/**
	 * Sets the hue
	 * 
	 * @param hue the hue
	 */
	public void setHue( Integer hue ) {
		this._hue = hue;
	}
	
	/**
	 * Return true if grayscale option
	 * 
	 * @return grayscale option or not
	 */
	public boolean isGrayScale() {
		return _isGrayScale;
	}
	
	/**
	 * Sets the grayscale option
	 * 
	 * @param isGrayScale the flag
	 */
	public void setGrayScale( boolean isGrayScale ) {
		this._isGrayScale = isGrayScale;
	}
	
}
