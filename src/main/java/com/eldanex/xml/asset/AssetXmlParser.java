/*
 * Turns an asset description XML file into asset objects, either as ImportAsset objects for import
 * or as plain Asset objects for export. The file has a TEAMS_ASSET_FILE root, an ASSETS list of
 * ASSET elements and an optional LINKS list. The static entry points build an instance that holds
 * the session and an import flag, then call parseXml. parseXml can first rewrite the file without
 * processing instructions in a DOM pass, then validates it with a SAX builder whose DTD handler
 * collects the declared entities into a map. buildImportAssets then fills each asset from its UOIS
 * attributes, metadata tables, security policies and entity-backed content files, and finally
 * resolves links through the assets' local references. Two static maps between model identifiers
 * and legacy integer ids are shared by every instance; they are filled once under synchronization
 * when first needed and reused after that.
 */
package com.eldanex.xml.asset;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetContentInfo;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.imprt.ImportAsset;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.io.FileUtils;
import com.eldanex.common.prefs.Preferences;
import com.eldanex.common.utils.BOMSkipUtil;
import com.eldanex.common.utils.FilenameConflictUtils;
import com.eldanex.content.ContentInfo;
import com.eldanex.content.RenditionContentInfo;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.links.Link;
import com.eldanex.links.LinkCollection;
import com.eldanex.metadata.MetadataCollection;
import com.eldanex.metadata.MetadataField;
import com.eldanex.metadata.MetadataModel;
import com.eldanex.metadata.MetadataTableField;
import com.eldanex.metadata.MetadataUtils;
import com.eldanex.metadata.MultilingualMetadataValue;
import com.eldanex.metadata.services.MetadataServices;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.security.SecuritySession;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom2.Attribute;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.DOMBuilder;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class AssetXmlParser
{
	
	/**
	 * The attribute and element names below must match the XML exactly, because JDOM's getChild
	 * and getAttributeValue compare names case-sensitively.
	 */
	private static final String ATTR_IS_EDITABLE	= "IS_EDITABLE";
	
	private static final String ATTR_META_MODEL_ID	= "META_MODEL_ID";
	
	private static final String ATTR_MODEL_ID	= "MODEL_ID";
	
	private static final String ATTR_CONTENT_TYPE	= "CONTENT_TYPE";
    
    private static final String ATTR_NAME = "NAME";
    
    private static final String ATTR_PO_REFERENCE = "PO_REFERENCE";
    
    private static final String ATTR_UOI_ID = "UOI_ID";
    
    private static final String ATTR_NODE_ID = "NODE_ID";
    
    private static final String TAG_NODES_FOR_UOIS = "NODES_FOR_UOIS";
    
	
	//START LOCAL_SECURITY_POLICY
	private static final String ATTR_SEC_POLICY_ID	= "SEC_POLICY_ID";
	
	/**
	 * A UOIS child with this name is turned into a security policy from its SEC_POLICY_ID, instead
	 * of being read as a metadata table.
	 */
	private static final String TAG_SECURITY_POLICY_UOIS	= "SECURITY_POLICY_UOIS";
	//END LOCAL_SECURITY_POLICY
    
    private static final String ATTR_PREVIEW = "PREVIEW";

    private static final String TAG_OBJECT = "OBJECT";

    private static final String ATTR_TYPE = "TYPE";

    private static final String TAG_RENDITION = "RENDITION";

    private static final String ATTR_FILE = "FILE";

    private static final String TAG_MASTER = "MASTER";

    private static final String TAG_CONTENT = "CONTENT";

    private static final String TAG_UOIS = "UOIS";

    private static final String TAG_METADATA = "METADATA";

    private static final String ATTR_SEQ_NUM = "SEQ_NUM";

    private static final String ATTR_FOLLOW_LATEST = "FOLLOW_LATEST";

    private static final String ATTR_LINK_TYPE = "LINK_TYPE";

    private static final String TAG_DESTINATION = "DESTINATION";

    private static final String TAG_SOURCE = "SOURCE";

    private static final String TAG_LINK = "LINK";

    private static final String TAG_LINKS = "LINKS";

    private static final String TAG_ASSET = "ASSET";

    private static final String TAG_ASSETS = "ASSETS";

    private static final String TAG_TEAMS_ASSET_FILE = "TEAMS_ASSET_FILE";

    
    /**
     * Static cache from model identifier to legacy integer id, shared by all parser instances and
     * filled only by loadModelToLegacyMap the first time it runs.
     */
    private static Map<TeamsIdentifier, Integer> _modelToLegacyMap		= null;
    /**
     * Reverse of the map above, filled in the same loop; extractCoreAttributesFromUoisElement uses
     * it to turn a UOIS MODEL_ID into a model identifier.
     */
    private static Map<Integer, TeamsIdentifier> legacyToModelIdMap		= null;

    private static final Log log = LogFactory.getLog(AssetXmlParser.class);

    /**
     * UOIS columns that are skipped when parsing for import, in addition to the reserved ones;
     * isListedColumn matches names against this comma-separated list exactly.
     */
    private static final String FILTER_UOIS_IMPORT_COLUMNS = "UOI_ID,LOGICAL_UOI_ID,NAME,VERSION,CONTENT_STATE,METADATA_STATE,IS_LATEST_VERSION,MODEL_ID,META_MODEL_ID,CONTENT_STATE_USER_ID,CONTENT_STATE_DT,"
            + "METADATA_STATE_USER_ID,METADATA_STATE_DT,IMPORT_DT,IMPORT_USER_ID";

    /**
     * UOIS columns that are never copied as generic metadata, because
     * extractCoreAttributesFromUoisElement maps each of them onto the Asset or ImportAsset
     * directly.
     */
    private static final String RESERVED_UOIS_COLUMNS = ATTR_UOI_ID+","+ATTR_NAME+","+ATTR_MODEL_ID+","+ATTR_CONTENT_TYPE;
    /**
     * Legacy model id whose fields are merged into every asset's UOIS column lookup, so UOIS
     * columns defined in this model are accepted whatever model the asset uses.
     */
    private static final int DEFAULT_LEGACY_MODEL_ID = 1;

    /**
     * Used to resolve the DTD and to look up metadata models on the server.
     */
    private SecuritySession _session;

    /**
     * True for the import entry points and false for parseAssetXml; it decides which UOIS columns
     * are skipped and whether UOI_ID becomes a check-in id or the asset's own id.
     */
    private boolean _parseForImport = true;
    
    /**
     * Model used when a UOIS element has no MODEL_ID; while it is null, the IMPORT preference
     * DEFAULT_MODEL_ID is used instead.
     */
    private TeamsIdentifier defaultModelId = null;

    private AssetXmlParser()
    {}

    private AssetXmlParser(SecuritySession session, boolean parseForImport)
    {
        _session = session;
        _parseForImport = parseForImport;
    }
    
    private AssetXmlParser(SecuritySession session, boolean parseForImport, TeamsIdentifier modelId)
    {
        _session = session;
        _parseForImport = parseForImport;
        this.defaultModelId = modelId;
    }

    /**
     * Returns one ImportAsset per ASSET element, in document order. When
     * stripProcessingInstructions is set, a cleaned temporary copy is parsed and then deleted in
     * the finally block. Entity paths are still resolved against the original file's folder,
     * because the DTD handler is given xmlFile's parent and not the copy's.
     */
    private List<ImportAsset> parseXml(File xmlFile, boolean stripProcessingInstructions)
            throws BaseTeamsException
    {
        log.trace(">>parseXml()");

        File fileToParse = xmlFile;

        if (stripProcessingInstructions)
        {
            fileToParse = buildXmlFileWithoutProcessingInstructions(xmlFile);
        }

        boolean debug = log.isDebugEnabled();

        if (debug)
        {
            log.debug("Parsing " + fileToParse.getAbsolutePath());
        }

        // The argument true turns on DTD validation, so the document must conform to its DTD, and
        // attribute types such as ENTITY become known to JDOM, which extractContentInfo relies on.
        SAXBuilder builder = new SAXBuilder(true);

        // The resolver is built from the session and answers the DTD and external entity requests
        // made by the validating parse.
        builder.setEntityResolver(new TassetDtdResolver(_session));

        // Older versions of EldanexTeams will have DOCTYPE and ENTITY
        // declarations with paths that are no longer valid. Use a custom
        // dtdhandler so we don't burp on some of the xml files...
        // If using the xerces parser we need version 2.7 or higher
        // to check and set features...
        LegacyDtdHandler dtdHandler = new LegacyDtdHandler();

        // The handler records the document's entity declarations while the parse runs; its entity
        // map, keyed by entity name, is where content FILE attributes and link SOURCE and
        // DESTINATION values are later looked up.
        builder.setDTDHandler(dtdHandler);
        InputStream in = null;
        try
        {
            // With this feature off, system ids reach the DTD handler exactly as written, so the
            // handler is told not to expect resolved paths and is given the XML file's folder to
            // resolve relative paths itself.
            builder.setFeature("http://xml.org/sax/features/resolve-dtd-uris",
                    false);
            dtdHandler.setExpectResolvedPaths(false);
            dtdHandler.setXmlFileFolder(xmlFile.getParentFile());
        }
        catch (Exception e)
        {
            String msg = "An error occurred setting the standard SAX XML feature \"http://xml.org/sax/features/resolve-dtd-uris\". "
                    + "The configured XML parser must implement this feature. If using the xerces parser, the version must be 2.7 or higher";
            log.error(msg);
            throw new BaseTeamsException(
                    "message.error.xml.asset.unsupported-parser", msg, e);
        }

        List<ImportAsset> assetList;
        try
        {
        	// The returned file replaces fileToParse, so both the stream and the later temp-file
        	// delete use the checked path.
        	fileToParse=FilenameConflictUtils.verifyFilePathForDataTraversal(fileToParse);
        	
            in = new BufferedInputStream(new FileInputStream(fileToParse));

            // The file URL is the system id of the parse, so relative DTD and entity references in
            // the document resolve against the file's own location.
            String fileUrl = new URL("file", "",
                    fileToParse.getAbsolutePath()).toExternalForm();
            Document assetDoc = builder.build(in, fileUrl);

            log.debug("XML file parsed.");

            // The entity map is only complete after build returns, which is why assets are built
            // after the parse and not during it.
            assetList = buildImportAssets(assetDoc, dtdHandler
                    .getEntityMap());
        }
        catch (JDOMException e)
        {
            throw new BaseTeamsException("message.error.xml.asset.invalid-xml",
                    "XML parsing error: " + e, e);
        }
        catch (IOException e)
        {
            throw new BaseTeamsException(
                    "message.error.xml.asset.xml-io-error", "XML IO error: "
                            + e, e);
        }
        finally
        {
            // The stream is closed before the cleaned copy is deleted, and both happen whether or
            // not parsing succeeded.
            IOUtils.closeQuietly(in);
            if (stripProcessingInstructions)
            {
                fileToParse.delete();
            }
        }

        log.trace("<<parseXml()");
        return assetList;
    }

    /**
     * Parse an UoiXmlParser file to build a TEAMS ImportAsset object. Entities
     * in the asset xml file that specify supporting content or renditions to
     * create will be resolved to the actual physical file (the file or url
     * specified in the DOCTYPE ENTITY declarations of the XML file will be
     * loaded and placed in a temporary file).
     * 
     * @param xmlFile
     *            The file to parse
     * @return List of ImportAsset objects that represent the assets for import.
     * @throws BaseTeamsException
     */
    public static List<ImportAsset> parseAssetXmlForImport(File xmlFile, boolean stripProcessingInstructions, SecuritySession session)
            throws BaseTeamsException
    {
        // Import mode with no explicit model: assets without a UOIS MODEL_ID fall back to the
        // IMPORT preference DEFAULT_MODEL_ID.
        return new AssetXmlParser(session, true).parseXml(xmlFile, stripProcessingInstructions);
    }

    public static List<ImportAsset> parseAssetXmlForImport(File xmlFile, boolean stripProcessingInstructions, TeamsIdentifier modelId, SecuritySession session)
    throws BaseTeamsException
	{
		// Import mode where modelId takes the place of the preference default for assets whose
		// UOIS element has no MODEL_ID.
		return new AssetXmlParser(session, true, modelId).parseXml(xmlFile, stripProcessingInstructions);
	}

    /**
     * Legacy xml files that correspond to earlier versions of Eldanex products
     * might contain invalid XML which we have to fix. For example, we might
     * have a invalid XML ProcessingInstruction such as <? UOI_ID=893 NAME=1144
     * ?>. We cannot read in the file as a document in the JDOM parser because
     * of this--we have to parse the document using the DOM parser so we can
     * remove the invalid processing instructions.
     * 
     * @param xmlFile
     * @return
     * @throws BaseTeamsException
     */
    private File buildXmlFileWithoutProcessingInstructions(File xmlFile)
            throws BaseTeamsException
    {
        log.trace(">>buildXmlFileWithoutProcessingInstructions()");
        File transformedFile = null;
        OutputStream os = null;
        InputStream in = null;
        InputStream bomInputStream = null;
        try
        {
            // The DOM pass validates but does not load external general or parameter entities and
            // runs with secure processing on, so it reads the document structure without pulling
            // in entity content.
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setValidating(true);
            dbf.setFeature("http://xml.org/sax/features/validation", true);
            dbf
            .setFeature(
                    "http://xml.org/sax/features/external-general-entities",
                    false);
            dbf
            .setFeature(
                    "http://xml.org/sax/features/external-parameter-entities",
                    false);
            dbf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
            dbf.setNamespaceAware(false);
            
            

            DocumentBuilder db = dbf.newDocumentBuilder();

            // Uses the same resolver as the main parse, so the validating DOM parse can also find
            // the DTD.
            db.setEntityResolver(new TassetDtdResolver(_session));
            
            // This first stream is only used to detect a byte order mark; BOMSkipUtil reports its
            // length in bytes and the encoding it implies.
            bomInputStream = new BufferedInputStream(new FileInputStream(
                    xmlFile));
            
            BOMSkipUtil bomSkipUtil=new BOMSkipUtil();
            bomSkipUtil.init(bomInputStream);
            int unRead=bomSkipUtil.getUnRead();
            String encoding=bomSkipUtil.getEncoding();
            
            in = new BufferedInputStream(new FileInputStream(
                    xmlFile));
            // A second, fresh stream skips the byte order mark, so the parser starts at the first
            // character of the XML.
            in.skip(unRead);
            
            String fileUrl = new URL("file", "",
                    xmlFile.getAbsolutePath()).toExternalForm();
            org.w3c.dom.Document domDoc=null;
            
            // With no encoding detected, the parser reads raw bytes and works out the encoding
            // itself, with the file URL as system id; otherwise a reader decodes the bytes with
            // the detected encoding.
            if(encoding==null)
            	domDoc = db.parse(in, fileUrl);
            else
            	//In order to handle cases where chars not supported by utf-8
            	//Instead of reading all bytes and converting, which would use the utf-8
            	//codec and fail, need to use a reader, which require explicitly setting the encoding
            	//in the inputsource
            {
            	InputSource inputSource = new InputSource(new InputStreamReader(in,encoding));
            	domDoc = db.parse(inputSource);
            }
            // Only a top-level element node named TEAMS_ASSET_FILE is taken as the root; the
            // search then moves down to its first ASSETS element child.
            Node tafNode = null;
            NodeList nl = domDoc.getChildNodes();
            for (int i = 0; i < nl.getLength(); i++)
            {
                Node n = nl.item(i);
                if (n.getNodeName().equals(TAG_TEAMS_ASSET_FILE)
                        && n.getNodeType() == Node.ELEMENT_NODE)
                {
                    // this is the root node of a TAF file
                    tafNode = n;
                    break;
                }
            }

            Node assetsNode = null;
            nl = tafNode.getChildNodes();
            for (int i = 0; i < nl.getLength(); i++)
            {
                Node n = nl.item(i);
                if (n.getNodeName().equals(TAG_ASSETS)
                        && n.getNodeType() == Node.ELEMENT_NODE)
                {
                    // this is the ASSETS node for the TAF file
                    assetsNode = n;
                    break;
                }
            }

            // remove any processing instructions
            nl = assetsNode.getChildNodes();
            // The NodeList is live, so the loop runs backwards: removing a child shifts the
            // indexes of later children, and a forward loop would skip the sibling that follows
            // each removed node. Only direct children of ASSETS are checked.
            for (int i = nl.getLength() - 1; i >= 0; i--)
            {
                Node n = nl.item(i);
                if (n.getNodeType() == Node.PROCESSING_INSTRUCTION_NODE)
                {
                    assetsNode.removeChild(n);
                }
            }

            // Now the XML is cleaned. Use JDOM to parse it the rest of the way.
            DOMBuilder builder = new DOMBuilder();
            Document jdomDoc = builder.build(domDoc);
            // The cleaned copy goes into the application temp folder; parseXml owns it and deletes
            // it after parsing.
            transformedFile = File.createTempFile("legacyTassetFile", ".xml",
                    FileUtils.getApplicationTempDir());
            os = new BufferedOutputStream(new FileOutputStream(transformedFile));
            XMLOutputter out = new XMLOutputter(Format.getPrettyFormat());
            // The cleaned document is written out so that the validating SAX pass in parseXml can
            // read it like any other input file.
            out.output(jdomDoc, os);
            if (log.isInfoEnabled())
            {
                log.info("Wrote transformed legacy XML file "
                        + transformedFile.getAbsolutePath());
            }
        }
        catch (Exception e)
        {
            // Any exception from parsing, validating, walking the tree or writing the copy is
            // wrapped with the xml-io-error key.
            throw new BaseTeamsException(
                    "message.error.xml.asset.xml-io-error",
                    "An error occurred while parsing XML: " + e, e);
        }
        finally
        {
            IOUtils.closeQuietly(os);
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(bomInputStream);
        }
        log.trace("<<buildXmlFileWithoutProcessingInstructions()");
        return transformedFile;
    }

    /**
     * Create an ImportAsset object form the XML document. If any
     * suporting/rendition files were specified in the document, then the name
     * of the temp file that those resources are saved in is in the returned
     * ImportAsset.
     * 
     * @param assetDoc
     * @return
     * @throws BaseTeamsException
     */
    private List<ImportAsset> buildImportAssets(Document assetDoc,
            Map<String, LegacyEntityRef> entityMap) throws BaseTeamsException
    {
        // The root is expected to be TEAMS_ASSET_FILE, with an ASSETS child holding the ASSET
        // elements.
        Element root = assetDoc.getRootElement(); // teamsAssetFile

        List<Element> assetElements = root.getChild(TAG_ASSETS).getChildren(
                TAG_ASSET);
        ArrayList<ImportAsset> assetList = new ArrayList<ImportAsset>(
                assetElements.size());
        // Keyed by each asset's local reference id, which is PO_REFERENCE, or UOI_ID when parsing
        // for export. Assets without one are left out. When two assets share an id, the later one
        // replaces the earlier in the map, though both stay in the list.
        HashMap<String, ImportAsset> localReferenceMap = new HashMap<String, ImportAsset>(
                assetElements.size(), 1.0f);

        // Create the import asset collection from the XML document
        for (Iterator<Element> assetIterator = assetElements.iterator(); assetIterator
                .hasNext();)
        {
            Element assetElem = assetIterator.next();
            // Every asset is built before any link is read, because addLinks finds link ends in
            // localReferenceMap.
            ImportAsset asset = buildImportAsset(assetElem, entityMap);
            assetList.add(asset);
            if (asset.getLocalReferenceId() != null)
            {
                localReferenceMap.put(asset.getLocalReferenceId(), asset);
            }
        }

        // if links are specified in the document, add them to the assets
        if (root.getChild(TAG_LINKS) != null)
        {
            List<Element> linkElements = root.getChild(TAG_LINKS).getChildren(
                    TAG_LINK);
            if (linkElements != null && !linkElements.isEmpty())
            {
                addLinks(linkElements, localReferenceMap, entityMap);
            }
        }

        return assetList;
    }

    /**
     * Process LINK elements that appear in the document
     * @param linkElements
     * @param localReferenceMap
     * @param entityMap
     * @throws BaseTeamsException
     */
    private void addLinks(List<Element> linkElements,
            HashMap<String, ImportAsset> localReferenceMap,
            Map<String, LegacyEntityRef> entityMap) throws BaseTeamsException
    {
        // Each LINK names its ends through entities declared in the DTD. An end is either a PO
        // reference to an asset in this file or a UOI id of an asset that may live outside it;
        // file entities are rejected. The link is stored in the link collection of whichever end
        // is defined in this file, with the source preferred.
        log.trace(">>addLinks()");
        String srcEntity;
        String destEntity;
        LegacyEntityRef srcRef;
        LegacyEntityRef destRef;
        ImportAsset srcAsset;
        ImportAsset destAsset;
        for (Iterator<Element> links = linkElements.iterator(); links.hasNext();)
        {
            Element link = links.next();
            // Both SOURCE and DESTINATION must be present, and each must name a declared entity.
            if (link.getAttributeValue(TAG_SOURCE) == null
                    || link.getAttributeValue(TAG_DESTINATION) == null)
            {
                throw new BaseTeamsException(
                        "message.error.xml.asset.invalid-xml",
                        "Invalid XML: The link does not have a valid source and destination: "
                                + new XMLOutputter().outputString(link));
            }
            srcEntity = link.getAttributeValue(TAG_SOURCE);
            destEntity = link.getAttributeValue(TAG_DESTINATION);

            srcRef = entityMap.get(srcEntity);
            destRef = entityMap.get(destEntity);

            if (srcRef == null || destRef == null)
            {
                throw new BaseTeamsException(
                        "message.error.xml.asset.invalid-xml",
                        "Invalid XML: Unable to find source or destination of link:"
                                + new XMLOutputter().outputString(link));
            }

            // A FILE_PATH entity names content, not an asset, so it cannot be either end of a
            // link.
            if (srcRef.getRefType() == LegacyEntityRef.RefType.FILE_PATH
                    || destRef.getRefType() == LegacyEntityRef.RefType.FILE_PATH)
            {
                throw new BaseTeamsException(
                        "message.error.xml.asset.invalid-xml",
                        "Invalid XML: Source or destination of link is a file entity:"
                                + new XMLOutputter().outputString(link));
            }

            srcAsset = null;
            destAsset = null;
            TeamsIdentifier srcAssetId = null;
            TeamsIdentifier destAssetId = null;

            // A PO reference must match the local reference id of an asset in this file; otherwise
            // parsing fails.
            if (srcRef.getRefType() == LegacyEntityRef.RefType.PO_REF)
            {
                srcAsset = localReferenceMap.get(srcRef.getPoReference());
                if (srcAsset == null)
                {
                    throw new BaseTeamsException(
                            "message.error.xml.asset.invalid-xml",
                            "Invalid XML: Unable to find source of link: "
                                    + new XMLOutputter().outputString(link));
                }
            }
            else
            {
                // A UOI id end keeps its id for a link to an asset outside the file, but is still
                // looked up, because when parsing for export an asset's local reference id is its
                // UOI_ID.
                srcAssetId = new TeamsIdentifier(srcRef.getUoiId());
                srcAsset = localReferenceMap.get(srcRef.getUoiId());
            }

            if (destRef.getRefType() == LegacyEntityRef.RefType.PO_REF)
            {
                destAsset = localReferenceMap.get(destRef.getPoReference());
                if (destAsset == null)
                {
                    throw new BaseTeamsException(
                            "message.error.xml.asset.invalid-xml",
                            "Invalid XML: Unable to find destination of link: "
                                    + new XMLOutputter().outputString(link));
                }
            }
            else
            {
                destAssetId = new TeamsIdentifier(destRef.getUoiId());
                destAsset = localReferenceMap.get(destRef.getUoiId());
            }

            // One of the assets must have been defined in the XML file
            String linkType = link.getAttributeValue(ATTR_LINK_TYPE);

            // FOLLOW_LATEST is only applied when the attribute is present; "Y" sets it true and
            // any other value, such as "N" or "yes", sets it false.
            boolean followSpecified = link
                    .getAttributeValue(ATTR_FOLLOW_LATEST) != null;
            boolean followLatest = "Y".equals(link
                    .getAttributeValue(ATTR_FOLLOW_LATEST));
            // When SEQ_NUM is absent, no sequence is set and the Link keeps its own default; a
            // value such as "2a" fails parsing and is reported as invalid XML.
            boolean seqSpecified = link.getAttributeValue(ATTR_SEQ_NUM) != null;
            int seq = 0;
            try
            {
                seq = seqSpecified ? Integer.parseInt(link.getAttributeValue(ATTR_SEQ_NUM)) : 0;
            }
            catch (NumberFormatException nfe)
            {
                throw new BaseTeamsException(
                        "message.error.xml.asset.invalid-xml",
                        "Invalid XML: invalid link sequence: "
                                + new XMLOutputter().outputString(link));
            }

            TeamsIdentifier srcId;
            TeamsIdentifier destId;
            LinkCollection linkCol;
            Link assetLink;

            // For example, a source PO reference A1 defined in this file and a destination UOI id
            // 42 not in it give a link from A1 to 42, stored in A1's collection.
            if (srcAsset != null)
            {
                // add link with source in the list of assets
                srcId = new TeamsIdentifier(srcAsset.getLocalReferenceId());
                linkCol = srcAsset.getAsset().getLinks();
                if (linkCol == null)
                {
                    linkCol = new LinkCollection(srcId);
                    srcAsset.getAsset().setLinks(linkCol);
                }
                if (destAsset != null)
                {
                    destId = new TeamsIdentifier(destAsset
                            .getLocalReferenceId());
                }
                else
                {
                    destId = destAssetId;
                }
            }
            else
            {
                // The source is only a UOI id here, so the destination must be an asset in this
                // file, and the link goes into the destination's collection; if neither end is in
                // the file, parsing fails.
                srcId = srcAssetId;
                if (destAsset == null)
                {
                    throw new BaseTeamsException(
                            "message.error.xml.asset.invalid-xml",
                            "Invalid XML: The source or destination of a link must refer to an asset defined in the XML file: "
                                    + new XMLOutputter().outputString(link));
                }
                // add link with the destination in the list of assets - source
                // must have been predefined
                destId = new TeamsIdentifier(destAsset.getLocalReferenceId());
                linkCol = destAsset.getAsset().getLinks();
                if (linkCol == null)
                {
                    linkCol = new LinkCollection(destId);
                    destAsset.getAsset().setLinks(linkCol);
                }
            }

            // LINK_TYPE is used as the link type identifier as given.
            assetLink = new Link(srcId, destId, new TeamsIdentifier(linkType));

            if (followSpecified)
            {
                assetLink.setFollowLatestVersionOfDestination(followLatest);
            }
            if (seqSpecified)
            {
                assetLink.setSequence(seq);
            }
            linkCol.addLink(assetLink);
            if (log.isDebugEnabled())
            {
                log.debug("Added link " + assetLink.toString());
            }
        }
        log.trace("<<addLinks()");
    }

    /**
     * Create an populate an ImportAsset object with the metadata specified in
     * the XML file
     * 
     * @param assetElement
     *            the ASSET element in the XML file
     * @param entityMap
     *            the entities declared in the XML file
     * @return
     * @throws BaseTeamsException
     */
    private ImportAsset buildImportAsset(Element assetElement,
            Map<String, LegacyEntityRef> entityMap) throws BaseTeamsException
    {
        log.trace(">>buildImportAsset()");
        // The asset starts with no id; ImportAsset wraps it together with the import-only details
        // such as content paths and check-in id.
        Asset asset = new Asset((TeamsIdentifier) null);
        ImportAsset impAsset = new ImportAsset(null, asset);
        // A UOI_ID on ASSET marks a check-in of an existing asset. An empty value or the text
        // "null" in any case is ignored, and the value is trimmed. Because this runs before the
        // UOIS attributes are read, a UOI_ID on UOIS is only used when this one was not set.
        String checkInId = assetElement.getAttributeValue(ATTR_UOI_ID);
        if (checkInId != null && checkInId.length() > 0
        		&& !checkInId.equalsIgnoreCase("null"))
        {
            impAsset.setCheckinAssetId(new AssetIdentifier(checkInId.trim()));
        }
        // The UOIS metadata is read before the content, so the asset's name, model and ids are set
        // first.
        Element uois = assetElement.getChild(TAG_METADATA).getChild(TAG_UOIS);
        if (uois != null)
        {
            extractLegacyMetadata(asset, impAsset, uois);
        }
        Element content = assetElement.getChild(TAG_CONTENT);
        setContentReferences(impAsset, content, entityMap);
        // PROPERTY_TEMPLATE_ID follows the same empty and "null" rules as UOI_ID and becomes the
        // metadata profile id.
        String defaultMetadataProfileId = assetElement.getAttributeValue("PROPERTY_TEMPLATE_ID");
        if (defaultMetadataProfileId != null && defaultMetadataProfileId.length() > 0
        		&& !defaultMetadataProfileId.equalsIgnoreCase("null"))
        {
            impAsset.setMetadataProfileId(new TeamsIdentifier(defaultMetadataProfileId.trim()));
        }

        log.trace("<<buildImportAsset()");
        return impAsset;
    }

    /**
     * Fill in the ImportAsset's content references from the CONTENT element in
     * the XML document
     * 
     * @param impAsset
     * @param content
     * @param entityMap
     * @throws BaseTeamsException
     */
    private void setContentReferences(ImportAsset impAsset, Element content,
            Map<String, LegacyEntityRef> entityMap) throws BaseTeamsException
    {
        log.trace(">>setContentReferences()");
        // Content is only read when a MASTER element exists: MASTER itself first, then each of its
        // child elements. Without MASTER, no content holders are created and no content is set.
        Element master = content.getChild(TAG_MASTER);
        if (master != null)
        {
            // If the master is in the tasset xml, then there is some kind of
            // content associated with the asset
            impAsset.getAsset().setAssetContentInfo(new AssetContentInfo());
            impAsset.getAsset().setRenditionContent(
                    new RenditionContentInfo());
            // FOLDERPATH is normalised into a relative path, or null for the root or a blank
            // value.
            impAsset.setFolderPath(getFolderRelativePath(master.getAttributeValue("FOLDERPATH")));
            extractContentInfo(impAsset, master, entityMap);
            List<Element> subContent = master.getChildren();
            if (subContent != null && !subContent.isEmpty())
            {
                Iterator<Element> subs = subContent.iterator();
                while (subs.hasNext())
                {
                    extractContentInfo(impAsset, subs.next(), entityMap);
                }
            }
        }
        log.trace("<<setContentReferences()");
    }
    
    /**
     * Strips at most one leading and one trailing slash: "/a/b/" gives "a/b", "a" stays "a", "/"
     * gives null, and a null or blank value gives null. "//" gives an empty string, because one
     * slash is removed from each end.
     */
    public static String getFolderRelativePath(String pathSpecified){
        String sanitizedPath = null;
        if(StringUtils.isNotBlank(pathSpecified)){
            //the root path yields no folder; otherwise strip leading and trailing /
            if (!pathSpecified.equals("/")){
                
                if(pathSpecified.charAt(0)=='/'){
                    pathSpecified=pathSpecified.substring(1);
                }
                if(pathSpecified.charAt(pathSpecified.length()-1)=='/'){
                    pathSpecified=pathSpecified.substring(0,pathSpecified.length()-1);
                }
                sanitizedPath=pathSpecified;
            }
        }
        
        return sanitizedPath;
    }

    /**
     * Use the FILE attribute of the ENTITY associated with the element param to
     * set the file path references in the ImportAsset object
     * 
     * @param impAsset
     * @param contentElement -
     *            Should be the contents of a RENDITION, MASTER, or TAF:OBJECT
     *            element
     * @throws BaseTeamsException
     */
    private void extractContentInfo(ImportAsset impAsset,
            Element contentElement, Map<String, LegacyEntityRef> entityMap)
            throws BaseTeamsException
    {
        if (log.isDebugEnabled())
        {
            log.debug("Extracting content for tag " + contentElement.getName());
        }
        // FILE must be declared with the ENTITY type in the DTD; a plain CDATA attribute holding
        // the same text is rejected.
        Attribute fileRef = contentElement.getAttribute(ATTR_FILE);
        if (fileRef == null || fileRef.getAttributeType() != Attribute.ENTITY_TYPE)
        {
            throw new BaseTeamsException(
                    "message.error.xml.asset.invalid-xml",
                    "Invalid content element: the FILE attribute must be an entity. Element = "
                            + new XMLOutputter().outputString(contentElement));
        }
        String entityId = fileRef.getValue();
        // The attribute value is an entity name, looked up in the map built by the DTD handler
        // during the parse.
        LegacyEntityRef entityRef = entityMap.get(entityId);
        if (entityRef == null)
        {
            throw new BaseTeamsException(
                    "message.error.xml.asset.invalid-xml",
                    "Invalid content element: the FILE attribute value doesn't have a corresponding entity with the value " + entityId);
        }
        if (entityRef.getRefType() != LegacyEntityRef.RefType.FILE_PATH)
        {
            throw new BaseTeamsException(
                    "message.error.xml.asset.invalid-xml",
                    "Invalid content element: the FILE attribute value must correspond to a file path for entity with the value " + entityId);
        }
        if (log.isDebugEnabled())
        {
            log.debug("Found entity " + entityId);
        }

        // Found the entity. Set the corresponding content in the assetImport
        // object.
        ContentInfo ci = new ContentInfo();
        // The entity supplies both the content path and the mime type.
        ci.setContentPath(entityRef.getPath());
        ci.setMimeType(entityRef.getMimeType());
        AssetContentInfo assetContentInfo = impAsset.getAsset()
                .getAssetContentInfo();
        RenditionContentInfo rendInfo = impAsset.getAsset()
                .getRenditionContent();

        // The element name chooses the slot: MASTER is the master content, RENDITION fills a
        // rendition slot by its TYPE, OBJECT with PREVIEW="Y" is a proxy, and everything else is
        // supporting content.
        if (contentElement.getName().equals(TAG_MASTER))
        {
            ci.setContentKind("MASTER");
            assetContentInfo.setMasterContent(ci);
            log.debug("Set master file");
            // RESOURCEFORK is optional. When it is declared as an entity, it must name a file
            // entity, and it becomes the resource-fork content on the rendition holder; when it
            // has any other type, it is ignored.
            Attribute resourceRef = contentElement.getAttribute("RESOURCEFORK");
            if (resourceRef != null && resourceRef.getAttributeType() == Attribute.ENTITY_TYPE)
            {
                String resEntityId = resourceRef.getValue();
                LegacyEntityRef resEntityRef = entityMap.get(resEntityId);
                if (resEntityRef == null || resEntityRef.getRefType() != LegacyEntityRef.RefType.FILE_PATH)
                {
                    throw new BaseTeamsException(
                            "message.error.xml.asset.invalid-xml",
                            "Invalid content element: the RESOURCEFORK attribute value must correspond to a file path for entity with the value " + resEntityId);
                }
                ContentInfo resInfo = new ContentInfo();
                resInfo.setContentPath(resEntityRef.getPath());
                resInfo.setContentKind("RENDITION");
                rendInfo.setMacResourceContent(resInfo);
            }
        }
        else if (contentElement.getName().equals(TAG_RENDITION))
        {
            // When no name is set, a rendition takes the last part of its path as its name; for
            // example, /tmp/x/thumb.jpg gives thumb.jpg.
            if (ci.getName() == null && ci.getContentPath() != null)
            {
                ci.setName(new File(ci.getContentPath()).getName());
            }
            // TYPE is compared exactly against a fixed set of rendition type strings, each mapped
            // to its own rendition slot and content kind; any other value fails parsing.
            String rType = contentElement.getAttributeValue(ATTR_TYPE);
            if (rType.equals("ELDANEX.RENDITION.THUMB"))
            {
                ci.setContentKind("THUMBNAIL");
                rendInfo.setThumbnailContent(ci);
                log.debug("Set thumbnail");
            }
            else if (rType.equals("ELDANEX.RENDITION.SCREENRES"))
            {
                ci.setContentKind("PREVIEW");
                rendInfo.setPreviewContent(ci);
                log.debug("Set preview");
            }
            else if (rType.equals("ELDANEX.RENDITION.SCREENRES.PDF"))
            {
                ci.setContentKind("PDFRENDITION");
                rendInfo.setPdfPreviewContent(ci);
                log.debug("Set pdf preview");
            }
            else if (rType.equals("ELDANEX.RENDITION.SCREENRES.3D"))
            {
                ci.setContentKind("3DRENDITION");
                rendInfo.setPreview3DContent(ci);
                log.debug("Set 3D preview");
            }
            else if (rType.equals("ELDANEX.RENDITION.VIDEO.ROLLOVER"))
            {
                ci.setContentKind("ROLLOVER");
                rendInfo.setVideoRolloverContent(ci);
                log.debug("Set video rollover rendition");
            }
            else if (rType.equals("ELDANEX.RENDITION.TEXT"))
            {
                // The text rendition is kept only as a path on the ImportAsset; the ContentInfo
                // built above is not stored for it.
                impAsset.setTextContentFilePath(entityRef.getPath());
                log.debug("Set text rendition");
          }
            else
            {
                throw new BaseTeamsException(
                        "message.error.xml.asset.invalid-xml",
                        "Invalid rendition type: " + rType);
            }
        }
        else if (contentElement.getName().equals(TAG_OBJECT)
                && "Y".equals(contentElement.getAttributeValue(ATTR_PREVIEW)))
        {
            // Create a proxy for thumbnail generation
            // a special case of supporting content where PREVIEW="Y"
            if ("text/plain".equals(entityRef.getMimeType()))
            {
                impAsset.setTextContentFilePath(entityRef.getPath());
                log.debug("Set text proxy");
            }
            else
            {
                impAsset.setProxyContentFilePath(entityRef.getPath());
                impAsset.setProxyContentMimeType(entityRef.getMimeType());
                log.debug("Set image proxy");
                // create the supporting file as well
                ci.setContentKind("SUPPORTING");
                assetContentInfo.addSupportingContent(ci);
                log
                        .debug("Set supporting file used for thumbnail");
            }
        }
        else
        // Set supporting file
        {
            // This includes an OBJECT without PREVIEW="Y" and any MASTER child with an element
            // name not handled above.
            ci.setContentKind("SUPPORTING");
            assetContentInfo.addSupportingContent(ci);
            log.debug("Set supporting file");
        }
    }

    /*
     * Set all remaining metadata in the UOIS element as generic metadata
     * objects in the asset object--metadata fields are stored in the asset in
     * the same structure as in the database.
     */
    private void extractLegacyMetadata(Asset asset, ImportAsset impAsset,
            Element uois) throws BaseTeamsException
    {
        // Core attributes go first because they set the legacy model id that chooses which
        // metadata fields the remaining columns are matched against.
        extractCoreAttributesFromUoisElement(impAsset, uois);

        MetadataCollection mc = asset.getMetadata();
        if (mc == null)
        {
            mc = new MetadataCollection();
            asset.setMetadata(mc);
        }

        int modelId;
        modelId = impAsset.getAsset().getLegacyModelId();

        // Add non-core UOIS fields
        List<Attribute> attrList = uois.getAttributes();
        Iterator<Attribute> attrs = attrList.iterator();
        MetadataField uoisField;
        MetadataField newField;
        String colName;
        // Fields of the asset's own model are keyed "TABLE/COLUMN", then the default legacy
        // model's fields are added on top. putAll overwrites matching keys, so if both models
        // define UOIS/TITLE, the default model's field is used.
        Map<String, MetadataField> tableColFieldMap = getTableColumnToFieldMapForModel(modelId);
        tableColFieldMap.putAll(getTableColumnToFieldMapForModel(DEFAULT_LEGACY_MODEL_ID));
        //Reserved UOIS columns can't be set in the meta import file.
        //When importing, the FILTER_UOIS_IMPORT_COLUMNS are skipped as well;
        //every remaining column must have a metadata field defined.
        while (attrs.hasNext())
        {
            Attribute attr = attrs.next();
            colName = attr.getName();
            
            //Can't exclude if we're only parsing for export
            if ((!isListedColumn(RESERVED_UOIS_COLUMNS, colName))
            		&&
                (!_parseForImport
            		||
            	(!isListedColumn(FILTER_UOIS_IMPORT_COLUMNS, colName) &&_parseForImport))
            	)
            {
                // Every UOIS attribute that gets this far must have a configured UOIS field;
                // otherwise the whole parse fails.
                uoisField = tableColFieldMap.get(TAG_UOIS + "/" + colName);
                if (uoisField == null)
                {
                    throw new BaseTeamsException("message.error.import.meta-field-not-found",
                                    "Unable to find a metadata field with the table UOIS and column "
                                            + colName
                                            + " - each table and column in the XML must have a corresponding metadata field configured");
                }
                // A clone is filled instead of the model's own field, so values from one asset
                // never end up in the shared model definition.
                newField = MetadataUtils.createCloneForField(uoisField);
                newField.setValue(attr.getValue());
				newField.setTableName(TAG_UOIS); // make sure it's set to UOIS in the import ImportAsset metadata object
                mc.addMetadataElement(newField);
            }
        }
        //START LOCAL_SECURITY_POLICY
        List<Element> childElements = uois.getChildren();
        if (childElements != null)
        {
            Iterator<Element> children = childElements.iterator();
            String policyId;
            while (children.hasNext())
            {
                Element table = children.next();
                if (table.getName().equals(TAG_SECURITY_POLICY_UOIS))
                {
                    policyId = table.getAttributeValue(ATTR_SEC_POLICY_ID);
                    addPolicy(asset, policyId);
                }
                else
                {
                    addTable(mc, table, modelId);
                }
            }
        }
        //END LOCAL_SECURITY_POLICY
    }
    
    
    /**
     * Creates a map containing fields from the server model
     * @param modelId
     * @return
     * @throws BaseTeamsException
     */
    private Map<String, MetadataField> getTableColumnToFieldMapForModel(int modelId)
			throws BaseTeamsException 
    {
    	
    	// Fetches all models on every call and uses the first whose legacy id equals modelId.
    	// Fields of every table, including external ones, are keyed "TABLE/COLUMN". When no model
    	// matches, the map is empty.
    	Map<String, MetadataField> tableColumnToFieldMap = new HashMap<String, MetadataField>();
        MetadataModel[] models = MetadataServices.getInstance().retrieveAllModels(_session);
        MetadataModel modelIdentified = null;
        for (MetadataModel model : models) 
        {
			if(null != model && (model.getLegacyId() == modelId))
			{
				modelIdentified = model;
				break;
			}
		}
        if(modelIdentified != null)
        { 
        	MetadataField[] fields = modelIdentified.getAllMetadataFields();
        	if(fields!=null&&fields.length>0)
        	{
        		for (MetadataField mf : fields) 
            	{
        			if(null != mf)
        			{
        				tableColumnToFieldMap.put(mf.getTableName() + "/" + mf.getColumnName(), mf);
        			}
				}
        	}        	
        }
        return tableColumnToFieldMap;
    }

    /**
     * Creates a map containing fields from the server model only.
     * Filters by tablename if given.
     * 
     * @param modelId
     * @return
     * @throws BaseTeamsException
     */
    private Map<String, MetadataField> getTableColumnToFieldMap(int modelId, String tableName) 
    	throws BaseTeamsException {
        // Same model lookup as above, but external fields are skipped and only fields whose table
        // name equals tableName, ignoring case, are kept. The keys use the field's own table name
        // spelling.
        Map<String, MetadataField> tableColumnToFieldMap = new HashMap<String, MetadataField>();
        MetadataModel[] models = MetadataServices.getInstance().retrieveAllModels(_session);
        MetadataModel modelIdentified = null;
        for (MetadataModel model : models) {
			if (null != model && (model.getLegacyId() == modelId)) {
				modelIdentified = model;
				break;
			}
		}
        if (modelIdentified != null) { 
        	MetadataField[] fields = modelIdentified.getAllMetadataFields();
        	if (fields != null && fields.length > 0) {
        		for (MetadataField mf : fields) {
        			if (null != mf && !mf.isExternal() && mf.getTableName().equalsIgnoreCase(tableName)) {
        				tableColumnToFieldMap.put(mf.getTableName() + "/" + mf.getColumnName(), mf);
        			}
				}
        	}        	
        }
        return tableColumnToFieldMap;
    }

	private void addTable(MetadataCollection mc, Element table, int modelId) throws BaseTeamsException {
		Map<String, MetadataField> tableColFieldMap = null;
		if (modelId != 0) {
			tableColFieldMap = getTableColumnToFieldMap(modelId, table.getName());
		}
		String tableName = table.getName();
		MetadataField uoisField = null;
		String colName = null;
		String value = null;
		String key = null;
		List<Attribute> attrList = null;
		Iterator<Attribute> attrs = null;
        // Collects the columns whose fields are multilingual, keyed by column name, for the locale
        // child tables read at the end.
        Map<String, MetadataField> columnMultilingualFieldMap = new HashMap<String, MetadataField>();
       	attrList = table.getAttributes();
		attrs = attrList.iterator();
    	// Each attribute is a column value of one table row; setMetadataValue fails if the column
    	// has no field. Each key is removed after use, so the entries left over are fields that
    	// got no value in this element.
    	while (attrs.hasNext()) {
            Attribute attr = attrs.next();
			colName = attr.getName();
			value = attr.getValue();
			key = tableName + "/" + colName;
       		uoisField = tableColFieldMap.get(key);
            if (uoisField != null && uoisField.isMultilingual()) {
            	columnMultilingualFieldMap.put(colName, uoisField);
            }
            setMetadataValue(mc, uoisField, table, colName, value);
        	tableColFieldMap.remove(key);
		}
    	// fields of the table without a value in the XML
    	if (!tableColFieldMap.isEmpty()) {
    		for (Map.Entry<String, MetadataField> entry: tableColFieldMap.entrySet()) {
    			// The key splits at "/", so "ADDR/CITY" gives the column name "CITY" in tokens[1].
    			String[] tokens = entry.getKey().split("/");
    			if (entry.getValue()!= null && entry.getValue().isMultilingual()) {
    				columnMultilingualFieldMap.put(tokens[1], entry.getValue());
    			}
				if (entry.getValue().isTabular())
    				setMetadataValue(mc, entry.getValue(), table, tokens[1], null);
    		}
    	}
        // Child elements are only read when at least one column is multilingual; each child is
        // then a locale table for this table's multilingual columns.
        if (!columnMultilingualFieldMap.isEmpty()) {
    		List<Element> childElements = table.getChildren();
    		if (childElements != null) {
    			Iterator<Element> children = childElements.iterator();
    			while (children.hasNext()) {
    				Element mlTable = children.next(); 
    				addMultilingualTable(mc, mlTable, columnMultilingualFieldMap);
    			}
    		}
        }
	}

		private void addMultilingualTable(MetadataCollection mc, Element mlTable,
			Map<String, MetadataField> columnMultilingualFieldMap) throws BaseTeamsException {
    	// LOCALE must be present and non-empty. Every other attribute is a column whose value is
    	// stored for that locale; for example, LOCALE="fr" with TITLE="x" adds the fr value x to
    	// the TITLE field.
    	String localeId = mlTable.getAttributeValue("LOCALE");
    	if (localeId != null && !localeId.isEmpty()) {
	        List<Attribute> attrList = mlTable.getAttributes();
	        Iterator<Attribute> attrs = attrList.iterator();
	        while (attrs.hasNext()) {
	   		    Attribute attr = attrs.next();
	   		    String attrName = attr.getName();
	   		    String attrValue = attr.getValue();
	   		    if ("LOCALE".equals(attrName))
	   		    		continue;
	   		    MetadataField field = columnMultilingualFieldMap.get(attrName);
	   		    setMultilingualMetadataValue(mc, field, mlTable.getName(), attrName, 
	   		    		new MultilingualMetadataValue(localeId, attrValue));
	        }
    	} else {
    		throw new BaseTeamsException("message.error.import.meta-config-error",
                    "LOCALE attribute missing for multilingual table " + mlTable.getName());
    	}
	}

	/**
	 * The field must exist. When the collection already holds it, a scalar field fails as a
	 * duplicate and a tabular field gets the value appended as another row. Otherwise a clone is
	 * added, with the value set for a scalar field or added as the first row for a tabular one.
	 */
	private void setMetadataValue(MetadataCollection mc, MetadataField field, Element table, String colName, String value) throws BaseTeamsException {
		MetadataField newField;
       	if (field == null) {
       		throw new BaseTeamsException("message.error.import.meta-field-not-found",
                    "Unable to find a metadata field with the table " + table.getName() + 
                    " and column " + colName + " - each table and column in the import XML " +
                    "must have a corresponding metadata field configured");
       	}
       	//Check if this metadata exists in the current tree,
       	//for single value metadata, we use that if it's there.
    	MetadataField collectionField = 
    			(MetadataField) mc.findElementById(field.getId());
    	//If the field already exists, it means either
        //it's tabular or the xml had a sandbox scenario with a scalar value for the
        //same field (illegal!!!)
    	if (collectionField != null) {
    	   	if (!field.isTabular()) {
   	   			throw new BaseTeamsException("message.error.import.meta-config-error",  
            		"Multiple values were specified for the scalar field " + field.getId() + 
            		"(" + table + "/" + colName + ")");
   	   		}
   	   		//If we're treating as tabular to a tabular field is because more than one table
   	   		//has the same name. 
   	   		//We use the key table name match to add the multiple fields to table metadata
   	   		((MetadataTableField) collectionField).addValue(value);
    	} else {
    		if (!field.isTabular()) {
    			newField = MetadataUtils.createCloneForField(field);
    			newField.setValue(value);
    		} else {
    			newField = MetadataUtils.createCloneForField(field);
    			((MetadataTableField) newField).addValue(value);
	   		}
	    	mc.addMetadataElement(newField); 
    	}
	}

	private void setMultilingualMetadataValue(MetadataCollection mc, 
			MetadataField field, String tableName, String colName, 
			MultilingualMetadataValue newLocaleValue) throws BaseTeamsException {
       	if (field == null) {
       		throw new BaseTeamsException("message.error.import.meta-field-not-found",
                    "Unable to find a multilingual metadata field with the table " + tableName + 
                    " and column " + colName + " - each multilingual table and column in the import XML " +
                    "must have a corresponding metadata field configured");
       	}
       	
       	// Multilingual values are only accepted on scalar fields whose configured multilingual
       	// table name equals the element name exactly.
       	if (field.isTabular()) {
       		throw new BaseTeamsException("message.error.import.meta-config-error",  
                   "Multilingual values not supported for tabular field " + field.getId() + 
                   "(" + tableName + "/" + colName + ")");
       	}
       	if (!tableName.equals(field.getMultilingualTableName())) {
       		throw new BaseTeamsException("message.error.import.meta-config-error",  
                   "Multilingual table " + tableName + " does not match locale table name specified " +
                   "for field " + field.getId());
       	}

    	// One value per locale is allowed; a second element with the same LOCALE for the same
    	// field fails.
    	MetadataField collectionField = (MetadataField) mc.findElementById(field.getId());
    	if (collectionField != null) {
    		//if localevalue for this locale has been already specified in the collection, not allowed
    		List<MultilingualMetadataValue> multilingualValueList = collectionField.getValue().getMultilingualValues();
    		if (multilingualValueList != null) {
    			String newLocaleId = newLocaleValue.getLocaleId();
	    		for (MultilingualMetadataValue existingLocaleValue : multilingualValueList) {
	    			if (existingLocaleValue.getLocaleId().equals(newLocaleId)) {
	    	    		throw new BaseTeamsException("message.error.import.meta-config-error",  
	                        "Multiple multilingual values specified for the field " + field.getId() + 
	                        " with the same locale id " + newLocaleId);
	    			}
	    		}
    		}
    		collectionField.getValue().addMultilingualValue(newLocaleValue);
    	} else {
    		 collectionField = MetadataUtils.createCloneForField(field);
    		 // The clone's value is cleared first, so it holds only the locale values added from
    		 // the XML.
    		 collectionField.setValue((Object) null);
    		 collectionField.getValue().addMultilingualValue(newLocaleValue);
    	    mc.addMetadataElement(collectionField);
    	}
	}

	//START LOCAL_SECURITY_POLICY
    private void addPolicy(Asset asset, String policyId)
            throws BaseTeamsException
    {
        try
        {
            // The policy carries only its id. A missing or non-numeric SEC_POLICY_ID makes the
            // Long constructor throw NumberFormatException, which is reported as invalid XML.
            SecurityPolicy policy = new SecurityPolicy();
            policy.setId(new TeamsNumberIdentifier(new Long(policyId)));
            List<SecurityPolicy> polList = asset.getSecurityPolicyList();
            // A missing or empty list is replaced with a new list set on the asset, so later
            // policies for the same asset append to it.
            if (polList == null || polList.isEmpty())
            {
                polList = new ArrayList<SecurityPolicy>();
                asset.setSecurityPolicyList(polList);
            }
            polList.add(policy);
            if (log.isDebugEnabled())
            {
                log.debug("Added security policy " + policyId);
            }
        }
        catch (NumberFormatException nfe)
        {
            throw new BaseTeamsException(
                    "message.error.xml.asset.invalid-xml",
                    "Invalid SECURITY_POLICY_UOIS.SEC_POLICY_ID value: " + nfe,
                    nfe);
        }
    }
    //END LOCAL_SECURITY_POLICY

    private void extractCoreAttributesFromUoisElement(ImportAsset impAsset,
            Element uois) throws BaseTeamsException
    {
        Asset asset = impAsset.getAsset();
        // UOIS's UOI_ID is only used when ASSET gave no check-in id. For export it becomes the
        // local reference and the asset id, so links by UOI id find assets in this file; for
        // import it becomes the check-in id.
        if (uois.getAttributeValue(ATTR_UOI_ID) != null
                && uois.getAttributeValue(ATTR_UOI_ID).length() > 0)
        {
            if (impAsset.getCheckinAssetId() == null)
            {
            	String uoiId = uois.getAttributeValue(ATTR_UOI_ID);
            	// When parsing for export, always use the UOI_ID as the asset id
            	if (!_parseForImport)
            	{
            		impAsset.setLocalReferenceId(uoiId);
            		asset.setAssetId(new AssetIdentifier(uoiId));
            	}
            	else
            	{
	                impAsset.setCheckinAssetId(new AssetIdentifier(uoiId));
	                if (log.isDebugEnabled())
	                {
	                    log.debug("Set asset id to "
	                            + impAsset.getCheckinAssetId().asString());
	                }
            	}
            }
        }
        // PO_REFERENCE sets the local reference in both modes, replacing a UOI_ID set just above
        // for export.
        if (uois.getAttributeValue(ATTR_PO_REFERENCE) != null)
        {
            impAsset
                    .setLocalReferenceId(uois.getAttributeValue(ATTR_PO_REFERENCE));
            if (log.isDebugEnabled())
            {
                log.debug("Set local reference (PO_REFERENCE) = "
                        + impAsset.getLocalReferenceId());
            }
        }
        if (uois.getAttributeValue(ATTR_NAME) != null)
        {
            asset.setName(uois.getAttributeValue(ATTR_NAME));
            if (log.isDebugEnabled())
            {
                log.debug("Set name to " + asset.getName());
            }
        }
        if (uois.getAttributeValue(ATTR_CONTENT_TYPE) != null)
        {
            asset.setContentType(uois.getAttributeValue(ATTR_CONTENT_TYPE));
            if (log.isDebugEnabled())
            {
                log.debug("Set content type to " + asset.getContentType());
            }
        }
        if (uois.getAttributeValue(ATTR_MODEL_ID) != null 
        		&& uois.getAttributeValue(ATTR_MODEL_ID).length() >0)
        {
            try 
            {
            	// The maps are loaded before the reverse map is read. The legacy id comes from
            	// MODEL_ID, and the model identifier comes from the reverse map, which gives null
            	// for an unknown id. A non-numeric MODEL_ID is reported as invalid XML.
            	loadModelToLegacyMap(_session);
                asset.setLegacyModelId(Integer.parseInt(uois.getAttributeValue(ATTR_MODEL_ID)));
                if(legacyToModelIdMap!=null)
                {
                	//Set both the legacy model id and the new Teams model id 
                	asset.setMetadataModelId(legacyToModelIdMap.get(
                			Integer.parseInt(uois.getAttributeValue(ATTR_MODEL_ID))));
                }
                if (log.isDebugEnabled())
                {
                    log.debug("Legacy model id = " + asset.getLegacyModelId());
                }
            } catch (NumberFormatException nfe)
            {
                throw new BaseTeamsException(
                        "message.error.xml.asset.invalid-xml",
                        "Invalid UOIS.MODEL_ID value: " + nfe,
                        nfe);
            }
        }
        else
        {
        	//If no model specified in the import, fall back to the given model
        	//or else the default model from the import preferences
            TeamsIdentifier default_model_id = new TeamsIdentifier(
                    Preferences.getPreference("IMPORT", "SERVER",
                            "DEFAULT_MODEL_ID", "ELDANEX.MODEL.DEFAULT"));
        	// Without MODEL_ID, the constructor's model wins over the preference default; its
        	// legacy id is read from the forward map, and the model identifier is only set when
        	// none was set before.
        	Map<TeamsIdentifier, Integer> map = loadModelToLegacyMap(_session);
        	if(map!=null)
        	{
        		asset.setLegacyModelId(map.get(defaultModelId!=null? defaultModelId :
                        default_model_id)); 
        	}
        	if(asset.getMetadataModelId()==null)
        	{
                asset.setMetadataModelId(defaultModelId!=null? defaultModelId :
                    default_model_id);
        	}
        }
        // META_MODEL_ID overrides the model identifier chosen in either branch above.
        if (uois.getAttributeValue(ATTR_META_MODEL_ID) != null
        		&& uois.getAttributeValue(ATTR_META_MODEL_ID).length() >0)
        {
            asset.setMetadataModelId(new TeamsIdentifier(uois
                    .getAttributeValue(ATTR_META_MODEL_ID)));
            if (log.isDebugEnabled())
            {
                log.debug("Model id = " + asset.getMetadataModelId());
            }
        }
        if (uois.getAttributeValue(ATTR_IS_EDITABLE) != null)
        {
            String editable = uois.getAttributeValue(ATTR_IS_EDITABLE);
            // Exactly one character, "Y" or "N", is accepted; "y" or "Yes" fail.
            if (editable.length() != 1
                    || (editable.charAt(0) != 'Y' && editable.charAt(0) != 'N'))
            {
                throw new BaseTeamsException(
                        "message.error.xml.asset.invalid-xml",
                        "Invalid UOIS.IS_EDITABLE value: value must be \"Y\" or \"N\"");
            }
            asset.setContentEditable(editable.charAt(0) == 'Y');
            if (log.isDebugEnabled())
            {
                log
                        .debug("Set content editable = "
                                + asset.isContentEditable());
            }
        }
    }

    private static boolean isListedColumn(String columns, String colName)
    {
        // Wrapping both strings in commas makes a match exact: "VERSION" is found in the filter
        // list, while "VER" or "VERSION_X" are not.
        return ("," + columns + ",").contains("," + colName + ",");
    }

    /**
     * Synchronized and static so that concurrent parsers fill the shared maps only once; later
     * calls return the same forward map. Models without an id are skipped, and if two models share
     * a legacy id, the later one wins in the reverse map.
     */
    protected static synchronized Map<TeamsIdentifier, Integer> loadModelToLegacyMap(SecuritySession session) throws BaseTeamsException
    {
        if (_modelToLegacyMap == null)
    	{
	        _modelToLegacyMap = new HashMap<TeamsIdentifier, Integer>();
	        if(legacyToModelIdMap==null)
	        {
	            // Reverse map: legacy model id to model id
	        	legacyToModelIdMap = new HashMap<Integer, TeamsIdentifier>();
	        }
	        MetadataModel[] models = MetadataServices.getInstance().retrieveAllModels(session);
	        if (models != null)
	        {
	            for (MetadataModel model : models) 
	            {
	            	if(null!= model && null!=model.getId())
	            	{
	            		_modelToLegacyMap.put(
	            				model.getId(), model.getLegacyId());
		            	
		            	legacyToModelIdMap.put(model.getLegacyId(), model.getId());
	            	}
	            }
	        }
    	}
        return _modelToLegacyMap;
    }

    /**
     * Parses in export mode and returns only the Asset of each ImportAsset, in document order,
     * dropping the import-only details such as content paths and check-in ids.
     */
    public static List<Asset> parseAssetXml(File xmlFile, boolean stripProcessingInstructions,
            SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>parseAssetXml()");
        AssetXmlParser axp = new AssetXmlParser(session, false);
        List<ImportAsset> impAssetList = axp.parseXml(xmlFile, stripProcessingInstructions);
        ArrayList<Asset> assetList = new ArrayList<Asset>(impAssetList.size());
        for (Iterator<ImportAsset> impAssets = impAssetList.iterator(); impAssets.hasNext();)
        {
            assetList.add(impAssets.next().getAsset());
        }
        log.trace("<<parseAssetXml()");
        return assetList;
    }
}
