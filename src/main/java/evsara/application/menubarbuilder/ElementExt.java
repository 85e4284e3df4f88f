package evsara.application.menubarbuilder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads and writes the text value of a DOM element.
 */
public class ElementExt
{
	/**
	 * Replaces the text children of the element with one text node holding value.
	 */
	public static void setNodeValue(Document document, Element element, String value)
	{
		Node child = element.getFirstChild();
		while (child != null)
		{
			Node next = child.getNextSibling();
			if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE)
			{
				element.removeChild(child);
			}
			child = next;
		}
		if (value != null)
		{
			element.appendChild(document.createTextNode(value));
		}
	}

	/**
	 * The text of the element's text children, or null when it has none.
	 */
	public static String getNodeValue(Element element)
	{
		StringBuilder value = null;
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
		{
			if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE)
			{
				if (value == null)
				{
					value = new StringBuilder();
				}
				value.append(child.getNodeValue());
			}
		}
		return value == null ? null : value.toString();
	}
}
