package evsara.prodmgmt.engine;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.common.AssetContentType;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.export.ExportList;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import evsara.admin.security.TSecCtx;
import evsara.prodmgmt.builder.BuildList;
import evsara.prodmgmt.builder.BuildListResult;
import evsara.prodmgmt.prodcfg.ContentTypesResult;
import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class ProdMgmtEngineTest
{
    private final ProdMgmtEngine engine = new ProdMgmtEngine(new TSecCtx(1L, "1", "tsuper", 1, "Administrator", "T Super", null, null, null));

    @Test
    void contentTypesAndBuildListsGoThroughTheExportLists()
    {
        StandInBean bean = AppServerContextFactory.bean("ExportListBean");
        bean.entities().add(new AssetContentType("PHOTO"));
        // Export list 7, Weekly, is the one retrieveBuildLists is expected to include.
        bean.entities().add(new ExportList(new TeamsNumberIdentifier(7L), false, "Weekly", null));

        ContentTypesResult types = engine.retrieveContentTypes("1");
        assertEquals(0, types.getStatMsg().getStatNum());
        assertArrayEquals(new String[] { "PHOTO" }, types.getContentTypes());

        BuildListResult lists = engine.retrieveBuildLists("1");
        assertEquals(0, lists.getStatMsg().getStatNum());
        assertTrue(Arrays.stream(lists.getBuildLists()).anyMatch(list -> "Weekly".equals(list.getExportList().getName())));
        // A new list with a null identifier is saved; the bean is expected to get that same list
        // as its first argument.
        assertEquals(0, engine.saveThisBuildList(new BuildList(new ExportList(null, false, "Monthly", null))).getStatNum());
        assertEquals("Monthly", ((ExportList) bean.lastArguments()[0]).getName());

        assertEquals(0, engine.lockBuildList(9, "1").getStatNum());
        assertEquals("lockExportList", bean.lastMethod().getName());
        // The int 9 is expected to reach the bean as a TeamsNumberIdentifier; the check relies on
        // that class's equals.
        assertEquals(new TeamsNumberIdentifier(9L), bean.lastArguments()[0]);
        assertEquals(0, engine.deleteThisBuildList(9, "1").getStatNum());
        assertEquals("deleteExportList", bean.lastMethod().getName());
        assertTrue(engine.isValid());
    }
}
