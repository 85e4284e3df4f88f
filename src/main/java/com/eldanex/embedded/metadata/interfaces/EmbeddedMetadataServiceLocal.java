/*
 * Declares the local view of the embedded metadata bean, with the same four methods and signatures
 * as the remote view, so one call by name with one argument array fits either view.
 */
package com.eldanex.embedded.metadata.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.embedded.metadata.EXIFCustomEmbeddedMetadataConfiguration;
import com.eldanex.embedded.metadata.EmbeddedMetadataConfiguration;
import com.eldanex.embedded.metadata.IPTCCustomEmbeddedMetadataConfiguration;
import com.eldanex.embedded.metadata.XMPCustomEmbeddedMetadataConfiguration;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * EmbeddedMetadataServices calls these by method name with an Object[] of arguments, so names,
 * parameter order and types must match its calls.
 */
public interface EmbeddedMetadataServiceLocal extends TeamsSessionBeanLocal
{
	/**
	 * Names and parameter order must stay in step with the remote view and with the facade's
	 * method name strings and arrays.
	 */
	List<EmbeddedMetadataConfiguration> retrieveEmbeddedMetadataConfigurations(String tagMode,
			SecuritySession session) throws BaseTeamsException;

	/**
	 * Returns the EXIF tags; the IPTC and XMP reads below mirror it.
	 */
	List<EXIFCustomEmbeddedMetadataConfiguration> retrieveEXIFCustomEmbeddedMetadataConfigurations(
			SecuritySession session) throws BaseTeamsException;

	List<IPTCCustomEmbeddedMetadataConfiguration> retrieveIPTCCustomEmbeddedMetadataConfigurations(
			SecuritySession session) throws BaseTeamsException;

	List<XMPCustomEmbeddedMetadataConfiguration> retrieveXMPCustomEmbeddedMetadataConfigurations(
			SecuritySession session) throws BaseTeamsException;
}
