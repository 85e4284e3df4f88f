package com.eldanex.metadata;

import com.eldanex.entity.TeamsIdentifier;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlTransient;

/**
 * This class represents metadata fields that are attached as a collection
 * of fields to represent a one-to-many join to an external database.
 *
 */
public class MetadataTableField
extends MetadataField
implements Serializable
{
	/**
	 * Values for setSavedValuesBehaviorMode; REPLACE_VALUES is the default for new fields.
	 */
	public static final int REPLACE_VALUES = 0;		
	public static final int ADD_VALUES = 1;	
	
	/**
	 * List of values to assign to a table when persisted.
	 */	
	protected List _valuesList 					= null;
	
	/**
	 * Indicator used to decide which values should be saved
	 * when metadata is saved.
	 */
	protected int _savedValuesBehaviorMode 		= REPLACE_VALUES;
	
	/**
	 * Assigned internally when the field is the child of a container
	 * such as a table or other field grouping.
	 */
	protected MetadataTable _parentTable;
	
	/**
	 * Value that is used to maintain the order in which columns of a table
	 * are displayed by client applications.
	 */
	protected Integer _metaTableSeq;
	
	/**
	 * Full constructor for a tabular field object, which accepts the field
	 * identifier and name.
	 *  
	 * @param id  The unique identifier for the metadata table field
	 * @param name The unique name for the metadata table field
	 */
	public MetadataTableField(TeamsIdentifier id, String name) {
		super(id, name);
	}	

	/**
	 * This is a convenience constructor.
	 * @param id  The unique identifier for the metadata table field
	 */
	public MetadataTableField(TeamsIdentifier id) {
		// The identifier must not be null; its string form also becomes the field name.
		super(id, id.asString());
	}	

	/**
	 * Default constructor for MetadataTableField objects, used for example
	 * when a table field has a null value.
	 */
	public MetadataTableField() {
		super();
	}
	
	/**
	 * This method is used to retrieve the sequence of the column within
	 * its parent table.
	 * 
	 * @return Position of the column within its parent table.
	 */
	public Integer getMetaTableSeq() {
		return _metaTableSeq;
	}
	
	/**
	 * This method is used to set the sequence of the column within
	 * its parent table.
	 * 
	 * @param metaTableSeq Position (numeric value) of the column within its parent table.
	 */
	public void setMetaTableSeq(Integer metaTableSeq) {
		_metaTableSeq = metaTableSeq;
	}

	/**
	 * This method overrides the base class implementation; a table field
	 * is always tabular.
	 * 
	 * @return Returns <code>true</code>
	 */
	public boolean isTabular() {
		// Always true regardless of any value passed to setTabular, which ignores its argument.
		return true;
	}
	
	/**
	 * This method overrides the base implementation and does NOT set the tabular field.
	 * Tabular fields do *NOT* have the option of a different tabular indicator value.
	 * @see com.eldanex.metadata.MetadataField#setTabular(boolean)
	 */
	public void setTabular(boolean tabular) {
		
	}
	
	/**
	 * This method is used to assign the "save values" mode for fields
	 * that are tables.  Note that table fields support the
	 * replace or add modes.  Set to REPLACE_VALUES to clear all previous values before setting
	 * the current values.  Set to ADD_VALUES to persist the values in the current list to the rows in the table
     * which are not already persisted.
	 *  
	 * @param mode <code>REPLACE_VALUES</code> or <code>ADD_VALUES</code>
	 */
	public void setSavedValuesBehaviorMode (int mode)
	{
		super.verifyObjectIsMutable();
		// The mode is stored as given; callers pass REPLACE_VALUES or ADD_VALUES.
		_savedValuesBehaviorMode = mode;
	}
	
	/**
	 * This method is used to identify how values are saved for table fields.
	 * Clients can set this mode to REPLACE_VALUES to clear any previously
	 * saved values for the table before persisting the value within the field or to
	 * ADD_VALUES to persist the current value and values within the table, if any.
	 * 
	 * @return REPLACE_VALUES if previous table values are replaced when persisted,
	 * 	ADD_VALUES if the value within this field is added to the table value list. 
	 */
	public int getSavedValuesBehaviorMode() { return _savedValuesBehaviorMode; }

	/**
	 * Table field overridden method: this will always set the value at index 0.  If you want to 
	 * append a new value, use addValue(value).
	 * @param value the new value. The value at index 0 (the first row) will be overwritten.
	 */
	public void setValue(MetadataValue value) {
		super.verifyObjectIsMutable();
		// Only a null reference on an empty table is skipped. Otherwise row 0 is replaced, or
		// appended when the table is empty. For example, setValue(Object) wraps null in a
		// MetadataValue, so on an empty table it adds one row holding a null value.
		if( value == null && getRowCount() == 0){		
			// nothing to store for an empty table
		}else
			setValueAt(0, value);
		
	}
	
	/**
	 * Table field overridden method.  The value will be enclosed in a MetadataValue
	 * object and then set at index 0.  Overwrites the value at 0 (the first row).
	 * @see com.eldanex.metadata.MetadataField#setValue(java.lang.Object)
	 */
	public void setValue(Object value) {
		setValue( new MetadataValue(value) );
	}
	
	/**
	 * Table field overridden method.  This getter only returns the value in
	 * the first row.  If you want to obtain a list of all table values, use getValues or getValueAt or getListOfValues.
	 * 
	 * @return A MetadataValue wrapper that contains the value of the first table index.
	 * 				
	 * @see com.eldanex.metadata.MetadataField#getValue()
	 */
	@XmlTransient
	@Hidden
	public MetadataValue getValue() {
		List lov = this.getListOfValues();
		// Reading creates an empty value list as a side effect; an empty table returns null.
		return lov.isEmpty() ? null : (MetadataValue) lov.get(0);
	}
	
	/**
	 * This method is used to clear any overridden values defined for the column.
	 */
	public void clearValues() {
		super.verifyObjectIsMutable();
		// Clears the stored list in place, so a list handed in through setListOfValues is emptied
		// for its owner too.
		if (_valuesList != null) {
			_valuesList.clear();
		}
	}
	
	/**
	 * Use this method to set the value of one row of the column.  Passing in an index which is larger than the
	 * number of rows returned by getRowCount() will result in a RunTime exception.
	 * @param row The row number of the column to be modified.
	 * @param value A wrapper object for a new value.
	 */
	public void setValueAt(int row, MetadataValue value) {
		super.verifyObjectIsMutable();
		// a row equal to the row count appends, otherwise the existing row is replaced
		if (getRowCount() == row) {
			getListOfValues().add(value);
		} else {
			getListOfValues().set(row, value);
		}
	}
	
	/**
	 * Use this method to set the value of one row of the column.  Passing in an index which is larger than the
	 * number of rows returned by getRowCount() will result in a RunTime exception.
	 * @param row The row number of the column to be modified.
	 * @param value Any object which should be an allowed type of metadata.
	 */
	public void setValueAt(int row, Object value) {
		setValueAt(row, new MetadataValue(value) );
	}
	
	
	/**
	 * Add a new value to the end of the table. 
	 * @param value a new value.
	 */
	public void addValue(MetadataValue value) {
		// getRowCount is the next free index, so this always appends.
		setValueAt(getRowCount(), value);
	}
	
	/**
	 * Add a new value to the end of the table. 
	 * @param value a new value.
	 */
	public void addValue(Object value) {
		setValueAt(getRowCount(), value);
	}
	
	/**
	 * Removes the value at the specified index.
	 * 
	 * @param row Index of the row to remove.
	 */
	public void removeValueAt(int row){
		super.verifyObjectIsMutable();
		// Later rows shift down by one index, so row numbers held by callers move.
		getListOfValues().remove(row);
	}
	
	/**
	 * Get value at row.  Will throw a runtime exception if you specifiy a number larger than getRowCount().
	 * @param row The row number.
	 */
	public MetadataValue getValueAt(int row) {
		return (MetadataValue) getListOfValues().get(row);
	}
	
	/**
	 * Get the count of table values for this table field
	 * @return count, 0 if none.
	 */
	@XmlTransient
	@Hidden
	public int getRowCount() {
		// Counts without creating the list, unlike getListOfValues.
		return _valuesList == null ? 0 : _valuesList.size();
	}
		
	/**
	 * Set all table values in one pass.
	 * @param values
	 */
	public void setValues(MetadataValue[] values) {	
		super.verifyObjectIsMutable();
		// Existing rows are dropped first. Each loop step then appends because i always equals the
		// current row count. A null array leaves the table empty.
		clearValues();
		if (values != null) {
			for (int i = 0; i < values.length; i++) {
				setValueAt(i, values[i]);
			}
		}
	}
	
	/**
	 * Get all values.
	 * @return A wrapper object for all values.
	 */
	public MetadataValue[] getValues() {
		return (MetadataValue[]) getListOfValues().toArray( 
				new MetadataValue[getListOfValues().size()] );
	}
	
	/**
	 * This utility method is used to retrieve the parent table of the field.
	 * 
	 * @return Parent table of the field, if assigned.
	 */
	@XmlTransient
	@Hidden
	public MetadataTable getParentTable() {
		return _parentTable;
	}
	
	/**
	 * This method is used for internal object population only.  It serves
	 * as a utility method for when a field is retrieved from an internal
	 * query and then subsequently associated with a metadata table.
	 * 
	 * @param parentTable
	 */
	public void setParentTable(MetadataTable parentTable) {
		super.verifyObjectIsMutable();
		_parentTable = parentTable;
	}
	
	/**
	 * This method is used internally used to assign the entire list of values
	 * for the field.
	 * 
	 * @param listOfValues The list of values to assign to the field.
	 */
	public void setListOfValues(List listOfValues) {
		super.verifyObjectIsMutable();
		// The list is kept by reference, not copied, so later changes by either side are shared.
		// Null gives an empty table on next access.
		_valuesList = listOfValues;
	}
	
	/**
	 * This method is used internally return the collection of values for the field.
	 * 
	 * @return The list of values for the table field.
	 */
	@XmlTransient
	@Hidden
	public List getListOfValues() {
		if ( _valuesList == null ) {
			_valuesList = new ArrayList();
		}
		return _valuesList;
	}
	
	/**
	 * This method overrides the base class implementation to check whether
	 * the field contains a null value.
	 * 
	 * @return <code>true</code> if the table has no values or its first value is null,
	 * 	<code>false</code> if there is a non-null value in the column.
	 */
	public boolean hasNullValue() {
		// Only row 0 is checked: a table whose first row is null but whose later rows hold values
		// still reports a null value.
		return getRowCount() == 0 || hasNullValueAt(0);
	}
	
	/**
	 * This method is used to check whether the value of a specific row is null.
	 * 
	 * @param row The row to check for a null value.
	 * @return <code>true</code> if the value at the specified row is null,
	 * 	<code>false</code> if the value in the row is not null.
	 */
	public boolean hasNullValueAt(int row) {
		MetadataValue mv = getValueAt(row);
		// A missing wrapper and a wrapper holding null both count as null.
		return ((mv == null) || (mv.getValue() == null));
	}
	
	/**
	 * This method is used to retrieve the name of the table to which this field is attached
	 * 
	 * @return Table name to which this field is a member, null if no parent table is assigned.
	 */
	public String getParentTableName() {
		return _parentTable == null ? null : _parentTable.getName();
	}

	/**
	 * This method is used to assign the name of the table to which this field
	 * is attached.  This method should *NOT* be called by clients; it is used internally
	 * to associate tables and fields.
	 * 
	 * @param name Name to assign to the table of which this field is a member.
	 */
	public void setParentTableName( String name ) {
		if ( _parentTable == null ) {
			// Creates a placeholder parent that carries only the name until an identifier is also
			// set.
			_parentTable = new MetadataTable();
		}
		_parentTable.setName( name );
	}

	/**
	 * This method is used to retrieve the identifier of the table to which this field is attached
	 * 
	 * @return Table identifier to which this field is a member; null if no parent table is assigned.
	 */
	public TeamsIdentifier getParentTableId() {
		return _parentTable == null ? null : _parentTable.getId();
	}

	/**
	 * This method is used to assign the identifier of the table to which this field
	 * is attached.  This method should *NOT* be called by clients; it is used internally
	 * to associate tables and fields.
	 * 
	 * @param parentTableId The identifier of the table of which this field is a member.
	 */
	public void setParentTableId( TeamsIdentifier parentTableId ) {
		if ( _parentTable == null ) {
			// Shares the placeholder with setParentTableName, so calling both in either order
			// fills one parent object.
			_parentTable = new MetadataTable();
		}
		_parentTable.setId( parentTableId );
	}	
}
