package com.eldanex.branding;

import java.io.Serializable;
import java.util.Map;

/**
 * Holds the colours, images and extra maps of one branding as plain properties. Every field starts
 * as null and no setter checks its input, so readers must cope with null for anything never set.
 * Being Serializable, an instance only serializes if both maps, and every key and value in them,
 * are serializable too.
 */
public class BasicBrandConfiguration implements Serializable 
{
	private String _primaryColor;
	private String _primaryLightColor;
	private String _primaryDarkColor;
	private String _primaryTextColor;
	private String _secondaryColor;
	private String _secondaryLightColor;
	private String _secondaryDarkColor;
	private String _secondaryTextColor;
	private String _bgColor;
	private String _bgSurfaceColor;
	private String _bgTextColor;
	private String _grey200Color;
	private String _grey300Color;
	private String _grey400Color;
	private String _grey500Color;
	/**
	 * Each image has its name and its bytes in separate fields set by separate calls. Nothing here
	 * keeps a name paired with its bytes, so clearing one leaves the other in place.
	 */
	private String _homescreenBgName;
	/**
	 * Image fields keep the very array passed to the setter, not a copy. Later writes to that
	 * array show through the getter, and the reverse.
	 */
	private byte[] _homescreenBg;
	private String _homescreenDefaultColor;
	private String _heroImageName;
	private byte[] _heroImage;
	private String _headerLogoName;
	private byte[] _headerLogo;
	private String _headerBgColor;
	/**
	 * Raw maps: key and value types are not enforced here, so readers must cast each entry and
	 * handle whatever types the writer stored.
	 */
	private Map _extendedBrandConfigurations;
	private Map _notificationBrandConfigurations;

	/**
	 * Leaves every field null until the setters are called.
	 */
	public BasicBrandConfiguration()
	{
	}

	/**
	 * @return the primaryColor
	 */
	public String getPrimaryColor() 
	{
		return _primaryColor;
	}

	/**
	 * @param primaryColor the primaryColor to set
	 */
	public void setPrimaryColor(String primaryColor) 
	{
		this._primaryColor = primaryColor;
	}

	/**
	 * @return the primaryLightColor
	 */
	public String getPrimaryLightColor() 
	{
		return _primaryLightColor;
	}

	/**
	 * @param primaryLightColor the primaryLightColor to set
	 */
	public void setPrimaryLightColor(String primaryLightColor) 
	{
		this._primaryLightColor = primaryLightColor;
	}

	/**
	 * @return the primaryDarkColor
	 */
	public String getPrimaryDarkColor() 
	{
		return _primaryDarkColor;
	}

	/**
	 * @param primaryDarkColor the primaryDarkColor to set
	 */
	public void setPrimaryDarkColor(String primaryDarkColor) 
	{
		this._primaryDarkColor = primaryDarkColor;
	}

	/**
	 * @return the primaryTextColor
	 */
	public String getPrimaryTextColor() 
	{
		return _primaryTextColor;
	}

	/**
	 * @param primaryTextColor the primaryTextColor to set
	 */
	public void setPrimaryTextColor(String primaryTextColor) 
	{
		this._primaryTextColor = primaryTextColor;
	}

	/**
	 * @return the secondaryColor
	 */
	public String getSecondaryColor() 
	{
		return _secondaryColor;
	}

	/**
	 * @param secondaryColor the secondaryColor to set
	 */
	public void setSecondaryColor(String secondaryColor) 
	{
		this._secondaryColor = secondaryColor;
	}

	/**
	 * @return the secondaryLightColor
	 */
	public String getSecondaryLightColor() 
	{
		return _secondaryLightColor;
	}

	/**
	 * @param secondaryLightColor the secondaryLightColor to set
	 */
	public void setSecondaryLightColor(String secondaryLightColor) 
	{
		this._secondaryLightColor = secondaryLightColor;
	}

	/**
	 * @return the secondaryDarkColor
	 */
	public String getSecondaryDarkColor() 
	{
		return _secondaryDarkColor;
	}

	/**
	 * @param secondaryDarkColor the secondaryDarkColor to set
	 */
	public void setSecondaryDarkColor(String secondaryDarkColor) 
	{
		this._secondaryDarkColor = secondaryDarkColor;
	}

	/**
	 * @return the secondaryTextColor
	 */
	public String getSecondaryTextColor() 
	{
		return _secondaryTextColor;
	}

	/**
	 * @param secondaryTextColor the secondaryTextColor to set
	 */
	public void setSecondaryTextColor(String secondaryTextColor) 
	{
		this._secondaryTextColor = secondaryTextColor;
	}

	/**
	 * @return the bgColor
	 */
	public String getBgColor() 
	{
		return _bgColor;
	}

	/**
	 * @param bgColor the bgColor to set
	 */
	public void setBgColor(String bgColor) 
	{
		this._bgColor = bgColor;
	}

	/**
	 * @return the bgSurfaceColor
	 */
	public String getBgSurfaceColor() 
	{
		return _bgSurfaceColor;
	}

	/**
	 * @param bgSurfaceColor the bgSurfaceColor to set
	 */
	public void setBgSurfaceColor(String bgSurfaceColor) 
	{
		this._bgSurfaceColor = bgSurfaceColor;
	}

