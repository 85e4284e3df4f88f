/*
 * Groups every field of a metadata collection by table name once, in the constructor, and then
 * answers per-table questions from that grouping: whether a table is tabular, how many rows it
 * has, its multilingual table name, and the column-to-value map for one row or for each locale. A
 * table counts as tabular or scalar according to the first field in its list. The grouping is
 * fixed once built, but field values are read from the field objects each time a query runs.
 */
package com.eldanex.xml.asset;

import com.eldanex.metadata.MetadataCollection;
import com.eldanex.metadata.MetadataField;
import com.eldanex.metadata.MetadataTableField;
import com.eldanex.metadata.MetadataValue;
import com.eldanex.metadata.MultilingualMetadataValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MetadataTableHelper
{
    private static final Log log = LogFactory.getLog(MetadataTableHelper.class);

    private MetadataCollection _metadataColletion = null;
    /**
     * Table name to its fields, in the order the collection returned them. Each list holds at
     * least one field, because a list is only created when a field is about to be added to it, so
     * get(0) on any stored list needs no size check. A null table name is a valid HashMap key, so
     * fields without a table name are grouped together under null.
     */
    private Map<String, List<MetadataField>> _tableMap = null;

    public MetadataTableHelper(MetadataCollection metadataColletion)
    {
        log.trace(">>>MetadataTableHelper");
        _metadataColletion = metadataColletion;
        _tableMap = new HashMap<String, List<MetadataField>>();
        MetadataField metaFieldArray[] = _metadataColletion
                .getAllMetadataFields();
        for (int i = 0; i < metaFieldArray.length; i++) {
            MetadataField metadataField = metaFieldArray[i];
            String tableName = metadataField.getTableName();
            // Example: fields A in t1, B in t2 and C in t1 give {t1=[A, C], t2=[B]}.
            List<MetadataField> metaFieldList = _tableMap.get(tableName);
            if (metaFieldList == null) {
                metaFieldList = new ArrayList<MetadataField>();
                _tableMap.put(tableName, metaFieldList);
            }
            metaFieldList.add(metadataField);
        }
        log.trace("<<<MetadataTableHelper");

    }

    /**
     * Returns the map's live key view, not a copy, so removing a name through it also removes that
     * table from this helper.
     */
    public Set<String> getTableNames()
    {
        return _tableMap.keySet();
    }

    public boolean isTabular(String tableName)
    {
        log.trace(">>>IsTabular");
        if (log.isDebugEnabled()) {
            log.debug("Table name is [" + tableName + "].");
        }
        // An unknown table name yields a null list and the method answers false instead of
        // throwing.
        List<MetadataField> fieldList = getTableFieldList(tableName);
        if (fieldList == null) {
            log.trace("<<<IsTabular. " + "Field list is null.");
            return false;
        }

        // Only the first field is consulted, so a table is treated as wholly tabular or wholly
        // scalar.
        MetadataField field = fieldList.get(0);
        log.trace("<<<IsTabular. " + "IsTabular value is ["
                + field.isTabular() + "].");
        return field.isTabular();
    }

    public int getTableRowCount(String tableName)
    {
        log.trace(">>>GetTableRowCount");
        if (log.isDebugEnabled()) {
            log.debug("Table name is [" + tableName + "].");
        }
        int rowCount = 0;
        // Precondition: tableName must be one of getTableNames(); there is no null check before
        // get(0).
        List<MetadataField> fieldList = getTableFieldList(tableName);
        MetadataField field = fieldList.get(0);
        if (field.isTabular()) {
            // The cast relies on a tabular first field being a MetadataTableField.
            MetadataTableField tableField = (MetadataTableField) field;
            rowCount = tableField.getRowCount();
        }
        else {
            log.debug("Fields for table are scalar. Setting rowCount to 1.");
            // A scalar table reports exactly one row, whatever number of scalar fields it holds.
            rowCount = 1;
        }
        log.trace("<<<GetTableRowCount. " + "Row count is [" + rowCount + "].");
        return rowCount;
    }

    public String getMultilingualTableName(String tableName)
    {
        log.trace(">>>GetMultilingualTableName");
        if (log.isDebugEnabled()) {
            log.debug("Table name is [" + tableName + "].");
        }
        String multilingualTableName = null;
        List<MetadataField> fieldList = getTableFieldList(tableName);
        MetadataField firstField = fieldList.get(0);
        // Only scalar tables are searched; for a tabular table, or a scalar one with no
        // multilingual field, the result stays null.
        if (!firstField.isTabular()) {
            for (MetadataField field : fieldList) {
                if (field.isMultilingual()) {
                    // The first multilingual field in list order decides the name, and the loop
                    // stops there.
                    multilingualTableName = field.getMultilingualTableName();
                    break;
                }
            }
        }
        log.trace("<<<GetMultilingualTableName");
        return multilingualTableName;
    }

    public Map<String, String> getTableRowValues(String tableName, int row)
    {
        log.trace(">>>GetTableRowValues");
        Map<String, String> columnValueMap = new HashMap<String, String>();
        List<MetadataField> fieldList = getTableFieldList(tableName);
        // Unknown tables return null here, while getNonNullMultilingualTableRowValues returns an
        // empty map for the same case.
        if (fieldList == null) {
            return null;
        }
        if (isTabular(tableName)) {
            for (int i = 0; i < fieldList.size(); i++) {
                MetadataField metadataField = fieldList.get(i);
                MetadataTableField tableField = null;
                // Null entries in the field list are skipped and add no column.
                if(metadataField!=null){
                 // A field in a tabular table that is not a tabular MetadataTableField falls to
                 // the else branch and contributes its single value for every row.
                 if(metadataField instanceof MetadataTableField && metadataField.isTabular()){
                   tableField = (MetadataTableField) metadataField;
                   String valueString = null;
                   // A row past the field's row count still adds the column, mapped to null; for
                   // example, rowCount 3 and row 5 logs a warning and puts null.
                   if (tableField.getRowCount() < row) {
                    // non-matching rows length so ignore;
                    log.warn("No row data found for row " + row + " in field "
                    + tableField.getId());
                    valueString = null;
                    }
                   else {
                    MetadataValue value = tableField.getValueAt(row);
                    if(value != null){
                                valueString = value.getStringValue();
                            }
                   }
                   String columnName = metadataField.getColumnName();
                   // Fields sharing a column name overwrite each other, so the last one in list
                   // order wins.
                   columnValueMap.put(columnName, valueString);
                   
               }
               else{
                   MetadataValue value = metadataField.getValue();
                   String columnName = metadataField.getColumnName();
                   
                   String valueString = value != null ? value.getStringValue() : null;
                   
                   columnValueMap.put(columnName, valueString);
               }
                 
                }
            }
        }
        else {
            // Populate the column name to value map with value from each field
            for (int i = 0; i < fieldList.size(); i++) {
                // The scalar branch ignores row, so every row index yields the same map.
                MetadataField metadataField = fieldList.get(i);
                MetadataValue value = metadataField.getValue();
                String columnName = metadataField.getColumnName();
                
                String valueString = value != null ? value.getStringValue() : null;
                
                columnValueMap.put(columnName, valueString);
            }

        }
        // The dump runs only at debug level and does not change the result.
        if (log.isDebugEnabled()) {
            log.debug("Table name is [" + tableName + "], Row number is ["
                    + row + "].");
            Set columnSet = columnValueMap.keySet();
            log.debug("Dumping column name and value for this row ...");
            for (Iterator i = columnSet.iterator(); i.hasNext();) {
                String columnName = (String) i.next();
                String columnValue = columnValueMap.get(columnName);
                log.debug("Column Name [" + columnName + "] - Column Value ["
                        + columnValue + "].");
            }
            log.debug("Dumping column name and value for this row complete.");
        }
        log.trace("<<<GetTableRowValues");
        return columnValueMap;
    }

    /**
     * Note: Multi-lingual table data can only be for scalar metadata tables. As
     * a result this method isn't supported for tabular metadata tables.
     * 
     * @param tableName
     * @param row
     * @return
     */
    public Map<String, Map<String, String>> getNonNullMultilingualTableRowValues(
            String tableName, String multilingualTableName, int row)
    {
        log.trace(">>>GetNonNullMultilingualTableRowValues");
        Map<String, Map<String, String>> localeColumnValuesMap = new HashMap<String, Map<String, String>>();
        // Tabular tables and a null multilingual table name give an empty map; an unknown table is
        // not tabular, so it reaches the null check below and also gets an empty map.
        if (isTabular(tableName) || multilingualTableName == null) {
            // Tabular data can only have single language.
            return localeColumnValuesMap;
        }
        List<MetadataField> fieldList = getTableFieldList(tableName);
        if (fieldList == null) {
            return localeColumnValuesMap;
        }
        // Populate the column name to value map with value from each
        // multilingual field.
        for (Iterator<MetadataField> fieldIter = fieldList.iterator(); fieldIter
                .hasNext();) {
            MetadataField metadataField = fieldIter.next();
            // Non-multilingual fields, fields without a value and values without a multilingual
            // list are skipped, so they never appear in any locale's map.
            if (!metadataField.isMultilingual()) {
                continue;
            }
            MetadataValue metadataValue = metadataField.getValue();
            if (metadataValue == null) {
                continue;
            }
            List<MultilingualMetadataValue> multilingualValues = metadataValue
                    .getMultilingualValues();
            if (multilingualValues == null) {
                continue;
            }// Walk through each value.
            for (Iterator<MultilingualMetadataValue> mlIter = multilingualValues
                    .iterator(); mlIter.hasNext();) {
                MultilingualMetadataValue metaValue = mlIter
                        .next();
                String localeId = metaValue.getLocaleId();
                String value = metaValue.getValue();
                // Entries missing either a locale or a value are dropped, which keeps every stored
                // value non-null.
                if (localeId == null || value == null) {
                    continue;
                }
                // Example: field title with en=A and fr=B gives {en={title=A}, fr={title=B}}; a
                // second field adds its column to the same per-locale maps.
                Map<String, String> columnValueMap = localeColumnValuesMap
                        .get(localeId);
                if (columnValueMap == null) {
                    columnValueMap = new HashMap<String, String>();
                    localeColumnValuesMap.put(localeId, columnValueMap);
                }
                columnValueMap.put(metadataField.getColumnName(), value);
            }
        }
        log.trace("<<<GetNonNullMultilingualTableRowValues");
        return localeColumnValuesMap;
    }

    public boolean columnValuesAllNull(Map<String, String> columnValueMap)
    {
        log.trace(">>>ColumnValuesAllNull");
        // An empty map has no values, so the loop below does not run and the method returns true.
        Collection<String> valueCollection = columnValueMap.values();
        if (valueCollection == null) {
            log.trace("<<<ColumnValuesAllNull. Return value is [true]. "
                    + "There are no values.");
            return true;
        }
        // Returns false at the first non-null value without checking the rest.
        for (Iterator<String> valueIter = valueCollection.iterator(); valueIter
                .hasNext();) {
            String string = valueIter.next();
            if (string != null) {
                log.trace("<<<ColumnValuesAllNull. Return value is [false].");
                return false;
            }
        }
        log.trace("<<<ColumnValuesAllNull. Return value is [true].");
        return true;
    }

    private List<MetadataField> getTableFieldList(String tableName)
    {
        // Returns null for names that no field carried.
        return _tableMap.get(tableName);
    }
}
