package evsara.imprt.parser;

import java.nio.charset.StandardCharsets;

/**
 * Escapes a file path for use as a URI (a system id in an entity declaration): every character
 * that may not stand in a URI path, and the quote that delimits the id, becomes %XX of its UTF-8
 * bytes; path separators stay.
 */
public class UniformResourceIdentifierEscapeSequence
{
	private static final String KEPT = "-_.!~*()/:;@&=+$,";

	public static String encode(String path)
	{
		StringBuilder sb = new StringBuilder();
		byte[] bytes = path.getBytes(StandardCharsets.UTF_8);
		for (int i = 0; i < bytes.length; i++)
		{
			int b = bytes[i] & 0xff;
			if ((b >= 'a' && b <= 'z') || (b >= 'A' && b <= 'Z') || (b >= '0' && b <= '9') || KEPT.indexOf(b) >= 0)
			{
				sb.append((char) b);
			}
			else
			{
				sb.append('%').append(Character.toUpperCase(Character.forDigit(b >> 4, 16)))
						.append(Character.toUpperCase(Character.forDigit(b & 0xf, 16)));
			}
		}
		return sb.toString();
	}
}