	/**
	 * @return the bgTextColor
	 */
	public String getBgTextColor() 
	{
		return _bgTextColor;
	}

	/**
	 * @param bgTextColor the bgTextColor to set
	 */
	public void setBgTextColor(String bgTextColor) 
	{
		this._bgTextColor = bgTextColor;
	}

	/**
	 * @return the grey200Color
	 */
	public String getGrey200Color() 
	{
		return _grey200Color;
	}

	/**
	 * @param grey200Color the grey200Color to set
	 */
	public void setGrey200Color(String grey200Color) 
	{
		this._grey200Color = grey200Color;
	}

	/**
	 * @return the grey300Color
	 */
	public String getGrey300Color() 
	{
		return _grey300Color;
	}

	/**
	 * @param grey300Color the grey300Color to set
	 */
	public void setGrey300Color(String grey300Color) 
	{
		this._grey300Color = grey300Color;
	}

	/**
	 * @return the grey400Color
	 */
	public String getGrey400Color() 
	{
		return _grey400Color;
	}

	/**
	 * @param grey400Color the grey400Color to set
	 */
	public void setGrey400Color(String grey400Color) 
	{
		this._grey400Color = grey400Color;
	}

	/**
	 * @return the grey500Color
	 */
	public String getGrey500Color() 
	{
		return _grey500Color;
	}

	/**
	 * @param grey500Color the grey500Color to set
	 */
	public void setGrey500Color(String grey500Color) 
	{
		this._grey500Color = grey500Color;
	}

	/**
	 * @return the homescreenBgName
	 */
	public String getHomescreenBgName() 
	{
		return _homescreenBgName;
	}

	/**
	 * @param homescreenBgName the homescreenBgName to set
	 */
	public void setHomescreenBgName(String homescreenBgName) 
	{
		this._homescreenBgName = homescreenBgName;
	}

	/**
	 * @return the homescreenBg
	 */
	public byte[] getHomescreenBg() 
	{
		// Returns the stored array itself, so changing its contents changes this configuration.
		return _homescreenBg;
	}

	/**
	 * @return the homescreenDefaultColor
	 */
	public String getHomescreenDefaultColor() 
	{
		return _homescreenDefaultColor;
	}

	/**
	 * @param homescreenDefaultColor the homescreenDefaultColor to set
	 */
	public void setHomescreenDefaultColor(String homescreenDefaultColor) 
	{
		this._homescreenDefaultColor = homescreenDefaultColor;
	}

	/**
	 * Stores the reference as given; passing null clears the home screen image but not its name.
	 */
	public void setHomescreenBg(byte[] homescreenBg) 
	{
		this._homescreenBg = homescreenBg;
	}

	/**
	 * @return the heroImageName
	 */
	public String getHeroImageName() 
	{
		return _heroImageName;
	}

	/**
	 * @param heroImageName the heroImageName to set
	 */
	public void setHeroImageName(String heroImageName) 
	{
		this._heroImageName = heroImageName;
	}

	/**
	 * @return the heroImage
	 */
	public byte[] getHeroImage() 
	{
		return _heroImage;
	}

	/**
	 * @param heroImage the heroImage to set
	 */
	public void setHeroImage(byte[] heroImage) 
	{
		this._heroImage = heroImage;
	}

	/**
	 * @return the headerLogoName
	 */
	public String getHeaderLogoName() 
	{
		return _headerLogoName;
	}

	/**
	 * @param headerLogoName the headerLogoName to set
	 */
	public void setHeaderLogoName(String headerLogoName) 
	{
		this._headerLogoName = headerLogoName;
	}

	/**
	 * @return the headerLogo
	 */
	public byte[] getHeaderLogo() 
	{
		return _headerLogo;
	}

	/**
	 * @param headerLogo the headerLogo to set
	 */
	public void setHeaderLogo(byte[] headerLogo) 
	{
		this._headerLogo = headerLogo;
	}

	/**
	 * @return the headerBgColor
	 */
	public String getHeaderBgColor() 
	{
		return _headerBgColor;
	}

	/**
	 * @param headerBgColor the headerBgColor to set
	 */
	public void setHeaderBgColor(String headerBgColor) 
	{
		this._headerBgColor = headerBgColor;
	}

	/**
	 * @return the extendedBrandConfigurations
	 */
	public Map getExtendedBrandConfigurations() 
	{
		// Returns the held map itself, so entries added or removed through it change this
		// configuration.
		return _extendedBrandConfigurations;
	}

	/**
	 * @param extendedBrandConfigurations the extendedBrandConfigurations to set
	 */
	public void setExtendedBrandConfigurations(Map extendedBrandConfigurations) 
	{
		this._extendedBrandConfigurations = extendedBrandConfigurations;
	}

	/**
	 * @return the notificationBrandConfigurations
	 */
	public Map getNotificationBrandConfigurations() 
	{
		return _notificationBrandConfigurations;
	}

	/**
	 * @param notificationBrandConfigurations the notificationBrandConfigurations to set
	 */
	public void setNotificationBrandConfigurations(Map notificationBrandConfigurations) 
	{
		this._notificationBrandConfigurations = notificationBrandConfigurations;
	}
	
}
