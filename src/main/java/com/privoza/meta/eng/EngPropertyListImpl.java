package com.privoza.meta.eng;

import com.privoza.common.eng.EngObjectImpl;
import com.privoza.meta.PropertyImpl;
import com.privoza.meta.PropertyListImpl;
import com.privoza.meta.RecordImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.SerializationUtils;

import evsara.admin.security.TSecCtx;
import evsara.common.common.TeamsException;
import evsara.fielded.data.Field;
import evsara.fielded.data.RegularField;
import evsara.fielded.data.TabularField;
import evsara.fielded.engine.FieldEngine;
import evsara.uoi.engine.CategoryData;
import evsara.uoi.engine.MetaScalar;
import evsara.uoi.engine.MetaTable;
import evsara.uoi.engine.UoiData;

/**
 * The properties of one legacy model: {@link #init(int)} creates a property per field of the model
 * (from {@link EngMetaCache}), {@link #setupPropertyList(CategoryData[])} loads values into them and
 * {@link #getCategoryData(String)} exports the loaded values again, by category.
 */
public class EngPropertyListImpl extends EngObjectImpl implements PropertyListImpl, Serializable {
    protected TSecCtx secCtx_ = null;
    protected int modelId_ = 0;
    protected Map properties_ = new LinkedHashMap();    // property name -> PropertyImpl
    protected Map categories_ = new LinkedHashMap();    // category name -> List of property names

    public EngPropertyListImpl() {super();}

    public void setTSecCtx(TSecCtx secCtx) {secCtx_ = secCtx;}

    public TSecCtx getTSecCtx() {return secCtx_;}

    public int getModelId() {return modelId_;}

    /**
     * Creates an undefined property for every field of the legacy model.
     */
    public void init(int modelId) throws TeamsException {
        modelId_ = modelId;
        properties_.clear();
        categories_.clear();
        Hashtable fields = EngMetaCache.getModelPropertiesByName(new FieldEngine(secCtx_), modelId);
        for ( Enumeration e = fields.elements(); e.hasMoreElements(); ) {
            RegularField rf = (RegularField)e.nextElement();
            properties_.put(rf.getName(), rf.isTabular() ? (PropertyImpl)new EngTabularPropertyImpl(rf) : new EngScalarPropertyImpl(rf));
        }
    }

    public PropertyImpl getProperty(String propertyName) {return (PropertyImpl)properties_.get(propertyName);}

    /**
     * Loads the values of the category data: each property named there gets those values in place
     * of its own, the others keep theirs. Values of fields the list does not hold are skipped.
     */
    public void setupPropertyList(CategoryData[] categoryData) throws TeamsException {
        if ( categoryData == null ) return;
        Hashtable byId = EngMetaCache.getModelPropertiesByFieldId(new FieldEngine(secCtx_), modelId_);
        Set seen = new HashSet();
        for ( int c=0; c<categoryData.length; c++ ) {
            UoiData[] uoiData = categoryData[c].getUoiData();
            for ( int u=0; u<uoiData.length; u++ ) {
                MetaScalar scalar = uoiData[u].getScalarData();
                MetaTable table = uoiData[u].getTableData();
                int id = (scalar != null) ? scalar.getPromptId()
                        : (table != null && table.getPromptIds() != null && table.getPromptIds().length > 0) ? table.getPromptIds()[0] : -1;
                RegularField rf = (RegularField)byId.get(Integer.toString(id));
                PropertyImpl p = (rf == null) ? null : getProperty(rf.getName());
                if ( p == null ) continue;
                if ( seen.add(p.getName()) ) {
                    p.clear();
                    place(categoryData[c].getName(), p.getName());
                }
                if ( scalar != null && p instanceof EngScalarPropertyImpl ) {
                    ((EngScalarPropertyImpl)p).appendValue(scalar.getValue());
                }
                else if ( table != null && p instanceof EngTabularPropertyImpl ) {
                    ((EngTabularPropertyImpl)p).setupTabularValues(inFieldOrder((TabularField)rf, table));
                }
            }
        }
    }

    /**
     * Exports the defined values, one CategoryData per category they were loaded from.
     *
     * @param categoryName the one category to export, or null for all
     */
    public CategoryData[] getCategoryData(String categoryName) {
        List result = new ArrayList();
        for ( Iterator it = categories_.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry)it.next();
            if ( categoryName != null && !categoryName.equals(entry.getKey()) ) continue;
            List uoiData = new ArrayList();
            for ( Iterator names = ((List)entry.getValue()).iterator(); names.hasNext(); ) {
                PropertyImpl p = getProperty((String)names.next());
                if ( p instanceof EngScalarPropertyImpl ) {
                    EngScalarPropertyImpl sp = (EngScalarPropertyImpl)p;
                    RecordImpl[] records = sp.getRecords();
                    for ( int i=0; records != null && i<records.length; i++ ) {
                        String val = ((EngElementImpl)records[i].getElements()[0]).getStringValEvenIfUndefined();
                        uoiData.add(new UoiData(new MetaScalar(sp.getField().getId(), val)));
                    }
                }
                else if ( p instanceof EngTabularPropertyImpl ) {
                    EngTabularPropertyImpl tp = (EngTabularPropertyImpl)p;
                    String[][] vals = tp.getDataValues();
                    if ( vals != null ) uoiData.add(new UoiData(new MetaTable(tp.getPromptIds(), vals)));
                }
            }
            result.add(new CategoryData((String)entry.getKey(), (UoiData[])uoiData.toArray(new UoiData[uoiData.size()])));
        }
        return (CategoryData[])result.toArray(new CategoryData[result.size()]);
    }

    /**
     * Takes a deep copy of the other list's model, properties and categories.
     */
    protected void copyFrom(EngPropertyListImpl other) {
        modelId_ = other.modelId_;
        properties_ = (Map)SerializationUtils.clone((Serializable)other.properties_);
        categories_ = (Map)SerializationUtils.clone((Serializable)other.categories_);
    }

    /**
     * Files the property under the category, keeping its place when it is there already; a null
     * category means the first one held.
     */
    protected void place(String categoryName, String propertyName) {
        if ( categoryName == null ) {
            if ( categories_.isEmpty() ) return;
            categoryName = (String)categories_.keySet().iterator().next();
        }
        List names = (List)categories_.get(categoryName);
        if ( names != null && names.contains(propertyName) ) return;
        unplace(propertyName);
        if ( names == null ) categories_.put(categoryName, names = new ArrayList());
        names.add(propertyName);
    }

    protected void unplace(String propertyName) {
        for ( Iterator it = categories_.values().iterator(); it.hasNext(); ) ((List)it.next()).remove(propertyName);
    }

    /**
     * The table's rows with their columns put in the order of the tabular field's columns; a
     * column the table lacks stays null.
     */
    private static String[][] inFieldOrder(TabularField tf, MetaTable table) {
        String[][] vals = table.getValues();
        if ( vals == null ) return null;
        Field[] fields = tf.getFields();
        int[] ids = table.getPromptIds();
        String[][] rows = new String[vals.length][fields.length];
        for ( int j=0; j<fields.length; j++ ) {
            for ( int k=0; k<ids.length; k++ ) {
                if ( ids[k] != fields[j].getId() ) continue;
                for ( int r=0; r<vals.length; r++ ) rows[r][j] = vals[r][k];
            }
        }
        return rows;
    }
}
