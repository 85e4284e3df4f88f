package com.eldanex.common.prefs;

import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides a collection of micro-parsing functions to determine the contents of
 * a line in the preference file.
 * 
 * 
 */
public class LineParser
{
    private final static Log log = LogFactory.getLog(LineParser.class);
    public static final String PUBLIC_DIRECTIVE = "public";
    
    /* Initialize the regular expression constants */
    private static Pattern header, lhs, Str_rhs, Int_rhs, comment,
            public_config,noncacheable;

    static
    {
        // A header is any line holding '[', then a backslash, then ']' in that order. find() is
        // unanchored and the greedy .* runs to the last ']' on the line, e.g. "[COMP\KEY]".
        header = Pattern.compile("[ ]*\\[.*[\\\\].*\\]");
        // The name must be in double quotes and use only letters, digits, underscore and hyphen.
        // Any other name gives the line no LHS at all.
        lhs = Pattern
                .compile("[ ]*\"[0-9a-zA-Z_-]*\"[ ]*=");
        // all
        // names are
        // in double
        // quotes,
        // alphabet,numbers,underscore,hyphen
        Str_rhs = Pattern.compile("=[ ]*\".*\"[ ]*");
        // Accepts forms such as "=DWORD:42" or "= DWORD: -7": only an optional minus sign and
        // digits, with no plus sign and no hex.
        Int_rhs = Pattern.compile("=[ ]*DWORD:[ ]*[\\-]?[0-9]+[ ]*");
        // Without MULTILINE, ^ anchors at the start of the line. Only a '#' in the first column
        // marks a comment, so an indented '#' line is not skipped.
        comment = Pattern.compile("^#[ ]*.*");
        // Callers use find(), so the [PUBLIC] and [NC] markers count wherever they appear on the
        // line.
        public_config = Pattern.compile("[ ]*\\[(PUBLIC)\\].*");
        noncacheable = Pattern.compile("[ ]*\\[(NC)\\].*");
    }
    /**
     * The three delimiter characters '[', '\' and ']' split "[COMP\KEY]" into "COMP" and "KEY".
     */
    public static final String HEADER_TOKENS = new String("[\\]");
    public static final String VALUE_TOKENS = "\"";
    /**
     * StringTokenizer treats each character here as its own delimiter (space, quote, '=', 'D',
     * 'W', 'O', 'R', ':'). So "=DWORD: -5" yields the single token "-5".
     */
    public static final String INTEGER_TOKENS = " \"" + "=" + "DWORD:";

    /**
     * Check whether the line is a comment line.
     * 
     * @param line String containing next line of text.
     * 
     * @return boolean - whether the line is a comment.
     */
    public boolean isComment(String line)
    {
        Matcher m = comment.matcher(line);
        return m.find();
    }

    /**
     * Check whether the line is a header line.
     * 
     * @param line String containing next line of text.
     * 
     * @return boolean - whether the line is a header.
     */
    public boolean isHeader(String line)
    {
        Matcher m = header.matcher(line);
        return m.find();

    }

    /**
     * Find the content of the header line.
     * 
     * @param line String containing next line of text.
     * 
     * @return String the content of the header line.
     */
    public String getHeader(String line)
    {
        Matcher m = header.matcher(line);
        if (m.find())
            return m.group();
        return null;
    }

    /**
     * Check whether the line is a value line.
     * 
     * @param line String containing next line of text.
     * 
     * @return boolean - whether the line is a value line.
     */
    public boolean isValName(String line)
    {
        Matcher m = lhs.matcher(line);
        return m.find();
    }

    /**
     * Check whether the line is a non cacheable value line.
     * 
     * @param line String containing next line of text.
     * 
     * @return boolean - whether the line is non cacheable.
     */
    public boolean isNonCacheable(String line)
    {
      Matcher m = noncacheable.matcher(line);
    	return m.find();
    }
    
    /**
     * Check whether the line is a public value line.
     * 
     * @param line String containing next line of text.
     * 
     * @return boolean - whether the line is a public value line.
     */
    public boolean isPublic(String line)
    {
    	Matcher m = public_config.matcher(line);
        return m.find();
    }

    /**
     * Find the content of the left hand side of a value line.
     * 
     * @param line String containing next line of text.
     * 
     * @return The content of the value on the left hand side of the line. The
     *         double quotes are not included.
     */
    public String getLHS(String line)
    {
        String result = null;
        Matcher m = lhs.matcher(line);
        if (m.find())
            result = m.group();
        if (result != null)
        {
            String temp = result.trim();
            StringTokenizer lhsTokenizer = new StringTokenizer(temp,
                    VALUE_TOKENS, false);
            // After trimming, "NAME" = splits on quotes into NAME and " =", and the first token is
            // the bare name.
            if (lhsTokenizer.hasMoreTokens())
                result = lhsTokenizer.nextToken();
        }
        return result;
    }

