/*
 * Checks two MetadataUtils behaviours. First, cloning a field that was made immutable yields a
 * separate copy that can be written. Second, a collection can be stripped of its null-valued
 * fields and then merged over another collection, with an option to add the fields the destination
 * lacks.
 */
package com.eldanex.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.eldanex.entity.TeamsIdentifier;

import org.junit.jupiter.api.Test;

class MetadataUtilsTest
{
	@Test
	void cloneOfAnImmutableFieldIsMutableAndLeavesTheFieldUnchanged()
	{
		MetadataField field = new MetadataField(new TeamsIdentifier("CM.FIELD.TITLE"), "Title");
		field.setValue("old");
		MetadataTableField column = new MetadataTableField(new TeamsIdentifier("CM.FIELD.KEYWORD"), "Keyword");
		column.addValue("sea");
		field.makeElementImmutable();
		column.makeElementImmutable();
		// After makeElementImmutable the original rejects setValue with IllegalStateException, and
		// the clone must not inherit that lock.
		assertThrows(IllegalStateException.class, () -> field.setValue("new"));

		MetadataField fieldClone = MetadataUtils.createCloneForField(field);
		// Changing the clone's value object, including its multilingual list, must leave the
		// original untouched. The clone therefore holds its own value object rather than a shared
		// one.
		fieldClone.getValue().addMultilingualValue(new MultilingualMetadataValue("fr_FR", "vieux"));
		fieldClone.setValue("new");
		MetadataTableField columnClone = (MetadataTableField) MetadataUtils.createCloneForField(column);
		columnClone.addValue("sky");

		// The original keeps old with no multilingual values. The column keeps its single row,
		// sea, while its clone has two rows, sea and sky.
		assertEquals("old", field.getValue().getValue());
		assertNull(field.getValue().getMultilingualValues());
		assertEquals("new", fieldClone.getValue().getValue());
		assertEquals(1, column.getRowCount());
		assertEquals(2, columnClone.getRowCount());
	}

	@Test
	void nullFieldsAreRemovedAndTheRestMergedOverTheDestination()
	{
		MetadataCollection source = new MetadataCollection();
		MetadataField title = new MetadataField(new TeamsIdentifier("CM.FIELD.TITLE"), "Title");
		title.setValue("Sunset");
		MetadataField empty = new MetadataField(new TeamsIdentifier("CM.FIELD.EMPTY"), "Empty");
		MetadataTableField emptyColumn = new MetadataTableField(new TeamsIdentifier("CM.FIELD.KEYWORD"), "Keyword");
		// A table field whose only row is null counts as null-valued, just like the field whose
		// value was never set.
		emptyColumn.addValue((Object) null);
		MetadataField extra = new MetadataField(new TeamsIdentifier("CM.FIELD.EXTRA"), "Extra");
		extra.setValue("x");
		source.addMetadataElement(title);
		source.addMetadataElement(empty);
		source.addMetadataElement(emptyColumn);
		source.addMetadataElement(extra);

		MetadataUtils.removeFieldsWithNullValuesFromCollection(source);
		// Of the four fields, empty and emptyColumn are removed, leaving title and extra.
		assertEquals(2, source.size());

		MetadataCategory category = new MetadataCategory(new TeamsIdentifier("CM.CATEGORY"), "General");
		MetadataField destinationTitle = new MetadataField(new TeamsIdentifier("CM.FIELD.TITLE"), "Title");
		destinationTitle.setValue("Dawn");
		category.addMetadataElement(destinationTitle);
		MetadataCollection destination = new MetadataCollection();
		destination.addMetadataElement(category);

		// With false, a source field replaces an existing destination field with the same id, even
		// one nested in the category, but new fields are not added. Afterwards the lookup finds
		// the source's title instance, and extra is absent.
		MetadataUtils.mergeMetadataCollections(destination, source, false);

		assertSame(title, destination.findElementById(title.getId()));
		assertNull(destination.findElementById(extra.getId()));
		// With true, fields missing from the destination are added as well, so the same extra
		// instance becomes findable.
		MetadataUtils.mergeMetadataCollections(destination, source, true);
		assertSame(extra, destination.findElementById(extra.getId()));
	}
}
