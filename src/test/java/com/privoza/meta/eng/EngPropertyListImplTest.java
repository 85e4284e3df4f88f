/*
 * Tests how the eng property list impls turn CategoryData into properties and back, using a model
 * whose fields cacheModel puts into EngMetaCache at the start of each test. setupPropertyList
 * loads category data into an impl. PropertyList and MutablePropertyList wrap the impls, and
 * getCategoryData turns a list back into category data, for one category name or, given null, for
 * all. Edits to a mutable copy are checked against the source list it came from.
 */
package com.privoza.meta.eng;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.privoza.meta.MutablePropertyList;
import com.privoza.meta.PropertyList;
import com.privoza.meta.ScalarProperty;

import java.util.Hashtable;

import org.junit.jupiter.api.Test;

import evsara.fielded.data.Field;
import evsara.fielded.data.RegularField;
import evsara.fielded.data.TabularField;
import evsara.fielded.engine.FieldEngine;
import evsara.uoi.engine.CategoryData;
import evsara.uoi.engine.MetaScalar;
import evsara.uoi.engine.MetaTable;
import evsara.uoi.engine.UoiData;

class EngPropertyListImplTest
{
    /**
     * The model id that both the cache and the lists are initialised with.
     */
    private static final int MODEL = 77;

    /**
     * Puts the model's fields into EngMetaCache, as the fielded engine would hand them in.
     */
    private static void cacheModel() throws Exception
    {
        Hashtable<String, RegularField> fields = new Hashtable<String, RegularField>();
        // PAGES is a scalar field with id 600. RIGHTS, id 500, is a table with columns REGION
        // (501) and YEARS (502).
        fields.put("PAGES", new RegularField(600, "PAGES", "PAGES", "NUMBER", "TEXT", 5, false, false, true, true, 1, 0));
        fields.put("RIGHTS", new TabularField(500, "RIGHTS", "RIGHTS", 2, 0, new Field[] {
                new Field(501, "REGION", "REGION", "CHAR", "TEXT", 20, false, false, true, true, 2, 0),
                new Field(502, "YEARS", "YEARS", "NUMBER", "TEXT", 5, false, false, true, true, 2, 0) }));
        // The result is discarded: the call is made for what it leaves in EngMetaCache. The
        // engine's lookup returns the same table for whatever model id it is asked for.
        EngMetaCache.getModelPropertiesByName(new FieldEngine(null)
        {
            @Override
            public Hashtable retrievePropertiesForModel(int modelId)
            {
                return fields;
            }
        }, MODEL);
    }

    private static CategoryData category(UoiData... data)
    {
        return new CategoryData("General", data);
    }

    @Test
    void categoryDataLoadedIntoAListIsCopiedEditedAndExportedAgain() throws Exception
    {
        cacheModel();
        EngPropertyListImpl impl = new EngPropertyListImpl();
        impl.init(MODEL);
        // The table lists YEARS before REGION, with the row 5, EU in that order.
        impl.setupPropertyList(new CategoryData[] { category(new UoiData(new MetaScalar(600, "12")),
                new UoiData(new MetaTable(new int[] { 502, 501 }, new String[][] { { "5", "EU" } }))) });
        PropertyList source = new PropertyList(impl);
        assertEquals("12", ((ScalarProperty) source.getProperty("PAGES")).getStringAt(0));
        // RIGHTS is not reachable by name here, yet the table is still written back below.
        assertNull(source.getProperty("RIGHTS"));

        MutablePropertyList copy = MutablePropertyList.createMutablePropertyList(source, null);
        EngMutablePropertyListImpl edited = (EngMutablePropertyListImpl) copy.getImpl();
        // Only PAGES is loaded into the copy, now with 40. The table taken from the source stays.
        edited.setupPropertyList(new CategoryData[] { category(new UoiData(new MetaScalar(600, "40"))) });
        CategoryData[] out = edited.getCategoryData(null);

        assertEquals(1, out.length);
        assertEquals("General", out[0].getName());
        assertEquals("40", out[0].getUoiData()[0].getScalarData().getValue());
        MetaTable table = out[0].getUoiData()[1].getTableData();
        // Columns come back ordered by id, 501 before 502, and the row is reordered with them to
        // EU, 5.
        assertArrayEquals(new int[] { 501, 502 }, table.getPromptIds());
        assertArrayEquals(new String[][] { { "EU", "5" } }, table.getValues());
        // Editing the copy left the source's value at 12.
        assertEquals("12", ((ScalarProperty) source.getProperty("PAGES")).getStringAt(0));

        copy.removeProperty("PAGES");
        // Removing PAGES leaves only the table in General. An unknown category gives an empty
        // array, not null.
        assertEquals(1, edited.getCategoryData("General")[0].getUoiData().length);
        assertEquals(0, edited.getCategoryData("Other").length);
    }

    @Test
    void replacedPropertyKeepsItsCategoryAndANewOneGoesToTheFirst() throws Exception
    {
        cacheModel();
        // The table goes into General and PAGES into a second category, Extent.
        UoiData rights = new UoiData(new MetaTable(new int[] { 501, 502 }, new String[][] { { "EU", "5" } }));
        EngMutablePropertyListImpl list = new EngMutablePropertyListImpl();
        list.init(MODEL);
        list.setupPropertyList(new CategoryData[] { category(rights),
                new CategoryData("Extent", new UoiData[] { new UoiData(new MetaScalar(600, "12")) }) });
        EngScalarPropertyImpl pages = new EngScalarPropertyImpl(
                new RegularField(600, "PAGES", "PAGES", "NUMBER", "TEXT", 5, false, false, true, true, 1, 0));
        pages.appendValue("40");

        // Adding a property whose name is already present replaces it in the category it was in.
        list.addProperty(pages);

        assertEquals(1, list.getCategoryData("General")[0].getUoiData().length);
        assertEquals("40", list.getCategoryData("Extent")[0].getUoiData()[0].getScalarData().getValue());

        EngMutablePropertyListImpl fresh = new EngMutablePropertyListImpl();
        fresh.init(MODEL);
        fresh.setupPropertyList(new CategoryData[] { category(rights) });
        fresh.addProperty(pages);
        // With no PAGES present, the new property joins the first category, General, next to the
        // table.
        assertEquals(2, fresh.getCategoryData("General")[0].getUoiData().length);
    }
}
