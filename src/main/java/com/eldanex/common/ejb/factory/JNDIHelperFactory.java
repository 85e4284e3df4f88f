/*
 * Picks the JNDIHelper implementation for the running app server. getAppSpecificJNDIMapper asks
 * AppServerInfo whether the server is TomEE and loads the TomEE helper class by name; otherwise it
 * loads the JBoss helper. Each call creates a fresh helper instance, while the factory itself is
 * one eagerly created object handed out by getInstance.
 */
package com.eldanex.common.ejb.factory;

import com.eldanex.common.AppServerInfo;
import com.eldanex.common.ejb.interfaces.JNDIHelper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JNDIHelperFactory {
    private static final Log log = LogFactory.getLog(JNDIHelperFactory.class);

    private static JNDIHelperFactory singletonInstance = new JNDIHelperFactory();

    public static synchronized JNDIHelperFactory getInstance() {
        return singletonInstance;
    }

    public JNDIHelper getAppSpecificJNDIMapper() {
        try {
            if (AppServerInfo.isTomeeServer()) { // TomEE
                log.info("Assuming the app server to be TomEE.");
                Class JNDINameSpaceMapper = Class.forName("com.eldanex.common.ejb.TomEEJNDIHelper");
                return (JNDIHelper) JNDINameSpaceMapper.newInstance();
            } else { // Jboss
                log.info("Assuming the app server to be JBoss.");
                Class JNDINameSpaceMapper = Class.forName("com.eldanex.common.ejb.JBossJNDIHelper");
                return (JNDIHelper) JNDINameSpaceMapper.newInstance();
            }
        } catch (Exception ex) {
            // A failure to load, instantiate or cast the helper class is logged and rethrown
            // unchecked, so callers never receive null.
            log.error(ex);
            throw new RuntimeException(ex);
        }
    }
}
