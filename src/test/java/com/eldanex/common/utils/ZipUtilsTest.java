/*
 * Round-trips folders and files through ZipUtils. The tests check how unpacking treats existing
 * files, folder entries, and an entry whose path leaves the target, and what a failed append
 * leaves behind. The write, read and sorted helpers keep every test in UTF-8 text and make folder
 * listings comparable. The last test checks FilenameConflictUtils, which picks a numbered name
 * when a name is already taken.
 */
package com.eldanex.common.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZipUtilsTest
{
    /**
     * A fresh folder per test, so each test may reuse the names source, target and out.zip.
     */
    @TempDir
    Path tmp;

    @Test
    void folderZippedAndUnzippedGivesTheSameFiles() throws Exception
    {
        File source = tmp.resolve("source").toFile();
        write(new File(source, "a.txt"), "alpha");
        // Two folder levels make the round trip rebuild nested paths, not just top-level files.
        write(new File(source, "sub/deeper/b.bin"), "beta");
        File zip = tmp.resolve("out.zip").toFile();

        // The storage method and level are ZipUtils constants here, while the overwrite test
        // passes null for both, so nulls must be accepted.
        ZipUtils.zipDirectory(source, zip, true, ZipUtils.STORAGE_METHOD__COMPRESS, ZipUtils.COMPRESSION_LEVEL__DEFAULT);
        File target = tmp.resolve("target").toFile();
        ZipUtils.unzipRelativeDirectory(target, zip, false);

        assertEquals("alpha", read(new File(target, "a.txt")));
        assertEquals("beta", read(new File(target, "sub/deeper/b.bin")));
        // Only a.txt and sub at the top of the target show that entries are relative to source,
        // without the source folder's own name. File.list order is unspecified, hence the sort.
        assertArrayEquals(new String[] { "a.txt", "sub" }, sorted(target.list()));
    }

    @Test
    void filesStoredWithoutCompressionUnzipAlike() throws Exception
    {
        File source = tmp.resolve("source").toFile();
        write(new File(source, "a.txt"), "alpha alpha alpha");
        File zip = tmp.resolve("out.zip").toFile();

        // Only the listed relative names go in, stored rather than compressed, with a null level.
        ZipUtils.zipRelativeDirectory(source, Arrays.asList("a.txt"), zip, ZipUtils.STORAGE_METHOD__STORE, null);
        File target = tmp.resolve("target").toFile();
        // This overload takes path strings instead of File objects and has no overwrite flag.
        ZipUtils.unzip(zip.getAbsolutePath(), target.getAbsolutePath());

        assertEquals("alpha alpha alpha", read(new File(target, "a.txt")));
    }

    @Test
    void unzipKeepsAnExistingFileUnlessAskedToOverwrite() throws Exception
    {
        File source = tmp.resolve("source").toFile();
        write(new File(source, "a.txt"), "new");
        File zip = tmp.resolve("out.zip").toFile();
        ZipUtils.zipDirectory(source, zip, false, null, null);
        File target = tmp.resolve("target").toFile();
        write(new File(target, "a.txt"), "old");

        // With the flag false, the existing file is skipped and keeps its old text. Passing true
        // replaces it.
        ZipUtils.unzipRelativeDirectory(target, zip, false);
        assertEquals("old", read(new File(target, "a.txt")));
        ZipUtils.unzipRelativeDirectory(target, zip, true);
        assertEquals("new", read(new File(target, "a.txt")));
    }

    @Test
    void archiveWithFolderEntriesUnzipsIntoFolders() throws Exception
    {
        File zip = tmp.resolve("dirs.zip").toFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)))
        {
            // An entry ending in a slash is a folder, so sub must come out as a directory, not an
            // empty file, before sub/a.txt is written into it.
            out.putNextEntry(new ZipEntry("sub/"));
            out.closeEntry();
            out.putNextEntry(new ZipEntry("sub/a.txt"));
            out.write("alpha".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        File target = tmp.resolve("target").toFile();

        ZipUtils.unzipRelativeDirectory(target, zip, false);

        assertTrue(new File(target, "sub").isDirectory());
        assertEquals("alpha", read(new File(target, "sub/a.txt")));
    }

    @Test
    void failedAddLeavesTheExistingArchiveAsItWas() throws Exception
    {
        File b = tmp.resolve("b.txt").toFile();
        write(b, "beta");
        File zip = tmp.resolve("out.zip").toFile();
        ZipUtils.addFilesToZip(Arrays.asList(b), zip);
        File c = tmp.resolve("c.txt").toFile();
        write(c, "gamma");
        // Deleting b makes the second add, which lists c before b, fail with an IOException.
        // Afterwards the archive must still hold only b.txt, with no c.txt from the part that
        // could have been done.
        Files.delete(b.toPath());

        assertThrows(IOException.class, () -> ZipUtils.addFilesToZip(Arrays.asList(c, b), zip));

        try (ZipFile in = new ZipFile(zip))
        {
            assertEquals(Arrays.asList("b.txt"),
                    Collections.list(in.entries()).stream().map(ZipEntry::getName).collect(java.util.stream.Collectors.toList()));
        }
    }

    @Test
    void entryThatClimbsOutOfTheTargetIsRefused() throws Exception
    {
        File zip = tmp.resolve("evil.zip").toFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)))
        {
            // This entry name climbs one level above the target, so unpacking it would write into
            // tmp itself. The test expects an IOException and no escaped.txt there, even with
            // overwrite on.
            out.putNextEntry(new ZipEntry("../escaped.txt"));
            out.write("x".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        File target = tmp.resolve("target").toFile();

        assertThrows(IOException.class, () -> ZipUtils.unzipRelativeDirectory(target, zip, true));
        assertFalse(tmp.resolve("escaped.txt").toFile().exists());
    }

    @Test
    void conflictingNameGetsTheFirstFreeNumberBeforeItsExtension()
    {
        // photo.jpg, photo[1].jpg and photo[2].jpg are taken, so the counter tries 1, 2, 3 and
        // puts the first free one, [3], before .jpg. A name whose only dot is its first character
        // counts as having no extension, and even with an empty set the result gains [1].
        assertEquals("photo[3].jpg", FilenameConflictUtils.generateUniqueFilename("photo.jpg",
                new HashSet<String>(Arrays.asList("photo.jpg", "photo[1].jpg", "photo[2].jpg"))));
        assertEquals(".profile[1]", FilenameConflictUtils.generateUniqueFilename(".profile", new HashSet<String>()));
    }

    private static void write(File file, String text) throws IOException
    {
        // Parent folders are made first so callers can name nested paths such as sub/deeper/b.bin
        // directly.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File file) throws IOException
    {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static String[] sorted(String[] names)
    {
        // Sorts in place and returns the same array, only to give assertArrayEquals a fixed order.
        Arrays.sort(names);
        return names;
    }
}
