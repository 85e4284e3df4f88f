package com.eldanex.metadata;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsIdentifier;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.media.DiscriminatorMapping;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.builder.ToStringBuilder;

@XmlSeeAlso( { MetadataModel.class, MetadataTable.class, MetadataCategory.class })
@JsonTypeInfo(include=JsonTypeInfo.As.PROPERTY,use=JsonTypeInfo.Id.CLASS,property="type",visible=true)
@Schema(
	name = "MetadataCollection",
	subTypes = {MetadataCollection.class, SwaggerMetadataModelCollection.class, SwaggerMetadataCategoryCollection.class, SwaggerMetadataTableCollection.class},
	discriminatorProperty="type",
	discriminatorMapping = {
			@DiscriminatorMapping(value="\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160", schema = MetadataCollection.class),
			@DiscriminatorMapping(value="com.eldanex.metadata.MetadataModel", schema = SwaggerMetadataModelCollection.class),
			@DiscriminatorMapping(value="com.eldanex.metadata.MetadataCategory", schema = SwaggerMetadataCategoryCollection.class),
			@DiscriminatorMapping(value="com.eldanex.metadata.MetadataTable", schema = SwaggerMetadataTableCollection.class)
	}
)
public class MetadataCollection extends MetadataElement implements Cloneable, Serializable {

    protected List<MetadataElement> _elementList;

    public MetadataCollection() {
        super(new TeamsIdentifier(""));
    }

    public MetadataCollection(TeamsIdentifier id, String name) {
        super(id, name);
    }

    /**
     * @see com.eldanex.metadata.MetadataElement#isField()
     */
    @XmlTransient @Hidden
    public boolean isField() {
        return false;
    }

    /**
     * @see com.eldanex.metadata.MetadataElement#isContainer()
     */
    @XmlTransient @Hidden
    public boolean isContainer() {
        return true;
    }

    /**
     * @see com.eldanex.metadata.MetadataElement#isTabular()
     */
    @XmlTransient @Hidden
    public boolean isTabular() {
        return false;
    }

    public Object clone() {
        return super.clone();
    }

    public MetadataElement findElementById(TeamsIdentifier fieldId) {
        return findElement(fieldId.toString(), true, true);
    }

    /**
     * Find an element by id within this collection or, optionally, its sub-collections
     * @param fieldId the id of the metadata element to be found
     * @param traverseSubCollections if <code>true</code> sub-collections are searched as well
     * @return the metadata element or null if the element is not found
     */
    public MetadataElement findElementById(TeamsIdentifier fieldId, boolean traverseSubCollections) {
        return findElement(fieldId.toString(), true, traverseSubCollections);
    }

    private MetadataElement findElement(String criteria, boolean byId, boolean traverseSubCollections) {
        MetadataElement ret = null;

        if (_elementList != null) {
            ArrayList<MetadataCollection> containers = null;
            Iterator<MetadataElement> elements = _elementList.iterator();
            String evalString = null;

            while (elements.hasNext()) {
                MetadataElement element = elements.next();
                if (byId)
                    evalString = element.getId().asString();
                else
                    evalString = element.getName();
                if (evalString.equals(criteria)) {
                    ret = element;
                    break;
                }
                else if (element.isContainer() && traverseSubCollections) {
                    if (containers == null)
                        containers = new ArrayList<MetadataCollection>();
                    containers.add((MetadataCollection)element);
                }
            }

            // search subcollections if there are any and we were told to search
            // within subcollections
            if (ret == null && traverseSubCollections && containers != null) {
                Iterator<MetadataCollection> containerIterator = containers.iterator();
                MetadataCollection col;
                while (ret == null && containerIterator.hasNext()) {
                    col = containerIterator.next();
                    ret = col.findElement(criteria, byId, traverseSubCollections);
                }
            }

            return ret;
        }
        else
            return ret;
    }

    /**
     * Find an element by name within this collection or its sub-collections
     * @param fieldName the name of the metadata element to be found
     * @return the metadata element or null if the element is not found
     */
    public MetadataElement findElementByName(String fieldName) {
        return findElement(fieldName, false, true);
    }

    /**
     * Returns the metadata fields of this collection and of all its sub-collections.
     * <p>
     * @return the array of <code>MetadataField</code> instances
     */
    @XmlTransient @Hidden
    public MetadataField[] getAllMetadataFields() {
        ArrayList fields = new ArrayList();
        addMetadataFieldsToList(fields, 0);
        return (MetadataField[])fields.toArray(new MetadataField[fields.size()]);
    }

