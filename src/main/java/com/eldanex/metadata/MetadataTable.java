package com.eldanex.metadata;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsIdentifier;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * This class represents a table, which is one or more fields that represent
 * a column of a external table attached as a one-to-many relationship to
 * fields of a metadata model.
 *
 */
public class MetadataTable extends MetadataCollection implements Serializable {
	
	/**
	 * Legacy integer identifier of the table, kept for backward
	 * compatibility with releases where tables were identified as integers.
	 */
	protected int _legacyId;
	
	/** 
	 * Default constructor for MetadataTable objects.
	 */
	public MetadataTable() {
		super();
	}
	
	/**
	 * Full constructor for MetadataTable objects, which accepts the table
	 * identifier and name.  Note that the table identifier is mandatory
	 * to provide a link between fields in a model and the external
	 * table they represent.
	 * 
	 * @param id Identifier (mandatory) to assign to the table.
	 * @param name Name to assign to the table.
	 */
	public MetadataTable(TeamsIdentifier id, String name) {
		super(id, name);
	}
	
	/**
	 * Convenience constructor: the table is created with the given ID and an empty name.
	 * 
	 * @param id Identifier (mandatory) to assign to the table.
	 */
	 public MetadataTable(String id) 
	 {
	  // Builds the identifier from the string and leaves the name empty.
	  super(new TeamsIdentifier(id), "");
	 }
	
	/**
	 * This method is used to retrieve the field associated with the columns on this table.
	 * 
	 * @return The fields that make up the columns of this table.
	 */
	@XmlTransient
	@Hidden
	public MetadataTableField[] getTableFields() {
		MetadataTableField[] ret;

		// Returns a zero-length array, never null, when the table has no fields.
		if( super.size() == 0)
			ret = new MetadataTableField[0];
		else {
			List metadata = super.getMetadataElementList();
			// Elements must be MetadataTableField instances, or toArray throws
			// ArrayStoreException.
			ret = (MetadataTableField[]) metadata.toArray( new MetadataTableField[metadata.size()] );
		}
		
		return ret;
	}
	
	/**
	 * This method is used to provide the list of fields to associate with the table.
	 * 
	 * @param metadata A list containing the fields to associate with this table.
	 */
	public void setTableFields(List metadata) {
		super.setMetadataElements( metadata );
	}
	
	/**
	 * This method is used to assign a collection of field to the columns of a table
	 * defined under the model.
	 * 
	 * @param tableFields The fields to assign to this table.
	 */
	public void setTableFields(MetadataTableField[] tableFields) {
		super.setMetadataElements( Arrays.asList(tableFields) );
	}
	
	/**
	 * This method is used to retrieve the number of rows associated with the
	 * table.
	 * 
	 * @return The number of rows in the table.
	 */
	@Hidden
	public int getRowCount() {
		int ret;
		MetadataTableField tableFields[] = getTableFields();
		if ((tableFields == null) || (tableFields.length == 0)) {
			ret = 0;
		} else {
			// The first column's row count stands for the whole table, so all columns are expected
			// to hold the same number of rows. A table with no columns has 0 rows.
			ret = tableFields[0].getRowCount();
		}
		return ret;
	}
	
	/**
	 * This method is used to retrieve the legacy integer identifier of this table.
	 * 
	 * @return Legacy table identifier
	 */
	public int getLegacyId() { return _legacyId; }
	public void setLegacyId(int legacyId) { _legacyId = legacyId; }	
	
	/**
	 * This method is used to generate a mapping of all columns, by table
	 * name, that are defined for the table.
	 * 
	 * @return The map that contains the collection of columns defined for the table.
	 */
	@Hidden
	public HashMap getTableColumnMap() {
		HashMap tableColumnMap;

		tableColumnMap = new HashMap();
		// An empty table returns an empty map, never null.
		if( super.size() == 0)
			return tableColumnMap;
		
		// Iterate over all table column mappings and group the columns by
		// their defined table.
		List metadata = super.getMetadataElementList();
		for(Iterator iterator = metadata.iterator(); iterator.hasNext();) {
			MetadataTableField field = (MetadataTableField) iterator.next();
			// Keys are upper-cased, so table names that differ only in case, such as Orders and
			// ORDERS, share one list. A null table name throws NullPointerException.
			String key = field.getTableName().toUpperCase();
			List tableColumns = (List) tableColumnMap.get(key);
			if (tableColumns == null) {
				tableColumns = new ArrayList();
				tableColumnMap.put(key, tableColumns);
			}
			// Column names keep field order, and duplicates are kept.
			tableColumns.add(field.getColumnName());
		}
		
		return tableColumnMap;
	}
	
	/**
	 * This method is used to generate a string representation of the metadata table.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, CommonToStringStyle.getStyle());		
	}	
	
}