    /**
     * Find the content of the right hand side of a value line. This takes care
     * of the following cases.
     * 
     *  == Str_rhs is the content of rhs for a string
     *  
     *  == Int_rhs is the content of rhs for an integer
     *  
     *  == The "cacheable" flag needs to be set for data
     */
    public PrefData getRHS(String line, PrefDataId id)
            throws PreferenceException
    {
        PrefData result = null;
        /*
         * Assume that the value is a string and check for errors later on when
         * the actual value is transferred with the identifier.
         */
        String value = null;
        // The string form is tried first. The DWORD form is tried only when no quoted value
        // follows the '='.
        value = getStringRHS(line);
        if (value != null)
        {
            result = new PrefData(id);
            result.setValue(value);
            result.setDataType(PrefData.PrefDataType.STRING);

            /* check if noncacheable value */
            if (this.isNonCacheable(line))
            {
                result.setCacheable(false);
            }
            else
            {
                result.setCacheable(true);
            }

        }
        else
        {
            /*
             * Check whether the RHS is for an integer. This check is inadequate
             * as it does not consider a line that has some garbage characters.
             */
            value = getStringIntRHS(line);
            // A named line with neither a quoted nor a DWORD value fails the whole lookup here.
            if (value == null)
                throw new PreferenceException(
                        "TPrefJApi:No valid right hand side can be determined.");
            result = new PrefData(id);
            // The digits are kept as text and are not range-checked, so a number beyond int range
            // is still typed INTEGER; getIntRHS does the conversion.
            result.setValue(value);
            result.setDataType(PrefData.PrefDataType.INTEGER);
            /* check if noncacheable value */
            if (this.isNonCacheable(line))
            {
                result.setCacheable(false);
            }
            else
            {
                result.setCacheable(true);
            }

        }
        return result;
    }

    /**
     * Find the content of the right hand side of a line for a string. Since
     * this may contain vital '"' characters in the file path, it doesn't break
     * up the string to extract it.
     * 
     * @param line String containing next line of text.
     * 
     * @return The string in the right hand side.
     */
    public String getStringRHS(String line)
    {
        String result = null;
        Matcher m = Str_rhs.matcher(line);
        if (m.find())
            result = m.group();
        if (result != null)
        {
            // The greedy match ends at the last quote on the line, so inner quotes stay in the
            // value: ="a"b" gives a"b.
            String temp = result.trim();
            /*
             * An empty double quote still returns a string ="" which could not
             * be retrieved by a pattern.
             */
            if (temp.compareTo("=\"\"") == 0)
                return "";
            // After the trim, the last character is the closing quote, so this keeps everything
            // between the first quote and the last one.
            result = temp.substring(temp.indexOf(VALUE_TOKENS) + 1,
                    temp.length() - 1);
        }
        return result;
    }

    /**
     * Find the content of the right hand side of a line for an integer.
     * 
     * @param line String containing next line of text.
     * 
     * @return The integer in the right hand side.
     * @throws PreferenceException if no valid integer value is found
     */
    public int getIntRHS(String line) throws PreferenceException
    {
        int result = 0;
        String result_str = null;
        Matcher m = Int_rhs.matcher(line);
        if (m.find())
            result_str = m.group();

        if (result_str != null)
        {
            String temp = result_str.trim();
            StringTokenizer rhsTokenizer = new StringTokenizer(temp,
                    INTEGER_TOKENS, false);
            if (rhsTokenizer.hasMoreTokens())
            {
                String token = rhsTokenizer.nextToken();
                try
                {
                    // Integer.valueOf rejects out-of-range numbers as well as malformed text, and
                    // both surface as PreferenceException.
                    result = Integer.valueOf(token);
                }
                catch (NumberFormatException exp)
                {
                    throw new PreferenceException(token
                            + " is not a valid integer");
                }

            }
            else
                throw new PreferenceException("Not a valid integer.");
        }
        else
            throw new PreferenceException("No matching Integer value");
        return result;

    }

    /**
     * Find the content of the right hand side of a line for an integer. But it
     * results in a String.
     * 
     * @param line String containing next line of text.
     * 
     * @return The string in the right hand side.
     */
    public String getStringIntRHS(String line)
    {
        // Uses the same tokenizing as getIntRHS without converting. Returns null when the line has
        // no DWORD value.
        String result = null;
        Matcher m = Int_rhs.matcher(line);
        if (m.find())
            result = m.group();
        if (result != null)
        {
            String temp = result.trim();
            StringTokenizer rhsTokenizer = new StringTokenizer(temp,
                    INTEGER_TOKENS, false);
            if (rhsTokenizer.hasMoreTokens())
                result = rhsTokenizer.nextToken();
        }
        return result;
    }

}
