package evsara.common.TPrefJApi;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.utils.BOMSkipUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is responsible for extracting a string value from
 * the preference file based on:
 * <p/>
 * 1) A Component name
 * 2) A key value
 * 3) A value name.
 * <p/>
 * All instances of this class work with a single preference file.
 */

public class PreferenceParser {

    private static final Log log = LogFactory.getLog(PreferenceParser.class);

    private BufferedReader _reader;
    private boolean _eof;
    private File _inputFile;
    private LineParser _lineParser;

    /**
     * Creates a parser that reads the specified input file.
     *
     * @param inputFile
     */
    public PreferenceParser(File inputFile) {
        _lineParser = new LineParser();
        _inputFile = inputFile;
    }

    /**
     * @return boolean - indicating that this instance of the parser
     *         can be used. This is true if the file exists.
     */
    public boolean isValid() {
        return (_inputFile.exists());
    }

    /**
     * Get a single line of input from the file. An
     * exception is generated if an IO error occurs.
     *
     * @return the string thatwas read.
     * @throws PreferenceException if an IO error occurs.
     */
    private String getNextLine() throws PreferenceException {
        String line = null; // next line read from input

        try {
            line = _reader.readLine();
        } catch (IOException exp) {
            throw new PreferenceException(exp.getMessage());
        }

        if (line == null) {
            _eof = true;
        }
        return (line);
    }

    /**
     * Gets the next "valid" line from the input.
     * A valid line is determined by the LineParser.isComment method.
     * Blank lines are also skipped.
     *
     * @return string thatwas read
     * @throws PreferenceException if an IO error occurs.
     */
    private String getNextValidLine() throws PreferenceException {
        boolean done = false; // loop end condition variable
        String line = null; // the line thatwill be returned

        while (!_eof && !done) {
            line = getNextLine();
            if (!_eof) {
                String clean = (line != null) ? line.trim() : "";

                if ((clean.length() == 0) || _lineParser.isComment(line)) {
                    continue;
                } else {
                    done = true;
                }
            }
        }
        return (line);
    }

    /**
     * Determine if the specified line in the file is a valid
     * header and if so is it a header associated with a specific named
     * component and key.
     * <p/>
     * Note: A valid header is one that "looks" like a valid TPref header.
     *
     * @param line      - single line from input file
     * @param component - name of component to lookfor
     * @param key       - name of key to lookfor
     * @return boolean - indicating if the line is a valid header
     * for the specified component and key.
     */
    private boolean isMyHeader(String line, String component, String key) {
        boolean retval = false;

        if (_lineParser.isHeader(line)) {
            String header = _lineParser.getHeader(line);
            StringTokenizer tokens =
                    new StringTokenizer(header, LineParser.HEADER_TOKENS, false);

            if (tokens.hasMoreTokens()) {
                String thisComponent = tokens.nextToken();
                String thisKey = tokens.hasMoreTokens() ? tokens.nextToken() : null;

                if (component.equals(thisComponent)) {
                    if (key.equals(thisKey)) {
                        retval = true;
                    }
                }
            }

        }
        return (retval);
    }

    /**
     * Searches the input stream for a line containing the value name
     * and also inside the area specified by the component and key.
     *
     * @param component module name thata value reference can be found within
     * @param key       key name for lookup
     * @param valName   value name for lookup
     * @return a line that containsthe value name
     */
    private String getValueLine(String component, String key,
                                String valName) {
        boolean found = false;
        String line;
        String retval = null;

        try {
            if (!_eof) {
                // Get to the beginning of the matching component/key area
                do {
                    // Skips lines until a header for this component and key is found, or the file
                    // ends.
                    line = getNextValidLine();
                    if (line == null) {
                        _eof = true;
                    }
                } while (!_eof && !isMyHeader(line, component, key));

                if (!_eof) {
                    do {
                        line = getNextValidLine();
                        if (line == null) {
                            continue;
                        }

                        String lhs = _lineParser.getLHS(line);
                        if (lhs != null && lhs.equals(valName)) {
                            retval = line;
                            found = true;
                        }

                    } while (!found && !_eof && line != null &&
                            !_lineParser.isHeader(line));
                }
            }
        } catch (PreferenceException pexp) {
            log.error("Error in TPref::GetLine:" + pexp.getMessage());
            // Leave _eof clear so the caller reports the read error rather than a miss.
            found = true;
        }

        // Setting _eof on a miss makes the public getValue return null instead of throwing.
        if ((retval == null) && !found)
        // got to end of file
        {
            _eof = true;
        }

        return (retval);
    }

    /**
     * Get the value portion of the input line.
     *
     * @param line to extract the value from.
     * @return PrefData instance containing parsed preference value.
     * @throws PreferenceException if parsing fails.
     */
    private PrefData getValue(String line) throws PreferenceException {
        PrefData retval = _lineParser.getRHS(line);
        return (retval);
    }

    /**
     * Gets a value based on the component, key and value name
     * passed in.  If a value cannot be found then an exception is
     * generated.
     *
     * @param component module name thata value reference can be found within
     * @param key       key name for lookup
     * @param valName   value name for lookup
     * @return PrefData entry wrapping the line of data thatwas found
     * in the preference file.
     * @throws PreferenceException if any parsing errors occur.
     */
    public synchronized PrefData getValue(String component, String key, String valName)
            throws PreferenceException {
        PrefData retval = null;
        InputStream in = null;
        try {
            in = new FileInputStream(_inputFile);
            // The first stream is used only to detect a byte order mark and encoding. It is then
            // closed and the file reopened, so reading starts with the BOM bytes skipped.
            BOMSkipUtil bomSkipUtil = new BOMSkipUtil();
            bomSkipUtil.init(in);

            int unRead = bomSkipUtil.getUnRead();
            String encoding = bomSkipUtil.getEncoding();

            IOUtils.closeQuietly(in);
            in = new FileInputStream(_inputFile);
            if (unRead != 0) {
                in.skip(unRead);
            }
            // With no detected encoding, the platform default charset is used.
            if (encoding == null) {
                _reader = new BufferedReader(new InputStreamReader(in));
            } else {
                _reader = new BufferedReader(new InputStreamReader(in, encoding));
            }
            _eof = false;
            String line = getValueLine(component, key, valName);

            if ((line == null) && !_eof) {
                throw new PreferenceException("PreferenceParser::GetValue - line is null");
            } else if (!_eof) {
                // The component, key and value name are copied onto the result so it records what
                // was looked up.
                retval = getValue(line);
                retval.setComponent(component);
                retval.setKey(key);
                retval.setValueName(valName);
            }
        } catch (FileNotFoundException e) {
            PreferenceException pe = new PreferenceException("Invalid preference file: " +
                    _inputFile.getAbsolutePath());
            pe.initCause(e);
            throw pe;
        } catch (IOException e) {
            log.error("An error occurred while parsing file: " + _inputFile.getAbsolutePath(), e);
            PreferenceException pe = new PreferenceException("An error occurred while parsing file: " +
                    _inputFile.getAbsolutePath());
            pe.initCause(e);
            throw pe;
        } catch (BaseTeamsException e) {
            log.error("Exception in Idetiying the encoding/BOM character of the File " + _inputFile.getAbsolutePath(), e);
            PreferenceException pe = new PreferenceException("Exception in Idetiying the encoding/BOM character of the File " +
                    _inputFile.getAbsolutePath());
            pe.initCause(e);
            throw pe;
        } finally {
            // Closing the reader also closes the second stream underneath it.
            IOUtils.closeQuietly(_reader);
            IOUtils.closeQuietly(in);
        }
        return (retval);
    }
}
