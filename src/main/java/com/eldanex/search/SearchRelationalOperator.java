/*
 * Describes one relational operator as a serializable bean: its identifier, name, data type, an
 * SQL expression, how many values it expects, its display position and the data type it expects
 * for values. Every property is a plain get/set pair with no validation, so any rules on these
 * values must be enforced by the code that fills them.
 */
package com.eldanex.search;

import com.eldanex.entity.TeamsIdentifier;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Represents the string relational operator i.e. equals, starts with, ends with..
 * 
 */
public class SearchRelationalOperator implements Serializable {

    private TeamsIdentifier id = null;
    private String name = null;
    private String datatype = null;
    private String sqlExpression = null;
    /**
     * -1 means no count has been set, since this class itself never reads or changes the value.
     */
    private int expectedValueCount = -1;
    /**
     * Also -1 until a caller sets it.
     */
    private int displaySequence = -1;
    private String expectedDataType = null;

    public SearchRelationalOperator() {
    }

    public void setId(TeamsIdentifier id) {
        this.id = id;
    }

   
    public TeamsIdentifier getId() {
        return this.id;
    }

    public void setName(String name) {
        this.name = name;
    }

    
    public String getName() {
        return this.name;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }

    
    public String getDatatype() {
        return this.datatype;
    }

    public void setSqlExpression(String sqlExpression) {
        this.sqlExpression = sqlExpression;
    }

    /**
     * XmlTransient leaves this property out of JAXB XML binding, and Hidden keeps it out of the
     * generated OpenAPI description, while setSqlExpression still accepts a value.
     */
    @XmlTransient
    @Hidden
    public String getSqlExpression() {
        return this.sqlExpression;
    }

  
    public int getExpectedValueCount() {
        return this.expectedValueCount;
    }

    public void setExpectedValueCount(int expectedValueCount) {
        this.expectedValueCount = expectedValueCount;
    }

    public int getDisplaySequence() {
        return this.displaySequence;
    }

    public void setDisplaySequence(int displaySequence) {
        this.displaySequence = displaySequence;
    }

    public String getExpectedDataType() {
        return expectedDataType;
    }

    public void setExpectedDataType(String expectedDataType) {
        this.expectedDataType = expectedDataType;
    }


}
