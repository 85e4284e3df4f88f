/*
 * Stand-in for the application server's metadata administration bean (stubs/). Not the real
 * bean: retrieveMetadataDefinitionById answers the TASSET_DTD definition, the DTD of the legacy import
 * file (TEAMS_ASSET_FILE) as far as assets with UOIS values, security policies and no content need
 * it; every other call goes to StandInBean.
 */
package standin.appserver;

import com.eldanex.entity.TeamsIdentifier;

import java.lang.reflect.Method;

class MetadataAdminBean extends StandInBean
{
    private static final String TASSET_DTD = "<!ELEMENT TEAMS_ASSET_FILE (ASSETS, LINKS?)>\n"
            + "<!ELEMENT ASSETS (ASSET*)>\n<!ELEMENT LINKS ANY>\n<!ELEMENT ASSET (METADATA, CONTENT)>\n"
            + "<!ATTLIST ASSET UOI_ID CDATA #IMPLIED PROPERTY_TEMPLATE_ID CDATA #IMPLIED>\n"
            + "<!ELEMENT METADATA (UOIS?)>\n<!ELEMENT CONTENT EMPTY>\n"
            + "<!ELEMENT UOIS (SECURITY_POLICY_UOIS)*>\n"
            + "<!ATTLIST UOIS UOI_ID CDATA #IMPLIED PO_REFERENCE CDATA #IMPLIED NAME CDATA #IMPLIED"
            + " CONTENT_TYPE CDATA #IMPLIED MODEL_ID CDATA #IMPLIED META_MODEL_ID CDATA #IMPLIED>\n"
            + "<!ELEMENT SECURITY_POLICY_UOIS EMPTY>\n<!ATTLIST SECURITY_POLICY_UOIS SEC_POLICY_ID CDATA #REQUIRED>\n";

    @Override
    protected Object answer(Method method, Object[] args) throws Throwable
    {
        if (method.getName().equals("retrieveMetadataDefinitionById")
                && new TeamsIdentifier("TASSET_DTD").equals(args[0]))
        {
            return TASSET_DTD;
        }
        return super.answer(method, args);
    }
}
