package com.eldanex.xml.asset;

import java.io.File;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.DTDHandler;

/**
 * Collects the notations and unparsed entities that an asset import file declares. An entity of
 * notation PO_REFERENCE names an asset of the file by its PO_REFERENCE, one of notation UOI_ID an
 * asset by its id; any other is a content file, whose notation's system identifier is its mime
 * type. Relative file paths are taken from the folder of the XML file.
 */
public class LegacyDtdHandler implements DTDHandler
{
	private static final Log log = LogFactory.getLog(LegacyDtdHandler.class);

	public static final String NOTATION_PO_REFERENCE = "PO_REFERENCE";

	public static final String NOTATION_UOI_ID = "UOI_ID";

	private final Map<String, LegacyEntityRef> _entityMap = new HashMap<String, LegacyEntityRef>();

	private final Map<String, String> _notationMimeTypes = new HashMap<String, String>();

	private boolean _expectResolvedPaths = true;

	private File _xmlFileFolder;

	/**
	 * Whether the parser hands the system identifiers of entities already resolved to URIs.
	 */
	public void setExpectResolvedPaths(boolean expectResolvedPaths)
	{
		_expectResolvedPaths = expectResolvedPaths;
	}

	public void setXmlFileFolder(File xmlFileFolder)
	{
		_xmlFileFolder = xmlFileFolder;
	}

	public void notationDecl(String name, String publicId, String systemId)
	{
		_notationMimeTypes.put(name, systemId != null ? systemId : publicId);
	}

	public void unparsedEntityDecl(String name, String publicId, String systemId, String notationName)
	{
		LegacyEntityRef ref;
		if (NOTATION_PO_REFERENCE.equals(notationName))
		{
			ref = new LegacyEntityRef(LegacyEntityRef.RefType.PO_REF, systemId, notationName);
		}
		else if (NOTATION_UOI_ID.equals(notationName))
		{
			ref = new LegacyEntityRef(LegacyEntityRef.RefType.UOI_ID, systemId, notationName);
		}
		else
		{
			ref = new LegacyEntityRef(LegacyEntityRef.RefType.FILE_PATH, toPath(systemId), notationName);
		}
		if (log.isDebugEnabled())
		{
			log.debug("Entity " + name + ": " + ref.getRefType() + " " + systemId);
		}
		_entityMap.put(name, ref);
	}

	private String toPath(String systemId)
	{
		if (_expectResolvedPaths && systemId.startsWith("file:"))
		{
			return new File(URI.create(systemId)).getAbsolutePath();
		}
		File f = new File(systemId);
		if (!f.isAbsolute() && _xmlFileFolder != null)
		{
			f = new File(_xmlFileFolder, systemId);
		}
		return f.getAbsolutePath();
	}

	/**
	 * The entities by name, with the mime types of their notations, which may be declared after
	 * them.
	 */
	public Map<String, LegacyEntityRef> getEntityMap()
	{
		for (LegacyEntityRef ref : _entityMap.values())
		{
			if (ref.getRefType() == LegacyEntityRef.RefType.FILE_PATH)
			{
				ref.setMimeType(_notationMimeTypes.get(ref.getNotationName()));
			}
		}
		return _entityMap;
	}
}
