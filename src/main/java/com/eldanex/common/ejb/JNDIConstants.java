/*
 * Holds preference key names and JNDI name prefixes for each resource type and reference kind. A
 * static initializer fills the prefixes once from the application-specific JNDIHelper obtained
 * from JNDIHelperFactory. EjbManager reads the EJB prefixes from here when it builds names.
 */
package com.eldanex.common.ejb;

import com.eldanex.common.ejb.factory.JNDIHelperFactory;
import com.eldanex.common.ejb.interfaces.JNDIHelper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JNDIConstants
{
  
  private static final Log log = LogFactory.getLog(JNDIConstants.class);
  
  public static final String PREF_KEY = "CONFIG";
  public static final String PREF_NAME_INITIAL_CONTEXT_FACTORY = "INITIAL_CONTEXT_FACTORY";
  public static final String PREF_NAME_FACTORY_URL_PACKAGES = "FACTORY_URL_PACKAGES";
  public static final String PREF_NAME_PROVIDER_HOST = "PROVIDER_HOST";
  
 
  /**
   * Not final; these are assigned only by the static block below and stay null if it fails before
   * reaching them.
   */
  public static String EJB_JNDI_LOCAL_PREFIX;
  public static String EJB_JNDI_REMOTE_PREFIX;
  public static String MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX;
  public static String MESSAGING_DESTINATION_JNDI_REMOTE_PREFIX;
  public static String CONNECTION_FACTORY_JNDI_LOCAL_PREFIX;
  public static String CONNECTION_FACTORY_JNDI_REMOTE_PREFIX;
  public static String DATASOURCE_JNDI_LOCAL_PREFIX;
  public static String DATASOURCE_JNDI_REMOTE_PREFIX;
  public static String USERTRANSACTION_JNDI_LOCAL_PREFIX;
  
  static
  {
	      // Any exception is logged and swallowed, so class loading still succeeds; prefixes
	      // assigned before the failure keep their values and the rest stay null.
	      try 
	      {
	       JNDIHelper jndiHelper = JNDIHelperFactory.getInstance().getAppSpecificJNDIMapper();
	       EJB_JNDI_LOCAL_PREFIX = jndiHelper.getJNDINamePrefix(ResourceType.EJB, ResourceRefType.LOCAL);
	       EJB_JNDI_REMOTE_PREFIX = jndiHelper.getJNDINamePrefix(ResourceType.EJB, ResourceRefType.REMOTE);
	       MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX = jndiHelper.getJNDINamePrefix(ResourceType.DESTINATION, ResourceRefType.LOCAL);
	       MESSAGING_DESTINATION_JNDI_REMOTE_PREFIX = jndiHelper.getJNDINamePrefix(ResourceType.DESTINATION, ResourceRefType.REMOTE);
	       CONNECTION_FACTORY_JNDI_LOCAL_PREFIX = jndiHelper.getJNDINamePrefix(ResourceType.CONNECTION_FACTORY, ResourceRefType.LOCAL);
	       CONNECTION_FACTORY_JNDI_REMOTE_PREFIX = jndiHelper.getJNDINamePrefix(ResourceType.CONNECTION_FACTORY, ResourceRefType.REMOTE);
	       DATASOURCE_JNDI_LOCAL_PREFIX = jndiHelper.getJNDINamePrefix(ResourceType.DATASOURCE, ResourceRefType.LOCAL);
	       DATASOURCE_JNDI_REMOTE_PREFIX = jndiHelper.getJNDINamePrefix(ResourceType.DATASOURCE, ResourceRefType.REMOTE);
	       // Only a local user-transaction prefix is fetched; there is no remote counterpart.
	       USERTRANSACTION_JNDI_LOCAL_PREFIX = jndiHelper.getJNDINamePrefix(ResourceType.USERTRANSACTION, ResourceRefType.LOCAL);
	     }
	     catch(Exception e){
	      log.error(e);
	     }
	    
	}
  
  
  
  /**
   * Combined with ResourceRefType, it forms the pair passed to getJNDINamePrefix for each prefix
   * above.
   */
  public enum ResourceType {
	  EJB, DESTINATION, CONNECTION_FACTORY, DATASOURCE, USERTRANSACTION;
	  }
  
  public enum ResourceRefType {
	   LOCAL, REMOTE;
	  }
  
  
}
