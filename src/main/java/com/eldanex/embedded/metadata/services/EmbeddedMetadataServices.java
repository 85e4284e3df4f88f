/*
 * Forwards four reads of embedded metadata settings to the bean through BaseServices. Each method
 * builds an Object[] in the bean's parameter order, passes it with the method name string to
 * executeEjbMethod, and casts the result to the list type it declares. The single instance is
 * created when the class loads and is returned by getInstance.
 */
package com.eldanex.embedded.metadata.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.embedded.metadata.EXIFCustomEmbeddedMetadataConfiguration;
import com.eldanex.embedded.metadata.EmbeddedMetadataConfiguration;
import com.eldanex.embedded.metadata.IPTCCustomEmbeddedMetadataConfiguration;
import com.eldanex.embedded.metadata.XMPCustomEmbeddedMetadataConfiguration;
import com.eldanex.embedded.metadata.interfaces.EmbeddedMetadataService;
import com.eldanex.embedded.metadata.interfaces.EmbeddedMetadataServiceLocal;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Client facade over the embedded metadata EJB: the tag-to-field mappings and the custom EXIF,
 * IPTC and XMP tags.
 */
public class EmbeddedMetadataServices extends BaseServices
{
	private static final EmbeddedMetadataServices _instance = new EmbeddedMetadataServices();

	private EmbeddedMetadataServices()
	{
		// Supplies the local and remote views whose method names the strings below must match.
		super(EmbeddedMetadataServiceLocal.class, EmbeddedMetadataService.class);
	}

	public static final EmbeddedMetadataServices getInstance()
	{
		return _instance;
	}

	/**
	 * The mappings of the tag mode (READ or WRITE); null gives those of every mode.
	 */
	@SuppressWarnings("unchecked")
	public List<EmbeddedMetadataConfiguration> retrieveEmbeddedMetadataConfigurations(String tagMode,
			SecuritySession session) throws BaseTeamsException
	{
		// tagMode is placed first even when it is null, so the array always has two slots in the
		// declared order.
		Object[] params = { tagMode, session };
		return (List<EmbeddedMetadataConfiguration>) super.executeEjbMethod(
				"retrieveEmbeddedMetadataConfigurations", params);
	}

	@SuppressWarnings("unchecked")
	public List<EXIFCustomEmbeddedMetadataConfiguration> retrieveEXIFCustomEmbeddedMetadataConfigurations(
			SecuritySession session) throws BaseTeamsException
	{
		// The array has one element, since this bean method takes only the session.
		Object[] params = { session };
		// The unchecked cast trusts the bean to return EXIF tag objects; a wrong element type
		// shows only when an element is read.
		return (List<EXIFCustomEmbeddedMetadataConfiguration>) super.executeEjbMethod(
				"retrieveEXIFCustomEmbeddedMetadataConfigurations", params);
	}

	@SuppressWarnings("unchecked")
	public List<IPTCCustomEmbeddedMetadataConfiguration> retrieveIPTCCustomEmbeddedMetadataConfigurations(
			SecuritySession session) throws BaseTeamsException
	{
		Object[] params = { session };
		return (List<IPTCCustomEmbeddedMetadataConfiguration>) super.executeEjbMethod(
				"retrieveIPTCCustomEmbeddedMetadataConfigurations", params);
	}

	@SuppressWarnings("unchecked")
	public List<XMPCustomEmbeddedMetadataConfiguration> retrieveXMPCustomEmbeddedMetadataConfigurations(
			SecuritySession session) throws BaseTeamsException
	{
		Object[] params = { session };
		return (List<XMPCustomEmbeddedMetadataConfiguration>) super.executeEjbMethod(
				"retrieveXMPCustomEmbeddedMetadataConfigurations", params);
	}
}
