/*
 * Builds legacy field descriptions from the server's metadata model. Every public method goes
 * through collect, which finds the model by legacy id, walks its categories and elements, and
 * turns each field with a legacy id into a RegularField and each table into a TabularField.
 * retrievePropertiesForModel keys the result by name, and retrieveEditableFields flattens tables
 * into their columns. retrieveLookupValues fetches domain values for the domained fields that
 * collect gathers. Each call reads the server again.
 */
package evsara.fielded.engine;

import com.eldanex.asset.metadata.legacy.services.LegacyAssetMetadataServices;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.metadata.DomainValue;
import com.eldanex.metadata.MetadataCategory;
import com.eldanex.metadata.MetadataElement;
import com.eldanex.metadata.MetadataField;
import com.eldanex.metadata.MetadataModel;
import com.eldanex.metadata.MetadataTable;
import com.eldanex.metadata.services.MetadataServices;
import com.eldanex.security.SecuritySession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import evsara.admin.security.TSecCtx;
import evsara.common.common.TeamsException;
import evsara.fielded.data.Field;
import evsara.fielded.data.LookupValue;
import evsara.fielded.data.RegularField;
import evsara.fielded.data.TabularField;

/**
 * The fields (prompts) of a model under their legacy ids, read from the server's metadata model.
 * Fields the server maps to no legacy id are left out.
 */
public class FieldEngine
{
	private TSecCtx _secCtx;

	public FieldEngine(TSecCtx secCtx)
	{
		_secCtx = secCtx;
	}

	/**
	 * The properties of the model of that legacy id, by name: a RegularField per scalar field, a
	 * TabularField per table.
	 */
	public Hashtable retrievePropertiesForModel(int modelId) throws TeamsException
	{
		Hashtable props = new Hashtable();
		// The map of domained fields is created here and then dropped; only the properties are
		// needed.
		collect(modelId, props, new HashMap<Integer, MetadataField>());
		return props;
	}

	/**
	 * The editable fields of the model, scalar fields and table columns alike.
	 */
	public Field[] retrieveEditableFields(int modelId) throws TeamsException
	{
		List<Field> fields = new ArrayList<Field>();
		// Iterates in Hashtable order, so the returned array has no fixed order. A table adds its
		// columns, not itself.
		for (Object p : retrievePropertiesForModel(modelId).values())
		{
			if (p instanceof TabularField)
			{
				for (Field f : ((TabularField) p).getFields())
				{
					fields.add(f);
				}
			}
			else
			{
				fields.add((Field) p);
			}
		}
		return fields.toArray(new Field[fields.size()]);
	}

	/**
	 * The lookup values of the model's fields that have a domain, by Integer legacy field id.
	 */
	public Hashtable retrieveLookupValues(int modelId) throws TeamsException
	{
		Hashtable lookups = new Hashtable();
		Map<Integer, MetadataField> domained = new HashMap<Integer, MetadataField>();
		// Properties go into a throwaway table, and only the domained fields are used.
		collect(modelId, new Hashtable(), domained);
		try
		{
			for (Map.Entry<Integer, MetadataField> d : domained.entrySet())
			{
				// Makes one server call per domained field. A null result gives an empty
				// LookupValue array, so every domained field id gets an entry.
				DomainValue[] values = MetadataServices.getInstance().retrieveDomainValuesForDomain(
						d.getValue().getDomainId(), session());
				LookupValue[] lv = new LookupValue[values == null ? 0 : values.length];
				for (int i = 0; i < lv.length; i++)
				{
					// The stored field value becomes the code, as text, and the display value
					// becomes the shown name.
					lv[i] = new LookupValue(String.valueOf(values[i].getFieldValue()), values[i].getDisplayValue());
				}
				lookups.put(d.getKey(), lv);
			}
		}
		catch (BaseTeamsException e)
		{
			// Wraps server failures so callers see only TeamsException, which keeps the cause's
			// message id.
			throw new TeamsException(e);
		}
		return lookups;
	}

	private SecuritySession session()
	{
		// A new SecuritySession is built from the same context on each call.
		return new SecuritySession(_secCtx);
	}

	/**
	 * Fills props with the model's fields and domained with its fields that have a domain, by
	 * legacy id.
	 */
	private void collect(int modelId, Hashtable props, Map<Integer, MetadataField> domained) throws TeamsException
	{
		try
		{
			MetadataModel model = null;
			// Scans all models without stopping, so the last model whose legacy id matches wins;
			// if none matches, a TeamsException is thrown.
			for (MetadataModel m : MetadataServices.getInstance().retrieveAllModels(session()))
			{
				if (m.getLegacyId() == modelId)
				{
					model = m;
				}
			}
			if (model == null)
			{
				throw new TeamsException(5, "ComponentMsg655368", "No model with id: " + modelId);
			}
			Map legacyIds = LegacyAssetMetadataServices.getInstance().getMetadataFieldIdToLegacyIdMapForModel(
					new Integer(modelId), _secCtx);
			MetadataCategory[] categories = model.getCategories();
			// Counts elements across all categories, including skipped ones, so numbers can have
			// gaps. With two categories of 3 and 2 elements, the second category's first element
			// gets 4.
			int seq = 0;
			for (int c = 0; c < categories.length; c++)
			{
				for (MetadataElement e : categories[c].getMetadataElementList())
				{
					seq++;
					if (e instanceof MetadataTable)
					{
						MetadataField[] columns = ((MetadataTable) e).getAllMetadataFields();
						List<Field> fields = new ArrayList<Field>();
						for (MetadataField mf : columns)
						{
							Field f = toField(mf, legacyIds, seq, c, domained);
							if (f != null)
							{
								fields.add(f);
							}
						}
						// A table with no mapped column is left out. The table's own id comes from
						// its legacy id, not from the map.
						if (!fields.isEmpty())
						{
							props.put(e.getName(), new TabularField(((MetadataTable) e).getLegacyId(), e.getName(),
									e.getName(), seq, c, fields.toArray(new Field[fields.size()])));
						}
					}
					else if (e instanceof MetadataField)
					{
						RegularField f = toField((MetadataField) e, legacyIds, seq, c, domained);
						if (f != null)
						{
							// Keys by name, so a later field with the same name replaces an
							// earlier one, across categories and tables alike.
							props.put(f.getName(), f);
						}
					}
				}
			}
		}
		catch (BaseTeamsException e)
		{
			throw new TeamsException(e);
		}
	}

	private static RegularField toField(MetadataField mf, Map legacyIds, int seq, int categoryId,
			Map<Integer, MetadataField> domained)
	{
		Integer id = legacyId(legacyIds, mf);
		if (id == null)
		{
			return null;
		}
		// Domained fields are recorded only once they have a legacy id.
		if (mf.isDomained())
		{
			domained.put(id, mf);
		}
		return new RegularField(id.intValue(), mf.getName(), mf.getPrompt(), mf.getDataType(), mf.getEditType(),
				mf.getDataLength(), mf.isDomained(), mf.isRequired(), mf.isSortable(), mf.isSearchable(), seq,
				categoryId);
	}

	private static Integer legacyId(Map legacyIds, MetadataField mf)
	{
		// A null map leaves every field without an id, so the model yields no properties.
		// Otherwise the id object is tried first, then its string form.
		Object id = legacyIds == null ? null : legacyIds.get(mf.getId());
		if (id == null && legacyIds != null)
		{
			id = legacyIds.get(mf.getId().toString());
		}
		// Integer.valueOf throws NumberFormatException when the mapped value's text is not an
		// integer.
		return id == null ? null : Integer.valueOf(id.toString());
	}
}
