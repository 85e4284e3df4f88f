package com.eldanex.toolkit.xml;

import com.eldanex.toolkit.asset.AssetProxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.jdom2.DocType;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

/**
 * Writes assets into a legacy import file (TEAMS_ASSET_FILE, public id
 * "-//TEAMS//DTD asset and link file//EN"), the form com.eldanex.xml.asset.AssetXmlParser reads:
 * each asset's UOIS values as attributes of its METADATA/UOIS element, its other tables as
 * elements inside UOIS, one SECURITY_POLICY_UOIS per security policy, and an empty CONTENT.
 */
public class TeamsXmlWriter
{
	public static final String PUBLIC_ID = "-//TEAMS//DTD asset and link file//EN";

	public static final String SYSTEM_ID = "Tasset.dtd";

	private static final String UOIS = "UOIS";

	private static final String SECURITY_POLICY_UOIS = "SECURITY_POLICY_UOIS";

	/**
	 * Writes the assets to the file, replacing it.
	 *
	 * @param fileName the file to write
	 * @param assets the assets to write
	 * @param internalDtd when true the DOCTYPE declares, inline, the elements and attributes written,
	 *            so the file validates by itself; else it names the server's Tasset.dtd
	 */
	public void writeXmlFile(String fileName, AssetProxy[] assets, boolean internalDtd) throws IOException
	{
		Element assetsElement = new Element("ASSETS");
		Map<String, Set<String>> columnsByTable = new LinkedHashMap<String, Set<String>>();
		columnsByTable.put(UOIS, new LinkedHashSet<String>());
		for (AssetProxy proxy : assets)
		{
			Element uois = new Element(UOIS);
			for (Map.Entry<String, Map<String, String>> table : proxy.getProperties().entrySet())
			{
				Element tableElement = UOIS.equals(table.getKey()) ? uois : new Element(table.getKey());
				Set<String> columns = columnsByTable.get(table.getKey());
				if (columns == null)
				{
					columns = new LinkedHashSet<String>();
					columnsByTable.put(table.getKey(), columns);
				}
				for (Map.Entry<String, String> column : table.getValue().entrySet())
				{
					if (column.getValue() != null)
					{
						tableElement.setAttribute(column.getKey(), column.getValue());
						columns.add(column.getKey());
					}
				}
				if (tableElement != uois)
				{
					uois.addContent(tableElement);
				}
			}
			for (String policyId : proxy.getSecurityPolicyIds())
			{
				uois.addContent(new Element(SECURITY_POLICY_UOIS).setAttribute("SEC_POLICY_ID", policyId));
			}
			Element asset = new Element("ASSET");
			asset.addContent(new Element("METADATA").addContent(uois));
			asset.addContent(new Element("CONTENT"));
			assetsElement.addContent(asset);
		}

		DocType docType = new DocType("TEAMS_ASSET_FILE");
		if (internalDtd)
		{
			docType.setInternalSubset(declarations(columnsByTable));
		}
		else
		{
			docType.setPublicID(PUBLIC_ID);
			docType.setSystemID(SYSTEM_ID);
		}
		Document document = new Document(new Element("TEAMS_ASSET_FILE").addContent(assetsElement), docType);
		try (Writer out = new OutputStreamWriter(new FileOutputStream(new File(fileName)), StandardCharsets.UTF_8))
		{
			new XMLOutputter(Format.getPrettyFormat().setEncoding("UTF-8")).output(document, out);
		}
	}

	/**
	 * The element and attribute declarations of what was written; every column is optional text.
	 */
	private static String declarations(Map<String, Set<String>> columnsByTable)
	{
		StringBuilder dtd = new StringBuilder();
		dtd.append("<!ELEMENT TEAMS_ASSET_FILE (ASSETS, LINKS?)>\n");
		dtd.append("<!ELEMENT ASSETS (ASSET*)>\n");
		dtd.append("<!ELEMENT LINKS ANY>\n");
		dtd.append("<!ELEMENT ASSET (METADATA, CONTENT)>\n");
		dtd.append("<!ATTLIST ASSET UOI_ID CDATA #IMPLIED PROPERTY_TEMPLATE_ID CDATA #IMPLIED>\n");
		dtd.append("<!ELEMENT METADATA (UOIS?)>\n");
		dtd.append("<!ELEMENT CONTENT EMPTY>\n");
		dtd.append("<!ELEMENT ").append(SECURITY_POLICY_UOIS).append(" EMPTY>\n");
		dtd.append("<!ATTLIST ").append(SECURITY_POLICY_UOIS).append(" SEC_POLICY_ID CDATA #REQUIRED>\n");
		StringBuilder children = new StringBuilder(SECURITY_POLICY_UOIS);
		for (Map.Entry<String, Set<String>> table : columnsByTable.entrySet())
		{
			if (!UOIS.equals(table.getKey()))
			{
				children.append(" | ").append(table.getKey());
				dtd.append("<!ELEMENT ").append(table.getKey()).append(" EMPTY>\n");
			}
			if (!table.getValue().isEmpty())
			{
				dtd.append("<!ATTLIST ").append(table.getKey());
				for (String column : table.getValue())
				{
					dtd.append(' ').append(column).append(" CDATA #IMPLIED");
				}
				dtd.append(">\n");
			}
		}
		dtd.append("<!ELEMENT ").append(UOIS).append(" (").append(children).append(")*>\n");
		return dtd.toString();
	}
}
