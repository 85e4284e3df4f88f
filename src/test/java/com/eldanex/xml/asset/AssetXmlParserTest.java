/*
 * Checks AssetXmlParser on asset files written into a JUnit temporary folder. Each file references
 * an external DTD under TEAMS_HOME and carries an internal subset. That subset declares its
 * content files and PO_REFERENCE references as unparsed entities, plus the extra columns and
 * tables it uses. A photo model with legacy id 1 is put into the MetadataBean before all tests and
 * taken out after them. The files' UOIS and PHOTO_INFO attributes reach the model's fields through
 * its table and column names. Tests either inspect the parsed assets, their content paths and
 * links, or expect a BaseTeamsException with a given message id.
 */
package com.eldanex.xml.asset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.eldanex.asset.Asset;
import com.eldanex.asset.imprt.ImportAsset;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.links.Link;
import com.eldanex.metadata.MetadataField;
import com.eldanex.metadata.MetadataModel;
import com.eldanex.security.SecuritySession;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.appserver.AppServerContextFactory;

class AssetXmlParserTest
{
    /**
     * Shared by all tests. Its table and column pairs decide which attribute of the file fills
     * which field.
     */
    private static final MetadataModel MODEL = new MetadataModel(new TeamsIdentifier("PHOTO.MODEL"), "Photo");

    /**
     * A new folder for each test. The XML file lives in it, and the content files its entities
     * name resolve inside it.
     */
    @TempDir
    Path tmp;

    @BeforeAll
    static void modelOnTheServer()
    {
        // The server's model (legacy id 1) maps each table and column of the file to a field.
        MODEL.setLegacyId(1);
        MODEL.addMetadataElement(field("PHOTO.PO_REFERENCE", "UOIS", "PO_REFERENCE"));
        MODEL.addMetadataElement(field("PHOTO.DESCRIPTION", "UOIS", "DESCRIPTION"));
        MODEL.addMetadataElement(field("PHOTO.STATE", "UOIS", "STATE"));
        MODEL.addMetadataElement(field("PHOTO.COLOR", "PHOTO_INFO", "COLOR"));
        MetadataField title = field("PHOTO.TITLE", "PHOTO_INFO", "TITLE");
        // The title's values come from PHOTO_INFO_ML child rows, one per LOCALE.
        title.setMultilingual(true);
        title.setMultilingualTableName("PHOTO_INFO_ML");
        MODEL.addMetadataElement(title);
        AppServerContextFactory.bean("MetadataBean").entities().add(MODEL);
    }

    @AfterAll
    static void modelOffTheServer()
    {
        // Removed again so the model does not stay in the MetadataBean after this class's tests.
        AppServerContextFactory.bean("MetadataBean").entities().remove(MODEL);
    }

