/*
 * Resolves the asset-and-link DTD for a SAX parser. When the public identifier matches, it reads
 * the DTD from the system ID as a plain file path, then as the file path inside a URI, and finally
 * from a metadata definition fetched with the session given at construction. Any other entity, and
 * a DTD that none of these sources yields, resolves to empty content rather than being fetched by
 * the parser. The returned source is marked UTF-8.
 */
package com.eldanex.xml.asset;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.utils.LogUtils;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.admin.services.MetadataAdminServices;
import com.eldanex.security.SecuritySession;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.URI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A class that implements the {@link EntityResolver} interface so that the
 * Tasset DTD can be resolved.
 * 
 */
public class TassetDtdResolver implements EntityResolver
{
    private static final Log log = LogFactory
            .getLog(TassetDtdResolver.class);
    /**
     * Used only for the metadata definition lookup in the final fallback.
     */
    private SecuritySession securitySession;

    /**
     * @param securitySession The security session
     */
    public TassetDtdResolver(SecuritySession securitySession)
    {
        this.securitySession = securitySession;
    }

    /*
     * (non-Javadoc)
     * @see
     * org.xml.sax.EntityResolver#resolveEntity(java.lang.String,
     * java.lang.String)
     */
    @Override
    public InputSource resolveEntity(String publicId, String systemId)
            throws SAXException, IOException
    {
        InputSource src = null;

        // Exact, case-sensitive match; a null publicId goes to the else branch.
        if (publicId != null
                && publicId.equals("-//TEAMS//DTD asset and link file//EN")) {
            File f = new File(systemId);
            if (f.exists()) {
                if (log.isDebugEnabled()) {
                    log.debug("Returning DTD from " + systemId);
                }
                src = new InputSource(new InputStreamReader(
                        new FileInputStream(f), "UTF-8"));
            }
            else {
                // See if the file is a file URL and if it is check if it
                // exists.
                try {
                    // Example: file:/opt/dtd/tasset.dtd has the scheme-specific part
                    // /opt/dtd/tasset.dtd, which is then tried as a path.
                    URI x = new URI(systemId);
                    f = new File(x.getSchemeSpecificPart());
                    if (f.exists()) {
                        if (log.isDebugEnabled()) {
                            log.debug("Returning DTD from " + systemId);
                        }
                        src = new InputSource(new InputStreamReader(
                                new FileInputStream(f), "UTF-8"));
                    }
                }
                catch (Exception e) {
                    // Any failure here, whether malformed URI syntax or a file that cannot be
                    // opened, leaves src null so the stored definition is tried next.
                    src = null;
                }

                if (src == null) {
                    String definition = null;
                    try {
                        // Looks up the definition by identifier with the caller's session; a
                        // BaseTeamsException is only logged, so definition stays null and empty
                        // content results.
                        definition = MetadataAdminServices.getInstance()
                                .retrieveMetadataDefinitionById(
                                        new TeamsIdentifier("TASSET_DTD"),
                                        this.securitySession);
                    }
                    catch (BaseTeamsException e) {
                        LogUtils.logException(e);
                    }

                    if (definition != null) {
                        src = new InputSource(new StringReader(definition));
                    }
                }
            }
        }
        else {
            if (log.isDebugEnabled()) {
                log.debug("Unexpected entity reference: " + publicId + " : "
                        + systemId);
            }
        }

        // Reached for non-matching entities and for a DTD no source could supply.
        if (src == null) {
            // Other entities resolve to empty content.
            src = new InputSource(new StringReader(""));
        }

        src.setEncoding("UTF-8");

        return src;
    }
}
