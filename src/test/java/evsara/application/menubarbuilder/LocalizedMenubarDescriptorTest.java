/*
 * Checks how LocalizedMenubarDescriptor names its files: spaces in the menubar name become
 * underscores, the role number follows, and the jar name carries the locale as language_COUNTRY.
 */
package evsara.application.menubarbuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class LocalizedMenubarDescriptorTest
{
    @Test
    void menubarIsFiledUnderItsNameRoleAndLocale()
    {
        LocalizedMenubarDescriptor fr = new LocalizedMenubarDescriptor(Locale.CANADA_FRENCH, "Main Menu", 7);

        assertEquals("Main_Menu_7.ser", fr.getZipEntryName());
        assertEquals("tmb_fr_CA.jar", fr.getJarFilename());
        assertEquals("tmb_en_US.jar", LocalizedMenubarDescriptor.getJarFilename(Locale.US));
        // toString puts the locale first, then the name and the role, separated by dots.
        assertEquals("fr_CA.Main_Menu.7", fr.toString());
    }
}
