package com.privoza.meta.eng;

import com.privoza.meta.ElementImpl;
import com.privoza.meta.RecordImpl;
import com.privoza.meta.TabularPropertyImpl;

import java.io.Serializable;
import java.util.Date;

import evsara.common.common.TeamsException;
import evsara.common.common.TeamsRuntimeException;
import evsara.fielded.data.Field;
import evsara.fielded.data.RegularField;
import evsara.fielded.data.TabularField;
import evsara.uoi.engine.MetaTable;
import evsara.uoi.engine.UoiMetaFields;
import evsara.uoi.engine.UoiMetaValue;
import evsara.uoi.engine.UoiMetaValueHash;
import evsara.uoi.engine.UoiTabularMetaValue;

/**
 * Subclass of  {@link com.privoza.meta.eng.EngPropertyImpl  EngPropertyImpl}
 * that represents an Tabular Property.
 */

public class EngTabularPropertyImpl extends EngPropertyImpl      
                                    implements  TabularPropertyImpl,
                                                Serializable
{
    
//
//============================== *** IvARS *** =================================
//
    
    private int       categoryId_   = 0;
    
    private int       sequenceNumber_ = 0;
    /**
     * types_, dataLengths_ and editTypes_ are parallel arrays. Index i describes fields[i] of the
     * tabular field, in the same order as getColumnNames().
     */
    private String[]  types_          = null;
    private int[]     dataLengths_    = null;
    private String[]  editTypes_      = null;
        
    
//
//=========================== *** Ctors, Dtor, Finalizers *** ==================
//
    

   /**
    * Constructs an <code>EngTabularPropertyImpl</code> from a 
    * <code>RegularField.</code>
    * @param rf The <code>RegularField</code> that the new Property implementation object should encapsulate.
    */
    public EngTabularPropertyImpl(RegularField rf) {
        super(rf, false);
        // The field must be a TabularField, or the cast throws ClassCastException. A null field
        // passes the cast and leaves every column array null.
        TabularField tf = (TabularField)field_;
        if (tf != null) {
            Field[] fields = tf.getFields();		
            if (fields != null && fields.length > 0) {
                sequenceNumber_ = fields[0].getSeqNum();
                categoryId_ = fields[0].getCategoryId();
            }
            if (fields != null) {
                types_ = new String[fields.length];
                editTypes_ = new String[fields.length];
                dataLengths_ = new int[fields.length];
                for (int i=0; i<fields.length; i++) {
                    // A column with a domain is reported as "ENUM" in place of its declared data
                    // type.
                    types_[i] = (fields[i].isHasDomain()) ? "ENUM" : fields[i].getDataType();
                    dataLengths_[i] = fields[i].getEditLength();
                    editTypes_[i] = fields[i].getEditType();
                }
            }
        }
    }

    
//
//============================== *** API *** ===================================
//
    

    /**
     * Returns the data lengths for the properties on this tabular property.
     *
     * @return The data lengths for the properties on this tabular property.
     */    
    public int[] getDataLengths() {
        // This is null when the object was built from a null field.
        return dataLengths_;
    }

    /**
     * Returns the sequence number for the properties on this tabular property.
     *
     * @return The sequence number for the properties on this tabular property.
     */    
    public int getSequenceNumber() {
        // This is the sequence number of the first column, and 0 when the object was built from a
        // null field.
        return sequenceNumber_;
    }

    /**
     * Returns an array containing the types of data
     * that have been defined for this component.
     * @return The array of types.
     */
    public String[] getTypes() {
        // This is null when the object was built from a null field.
        return types_;
    }
    
    
    /**
     * Returns the names of the columns that have been defined in this
     * Tabular Property. This method should be used in conjunction with
     * {@link #getIntAt(int, java.lang.String) getIntAt},
     * {@link #getStringAt(int, java.lang.String) getStringAt},
     * {@link #getFloatAt(int, java.lang.String) getFloatAt},
     * {@link #getDoubleAt(int, java.lang.String) getDoubleAt}, and
     * {@link #getDateAt(int, java.lang.String) getDateAt}.
     * @return A String array containing the names of the columns.
     */
    public String[] getColumnNames()
    {
        TabularField tf = (TabularField)field_;
        Field[] fields = tf.getFields();
        String[] col_names = new String[fields.length];
        for (int i=0; i<fields.length; i++)
        {
            // Names are returned in field order, so index i lines up with getTypes(),
            // getDataLengths() and getEditTypes().
            col_names[i] = fields[i].getName();
        }
        return col_names;
    }
    

    /**
     * Returns the <code>EngRecordImpl</code> object at the specified index.
     * @param index The index of the <code>EngRecordImpl</code> to return.
     * @return The <code>EngRecordImpl</code> object at the specified
     *         index  <code>null</code> if no records have
     *         been created.
     * @throws IndexOutOfBoundsException If the specified index
     *                                   was out of bounds.
     * @throws TeamsRuntimeException If the value associated with
     *                               this property has not been
     *                               defined.
     */
    public RecordImpl getRecordAt(int index)
    {
        RecordImpl[] records = getRecords();
        // A null record array throws TeamsRuntimeException here, so an undefined value surfaces as
        // an error, not as a null return.
        checkForUndefinedValue(records);
        
        if (records != null) 
        {
            // Valid indexes run from 0 to length-1. With zero records every index throws.
            if (((index < 0) || (index > records.length-1))) 
            {
                throw new IndexOutOfBoundsException(""+index);
            }
            else 
            {
                return records[index];
            }
        }
        return null;
        
    }

    
    /**
     * Creates a new <code>EngRecordImpl</code> object at the end
     * of the internal list of <code>RecordImpls</code>.
     *
     * @return The newly created EngRecordImpl.
     */
        public RecordImpl addRecord() {
        ElementImpl[] elts = null;
        TabularField tf = (TabularField)field_;
        Field[] fields = tf.getFields();
        // A new record gets one element per column, in field order. Each element is built from the
        // field definition alone, without a value.
        elts = new EngElementImpl[fields.length];
        for (int i=0; i<fields.length; i++) {
            elts[i] = new EngElementImpl(fields[i]);
        }
        EngRecordImpl record = new EngRecordImpl(elts);
        // The record goes at the end, so its index equals the number of records held before the
        // call.
        appendRecord(record);
        return record;
    }
        
    /**
     * Returns the <code>int</code> (either <code>Integer</code> or <code>Short</code>)
     * at the indicated record and column index.
     *
     * @param recordIndex The appropriate record index.
     * @param columnName The column name.
     * @return The <code>int</code>.
     * @exception TeamsException If the column name is invalid.
     */
    public int getIntAt(int recordIndex, String columnName) throws TeamsException {
        int val = 0;
        RecordImpl[] records = getRecords();
        checkForUndefinedValue(records);
        if (records != null) {
            if ((recordIndex < 0) || (recordIndex > records.length-1)) {
                throw new IndexOutOfBoundsException(""+recordIndex);
            } else {
                // Columns are found by element name with String.equals, so matching is exact and
                // case-sensitive, and the first match wins.
                ElementImpl elt = findMatchingColumn(records[recordIndex].getElements(), columnName);
                if (elt == null) {
                    // An unknown column is a checked TeamsException, while a bad record index is
                    // an unchecked IndexOutOfBoundsException.
                    throw new TeamsException(5, "ComponentMsg655365", "Column: " + columnName + " is invalid."); 
                }
                val = elt.getIntVal();
            }
        }
        return val;
    }
    
    /**
     * Returns the <code>float</code> (<code>Float</code>
     * or <code>Double</code>) at the indicated
     * record and column index.
     *
     * @param recordIndex The appropriate record index.
     * @param columnName The column name.
     * @return The <code>float</code>.
     * @exception TeamsException If the column name is invalid.
     */    
    public float getFloatAt(int recordIndex, String columnName) throws TeamsException {
        float val = 0;
        RecordImpl[] records = getRecords();
        checkForUndefinedValue(records);
        if (records != null) {
            if ((recordIndex < 0) || (recordIndex > records.length-1)) {
                throw new IndexOutOfBoundsException(""+recordIndex);
            } else {
                ElementImpl elt = findMatchingColumn(records[recordIndex].getElements(), columnName);
                if (elt == null) {
                    throw new TeamsException(5, "ComponentMsg655365", "Column: " + columnName + " is invalid."); 
                }
                val = elt.getFloatVal();
            }
        }
        return val;        
    }
    
    /**
     * Returns the <code>double</code> at the indicated
     * record and column index.
     *
     * @param recordIndex The appropriate record index.
     * @param columnName The column name.
     * @return The <code>double</code>.
     * @exception TeamsException If the column name is invalid.
     */    
    public double getDoubleAt(int recordIndex, String columnName) throws TeamsException {
        double val = 0;
        RecordImpl[] records = getRecords();
        checkForUndefinedValue(records);
        if (records != null) {
            if ((recordIndex < 0) || (recordIndex > records.length-1)) {
                throw new IndexOutOfBoundsException(""+recordIndex);
            } else {
                ElementImpl elt = findMatchingColumn(records[recordIndex].getElements(), columnName);
                if (elt == null) {
                    throw new TeamsException(5, "ComponentMsg655365", "Column: " + columnName + " is invalid."); 
                }
                val = elt.getDoubleVal();
            }
        }
        return val;        
    }
    
    
    /**
     * Returns the <code>Date</code> at the indicated
     * record and column index.
     *
     * @param recordIndex The appropriate record index.
     * @param columnName The column name.
     * @return The <code>Date</code>.
     * @exception TeamsException If the column name is invalid.
     */    
    public Date getDateAt(int recordIndex, String columnName) throws TeamsException {
        Date val = null;
        RecordImpl[] records = getRecords();
        checkForUndefinedValue(records);
        if (records != null) {
            if ((recordIndex < 0) || (recordIndex > records.length-1)) {
                throw new IndexOutOfBoundsException(""+recordIndex);
            } else {
                ElementImpl elt = findMatchingColumn(records[recordIndex].getElements(), columnName);
                if (elt == null) {
                    throw new TeamsException(5, "ComponentMsg655365", "Column: " + columnName + " is invalid."); 
                }
                val = elt.getDateVal();
            }
        }
        return val;        
    }
   
    /**
     * Returns the <code>String</code> at the indicated
     * record and column index.
     *
     * @param recordIndex The appropriate record index.
     * @param columnName The column name.
     * @return The <code>String</code>.
     * @exception TeamsException If the column name is invalid.
     */    
    public String getStringAt(int recordIndex, String columnName) throws TeamsException {
        String val = null;
        RecordImpl[] records = getRecords();
        checkForUndefinedValue(records);
        if (records != null) {
            if ((recordIndex < 0) || (recordIndex > records.length-1)) {
                throw new IndexOutOfBoundsException(""+recordIndex);
            } else {
                ElementImpl elt = findMatchingColumn(records[recordIndex].getElements(), columnName);
                if (elt == null) {
                    throw new TeamsException(5, "ComponentMsg655365", "Column: " + columnName + " is invalid."); 
                }
                val = elt.getStringVal();
            }
        }
        return val;        
    }
    
    
    /**
     * Sets the <code>int</code> (either <code>Integer</code> or <code>Short</code>)
     * at the indicated record and column index.
     *
     * @param recordIndex The appropriate record index.
     * @param columnName The column name.
     * @param val The new value.
     * @exception TeamsException If the column name is invalid.
     */    
    public void setIntAt(int recordIndex, String columnName, int val) throws TeamsException, TeamsException {
        RecordImpl[] records = getRecords();
        // Unlike the getters, a null record array is reported here as IndexOutOfBoundsException,
        // the same as a bad index.
        if ((records != null) && (recordIndex >= 0) && (recordIndex <= records.length-1)) {
            ElementImpl elt = findMatchingColumn(records[recordIndex].getElements(), columnName);
            if (elt == null) {
                throw new TeamsException(5, "ComponentMsg655365", "Column: " + columnName + " is invalid."); 
            }
            elt.setIntVal(val);
        } else {
            throw new IndexOutOfBoundsException(""+recordIndex);
        }
    }

    
    /**
     * Sets the <code>float</code> (either (<code>Float</code> or <code>Double</code>)
     * at the indicated record and column index.
     *
     * @param recordIndex The appropriate record index.
     * @param columnName The column name.
     * @param val The new value.
     * @exception TeamsException If the column name is invalid.
     */    
    public void setFloatAt(int recordIndex, String columnName, float val) throws TeamsException {
        RecordImpl[] records = getRecords();
        if ((records != null) && (recordIndex >= 0) && (recordIndex <= records.length-1)) {
            ElementImpl elt = findMatchingColumn(records[recordIndex].getElements(), columnName);
            if (elt == null) {
                throw new TeamsException(5, "ComponentMsg655365", "Column: " + columnName + " is invalid."); 
            }
            elt.setFloatVal(val);
        } else {
            throw new IndexOutOfBoundsException(""+recordIndex);
        }
    }

    /**
     * Sets the <code>double</code>
     * at the indicated record and column index.
     *
     * @param recordIndex The appropriate record index.
     * @param columnName The column name.
     * @param val The new value.
     * @exception TeamsException If the column name is invalid.
     */    
    public void setDoubleAt(int recordIndex, String columnName, double val) throws TeamsException {
        RecordImpl[] records = getRecords();
        if ((records != null) && (recordIndex >= 0) && (recordIndex <= records.length-1)) {
            ElementImpl elt = findMatchingColumn(records[recordIndex].getElements(), columnName);
            if (elt == null) {
                throw new TeamsException(5, "ComponentMsg655365", "Column: " + columnName + " is invalid."); 
            }
            elt.setDoubleVal(val);
        } else {
            throw new IndexOutOfBoundsException(""+recordIndex);
        }
    }

    
    /**
     * Sets the <code>Date</code> at the indicated
     * record and column index.
     *
     * @param recordIndex The appropriate record index.
     * @param columnName The column name.
     * @param val The new value.
     * @exception TeamsException If the column name is invalid.
     */    
    public void setDateAt(int recordIndex, String columnName, Date val) throws TeamsException {
        RecordImpl[] records = getRecords();
        if ((records != null) && (recordIndex >= 0) && (recordIndex <= records.length-1)) {
            ElementImpl elt = findMatchingColumn(records[recordIndex].getElements(), columnName);
            if (elt == null) {
                throw new TeamsException(5, "ComponentMsg655365", "Column: " + columnName + " is invalid."); 
            }
            elt.setDateVal(val);
        } else {
            throw new IndexOutOfBoundsException(""+recordIndex);
        }
    }
    
    /**
     * Sets the <code>String</code> at the indicated
     * record and column index.
     *
     * @param recordIndex The appropriate record index.
     * @param columnName The column name.
     * @param val The new value.
     * @exception TeamsException If the column name is invalid.
     */    
    public void setStringAt(int recordIndex, String columnName, String val) throws TeamsException {
        RecordImpl[] records = getRecords();
        if ((records != null) && (recordIndex >= 0) && (recordIndex <= records.length-1)) {
            ElementImpl elt = findMatchingColumn(records[recordIndex].getElements(), columnName);
            if (elt == null) {
                throw new TeamsException(5, "ComponentMsg655365", "Column: " + columnName + " is invalid."); 
            }
            elt.setStringVal(val);
        } else {
            throw new IndexOutOfBoundsException(""+recordIndex);
        }
    }
    
    
    
  /**
   * Initializes this.<code>EngTabularPropertyImpl</code> using the data
   * in the passed in <code>MetaTable</code> parameter.
   *
   * @param table MetaTable object to retrieve values from.
   */
    public void setupTabularProperty(MetaTable table) {
       // The table's values are loaded through setupTabularValues(String[][]), with the same
       // row-width rules.
       setupTabularValues(table.getValues());
   }

 /**
  * Initializes this.<code>EngTabularPropertyImpl</code> using the data
  * in the passed in String array[][] parameter.
  *
  * @param values The data to create the TabularProperty from.
  */
   public void setupTabularValues(String[][] values) {
        // Clear existing values.
        clear();

        TabularField tf = (TabularField)field_;
        if (tf != null) {
            Field[] fields = tf.getFields();
            // The column count comes from the field definitions, not from the width of the data
            // rows.
            int num_types = fields.length;
            // A null values array appends no records.
            if (values != null) {
                for (int i=0; i<values.length; i++) {
                    ElementImpl[] elements = new ElementImpl[num_types];
                    for (int j=0; j<num_types; j++) {
                        // Row i must have at least as many entries as there are fields, or
                        // indexing throws ArrayIndexOutOfBoundsException. Extra entries are
                        // ignored, and entry j is bound to fields[j].
                        elements[j] = new EngElementImpl(fields[j], values[i][j]);
                    }
                    appendRecord(new EngRecordImpl(elements));
                }
            }
        }
    }

 /**
  * Initializes this.<code>EngTabularPropertyImpl</code> using the data
  * in the passed in <code>UoiMetaFields</code> parameter.
  *
  * @param meta The <code>UoiMetaFields</code> objects from which to load the data. Cannot be <code>null</code>
  *         if this TabularPropertyImpl is required.
  */
   public void setupTabularValues(UoiMetaFields meta) {
        TabularField tf = (TabularField)field_;
        Field[] columnList = tf.getFields();

        // Unwrap the value objects
        UoiMetaValueHash valueHash = meta.getMetaValueHash();

        // Get location 0 value to figure out the number of rows
        UoiMetaValue v = (UoiMetaValue) valueHash.get(new Integer(columnList[0].getId()));

        // No value for the first column: leave the property untouched
         if (v == null) return;

        // Be sure we really have a tabular field.
        if (v.getType()!=2) {
            // Any value type other than 2 is rejected before the cast to UoiTabularMetaValue
            // below.
            throw new IllegalArgumentException("UoiMetaFields object type is not tabular.");
        }
        // This first-column value supplies only the row count. Its cells are read again in the
        // loop like every other column.
        UoiTabularMetaValue tmTempValueForRowCount = (UoiTabularMetaValue) v;

        // Get the intersect
        int numColumns = columnList.length;
        // The row count comes from the first column's value only. Every other column that has a
        // value must report the same count, or the check below throws.
        int numRows = tmTempValueForRowCount.getNumRows();
        // The grid is row-major and sized rows by columns, so 3 rows of a 4-column field give
        // String[3][4]. Entries no column fills stay null.
        String[][] valueArray = new String[numRows][numColumns];

        for (int columnIndex=0; columnIndex < numColumns; columnIndex++) {
            Field fmcColumn = columnList[columnIndex];

            // Extract hash value
            UoiTabularMetaValue  tmColumnValue = (UoiTabularMetaValue)valueHash.get(new Integer(fmcColumn.getId()));

            if (tmColumnValue == null)
            {
                if (numRows > 0) valueArray[0][columnIndex] = null;
            }
            else
            {
               String[] rowValues = tmColumnValue.getValues();

               // A column whose row count differs from the first column's is an
               // IllegalStateException, never padded or cut to fit.
               if (rowValues.length != numRows) {
                   throw new IllegalStateException("Number of rows in tabular field [" + tf.getName()
                                                   + "] is inconsistent. (expected " + numRows
                                                   + ", but found " + rowValues.length + ")");
               }

               for (int rowIndex = 0; rowIndex < numRows; rowIndex++) {
                   // This turns one column's values into one grid column. With values {"a","b"}
                   // for column 2, "a" lands in [0][2] and "b" in [1][2].
                   valueArray[rowIndex][columnIndex] = rowValues[rowIndex];
                }
            }
        }

       // Loading goes through setupTabularValues(String[][]), which calls clear() before appending
       // the rows.
       setupTabularValues(valueArray);
    }

 /**
  * Returns an <code>int[]</code> with the prompt ids.
  *
  * @return The <code>int[]</code>.
  */
    public int[] getPromptIds()
    {
        int[] prmpts = null;

        TabularField tf = (TabularField)field_;
        Field[] fields = tf.getFields();
        if (fields != null && fields.length > 0)
        {
            prmpts = new int[fields.length];
            for (int i=0; i < fields.length; i++)
            {
                // Prompt ids are the field ids, in field order. The method returns null when the
                // field has no columns.
                prmpts[i] = fields[i].getId();
            }
        }
        return prmpts;
    }


 /**
  * Returns an <code>String[][]</code> with the data values.
  *
  * @return The <code>String[][]</code>.
  */
    public String[][] getDataValues()
    {
        String[][] vals = null;
        TabularField tf = (TabularField)field_;
        Field[] fields = tf.getFields();
        RecordImpl[] records = getRecords();
        // This returns null both when the value is undefined and when there are zero records,
        // never an empty array.
        if (records != null && records.length > 0)
        {
            vals = new String[records.length][];
            for (int i=0; i<records.length; i++)
            {
                // Each row is as wide as the field list. A record holding more elements than there
                // are fields would overflow it.
                vals[i] = new String[fields.length];
                ElementImpl[] elts = records[i].getElements();
                for (int j=0; j<elts.length; j++)
                {
                    // The cast holds because addRecord and setupTabularValues only ever build
                    // records from EngElementImpl. The value is read even when it is undefined, so
                    // undefined cells still export.
                    vals[i][j] = ((EngElementImpl)elts[j]).getStringValEvenIfUndefined();
                }
            }
        }
        return vals;
    }

    private ElementImpl findMatchingColumn(ElementImpl[] elts, String columnName)
    {
        ElementImpl candidate = null;
        if (elts != null)
        {
            for (int i=0; i<elts.length; i++)
            {
                // A null columnName never equals a name, so it is reported as an invalid column by
                // the caller.
                if (elts[i].getName().equals(columnName))
                {
                    candidate = elts[i];
                    return candidate;
                }
            }
        }
        return candidate;
    }
    
    private void checkForUndefinedValue(RecordImpl[] _records) {
        // The message names the tabular field, not the column that was asked for.
        if (_records == null) throw new TeamsRuntimeException(5, "ComponentMsg655371", "Undefined value for element in field: \"" + field_.getName() + "\"");
    }



     /**
      * Returns whether the supplied value is defined in the specified column 
      * of this property at the indicated record index.
      *
      * @param recordIndex int index of the record for which the value should be returned.
      * @param columnName String name of the column from which the value should be returned.
      */
      public boolean isValueDefinedAt(int recordIndex, String columnName) throws TeamsException{
        RecordImpl[] records = getRecords();
        // An undefined value as a whole answers false instead of throwing, unlike the typed
        // getters.
        if (records == null) return false;
         if ((recordIndex >= 0) && (recordIndex <= records.length-1)) {
             ElementImpl elt = findMatchingColumn(records[recordIndex].getElements(), columnName);
             if (elt == null) {
                 throw new TeamsException(5, "ComponentMsg655365", "Column: " + columnName + " is invalid.");
             }
            return  elt.isValueDefined(); 
         } else {
            throw new IndexOutOfBoundsException(""+recordIndex); 
         }
      }




     /**
      * Returns whether the tabular field's column is sortable.
      *
      * @param columnName The column name.
      */
      public boolean isSortable(String columnName) throws TeamsException
      {
        try
        {
            return ((TabularField)field_).isSortable(columnName);
        }
        catch (TeamsException ise)
        {
            // Any TeamsException from the field is rethrown as the same invalid-column
            // TeamsException used by the other accessors.
            throw new TeamsException(5, "ComponentMsg655365", "Column: " + columnName + " is invalid.");
        }
     }






     /**
      * Returns whether the tabular field's column is searchable
      * (can take part in a lookup expression).
      *
      * @param columnName The column name.
      */
      public boolean isSearchable(String columnName) throws TeamsException
      {
        try
        {
            return ((TabularField)field_).isSearchable(columnName);
        }
        catch (TeamsException ise)
        {
            // Failures are mapped to the same invalid-column exception as in isSortable.
            throw new TeamsException(5, "ComponentMsg655365", "Column: " + columnName + " is invalid.");
        }
     }



     /**
      * Returns whether the tabular field's column is required as input.
      * @param columnName The column name.
      */
    public boolean isRequired(String columnName) throws TeamsException{
        TabularField tf = (TabularField)field_;
        Field[] fields = tf.getFields();
        for (int i=0; i<fields.length; i++) {
            // This method matches the column against the field prompt, not the element name used
            // by the getters and setters. A null columnName throws NullPointerException here.
            if (columnName.equals(fields[i].getPrompt())) {
                return fields[i].isInputRequired();
            }
        }
        // This is reached when no prompt matches, including when the field has no columns.
        throw new TeamsException(5, "ComponentMsg655365", "Column: " + columnName + " is invalid.");
     }



    /**
     * Returns an array containing the EditTypes of data that have been defined for this component.
     * @return The array of types.
     */   
    public String[] getEditTypes() {
        // This is null when the object was built from a null field.
        return editTypes_;
    }
    
    /**
     * Returns the id of the category of Prompt.
     * @return The category id of the Prompt.
     */
    public int getCategoryId() {
        // This is the category of the first column, and 0 when the object was built from a null
        // field.
        return categoryId_;
    }
    
}
