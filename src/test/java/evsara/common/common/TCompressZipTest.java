/*
 * Checks TCompressZip packaging: the filename, comment and compression level are set before open,
 * files and byte arrays are added, and close finishes the zip, which is then read back with
 * java.util.zip.ZipFile. The second test shows that a filename is checked by setFilename, while
 * the level is checked only at open.
 */
package evsara.common.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.zip.ZipFile;

import org.apache.commons.io.IOUtils;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TCompressZipTest
{
    @TempDir
    Path tmp;

    @Test
    void filesAndBytesArePackagedWithTheirNamesAndComment() throws Exception
    {
        // 200 copies of a 12-character phrase give 2400 characters of repetitive text that
        // compresses well.
        String text = String.join("", Collections.nCopies(200, "compress me "));
        Path a = Files.write(tmp.resolve("a.txt"), text.getBytes(StandardCharsets.UTF_8));
        File zip = tmp.resolve("pkg.zip").toFile();
        TCompressZip pkg = new TCompressZip();
        assertTrue(pkg.setFilename(zip.getPath()));
        pkg.setComment("package");
        pkg.setCompressionLevel(2);
        pkg.open();
        // The backslash in the entry name is stored as a forward slash, as the later read of
        // dir/a.txt shows; addFile returns a number that must be above 90 for this text.
        int saved = pkg.addFile(new TCompressFile(a.toFile(), "dir\\a.txt"));
        pkg.addByteArray("b.bin", new byte[] { 1, 2, 3 });
        // Adding the zip that is being written to itself returns 0 and adds no entry, so the
        // package holds two entries.
        assertEquals(0, pkg.addFile(new TCompressFile(zip, "self.zip")));
        pkg.close();

        assertTrue(saved > 90, "saved " + saved);
        assertEquals(zip, pkg.getPackageFiles()[0]);
        try (ZipFile read = new ZipFile(zip))
        {
            assertEquals("package", read.getComment());
            assertEquals(2, read.size());
            assertEquals(text, IOUtils.toString(read.getInputStream(read.getEntry("dir/a.txt")), StandardCharsets.UTF_8));
            assertArrayEquals(new byte[] { 1, 2, 3 }, IOUtils.toByteArray(read.getInputStream(read.getEntry("b.bin"))));
        }
    }

    @Test
    void unknownLevelFailsOnOpenAndATraversingNameIsRefused() throws Exception
    {
        TCompressZip pkg = new TCompressZip();
        // A name that climbs out of the folder through .. is refused with false.
        assertFalse(pkg.setFilename(tmp + "/../escape.zip"));
        assertTrue(pkg.setFilename(tmp.resolve("p.zip").toString()));
        pkg.setCompressionLevel(9);
        // The setter accepts level 9, but open throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, pkg::open);
    }
}
