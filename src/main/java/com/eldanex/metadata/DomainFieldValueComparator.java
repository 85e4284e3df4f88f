/*
 * Orders CascadingDomainValue objects by the text of their field values, placing a null object or
 * a null field value first.
 */
package com.eldanex.metadata;

import java.util.Comparator;

public class DomainFieldValueComparator implements Comparator<CascadingDomainValue> {
         
        public int compare(CascadingDomainValue value1, CascadingDomainValue value2) {          
            Object field1 = value1==null ? null : value1.getFieldValue();
            Object field2 = value2==null ? null : value2.getFieldValue();
            if(field1==null || field2==null){
                // Two nulls compare as 0, and a null always sorts before a non-null value.
                return field1==null ? (field2==null ? 0 : -1) : 1;
            }
            
            
            // Plain String order, so "10" sorts before "9" because '1' comes before '9'.
            return compareTwoStringValues(value1.getFieldValue().toString(),
                    value2.getFieldValue().toString()
                    );
            
        }
        
        private int compareTwoStringValues(String value1, String value2){
            return value1.compareTo(value2);
        }

    }
