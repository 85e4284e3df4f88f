/*
 * Holds the settings of one lookup domain: its identifier and name, its values, the table, join,
 * display and sort column names and a query for reaching them, a datatype, a cacheable flag, an
 * implementation class name and a map of extra attributes. Each field is read and written through
 * a plain accessor pair with no checks or defaults, so every object field starts null and the
 * cacheable flag starts false. Getters marked @Hidden are left out of the Swagger/OpenAPI schema,
 * so those properties do not appear in generated API docs, though their setters remain.
 */
package com.eldanex.metadata.admin;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.DomainValue;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class LookupDomain implements Serializable
{
    /**
     * Fields are protected, so subclasses can read and write them directly without going through
     * the setters.
     */
    protected TeamsIdentifier _domainId;
    protected String          _name;
    protected DomainValue[]   _domainValues;
    protected String          _queryTableName;
    protected String          _queryJoinColumnName;
    protected String          _queryDisplayColumnName;
    protected String          _querySortColumnName;
    protected String          _query;
    protected String          _datatype;
    protected boolean         _cacheable;
    protected String          _implementationClass;
    protected Map<String, String> _attributes;

    @Hidden
    public Map<String, String> getAttributes()
    {
        return _attributes;
    }

    public void setAttributes(Map<String, String> attributes)
    {
        this._attributes = attributes;
    }

    public boolean isCacheable()
    {
        return _cacheable;
    }

    public void setCacheable(boolean cacheable)
    {
        this._cacheable = cacheable;
    }

    public String getDatatype()
    {
        return _datatype;
    }

    public void setDatatype(String datatype)
    {
        this._datatype = datatype;
    }

    @Hidden
    public String getQueryDisplayColumnName()
    {
        return _queryDisplayColumnName;
    }

    public void setQueryDisplayColumnName(String displayColumnName)
    {
        _queryDisplayColumnName = displayColumnName;
    }

    @Hidden
    public String getImplementationClass()
    {
        return _implementationClass;
    }

    public void setImplementationClass(String implementationClass)
    {
        this._implementationClass = implementationClass;
    }

    @Hidden
    public String getQueryJoinColumnName()
    {
        return _queryJoinColumnName;
    }

    public void setQueryJoinColumnName(String joinColumnName)
    {
        _queryJoinColumnName = joinColumnName;
    }

    @Hidden
    public String getQuery()
    {
        return _query;
    }

    public void setQuery(String query)
    {
        _query = query;
    }

    @Hidden
    public String getQueryTableName()
    {
        return _queryTableName;
    }

    public void setQueryTableName(String tableName)
    {
        _queryTableName = tableName;
    }

    public TeamsIdentifier getDomainId()
    {
        return _domainId;
    }

    public void setDomainId(TeamsIdentifier domainId)
    {
        this._domainId = domainId;
    }

    /**
     * Values are held as a raw array, and the getter and setter pass the same array reference, so
     * element changes made by a caller show up in this object.
     */
    public DomainValue[] getDomainValues()
    {
        return _domainValues;
    }

    public void setDomainValues(DomainValue[] domainValues)
    {
        _domainValues = domainValues;
    }

    public String getName()
    {
        return _name;
    }

    public void setName(String name)
    {
        _name = name;
    }

    @Hidden
    public String getQuerySortColumnName()
    {
        return _querySortColumnName;
    }

    public void setQuerySortColumnName(String querySortColumnName)
    {
        this._querySortColumnName = querySortColumnName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Builds the text by reflection over every field, including the domain values array and
        // attributes map, formatted with the shared CommonToStringStyle.
        return ToStringBuilder.reflectionToString(this, CommonToStringStyle.getStyle());
    }

}
