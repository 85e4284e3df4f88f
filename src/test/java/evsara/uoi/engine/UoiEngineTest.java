package evsara.uoi.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.MetadataModel;

import java.util.Hashtable;

import org.junit.jupiter.api.Test;

import evsara.common.xdr.IdNameArrStat;
import standin.appserver.AppServerContextFactory;

class UoiEngineTest
{
    @Test
    void modelsAreListedUnderTheirLegacyIds() throws Exception
    {
        MetadataModel photo = new MetadataModel(new TeamsIdentifier("J_PHOTO"), "J Photo");
        photo.setLegacyId(31);
        AppServerContextFactory.bean("MetadataBean").entities().add(photo);

        // The engine is built with null, so getModels is expected not to need that argument.
        IdNameArrStat models = new UoiEngine(null).getModels();

        assertEquals(0, models.getStatMsg().getStatNum());
        assertTrue(java.util.Arrays.stream(models.getIdNameArr()).anyMatch(m -> m.getId() == 31 && m.getName().equals("J Photo")));
    }

    @Test
    void scalarIsStrippedFromItsLocationAndAddedToANamedCategory()
    {
        CategoryData general = new CategoryData("General", new UoiData[] { new UoiData(new MetaScalar(5, "title")),
                new UoiData(new MetaScalar(6, "author")) });
        // Rights comes first and starts with no UOI data; General holds prompt 5 (title) and
        // prompt 6 (author).
        UoiMetadata meta = new UoiMetadata(null, new CategoryData[] { new CategoryData("Rights", null), general });
        Hashtable locations = new Hashtable();
        // Maps prompt id 6 to UOIS.AUTHOR, the pair that the strip call names, so prompt 6 is
        // found and removed from General.
        locations.put(new Integer(6), "UOIS.AUTHOR");

        PromptLocation where = meta.StripMetaScalar("UOIS", "AUTHOR", locations);
        assertEquals("General", where.getCategoryName());
        assertEquals(6, where.getPromptId());
        assertEquals(1, general.getUoiData().length);
        // Prompt 6 is already gone, so a second strip finds nothing and returns null.
        assertNull(meta.StripMetaScalar("UOIS", "AUTHOR", locations));

        assertTrue(meta.AddScalarUoi("Rights", new MetaScalar(6, "author")));
        // Rights had no data, so the added scalar is expected to be its first entry.
        assertEquals(6, meta.getCategoryData()[0].getUoiData()[0].getScalarData().getPromptId());
        assertEquals(false, meta.AddScalarUoi("Nowhere", new MetaScalar(7, "x")));
    }
}
