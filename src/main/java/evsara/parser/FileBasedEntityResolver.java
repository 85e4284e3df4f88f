/*
 * Pairs a public id, passed to the TeamsEntityResolver base, with a file name.
 */
package evsara.parser;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.InputSource;

public class FileBasedEntityResolver extends TeamsEntityResolver
{ 
  private static final Log log = LogFactory.getLog(FileBasedEntityResolver.class);
  
  private String _fileName = null;
  
  public FileBasedEntityResolver(String public_id, String file_name)
  {
    super(public_id);
    _fileName = file_name;
  }
  
  /**
   * Returns a null InputSource for any public and system id; under the SAX contract this means no
   * replacement input is supplied.
   */
  public InputSource resolveEntity(String public_id, String sys_id)
  {
   return null;
  }
  
}
