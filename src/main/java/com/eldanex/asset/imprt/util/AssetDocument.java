/*
 * Creates an asset-and-link XML file at a checked path only when nothing exists there yet, so an
 * existing file is left untouched. The content is a fixed skeleton: its DOCTYPE declares external
 * entities for files, assets, metadata, term lists and links, and the body expands the assets and
 * links entities inside ASSETS and LINKS.
 */
package com.eldanex.asset.imprt.util;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.utils.FilenameConflictUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

public final class AssetDocument
{
    
    public static void writeAssetDocumentXmlFile(String filename)
        throws java.io.IOException
    {
        File doc = null;
        try {
            // The path first goes through FilenameConflictUtils, and any BaseTeamsException is
            // rethrown as IOException, so callers only handle the declared exception.
            doc = new File(FilenameConflictUtils.verifyFilePathForDataTraversal(filename));
        } catch (BaseTeamsException bte)
        {
            throw new IOException("Given path is either invalid or blacklisted by the application:" +filename );
        }
        if (!doc.exists()) 
        {
            PrintWriter out = new PrintWriter(new FileOutputStream(doc));
            out.println("<?xml version = \"1.0\" encoding = \"UTF-8\"?>");
            out.println("<!DOCTYPE TEAMS_ASSET_FILE PUBLIC '-//TEAMS//DTD asset and link file//EN' 'Tasset.dtd' [");
            out.println();
            // Each parameter entity is declared and then referenced at once, so the declarations
            // it loads take effect within the internal subset.
            out.println("<!ENTITY % declare_files      SYSTEM 'files.decl'>");
            out.println("          %declare_files;");
            out.println();
            out.println("<!ENTITY           assets     SYSTEM 'assets.ref'>");
            out.println("<!ENTITY           metadata   SYSTEM 'metadata.ent'>");
            out.println("<!ENTITY           termlist   SYSTEM 'termlist.ent'>");
            out.println("<!ENTITY  % link_collections  SYSTEM 'linksc.ref'>");
            out.println("          %link_collections;");
            out.println("<!ENTITY           links      SYSTEM 'links.ref'>");
            out.println("]>");
            out.println("<TEAMS_ASSET_FILE>");
            out.println("<ASSETS>");
            out.println("&assets;");
            out.println("</ASSETS>");
            out.println("<LINKS>");
            out.println("  &links;");
            out.println("</LINKS>");
            out.println("</TEAMS_ASSET_FILE>");
            out.close();
        }
    }
}
