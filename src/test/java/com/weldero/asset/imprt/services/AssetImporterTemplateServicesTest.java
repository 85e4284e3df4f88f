/*
 * Checks that AssetImporterTemplateServices generates a template by calling the
 * AssetImporterTemplateBean. The call goes through the bean's local interface and passes the
 * template and session unchanged.
 */
package com.weldero.asset.imprt.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.eldanex.security.SecuritySession;
import com.weldero.asset.imprt.AssetImporterTemplate;
import com.weldero.asset.imprt.interfaces.AssetImporterTemplateServiceLocal;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class AssetImporterTemplateServicesTest
{
    @Test
    void templateIsGeneratedThroughTheLocalViewItsOnlyInterface() throws Exception
    {
        SecuritySession session = new SecuritySession();
        AssetImporterTemplate template = new AssetImporterTemplate();

        // The only check on the result is that it is not null. The routing is checked afterwards
        // through what the bean recorded.
        assertNotNull(AssetImporterTemplateServices.getInstance().generateAssetImporterTemplate(template, session));

        StandInBean bean = AppServerContextFactory.bean("AssetImporterTemplateBean");
        // The recorded method must be declared on the local interface, so a call made through any
        // other view of the bean fails this assertion.
        assertEquals(AssetImporterTemplateServiceLocal.class, bean.lastMethod().getDeclaringClass());
        assertArrayEquals(new Object[] { template, session }, bean.lastArguments());
    }
}
