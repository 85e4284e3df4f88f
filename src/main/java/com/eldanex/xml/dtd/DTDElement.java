package com.eldanex.xml.dtd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom2.Element;

/**
 * A class for modeling DTD elements.
 * 
 */
public class DTDElement extends org.jdom2.Element
{
    // DTD TAG Literals
    /**
     * The prefix for a DTD element.
     */
    public static final String TAG_ELEMENT_START = "<!ELEMENT";

    /**
     * The prefix for a DTD element attribute list.
     */
    public static final String TAG_ATTRLIST_START = "<!ATTLIST";

    /**
     * A DTD TAG termination.
     */
    public static final String TAG_END = ">";

    // Cardinality Operators
    /**
     * Element cardinality operator
     */
    public static final String CARDINALITY_EXACTLY_ONE = ""; // one and only one

    /**
     * Element cardinality operator
     */
    public static final String CARDINALITY_ZERO_OR_ONE = "?"; // 0 or 1 (i.e. optional)

    /**
     * Element cardinality operator
     */
    public static final String CARDINALITY_ZERO_OR_MORE = "*"; // 0 or more

    /**
     * Element cardinality operator
     */
    public static final String CARDINALITY_ONE_OR_MORE = "+"; // 1 or more

    // Order Operators
    /**
     * Element order operator
     */
    public static final String ORDER_SEQUENCE = ", ";

    /**
     * Element order operator
     */
    public static final String ORDER_CHOICE = " | ";

    // Member Fields
    private String cardinalityOperator = CARDINALITY_EXACTLY_ONE;
    private String orderOperator = ORDER_SEQUENCE;
    private List<DTDAttribute> attributeList = new ArrayList<DTDAttribute>();

    /**
     * An element type of PCDATA.
     */
    public static final String ELEMENT_DATA_TYPE_PCDATA = " (#PCDATA)";

    /**
     * An element data type of ANY.
     */
    public static final String ELEMENT_DATA_TYPE_ANY = " ANY";

    /**
     * The default element data type of EMPTY.
     */
    public static final String DEFAULT_ELEMENT_DATA_TYPE_EMPTY = " EMPTY";

    private String dataType = null;

    /**
     * @param name
     *            The element name
     */
    public DTDElement(String name)
    {
        super(name);
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        StringBuilder element = new StringBuilder();

        element.append(TAG_ELEMENT_START).append(" ").append(this.name);

        List<Element> children = this.getChildren();
        if (children != null && !children.isEmpty()) {
            element.append(" (");

            for (Iterator it = children.iterator(); it.hasNext();) {
                DTDElement e = (DTDElement) it.next();
                element.append(e.name);
                element.append(e.cardinalityOperator);

                if (it.hasNext()) {
                    element.append(this.orderOperator);
                }
            }

            element.append(")");
            element.append(this.cardinalityOperator);
        }
        else if (this.dataType != null) {
            element.append(this.dataType);
        }
        else {
            element.append(DEFAULT_ELEMENT_DATA_TYPE_EMPTY);
        }

        element.append(TAG_END);

        if (this.attributeList != null && !this.attributeList.isEmpty()) {
            element.append("\n").append(TAG_ATTRLIST_START).append(" ")
                    .append(this.name);

            for (Iterator it = this.attributeList.iterator(); it.hasNext();) {
                DTDAttribute attr = (DTDAttribute) it.next();
                element.append("\n  ").append(attr.toString());
            }

            element.append("\n").append(TAG_END);
        }

        return element.toString();
    }

    /**
     * Get the cardinality operator for this element. (i.e. *, +, etc.)
     * 
     * @return The cardinality operator.
     */
    public String getCardinalityOperator()
    {
        return cardinalityOperator;
    }

    /**
     * Set the cardinality operator for this element. (i.e. *, +, etc.).
     * Cardinality operators can be:
     * <ul>
     * <li><b>DTDElement.CARDINALITY_EXACTLY_ONE</b> (i.e. one and only one)</li>
     * <li><b>DTDElement.CARDINALITY_ZERO_OR_ONE</b> (i.e. 0 or 1)</li>
     * <li><b>DTDElement.CARDINALITY_ZERO_OR_MORE</b> (i.e. 0 or more)</li>
     * <li><b>DTDElement.CARDINALITY_ONE_OR_MORE</b> (i.e. 1 or more)</li>
     * </ul>
     * 
     * @param cardinalityOperator
     *            The cardinality operator.
     */
    public void setCardinalityOperator(String cardinalityOperator)
    {
        this.cardinalityOperator = cardinalityOperator;
    }

    /**
     * Get the order operator for this element. (i.e. DTDElement.ORDER_CHOICE if
     * multiple children with choice between, DTDElement.ORDER_SEQUENCE if
     * multiple children in sequence) This indicates how multiple children of
     * this element should be written i.e. choice ( A|B ), sequence (A,B,C)
     * 
     * @return The order operator.
     */
    public String getOrderOperator()
    {
        return orderOperator;
    }

    /**
     * Set the order operator for this element. (i.e. DTDElement.ORDER_CHOICE if
     * multiple children with choice between, DTDElement.ORDER_SEQUENCE if
     * multiple children in sequence)
     * 
     * @param orderOperator
     *            The order operator.
     */
    public void setOrderOperator(String orderOperator)
    {
        this.orderOperator = orderOperator;
    }

    /**
     * Get the list of attributes for this element.
     * 
     * @return The list of attribute.
     */
    public List<DTDAttribute> getAttributeList()
    {
        return attributeList;
    }

    /**
     * Set the list of attributes for this element.
     * 
     * @param attributeList
     *            The list of attributes for this element.
     */
    public void setAttributeList(List<DTDAttribute> attributeList)
    {
        this.attributeList = attributeList;
    }

    /**
     * Adds an attribute to the elements list of attributes.
     * 
     * @param attribute
     *            The attribute to add.
     */
    public void addAttribute(DTDAttribute attribute)
    {
        if (this.attributeList == null) {
            this.attributeList = new ArrayList<DTDAttribute>();
        }

        this.attributeList.add(attribute);
    }

    /**
     * Removes all elements from the attribute list.
     */
    public void clearAttributeList()
    {
        this.attributeList.clear();
    }

    /**
     * Gets the data type for this element if any exists.
     * 
     * @return The data type for this element.
     */
    public String getDataType()
    {
        return dataType;
    }

    /**
     * Sets the data type for the DTD element.
     * 
     * @param dataType
     *            The data type for this element.
     */
    public void setDataType(String dataType)
    {
        this.dataType = dataType;
    }
}
