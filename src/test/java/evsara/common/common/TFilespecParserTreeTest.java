/*
 * Checks TFilespecParserTree and TFilenameFilter's pattern rules. TFilespecParserTree lists the
 * files matching a wildcard in a folder and, when the flag is set, in each subfolder below it,
 * giving one TFilespecParser per folder.
 */
package evsara.common.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TFilespecParserTreeTest
{
    @TempDir
    Path tmp;

    @Test
    void wildcardListingWalksTheSubFolders() throws Exception
    {
        // Six files across three folder levels; only the .tif ones match *.tif.
        for (String name : new String[] { "a1.tif", "a2.tif", "b.jpg", "sub/a3.tif", "sub/a4.jpg", "sub/deep/a5.tif" })
        {
            Files.createDirectories(tmp.resolve(name).getParent());
            Files.createFile(tmp.resolve(name));
        }
        String top = tmp + File.separator;

        TFilespecParser[] tree = new TFilespecParserTree(top + "*.tif", true).getTFilespecParserList();

        // There is one parser each for the top folder, sub and sub/deep, in that order, and each
        // lists only its own files.
        assertEquals(3, tree.length);
        assertArrayEquals(new String[] { "a1.tif", "a2.tif" }, tree[0].getFileList());
        // The base path ends with the separator.
        assertEquals(top + "sub" + File.separator, tree[1].getBasePathOfFilespec());
        assertArrayEquals(new String[] { "a3.tif" }, tree[1].getFileList());
        assertArrayEquals(new String[] { "a5.tif" }, tree[2].getFileList());
        // Without the recursion flag, only the top folder is listed.
        assertEquals(1, new TFilespecParserTree(top + "*.tif", false).getTFilespecParserList().length);
    }

    @Test
    void filterPatterns()
    {
        File dir = tmp.toFile();
        assertEquals(true, new TFilenameFilter("*bc*", TFilenameFilter.FLAGS_ACCEPT_ALL).accept(dir, "abcd"));
        assertEquals(true, new TFilenameFilter("*cd", TFilenameFilter.FLAGS_ACCEPT_ALL).accept(dir, "abcd"));
        // A pattern must match the whole name: a?c covers three of the four characters in abcd,
        // while a?c? covers all four.
        assertEquals(false, new TFilenameFilter("a?c", TFilenameFilter.FLAGS_ACCEPT_ALL).accept(dir, "abcd"));
        assertEquals(true, new TFilenameFilter("a?c?", TFilenameFilter.FLAGS_ACCEPT_ALL).accept(dir, "abcd"));
        // Matching is case sensitive.
        assertEquals(false, new TFilenameFilter("ABCD", TFilenameFilter.FLAGS_ACCEPT_ALL).accept(dir, "abcd"));
        // Two asterisks around a literal, and a ? followed by *, are refused when the filter is
        // built.
        assertThrows(IllegalArgumentException.class, () -> new TFilenameFilter("a*b*c", TFilenameFilter.FLAGS_ACCEPT_ALL));
        assertThrows(IllegalArgumentException.class, () -> new TFilenameFilter("a?*", TFilenameFilter.FLAGS_ACCEPT_ALL));
    }

    @Test
    void missingFolderFails()
    {
        // A spec whose folder does not exist throws IOException from the constructor.
        assertThrows(IOException.class, () -> new TFilespecParser(tmp + "/none/*.tif", TFilenameFilter.FLAGS_ACCEPT_FILES));
    }
}
