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
        // StringTokenizer drops empty tokens. The padding keeps a leading or trailing quote
        // between two tokens so it still gets doubled. trim() later removes the padding.
        singleQuote = " " + singleQuote + " ";
        StringTokenizer st = new StringTokenizer(singleQuote, "'");
        int numTokens = st.countTokens();
        StringBuffer name = new StringBuffer();
        int counter = 0;
        while (st.hasMoreTokens()) {
            String temp = st.nextToken();
            // Every token except the last is followed by a doubled quote.
            if (++counter < numTokens) {
                name.append(temp).append("'").append("'");
            } else {
                name.append(temp);
            }
        }
        return name.toString().trim();
    }
}
