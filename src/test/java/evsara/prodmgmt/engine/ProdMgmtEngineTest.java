package evsara.prodmgmt.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.common.AssetContentType;
import com.eldanex.entity.TeamsNumberIdentifier;

import org.junit.jupiter.api.Test;

import evsara.admin.security.TSecCtx;
import evsara.prodmgmt.prodcfg.ContentTypesResult;
import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class ProdMgmtEngineTest
{
    private final ProdMgmtEngine engine = new ProdMgmtEngine(new TSecCtx(1L, "1", "tsuper", 1, "Administrator", "T Super", null, null, null));

    @Test
    void contentTypesAndBuildListLocksGoThroughTheExportLists()
    {
        StandInBean bean = AppServerContextFactory.bean("ExportListBean");
        bean.entities().add(new AssetContentType());

        ContentTypesResult types = engine.retrieveContentTypes("1");
        assertEquals(0, types.getStatMsg().getStatNum());
        assertEquals(1, types.getContentTypes().length);

        assertEquals(0, engine.lockBuildList(9, "1").getStatNum());
        assertEquals("lockExportList", bean.lastMethod().getName());
        assertEquals(new TeamsNumberIdentifier(9L), bean.lastArguments()[0]);
        assertEquals(0, engine.deleteThisBuildList(9, "1").getStatNum());
        assertEquals("deleteExportList", bean.lastMethod().getName());
        assertTrue(engine.isValid());
    }
}