    @Test
    void importFileGivesItsAssetsWithMetadataContentAndLinks() throws Exception
    {
        // Two assets. Harbour has reference p1, a colour, a French title in nested tables, a
        // master and a thumbnail. Quay has reference p2 and no content. The link goes from entity
        // ref1 to ref2, that is, from p1 to p2.
        File xml = write("<ASSET><METADATA><UOIS NAME=\"Harbour\" PO_REFERENCE=\"p1\" MODEL_ID=\"1\" DESCRIPTION=\"At dawn\">"
                + "<PHOTO_INFO COLOR=\"grey\"><PHOTO_INFO_ML LOCALE=\"fr_FR\" TITLE=\"Le port\"/></PHOTO_INFO>"
                + "</UOIS></METADATA><CONTENT><MASTER FILE=\"img1\" FOLDERPATH=\"/photos/2024/\">"
                + "<RENDITION FILE=\"thumb1\" TYPE=\"ELDANEX.RENDITION.THUMB\"/></MASTER></CONTENT></ASSET>"
                + "<ASSET><METADATA><UOIS NAME=\"Quay\" PO_REFERENCE=\"p2\" MODEL_ID=\"1\"/></METADATA><CONTENT/></ASSET>",
                "<LINKS><LINK SOURCE=\"ref1\" DESTINATION=\"ref2\" LINK_TYPE=\"RELATED\"/></LINKS>");

        List<ImportAsset> assets = AssetXmlParser.parseAssetXmlForImport(xml, false, new SecuritySession());

        assertEquals(2, assets.size());
        ImportAsset harbour = assets.get(0);
        Asset asset = harbour.getAsset();
        assertEquals("Harbour", asset.getName());
        assertEquals("p1", harbour.getLocalReferenceId());
        // The leading and trailing slashes of FOLDERPATH are dropped.
        assertEquals("photos/2024", harbour.getFolderPath());
        assertEquals("At dawn", value(asset, "PHOTO.DESCRIPTION"));
        assertEquals("grey", value(asset, "PHOTO.COLOR"));
        MetadataField title = (MetadataField) asset.getMetadata().findElementById(new TeamsIdentifier("PHOTO.TITLE"));
        assertEquals("Le port", title.getValue().getMultilingualValues().get(0).getValue());
        // The img1 entity's system id, harbour.jpg, resolves against the folder that holds the XML
        // file, and its JPEG notation gives the MIME type.
        assertEquals(new File(tmp.toFile(), "harbour.jpg").getAbsolutePath(), asset.getMasterContentInfo().getContentPath());
        assertEquals("image/jpeg", asset.getMasterContentInfo().getMimeType());
        // The rendition's TYPE makes it the thumbnail content.
        assertEquals(new File(tmp.toFile(), "harbour_t.jpg").getAbsolutePath(),
                asset.getRenditionContent().getThumbnailContent().getContentPath());
        // The link hangs on its source asset, Harbour, with the destination given as the reference
        // p2 rather than the entity name.
        Link link = asset.getLinks().getAllLinksFromSource()[0];
        assertEquals("p2", link.getLinkDestinationId().asString());
        assertEquals("RELATED", link.getLinkTypeId().asString());
    }

    @Test
    void legacyFileWithAByteOrderMarkLosesItsProcessingInstructionsAndKeepsItsFolder() throws Exception
    {
        // A TAF processing instruction comes before the first asset, and the name holds a
        // non-ASCII character.
        File xml = write("<?TAF UOI_ID=893 NAME=1144 ?><ASSET><METADATA><UOIS NAME=\"H\u00e4fen\" MODEL_ID=\"1\"/></METADATA>"
                + "<CONTENT><MASTER FILE=\"img1\"/></CONTENT></ASSET>", "");
        // Puts the UTF-8 byte order mark EF BB BF in front of the bytes already written.
        byte[] text = Files.readAllBytes(xml.toPath());
        byte[] withBom = new byte[text.length + 3];
        withBom[0] = (byte) 0xEF;
        withBom[1] = (byte) 0xBB;
        withBom[2] = (byte) 0xBF;
        System.arraycopy(text, 0, withBom, 3, text.length);
        Files.write(xml.toPath(), withBom);

        // The name must come back intact, and the master must still resolve inside the file's
        // folder.
        List<Asset> assets = AssetXmlParser.parseAssetXml(xml, true, new SecuritySession());

        assertEquals("H\u00e4fen", assets.get(0).getName());
        assertEquals(new File(tmp.toFile(), "harbour.jpg").getAbsolutePath(), assets.get(0).getMasterContentInfo().getContentPath());
    }

    @Test
    void columnWhoseNameIsPartOfAReservedColumnNameIsImported() throws Exception
    {
        // STATE is declared on UOIS and mapped to PHOTO.STATE by the model.
        File xml = write("<ASSET><METADATA><UOIS NAME=\"Harbour\" MODEL_ID=\"1\" STATE=\"approved\"/></METADATA><CONTENT/></ASSET>", "");

        List<ImportAsset> assets = AssetXmlParser.parseAssetXmlForImport(xml, false, new SecuritySession());

        assertEquals("approved", value(assets.get(0).getAsset(), "PHOTO.STATE"));
    }

