/*
 * Describes one MIME type for import: an optional file extension, its name, its content type and a
 * legacy id that can be changed after construction. Equality and hash code depend only on the
 * name, so two entries that differ only in extension, content type or id are equal and collapse to
 * one in hash-based collections.
 */
package evsara.imprt.xdr.content;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MimeInfo
{
  private static final Log log = LogFactory.getLog(MimeInfo.class);
  
  private String fileExtension;
  
  private String mimeTypeName;
  private String contentType;
  private int _legacyId;

  public MimeInfo( String file_ext, String mime_type_name, String content_type, int legacyId) 
  { 
    fileExtension = file_ext;
    mimeTypeName  = mime_type_name;
    contentType   = content_type; 
    _legacyId = legacyId;
  }

  /**
   * Logs at debug level and writes null for missing values; content type and legacy id are left
   * out.
   */
  public void dump()
  {
    printString("fileExtension",fileExtension);
    printString("mimeTypeName",mimeTypeName);
  }
  
  private void printString(String label, String val)
  {
    if (val != null)
      log.debug(label + " = " + val);
    else
      log.debug(label + " = null");
  }

  public String getFileExtension() { return fileExtension; }
  public String getMimeTypeName() { return mimeTypeName; }
  public String getContentType() { return contentType; }
  
  public int getLegacyId() { return _legacyId; }
  public void setLegacyId(int legacyId) { _legacyId = legacyId; }

  public String toString()
  {
    return "fileExtension = " + fileExtension + "\n" + "legacyId = " + String.valueOf(_legacyId)+ "\n" + 
           "mimeTypeName = " + mimeTypeName + "\n" + 
           "contentType = " + contentType + "\n";
  }
  
  /**
   * Uses only mimeTypeName, to stay consistent with equals; a null name hashes to 31 * 1 + 0 = 31.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result
        + ((mimeTypeName == null) ? 0 : mimeTypeName.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object)
      return true;
    
    if (object == null || (getClass() != object.getClass()))
      return false;
    
    MimeInfo other = (MimeInfo) object;
    
    return mimeTypeName.equals(other.getMimeTypeName());
  }
  
}
