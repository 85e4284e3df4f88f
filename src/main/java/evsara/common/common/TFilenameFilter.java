package evsara.common.common;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;

/**
 * Class that implements a FilenameFilter.
 *
 * This class can be used to filter all the files in a directory, according
 * to a file spec string.  File specs can be any of the following formats:
 *    "*"          - Matches all files
 *    "abc"        - Matches one specific file.
 *    "abc*"       - Matches all files that begin with the string "abc"
 *    "*abc"       - Matches all files that end with the string "abc"
 *    "*abc*"      - Matches all files that contain the string "abc"
 *    "a?c"        - Matches all files of the same length, where each "?"
 *                   matches any single character in that position.
 * <p/>
 * Only one "*" wildcard is allowed into any filename (or two enclosing
 * the string).  The "?" wildcard cannot be combined with "*" in the
 * file spec.
 */
public class TFilenameFilter implements FilenameFilter {

    /**
     * These statics are shared by every filter and by areFilesEqual, and are set lazily on first
     * use.
     */
    private static String slash;
    private static boolean ignoreCase;
    private static boolean isIgnoreCaseInitialized;
    public static final int FLAGS_ACCEPT_DIRECTORIES = 0x1;
    public static final int FLAGS_ACCEPT_FILES = 0x2;
    public static final int FLAGS_ACCEPT_ALL =
            FLAGS_ACCEPT_DIRECTORIES | FLAGS_ACCEPT_FILES;

    // Internal member variables
    private String filterspec;
    private String filter;
    private int filterType;
    private int flags;

    // Class local constants
    private final int FILTER_BEGINS_WITH = 1;
    private final int FILTER_ENDS_WITH = 2;
    private final int FILTER_MATCHES = 3;
    private final int FILTER_CONTAINS = 4;
    private final int FILTER_ALL = 5;
    private final int FILTER_QUESTION_MARKS = 6;


    /**
     * Class constructer.  The filterspec string that is used to filter
     * files is passed into this constructer.
     *
     * @param filterspec The string of the filterspec.  Valid filterspecs
     *                   include:
     *                   "*"          - Matches all files
     *                   "abc"        - Matches one specific file.
     *                   "abc*"       - Matches all files that begin with the string "abc"
     *                   "*abc"       - Matches all files that end with the string "abc"
     *                   "*abc*"      - Matches all files that contain the string "abc"
     *                   "a?c"        - Matches all files of the same length, where
     *                   each "?" matches any single character in that position.
     * @param flags      Combination of the FLAGS_ACCEPT_* values.
     * @exception IllegalArgumentException Thrown if the filespec contains
     *                                     too many "*" or mixes "*" and "?"
     */
    public TFilenameFilter(String filterspec, int flags) {
        // "." is treated as "*", so it matches every entry in the directory.
        if (filterspec.equals(".")) {
            filterspec = "*";
        }
        this.filterspec = filterspec;
        this.flags = flags;

        getSlash();
        getIgnoreCase();

        int filterspecLength = filterspec.length();
        boolean done = false;

        // Check to see if there are any wildcards in this filespec
        if (filterspec.indexOf('*') != -1) {
            // Check for "*" filterspec
            if (filterspecLength == 1) {
                this.filter = "";
                this.filterType = FILTER_ALL;
                done = true;
            }
            if (!done) {
                // Check for "*abc*" filterspec
                if (filterspec.startsWith("*")) {
                    if (filterspec.endsWith("*")) {
                        // For a spec of "*abc*", substring(1, length - 1) gives "abc".
                        this.filter = filterspec.substring(1, filterspecLength - 1);
                        this.filterType = FILTER_CONTAINS;
                        done = true;
                    } else {
                        // Check for "*abc" filterspec
                        this.filter = filterspec.substring(1);
                        this.filterType = FILTER_ENDS_WITH;
                        done = true;
                    }
                }
            }
            if (!done) {
                // Check for "abc*" filterspec
                if (filterspec.endsWith("*")) {
                    this.filter = filterspec.substring(0, filterspecLength - 1);
                    this.filterType = FILTER_BEGINS_WITH;
                    // This test is an extra safety in case this ever gets changed.
                    // Can't forget to set this flag or we might not get all
                    //  the way down here.
                    done = true;
                }
            }
        }

        if (!done) {
            // Check for "a?c" filterspec
            if (filterspec.indexOf('?') != -1) {
                this.filter = filterspec;
                this.filterType = FILTER_QUESTION_MARKS;
                done = true;
            }
        }

        if (!done) {
            // Check for "abc" filterspec
            this.filter = filterspec;
            this.filterType = FILTER_MATCHES;
        }
        // Only a single "*" wildcard is allowed, and "?" can't be
        // mixed with "*".
        if (this.filter.indexOf('*') != -1) {
            throw new IllegalArgumentException("Too many \"*\" wildcards.");
        }
        if (this.filter.indexOf('?') != -1 &&
                this.filterType != FILTER_QUESTION_MARKS) {
            throw new IllegalArgumentException("Can't mix \"*\" and \"?\" wildcards.");
        }

        // Convert the filter to lowercase if we don't care about the case
        if (ignoreCase) {
            this.filter = this.filter.toLowerCase();
        }
    }


