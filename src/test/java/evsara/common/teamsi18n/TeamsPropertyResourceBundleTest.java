/*
 * Checks how bundles are found in a temporary folder. Base, language and language-with-country
 * property files are written once before all tests, then each test asks getBundle for a base name,
 * locale and folder path. The tests check which file's values and path come back, that a repeated
 * request gives the same object, and that a missing key is found only after a parent is set. They
 * also check that a bundle asked for while its file is still being written arrives with its keys,
 * and that a base name with no file fails every time.
 */
package evsara.common.teamsi18n;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TeamsPropertyResourceBundleTest
{
    @TempDir
    static Path dir;

    private static void write(String name, String text) throws Exception
    {
        Files.write(dir.resolve(name), text.getBytes(StandardCharsets.ISO_8859_1));
    }

    @BeforeAll
    static void bundles() throws Exception
    {
        write("msgs.properties", "greeting = Hello\nonly.base = base\n");
        // The comment line must be skipped, and only the first '=' splits key from value, so the
        // key formula is expected to read back as b=c.
        write("msgs_fr.properties", "# French\ngreeting = Bonjour\nformula = b=c\n");
        // Only greeting is defined here, so the Canadian bundle differs from the French one in
        // that key alone.
        write("msgs_fr_CA.properties", "greeting = Allo\n");
    }

    @Test
    void bundleIsFoundForLanguageAndCountryThenFallsBackToLanguageAndBase() throws Exception
    {
        TeamsPropertyResourceBundle frCA = TeamsPropertyResourceBundle.getBundle("msgs", new Locale("fr", "CA"), dir.toString());
        TeamsPropertyResourceBundle frFR = TeamsPropertyResourceBundle.getBundle("msgs", new Locale("fr", "FR"), dir.toString());
        // There is no fr_FR file and no German file, so frFR should fall back to msgs_fr and de to
        // the base msgs file.
        TeamsPropertyResourceBundle de = TeamsPropertyResourceBundle.getBundle("msgs", Locale.GERMANY, dir.toString());

        assertEquals("Allo", frCA.getString("greeting"));
        assertEquals("Bonjour", frFR.getString("greeting"));
        // The path shows which file was loaded, not just which value was found.
        assertTrue(frFR.getFullPathForPropertiesFile().endsWith("msgs_fr.properties"));
        assertEquals("Hello", de.getString("greeting"));
        assertTrue(de.getFullPathForPropertiesFile().endsWith("msgs.properties"));
        // A language with no file of its own, with or without a country, is expected to reach the
        // base file.
        assertEquals("Hello", TeamsPropertyResourceBundle.getBundle("msgs", new Locale("fil"), dir.toString()).getString("greeting"));
        assertEquals("Hello", TeamsPropertyResourceBundle.getBundle("msgs", new Locale("fil", "PH"), dir.toString()).getString("greeting"));
    }

    @Test
    void bundleAskedForWhileItsFileIsStillBeingReadComesWithAllItsKeys() throws Exception
    {
        File pipe = dir.resolve("slow.properties").toFile();
        // A named pipe blocks its reader until data is written, which keeps the first load in
        // progress for as long as the test needs; exit code 0 means mkfifo made it.
        assertEquals(0, new ProcessBuilder("mkfifo", pipe.getPath()).start().waitFor());
        // The first thread's result is thrown away; it only needs to start the slow read.
        Thread first = new Thread(() -> lookUp("slow", new AtomicReference<>()));
        first.start();
        AtomicReference<Object> found = new AtomicReference<>();
        Thread second = new Thread(() -> lookUp("slow", found));
        // Opening a FIFO for writing blocks until a reader opens it, so the first lookup is
        // already reading when this stream exists.
        try (OutputStream out = new FileOutputStream(pipe))
        {
            // The pipe opens once the first reader has opened it; that reader waits for the keys.
            second.start();
            // Polls every 10 ms until the second lookup is waiting on a monitor, or has already
            // finished, before any key is written.
            while (second.getState() != Thread.State.BLOCKED && second.getState() != Thread.State.TERMINATED)
            {
                Thread.sleep(10);
            }
            // The stream is closed when the try block ends, and that end-of-file lets the first
            // load finish.
            out.write("greeting = Slow\n".getBytes(StandardCharsets.ISO_8859_1));
        }
        // The timeouts keep a hung lookup from stalling the run; a lookup that never finishes
        // leaves found null and fails the assertion.
        first.join(10000);
        second.join(10000);
        assertEquals("Slow", found.get());
    }

    /**
     * Stores either the greeting or the exception that was thrown, so a failure inside the thread
     * reaches the assertion on the main thread and is not lost.
     */
    private static void lookUp(String base, AtomicReference<Object> found)
    {
        try
        {
            found.set(TeamsPropertyResourceBundle.getBundle(base, Locale.ROOT, dir.toString()).getString("greeting"));
        }
        catch (Exception e)
        {
            found.set(e);
        }
    }

    @Test
    void bundleIsCachedUnderTheRootItWasAskedFor() throws Exception
    {
        // No Italian file exists. Two identical requests are still expected to return the very
        // same object, compared by identity.
        assertSame(TeamsPropertyResourceBundle.getBundle("msgs", Locale.ITALY, dir.toString()),
                TeamsPropertyResourceBundle.getBundle("msgs", Locale.ITALY, dir.toString()));
    }

    @Test
    void missingKeyIsLookedUpInTheParent() throws Exception
    {
        TeamsPropertyResourceBundle fr = TeamsPropertyResourceBundle.getBundle("msgs", Locale.FRENCH, dir.toString());
        assertEquals("b=c", fr.getString("formula"));
        // The French bundle asked for directly is not expected to see the base file's keys on its
        // own.
        assertThrows(MissingResourceException.class, () -> fr.getString("only.base"));

        // Once the root bundle is set as parent, a key missing from the French file is found
        // there.
        fr.setParentBundle(TeamsPropertyResourceBundle.getBundle("msgs", Locale.ROOT, dir.toString()));
        assertEquals("base", fr.getString("only.base"));
    }

    @Test
    void noFileForAnyLevelFailsEachTimeItIsAskedFor()
    {
        // Asking twice checks that a second request fails with FileNotFoundException again, not
        // with some other result.
        for (int i = 0; i < 2; i++)
        {
            assertThrows(FileNotFoundException.class,
                    () -> TeamsPropertyResourceBundle.getBundle("absent", Locale.US, dir.toString()));
        }
    }
}
