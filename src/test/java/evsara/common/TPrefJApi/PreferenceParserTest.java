/*
 * Checks PreferenceParser on Tresource-style files written to a temporary folder. These files have
 * sections named [COMPONENT\GROUP] and lines of "KEY"=value, and lookups go by component, group
 * and key. The first file starts with a byte order mark and a comment line, has a blank line
 * between sections and repeats DB_TYPE in a second section.
 */
package evsara.common.TPrefJApi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PreferenceParserTest
{
    @TempDir
    Path tmp;

    @Test
    void valuesAreFoundUnderTheirComponentAndKey() throws Exception
    {
        Path file = Files.write(tmp.resolve("Tresource"), ("\uFEFF# legacy settings\n[COMMON\\SERVER]\n"
                + "\"DB_TYPE\"=\"ORACLE\"\n\"MONITOR_WINDOW\"=DWORD:3600 [NC]\n\n[EVENT_LOGGING\\SERVER]\n"
                + "\"DB_TYPE\"=\"other\"\n\"BROKEN\"=nothing\n").getBytes(StandardCharsets.UTF_8));
        PreferenceParser parser = new PreferenceParser(file.toFile());

        PrefData type = parser.getValue("COMMON", "SERVER", "DB_TYPE");
        assertEquals("ORACLE", type.getValue());
        // A quoted value is typed STRING.
        assertEquals(PrefData.STRING, type.getDataType());
        assertEquals(true, type.equals("COMMON", "SERVER", "DB_TYPE"));
        PrefData window = parser.getValue("COMMON", "SERVER", "MONITOR_WINDOW");
        // DWORD:3600 is read as the INTEGER value "3600", and the trailing [NC] marks the value as
        // not cacheable.
        assertEquals("3600", window.getValue());
        assertEquals(PrefData.INTEGER, window.getDataType());
        assertFalse(window.getCacheable());
        // The same key under another section is a separate value.
        assertEquals("other", parser.getValue("EVENT_LOGGING", "SERVER", "DB_TYPE").getValue());
        // A key that is not present gives null, whereas a value in neither quoted nor DWORD form
        // throws PreferenceException.
        assertNull(parser.getValue("COMMON", "SERVER", "NO_SUCH_VALUE"));
        assertThrows(PreferenceException.class, () -> parser.getValue("EVENT_LOGGING", "SERVER", "BROKEN"));
    }

    @Test
    void oneTokenHeaderBeforeTheGroupIsPassedOver() throws Exception
    {
        // [LEGACY\] has an empty group; the parser must pass over it and still read the section
        // after it.
        Path file = Files.write(tmp.resolve("Tresource"), "[LEGACY\\]\n\"X\"=\"1\"\n[COMMON\\SERVER]\n\"DB_TYPE\"=\"ORACLE\"\n"
                .getBytes(StandardCharsets.UTF_8));
        assertEquals("ORACLE", new PreferenceParser(file.toFile()).getValue("COMMON", "SERVER", "DB_TYPE").getValue());
    }

    @Test
    void missingFileIsInvalid()
    {
        PreferenceParser parser = new PreferenceParser(tmp.resolve("none").toFile());
        assertFalse(parser.isValid());
        // A parser for a missing file reports itself invalid and throws on lookup.
        assertThrows(PreferenceException.class, () -> parser.getValue("COMMON", "SERVER", "DB_TYPE"));
    }
}