    private void addMetadataFieldsToList(List fieldList, int level) {
        if (_elementList != null) {
            Iterator<MetadataElement> elements = _elementList.iterator();
            while (elements.hasNext()) {
                MetadataElement element = elements.next();
                if (element.isField())
                    fieldList.add(element);
                else if (element.isContainer())
                    ((MetadataCollection)element).addMetadataFieldsToList(fieldList, level+1);
            }
        }
    }

    /**
     * Replaces an element in the collection.
     *
     * @param newElement the element to replace the the old one
     * @param traverseSubCollections if <code>true</code> traverses sub-collections to find the old element
     * @return <code>true</code> if the old element was found and
     *         successfully replaced by the new element
     */
    public boolean replaceElement(MetadataElement newElement, boolean traverseSubCollections) {
        super.verifyObjectIsMutable();

        return replaceElementInCollection(this, newElement, traverseSubCollections);
    }

    private static boolean replaceElementInCollection(MetadataCollection mc, MetadataElement newElement, boolean traverseSubCollections) {
        boolean replaced = false;
        List<MetadataElement> elementList = mc._elementList;

        if (elementList == null || elementList.isEmpty())
            return replaced;

        mc.verifyObjectIsMutable();
        ArrayList<MetadataCollection> containers = null;
        MetadataElement element;
        int size = elementList.size();
        for (int i = 0; i < size; i++) {
            element = elementList.get(i);

            if (newElement.getId().equals(element.getId())) {
                elementList.set(i, newElement);
                replaced = true;
                break;
            }
            else if (element.isContainer() && traverseSubCollections) {
                if (containers == null)
                    containers = new ArrayList<MetadataCollection>();
                containers.add((MetadataCollection)element);
            }
        }

        // search subcollections if there are any and we were told to search
        // within subcollections
        if (!replaced && traverseSubCollections && containers != null) {
            Iterator<MetadataCollection> containerIterator = containers.iterator();
            MetadataCollection col;
            while (!replaced && containerIterator.hasNext()) {
                col = containerIterator.next();
                replaced = replaceElementInCollection(col, newElement, traverseSubCollections);
            }
        }

        return replaced;
    }

    public void setMetadataElements(List elementList) {
        super.verifyObjectIsMutable();
        _elementList = elementList;
    }

    public void setMetadataElementList(List<MetadataElement> elementList) {
        super.verifyObjectIsMutable();
        _elementList = elementList;
    }

    public MetadataValue getValueForField(TeamsIdentifier fieldId)
    {
        MetadataValue value = null;
        MetadataField field = (MetadataField)findElementById(fieldId);
        if (field != null)
            value = field.getValue();
        return value;
    }

    public MetadataValue[] getValuesForTabularField(TeamsIdentifier fieldId)
    {
        MetadataValue[] values = null;
        MetadataTableField field = (MetadataTableField)findElementById(fieldId);
        if (field != null)
            values = field.getValues();
        return values;
    }

    /**
     * Gets all trigger fields of this collection and its sub-collections
     * @return the array of trigger fields
     */
    @XmlTransient @Hidden
    public MetadataField[] getAllTriggerFields() {

        MetadataField[] fields = null;
        ArrayList<MetadataField> triggerFields = new ArrayList<MetadataField>();
        fields = getAllMetadataFields();

        for (MetadataField metadataField : fields) {
            if (metadataField.isTriggerField()) {
                triggerFields.add(metadataField);
            }
        }

        return triggerFields.toArray(new MetadataField[triggerFields.size()]);
    }

    public void addMetadataElement(MetadataElement element) {
        super.verifyObjectIsMutable();
        if (_elementList == null)
            _elementList = new ArrayList<MetadataElement>();
        _elementList.add(element);
    }

    public void addAll(MetadataCollection col) {
        super.verifyObjectIsMutable();
        if (_elementList == null)
            _elementList = new ArrayList<MetadataElement>(col.size());
        _elementList.addAll(col.getMetadataElementList());
    }

    public boolean removeMetadataElement(MetadataElement element) {
        return removeMetadataElement(element, false);
    }

    /**
     * Removes the specified element from this container and, if requested, from its sub-containers.
     *
     * @param element the object to remove
     * @param searchSubCollections if <code>true</code> sub-containers are searched as well
     * @return true if the specified element was found and removed
     */
    public boolean removeMetadataElement(MetadataElement element, boolean searchSubCollections) {
        super.verifyObjectIsMutable();
        if (_elementList == null)
            return false;
        if (_elementList.remove(element))
            return true;

        if (searchSubCollections) {
            for (MetadataElement elem : _elementList) {
                if (elem.isContainer()) {
                    MetadataCollection mc = (MetadataCollection)elem;
                    if (mc.removeMetadataElement(element, true))
                        return true;
                }
            }
        }

        return false;
    }

