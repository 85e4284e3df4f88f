/*
 * Pairs a field value with a map from integer position to DomainValue and gives the pair value
 * equality, a shallow clone and a one-level copy. equals compares the field value and, for each
 * key, only the text form of each DomainValue's field value, so display text and other DomainValue
 * data never affect equality. deepClone copies the map but shares the DomainValue objects and the
 * field value.
 */
package com.eldanex.metadata;

import com.eldanex.common.util.CommonToStringStyle;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@XmlRootElement(name="CascadingDomainValue")
    public class CascadingDomainValue  implements Serializable, Cloneable {
         private Object fieldValue;

       /**
        * May be null; equals and deepClone treat a null map differently from an empty one.
        */
       private Map<Integer,DomainValue> elementValues;

        public CascadingDomainValue() {

        }

        public CascadingDomainValue(Object fieldValue, Map<Integer,DomainValue> elementValues) {
            this.fieldValue = fieldValue;
            this.elementValues = elementValues;
        }

        public Map<Integer,DomainValue> getElementValues() {
            return elementValues;
        }

        public void setElementValues(  Map<Integer,DomainValue> elementValues) {
            this.elementValues = elementValues;
        }

        public Object getFieldValue() {
            return fieldValue;
        }

        public void setFieldValue(Object fieldValue) {
            this.fieldValue = fieldValue;
        }
        
        
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((elementValues == null) ? 0 : elementValues.hashCode());
            result = prime * result + ((fieldValue == null) ? 0 : fieldValue.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object o)
        {
        	if (o == null || !(o instanceof CascadingDomainValue))
        		return false;

            CascadingDomainValue other = (CascadingDomainValue)o;

            // A null map on either side is equal only to another null map, and then the field
            // values decide.
            if (this.getElementValues() == null || other.getElementValues() == null)
            	return this.getElementValues() == other.getElementValues()
            		&& new EqualsBuilder().append(this.getFieldValue(), other.getFieldValue()).isEquals();

            if (!this.getElementValues().keySet().equals(other.getElementValues().keySet()))
            	return false;

            EqualsBuilder eb =  new EqualsBuilder().append(this.getFieldValue(), other.getFieldValue());

            for (Integer pos : this.getElementValues().keySet())
            {
                // Compares text forms, not DomainValue.equals: {1: Integer 5, display "a"} equals
                // {1: String "5", display "b"} because both give "5". The key sets already match
                // here, so get never misses on the other map.
                eb.append(valueText(this.getElementValues().get(pos)), valueText(other.getElementValues().get(pos)));
            }

            return (eb.isEquals());
        }

        /**
         * Turns a missing entry or a null field value into null, which EqualsBuilder treats as
         * equal to another null.
         */
        private static String valueText(DomainValue dv) {
            if (dv == null || dv.getFieldValue() == null)
                return null;
            return dv.getFieldValue().toString();
        }

        /**
         * Shallow copy: the clone shares the same map instance, so changes to its entries show in
         * both objects.
         */
        public Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException ex) {
                ex.printStackTrace();
                return null;
            }
        }


          public CascadingDomainValue deepClone() {
      			CascadingDomainValue clone= new CascadingDomainValue();
      			clone.setFieldValue(getFieldValue());
      			
              // A null map stays null in the copy; otherwise a new LinkedHashMap keeps the
              // source's iteration order while the copy's keys can change independently.
              if (getElementValues() != null){
              	
            	  Map<Integer,DomainValue> dValues=new LinkedHashMap<Integer,DomainValue>();
            	  dValues.putAll(getElementValues());
            	  clone.setElementValues(dValues);
              }
      		return clone;

      	}
        
        
        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, CommonToStringStyle.getStyle());
        }

    }
