/*
 * Checks how ExportJobHelper turns an ExportJob into the two things an export needs: an ExportList
 * of per-asset elements and an ExportRequest that holds the content and link options. The saved
 * list and the request are then passed to ExportListServices and ExportServices for saving and
 * submission. Further tests cover when a link request is built, the refusal of a job without
 * assets, and the URL returned by AssetExportURLGeneratorImpl. Every service call in a test uses
 * the SecuritySession held in the field.
 */
package com.eldanex.export;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.export.services.ExportListServices;
import com.eldanex.export.services.ExportServices;
import com.eldanex.security.SecuritySession;
import com.eldanex.transformer.TransformerArguments;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class ExportJobHelperTest
{
    private final SecuritySession session = new SecuritySession();

    @Test
    void exportListIsSavedAndAnExportJobIsBuiltFromTheJob() throws Exception
    {
        // The first asset carries two transformer arguments, so it should yield one element per
        // transformer. The second asset has no transformer arguments and gives a single element
        // that carries its subfiles.
        AssetExportInformation transformed = new AssetExportInformation(new AssetIdentifier("a1"));
        transformed.setExportMasterContent(true);
        transformed.setTransformerArguments(Arrays.asList(new TransformerArguments(new TeamsIdentifier("T1"), null, null),
                new TransformerArguments(new TeamsIdentifier("T2"), null, null)));
        AssetExportInformation plain = new AssetExportInformation(new AssetIdentifier("a2"));
        plain.setSubfilesToExport(Collections.singletonList(new TeamsIdentifier("s1")));
        ExportJob job = new ExportJob();
        job.setAssetExportInformation(Arrays.asList(transformed, plain));
        job.setIncludeManifestInXML(true);
        job.setLinkTypeIdentifiers(Arrays.asList(new TeamsIdentifier("L1")));
        job.setLinkLevel(2);

        ExportList list = ExportJobHelper.createExportList(job);
        // Three elements follow from the two assets: a1 with T1, a1 with T2, then a2. So index 1
        // is a1 with T2 and index 2 is a2.
        assertEquals(3, list.getElementList().size());
        AssetExportElement second = (AssetExportElement) list.getElementList().get(1);
        assertEquals("a1", second.getAssetId().asString());
        assertEquals("T2", second.getExportTransformer().getTransformerId().asString());
        AssetExportElement last = (AssetExportElement) list.getElementList().get(2);
        // The subfile list set on the plain asset must reach its element unchanged.
        assertEquals(Collections.singletonList(new TeamsIdentifier("s1")), last.getSubfilesContentIdsToExport());

        // saveExportList returns the new id. Reading that id back must return the very same
        // instance, which assertSame checks rather than equality.
        TeamsNumberIdentifier id = ExportListServices.getInstance().saveExportList(list, session);
        assertSame(list, ExportListServices.getInstance().retrieveExportListById(id, false, session));

        // The request is built from the same job: the link type list becomes the request's type
        // array, and the link level becomes the iteration count.
        ExportRequest request = ExportJobHelper.createExportRequest(job);
        assertTrue(request.getContentRequest().isExportMasterContent());
        assertTrue(request.getContentRequest().isExportSupportingContent());
        assertArrayEquals(new TeamsIdentifier[] { new TeamsIdentifier("L1") },
                request.getLinkRequest().getLinkTypesToTraverse());
        assertEquals(Integer.valueOf(2), request.getLinkRequest().getNumberOfLinkIterations());
        // Submission takes both the saved list and the request, and only a non-null result is
        // checked.
        assertNotNull(ExportServices.getInstance().submitExportJob(list, request, session));
    }

    @Test
    void allLinkTypesGiveALinkRequestWithoutTypesAndNoLinksGiveNone() throws Exception
    {
        // A job with one asset and no link settings must yield no link request at all, and
        // supporting content stays off.
        ExportJob job = new ExportJob();
        job.setAssetExportInformation(Collections.singletonList(new AssetExportInformation(new AssetIdentifier("a1"))));
        assertNull(ExportJobHelper.createExportRequest(job).getLinkRequest());
        assertFalse(ExportJobHelper.createExportRequest(job).getContentRequest().isExportSupportingContent());

        // With allLinkTypes set, the listed type L1 is dropped and the request carries null types.
        // The level still becomes the iteration count.
        job.setAllLinkTypes(true);
        job.setLinkTypeIdentifiers(Arrays.asList(new TeamsIdentifier("L1")));
        job.setLinkLevel(1);
        ExportLinkRequest links = ExportJobHelper.createExportRequest(job).getLinkRequest();
        assertNull(links.getLinkTypesToTraverse());
        assertEquals(Integer.valueOf(1), links.getNumberOfLinkIterations());
    }

    @Test
    void jobWithoutAssetsIsRefused()
    {
        // A job whose asset list was never set must make both helper methods throw
        // BaseTeamsException rather than return empty results.
        ExportJob job = new ExportJob();
        assertThrows(BaseTeamsException.class, () -> ExportJobHelper.createExportList(job));
        assertThrows(BaseTeamsException.class, () -> ExportJobHelper.createExportRequest(job));
    }

    @Test
    void exportUrlIsTheWebApplicationsBaseUrlWithTheSelectionPath()
    {
        // The expected URL is the web application's base address followed by a p query parameter
        // holding the selection path, with its slashes percent-encoded as %2F.
        assertEquals("http://localhost:8080/otmm/ux-html/?p=collection%2Furl_selection%2F",
                new AssetExportURLGeneratorImpl().createURL());
    }
}
