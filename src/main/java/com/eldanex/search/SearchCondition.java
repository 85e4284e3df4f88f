/*
 * Abstract base for the search condition types, holding the shared relational operator,
 * parenthesis strings and filter flag, plus a shallow clone. The class annotations let JAXB,
 * Jackson and the OpenAPI generator handle the concrete subclasses polymorphically. Jackson writes
 * and reads the fully qualified class name in a "type" property, and the discriminator mapping
 * below matches those names.
 */
package com.eldanex.search;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.swagger.v3.oas.annotations.media.DiscriminatorMapping;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * 
 * @WARNING: when adding new classes to classes inheriting from this
 * make sure you add it to the @XmlSeeAlso annotation.  This is need to properly
 * serialzie from REST service
 */

@XmlSeeAlso({
	// JAXB learns of these subclasses only through this list, because Search declares its
	// conditions as SearchCondition.
	SearchMetadataCondition.class,
	SearchCustomCondition.class,
	SearchFulltextCondition.class,
	SearchScalarCondition.class,
	SearchTabularCondition.class,
	SearchTabularFieldCondition.class
})


@JsonTypeInfo(
		    include = JsonTypeInfo.As.PROPERTY,              
		    use = JsonTypeInfo.Id.CLASS,
		    property = "type",           
		    visible = true)
@Schema(
		name = "SearchCondition",
		
		subTypes = 
		{
			SearchMetadataCondition.class ,
			SearchCustomCondition.class ,
			SearchFulltextCondition.class ,
			SearchScalarCondition.class ,
			SearchTabularCondition.class ,
			
		},
		
		discriminatorProperty = "type",
		
		discriminatorMapping = {			
				@DiscriminatorMapping(value = "com.eldanex.search.SearchMetadataCondition", schema = SearchMetadataCondition.class),
				@DiscriminatorMapping(value = "com.eldanex.search.SearchCustomCondition", schema = SearchCustomCondition.class),
				@DiscriminatorMapping(value = "com.eldanex.search.SearchFulltextCondition", schema = SearchFulltextCondition.class),
				@DiscriminatorMapping(value = "com.eldanex.search.SearchScalarCondition", schema = SearchScalarCondition.class),
				@DiscriminatorMapping(value = "com.eldanex.search.SearchTabularCondition", schema = SearchTabularCondition.class),
		}
		)
public abstract class SearchCondition implements Serializable, Cloneable
{
	
	// promoted relational attributes
	protected String _relationalOperator = null;
    
	protected String _leftParen = null;
    
	protected String _rightParen = null;

	
    protected boolean filterCondition = false;
    
	public SearchCondition()
	{
	}


    // Accepts only null or the lower-case words "and", "or" and "not"; "AND" throws
    // IllegalArgumentException. Unlike Search.setDefaultOperator, this setter also allows "not".
    public void setRelationalOperator(String relationalOperator)
	{
    	if (relationalOperator == null || relationalOperator.equals("and") || relationalOperator.equals("or") || relationalOperator.equals("not"))
    	{
    		this._relationalOperator = relationalOperator;
    	}
    	else
    	{
    		throw new IllegalArgumentException("invalid relational operator = " + relationalOperator);
    	}
	}
    

	public String getRelationalOperator()
	{
		return _relationalOperator;
	}


    /**
     * @return Returns the leftParen.
     */
    public String getLeftParen()
    {
        return this._leftParen;
    }


    /**
     * @param leftParen The leftParen to set.
     */
    public void setLeftParen(String leftParen)
    {
        this._leftParen = leftParen;
    }


    /**
     * @return Returns the rightParen.
     */
    public String getRightParen()
    {
        return this._rightParen;
    }


    /**
     * @param rightParen The rightParen to set.
     */
    public void setRightParen(String rightParen)
    {
        this._rightParen = rightParen;
    }
    
    public boolean isFilterCondition() 
    {
 		return filterCondition;
 	}


 	public void setFilterCondition(boolean filterCondition) 
 	{
 		this.filterCondition = filterCondition;
 	}
   
	// Shallow copy via Object.clone. The fields declared here are Strings and a boolean, so the
	// copy shares nothing mutable from this class. Because SearchCondition implements Cloneable,
	// Object.clone does not throw here, and the catch only converts the checked exception.
	@Override
	public Object clone()
    {
		try
        {
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new UnsupportedOperationException("Unable to clone search condition: " + e, e);
        }
    }    

}
