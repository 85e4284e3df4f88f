package com.eldanex.asset.imprt.util;

/**
 * Escapes text for an XML attribute value or element text.
 */
public class XmlEncoder
{
	/**
	 * The value with &amp;, quotes and angle brackets escaped; null becomes the empty string.
	 */
	public String encodeValue(String value)
	{
		if (value == null)
		{
			return "";
		}
		StringBuilder sb = new StringBuilder(value.length() + 16);
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			switch (c)
			{
				case '&':
					sb.append("&amp;");
					break;
				case '<':
					sb.append("&lt;");
					break;
				case '>':
					sb.append("&gt;");
					break;
				case '"':
					sb.append("&quot;");
					break;
				case '\'':
					sb.append("&apos;");
					break;
				default:
					sb.append(c);
			}
		}
		return sb.toString();
	}
}