    /**
     * This method tests if a specified file should be included in a file list.
     *
     * @param dir      the directory in which the file was found.
     * @param fileName the name of the file.
     * @return true if and only if the name should be
     * included in the file list; false otherwise.
     */
    @Override
    public boolean accept(File dir, String fileName) {
        // The full path is built only to test whether the entry is a directory.
        File f = new File(dir + slash + fileName);
        boolean isDirectory = f.isDirectory();

        if (isDirectory) {
            if ((flags & FLAGS_ACCEPT_DIRECTORIES) == 0) {
                return (false);
            }
        } else {
            if ((flags & FLAGS_ACCEPT_FILES) == 0) {
                return (false);
            }
        }

        // If we don't care about the case of the filename,
        //  convert the filename  to lowercase.
        if (ignoreCase) {
            fileName = fileName.toLowerCase();
        }
        switch (this.filterType) {
            case FILTER_BEGINS_WITH:
                if (fileName.startsWith(this.filter)) {
                    return (true);
                }
                break;
            case FILTER_ENDS_WITH:
                if (fileName.endsWith(this.filter)) {
                    return (true);
                }
                break;
            case FILTER_MATCHES:
                if (fileName.equals(this.filter)) {
                    return (true);
                }
                break;
            case FILTER_CONTAINS:
                if (fileName.indexOf(this.filter) != -1) {
                    return (true);
                }
                break;
            case FILTER_ALL:
                return (true);
            case FILTER_QUESTION_MARKS: {
                // Example: "a?c" matches "abc" and "axc", but not "ab" or "abcd", because the
                // lengths must be equal.
                int fileNameLength = fileName.length();
                if (fileNameLength != this.filter.length()) {
                    return (false);
                }
                int i;
                for (i = 0; i < fileNameLength; i++) {
                    char filename_char = fileName.charAt(i);
                    char filter_char = this.filter.charAt(i);
                    if (filter_char != '?') {
                        if (filename_char != filter_char) {
                            break;
                        }
                    }
                }
                // Matched only if every character was checked
                if (i == fileNameLength) {
                    return (true);
                }
                break;
            }
            default:
                break;
        }
        return (false);
    }

    public String getFilterspec() {
        return (filterspec);
    }

    /**
     * This method compares two files to determine if they are the same
     * file.  It should be a prefect equals, handling relative paths
     * (UNIX and Windows), symbolic links (UNIX), etc.
     *
     * @param f1 A file object.
     * @param f2 Another file object.
     * @return true - the two files are the same file.
     * false - the two files are not the same file.
     */
    public static boolean areFilesEqual(File f1, File f2) {
        String f1Name;
        String f2Name;

        try {
            // Use getCanonicalPath to convert both names to a real path.
            f1Name = f1.getCanonicalPath();
            f2Name = f2.getCanonicalPath();
        } catch (IOException ex) {
            return (false);
        }
        // Case sensitivity is determined by the OS of this platform.
        if (getIgnoreCase()) {
            return (f1Name.equalsIgnoreCase(f2Name));
        } else {
            return (f1Name.equals(f2Name));
        }
    }

    /**
     * Get the name of the separator between directories and filenames
     * in the path of a filename.
     *
     * @return String of the separator.  Examples; "/", "\".
     */
    public static String getSlash() {
        // Instantiate the slash variable if necessary.
        if (slash == null) {
            slash = System.getProperty("file.separator");
        }
        return (slash);
    }

    /**
     * Flag indicating if the file name comparing for sameness should
     * be case sensitive or not.  The case sensitivity is decided by
     * the OS this platform runs on (SunOS and Linux are case sensitive,
     * others are not).
     *
     * @return boolean - true - Case is ignored when comparing to filenames.
     * false - Case is not ignored when comparing two file names.
     */
    public static boolean getIgnoreCase() {
        // Determine the case sesitivity for this platform only once.
        if (!isIgnoreCaseInitialized) {
            String os = System.getProperty("os.name");
            if (os != null && (os.equalsIgnoreCase("SunOS") || os.equalsIgnoreCase("Linux"))) {
                ignoreCase = false;
            } else {
                ignoreCase = true;
            }
            isIgnoreCaseInitialized = true;
        }
        return (ignoreCase);
    }
}