    @Test
    void columnWithoutAFieldOfTheModelIsAnError() throws Exception
    {
        // SHUTTER is declared in the file's DTD, but no field of the model has that column.
        File xml = write("<ASSET><METADATA><UOIS NAME=\"Harbour\" MODEL_ID=\"1\" SHUTTER=\"1/200\"/></METADATA><CONTENT/></ASSET>", "");

        BaseTeamsException e = assertThrows(BaseTeamsException.class,
                () -> AssetXmlParser.parseAssetXmlForImport(xml, false, new SecuritySession()));
        assertEquals("message.error.import.meta-field-not-found", e.getMessageId());
    }

    @Test
    void linkToAnAssetTheFileDoesNotHoldIsAnError() throws Exception
    {
        // ref3 names p3, which no asset in this file holds as its reference.
        File xml = write("<ASSET><METADATA><UOIS NAME=\"Harbour\" PO_REFERENCE=\"p1\" MODEL_ID=\"1\"/></METADATA><CONTENT/></ASSET>",
                "<LINKS><LINK SOURCE=\"ref1\" DESTINATION=\"ref3\" LINK_TYPE=\"RELATED\"/></LINKS>");

        BaseTeamsException e = assertThrows(BaseTeamsException.class,
                () -> AssetXmlParser.parseAssetXmlForImport(xml, false, new SecuritySession()));
        assertEquals("message.error.xml.asset.invalid-xml", e.getMessageId());
    }

    private File write(String assets, String links) throws Exception
    {
        // The external DTD, named in the file by its absolute path.
        String dtd = new File(System.getProperty("TEAMS_HOME"), "data/dtd/Tasset.dtd").getAbsolutePath();
        // The internal subset adds the tables and columns the tests use to what the DTD file
        // declares. It also names each content file and reference as an entity, which the FILE,
        // SOURCE and DESTINATION attributes point to by name.
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<!DOCTYPE TEAMS_ASSET_FILE PUBLIC \"-//TEAMS//DTD asset and link file//EN\" \"" + dtd + "\" [\n"
                + "<!NOTATION JPEG SYSTEM \"image/jpeg\">\n"
                + "<!ENTITY img1 SYSTEM \"harbour.jpg\" NDATA JPEG>\n"
                + "<!ENTITY thumb1 SYSTEM \"harbour_t.jpg\" NDATA JPEG>\n"
                + "<!ENTITY ref1 SYSTEM \"p1\" NDATA PO_REFERENCE>\n"
                + "<!ENTITY ref2 SYSTEM \"p2\" NDATA PO_REFERENCE>\n"
                + "<!ENTITY ref3 SYSTEM \"p3\" NDATA PO_REFERENCE>\n"
                + "<!ATTLIST UOIS DESCRIPTION CDATA #IMPLIED SHUTTER CDATA #IMPLIED STATE CDATA #IMPLIED>\n"
                + "<!ELEMENT PHOTO_INFO (PHOTO_INFO_ML*)>\n<!ATTLIST PHOTO_INFO COLOR CDATA #IMPLIED>\n"
                + "<!ELEMENT PHOTO_INFO_ML EMPTY>\n<!ATTLIST PHOTO_INFO_ML LOCALE CDATA #REQUIRED TITLE CDATA #IMPLIED>\n"
                + "]>\n<TEAMS_ASSET_FILE><ASSETS>" + assets + "</ASSETS>" + links + "</TEAMS_ASSET_FILE>\n";
        // Always named import.xml, since the folder differs for each test.
        File file = tmp.resolve("import.xml").toFile();
        Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * A model field bound to one table and column.
     */
    private static MetadataField field(String id, String table, String column)
    {
        MetadataField field = new MetadataField(new TeamsIdentifier(id));
        field.setTableName(table);
        field.setColumnName(column);
        return field;
    }

    private static Object value(Asset asset, String fieldId)
    {
        // The plain value of a field, looked up by id in the asset's metadata.
        return ((MetadataField) asset.getMetadata().findElementById(new TeamsIdentifier(fieldId))).getValue().getValue();
    }
}
