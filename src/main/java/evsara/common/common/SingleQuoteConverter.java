package evsara.common.common;

import java.util.StringTokenizer;

public class SingleQuoteConverter {
    /**
     * Escapes a single quoted string.  When writing to a database
     * using a query string, a single quoted string needs to be
     * escaped so the database will display it properly.
     * <p/>
     * For example: to save
     * "I'd bagged five turds."
     * in a database so that a SQL query doesn't interpret the
     * embedded single quote as an end of string marker, the single
     * quote needs to be escaped if so:
     * "I'd" -> "I''d"
     * <p/>
     * Therefore, the String "I'd bagged five turds." needs to be converted to
     * "I''d bagged five turds." in order for it be written properly to a database.
     *
     * @param singleQuote The single quoted string that is to be escaped.
     * @return String: The string with the single quotes escaped
     */
    public static String convertSingleQuote(String singleQuote) {
        // StringTokenizer returns each quote as its own token, so adjacent quotes are kept.
        // The padding is removed again by stripping exactly the first and last character.
        singleQuote = " " + singleQuote + " ";
        StringTokenizer st = new StringTokenizer(singleQuote, "'", true);
        StringBuffer name = new StringBuffer();
        while (st.hasMoreTokens()) {
            String temp = st.nextToken();
            // Every quote token is written as a doubled quote.
            if (temp.equals("'")) {
                name.append("'").append("'");
            } else {
                name.append(temp);
            }
        }
        return name.substring(1, name.length() - 1);
    }
}
