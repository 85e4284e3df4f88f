/*
 * Tests the engine-backed tabular and scalar property implementations. A two-column rights table
 * is loaded in three ways: from a MetaTable, from raw string rows, and column by column from
 * UoiMetaValueHash values. Each load is then checked through typed per-row, per-column accessors
 * and exported as a row array. The tests also cover the exceptions for bad column names, type
 * mismatches and row indexes, and the null results for empty input. A final test covers scalar
 * typed values and the Loader lookup for the mutable property list.
 */
package com.privoza.meta.eng;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.privoza.common.Loader;
import com.privoza.meta.MutablePropertyList;
import com.privoza.meta.ScalarProperty;

import evsara.common.common.TeamsException;
import evsara.common.common.TeamsRuntimeException;
import evsara.fielded.data.Field;
import evsara.fielded.data.RegularField;
import evsara.fielded.data.TabularField;
import evsara.uoi.engine.MetaTable;
import evsara.uoi.engine.UoiMetaFields;
import evsara.uoi.engine.UoiMetaValueHash;
import evsara.uoi.engine.UoiTabularMetaValue;

import org.junit.jupiter.api.Test;

class EngTabularPropertyImplTest
{
    /**
     * Builds a column definition in which every setting except id, name and data type is the same,
     * so the tests differ only in those three values.
     */
    private static Field column(int id, String name, String type)
    {
        return new Field(id, name, name, type, "TEXT", 20, false, false, true, true, 3, 1);
    }

    /**
     * Table field with prompt ids 501 and 502, so the CHAR column REGION is index 0 and the NUMBER
     * column YEARS is index 1 in every row array.
     */
    private static TabularField rights()
    {
        return new TabularField(500, "RIGHTS", "Rights", 3, 1,
                new Field[] { column(501, "REGION", "CHAR"), column(502, "YEARS", "NUMBER") });
    }

    /**
     * Rows are indexed from zero, and a cell is read by column name, so getStringAt(1, "REGION")
     * picks "US". getIntAt parses "5" into 5.
     */
    @Test
    void tabularPropertyLoadedFromRowsReadsBackByColumnAndExportsTheRows() throws Exception
    {
        EngTabularPropertyImpl property = new EngTabularPropertyImpl(rights());
        String[][] rows = { { "EU", "5" }, { "US", "10" } };

        // The MetaTable pairs each prompt id with its position in each row, so 501 maps to the
        // first cell and 502 to the second.
        property.setupTabularProperty(new MetaTable(new int[] { 501, 502 }, rows));

        assertEquals("US", property.getStringAt(1, "REGION"));
        assertEquals(5, property.getIntAt(0, "YEARS"));
        assertArrayEquals(new String[] { "CHAR", "NUMBER" }, property.getTypes());
        assertArrayEquals(new int[] { 501, 502 }, property.getPromptIds());
        assertArrayEquals(rows, property.getDataValues());
        // addRecord appends a third row, which is index 2. The int written there is expected back
        // as the string "7" in column 1, because the exported table holds only text.
        property.addRecord();
        property.setIntAt(2, "YEARS", 7);
        assertEquals("7", property.getDataValues()[2][1]);
    }

    /**
     * Before any load, a read throws the unchecked TeamsRuntimeException, yet isValueDefinedAt
     * answers false instead of throwing.
     */
    @Test
    void badColumnTypeAndUndefinedValueAreRejected() throws Exception
    {
        EngTabularPropertyImpl property = new EngTabularPropertyImpl(rights());
        assertThrows(TeamsRuntimeException.class, () -> property.getStringAt(0, "REGION"));
        assertFalse(property.isValueDefinedAt(0, "REGION"));

        // One row whose YEARS cell is null, so the row count is 1 and the second cell counts as
        // undefined.
        property.setupTabularValues(new String[][] { { "EU", null } });
        // An unknown column name, a date read from a NUMBER column and non-numeric text written to
        // it all throw the checked TeamsException. A row past the end throws
        // IndexOutOfBoundsException instead.
        assertThrows(TeamsException.class, () -> property.getStringAt(0, "COUNTRY"));
        assertThrows(TeamsException.class, () -> property.getDateAt(0, "YEARS"));
        assertThrows(TeamsException.class, () -> property.setStringAt(0, "YEARS", "five"));
        assertThrows(IndexOutOfBoundsException.class, () -> property.getStringAt(1, "REGION"));
        assertFalse(property.isValueDefinedAt(0, "YEARS"));
    }

    /**
     * Each hash entry is keyed by prompt id and holds one column of values. These are turned into
     * rows, so EU/US and 5/10 become {EU,5} and {US,10}.
     */
    @Test
    void uoiValuesAreLoadedColumnByColumnAndMustHaveEqualRowCounts()
    {
        EngTabularPropertyImpl property = new EngTabularPropertyImpl(rights());
        UoiMetaValueHash values = new UoiMetaValueHash();
        values.put(501, new UoiTabularMetaValue(new String[] { "EU", "US" }));
        values.put(502, new UoiTabularMetaValue(new String[] { "5", "10" }));

        property.setupTabularValues(new UoiMetaFields(null, values, null));
        assertArrayEquals(new String[][] { { "EU", "5" }, { "US", "10" } }, property.getDataValues());

        // Column 502 now has one value against two in column 501, and the unequal counts make the
        // load fail with IllegalStateException.
        values.put(502, new UoiTabularMetaValue(new String[] { "5" }));
        assertThrows(IllegalStateException.class, () -> property.setupTabularValues(new UoiMetaFields(null, values, null)));
    }

    /**
     * The test expects a field with no columns to report null prompt ids, not an empty array.
     */
    @Test
    void fieldWithoutColumnsIsBuiltAndValuesWithoutRowsLoadAnEmptyTable()
    {
        assertNull(new EngTabularPropertyImpl(new TabularField(510, "EMPTY", "Empty", 3, 1, new Field[0])).getPromptIds());

        EngTabularPropertyImpl property = new EngTabularPropertyImpl(rights());
        UoiMetaValueHash values = new UoiMetaValueHash();
        // Only column 501 is given, and it has zero rows. The test expects a null table, not an
        // empty one.
        values.put(501, new UoiTabularMetaValue(new String[0]));
        property.setupTabularValues(new UoiMetaFields(null, values, null));
        assertNull(property.getDataValues());
    }

    /**
     * The scalar wrapper delegates to the engine implementation for a NUMBER field, and it reports
     * null strings until a value is set.
     */
    @Test
    void scalarPropertyKeepsTypedValuesAndTheLoaderFindsTheMutableList() throws Exception
    {
        EngScalarPropertyImpl impl = new EngScalarPropertyImpl(
                new RegularField(600, "PAGES", "Pages", "NUMBER", "TEXT", 5, false, true, true, false, 4, 1));
        ScalarProperty pages = new ScalarProperty(impl);
        assertNull(pages.getStrings());

        pages.setInts(new int[] { 12, 40 });

        assertArrayEquals(new int[] { 12, 40 }, pages.getInts());
        // Values stored as ints can be read back as text by index, so index 1 gives "40".
        assertEquals("40", pages.getStringAt(1));
        // Text that does not parse as a number is rejected on a NUMBER field with TeamsException.
        assertThrows(TeamsException.class, () -> pages.setString("many"));
        assertEquals(EngMutablePropertyListImpl.class, Loader.loadImplementation(MutablePropertyList.class).getClass());
    }
}
