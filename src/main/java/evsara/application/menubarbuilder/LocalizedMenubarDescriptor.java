/*
 * Describes one menubar by locale, name and role, holds its serialized bytes, and derives the
 * names it is stored under: a zip entry name from name and role, and a prefixed locale filename
 * plus a jar filename from the locale.
 */
package evsara.application.menubarbuilder;

import java.io.Serializable;
import java.util.Locale;

public class LocalizedMenubarDescriptor implements Serializable {
  public static final String LOCALE_FILENAME_PREFIX = "tmb_";
  protected Locale m_locale;
  protected String m_name;
  protected int m_roleID;
  protected byte[] m_serializedMenubar = null;


  public LocalizedMenubarDescriptor(Locale locale, String name, int roleID) {
    this.m_locale = locale;
    // Spaces become underscores here, so a null name throws a NullPointerException.
    this.m_name = sanitizeName(name);
    this.m_roleID = roleID;
  }

  public Locale getLocale() {
    return m_locale;
  }

  public String getName() {
    return m_name;
  }
  
  public int getRoleID() {
    return m_roleID;
  }

  public void setSerializedMenubar(byte[] data) {
    m_serializedMenubar = data;
  }

  public byte[] getSerializedMenubar() {
    return m_serializedMenubar;
  }

  public String getZipEntryName() {
    return getZipEntryName(getName(), getRoleID());
  }

  public static String getZipEntryName(String name, int roleID) {
    // For example, name "File Menu" with role 3 gives "File_Menu_3.ser".
    return sanitizeName(name) + '_' + roleID + ".ser";
  }

  public String getLocaleFilename() {
    return getLocaleFilename(getLocale());
  }

  public static String getLocaleFilename(Locale locale) {
    // This uses the Locale's toString, so Locale.US gives "tmb_en_US".
    return LOCALE_FILENAME_PREFIX + locale;
  }

  public String getJarFilename() {
    return getJarFilename(getLocale());
  }

  public static String getJarFilename(Locale locale) {
    return getLocaleFilename(locale) + ".jar";
  }

  protected static String sanitizeName(String name) {
    return name.replace(' ', '_');
  }


  // Implement hash-like functionality
  public Object getHash() {
    // The key joins locale, name and role with dots, for example "en_US.File_Menu.3", and toString
    // returns the same text.
    return new String(getLocale() + "." + getName() + "." + getRoleID());
  }

  public String toString() {
    return (String)getHash();
  }
}