    public int size() {
        return (_elementList == null ? 0 : _elementList.size());
    }

    @XmlTransient @Hidden
    public boolean isEmpty() {
        return (size() == 0);
    }

    /**
     * Determines if a model has fields or not. Note that empty MetadataCollections do not count as fields.
     * They must have an eventual leaf node to be counted as having fields.
     */
    public boolean containsFields() {
        return doesColHaveAField(this);
    }

    private boolean doesColHaveAField(MetadataCollection mc) {
        MetadataElement elem;
        for (Iterator<MetadataElement> elements = mc.getMetadataElementIterator(); elements.hasNext();) {
            elem = elements.next();
            if (elem.isField())
                return true;

            if (elem.isContainer()) {
                if (doesColHaveAField((MetadataCollection)elem)) {
                    return true;
                }
            }
        }
        return false;
    }

    @XmlTransient @Hidden
    public Iterator<MetadataElement> getMetadataElementIterator() {
        if (_elementList == null)
            return (new ArrayList<MetadataElement>(0)).iterator();
        else
            return _elementList.iterator();
    }

    @XmlTransient @Hidden
    public MetadataElement[] getMetadataElements() {
        if (_elementList == null)
            return new MetadataElement[0];
        else {
            MetadataElement[] arr = _elementList.toArray(new MetadataElement[_elementList.size()]);
            return arr;
        }
    }

    public List<MetadataElement> getMetadataElementList() {
        if (_elementList == null)
            _elementList = new ArrayList<MetadataElement>(0);

        return _elementList;
    }

    /**
     * Gets the scalar fields together with the parent tables of the tabular fields
     * @return the <code>Iterator</code> over the scalar fields and metadata tables
     */
    @XmlTransient @Hidden
    public Iterator getScalarFieldsAndMetadataTables() {
        return getScalarFieldsAndMetadataTablesList().iterator();
    }

    /**
     * Gets the scalar fields together with the parent tables of the tabular fields
     * @return the <code>List</code> of scalar fields and metadata tables
     */
    @XmlTransient @Hidden
    public List<MetadataElement> getScalarFieldsAndMetadataTablesList() {
        List<MetadataElement> scalarFieldsAndMetadataTables = new ArrayList<MetadataElement>();
        addScalarFieldsAndMetadataTablesToList(scalarFieldsAndMetadataTables);
        return scalarFieldsAndMetadataTables;
    }

    private void addScalarFieldsAndMetadataTablesToList(List list) {
        if (_elementList != null) {
            Iterator<MetadataElement> elements = _elementList.iterator();
            while (elements.hasNext()) {
                MetadataElement element = elements.next();

                if (element.isField()) {
                    if (element.isTabular()) {
                        MetadataTable metadataTable = ((MetadataTableField)element).getParentTable();
                        if (!list.contains(metadataTable))
                            list.add(metadataTable);
                    }
                    else
                        list.add(element);
                }
                else if (element.isContainer())
                    ((MetadataCollection)element).addScalarFieldsAndMetadataTablesToList(list);
            }
        }
    }

    @XmlTransient @Hidden
    public Iterator getEditableScalarFieldsAndMetadataTables() {
        ArrayList scalarFieldsAndMetadataTables = new ArrayList();
        addEditableScalarFieldAndMetadataTablesToList(scalarFieldsAndMetadataTables);
        return scalarFieldsAndMetadataTables.iterator();
    }

    private void addEditableScalarFieldAndMetadataTablesToList(List list) {
        if (_elementList != null) {
            Iterator<MetadataElement> elements = _elementList.iterator();
            while (elements.hasNext()) {
                MetadataElement element = elements.next();

                if (element.isField()) {
                    MetadataField field = (MetadataField)element;
                    if (field.isEditable()) {
                        if (element.isTabular()) {
                            MetadataTable metadataTable = ((MetadataTableField)element).getParentTable();
                            if (!list.contains(metadataTable))
                                list.add(metadataTable);
                        }
                        else
                            list.add(field);
                    }
                }
                else if (element.isContainer())
                    ((MetadataCollection)element).addEditableScalarFieldAndMetadataTablesToList(list);
            }
        }
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this, CommonToStringStyle.getStyle());
    }
}
