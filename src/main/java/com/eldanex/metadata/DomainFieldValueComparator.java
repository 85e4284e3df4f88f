package com.eldanex.metadata;

import java.util.Comparator;

public class DomainFieldValueComparator implements Comparator<CascadingDomainValue> {
         
        public int compare(CascadingDomainValue value1, CascadingDomainValue value2) {          
            if(value1==null || value2==null || value1.getFieldValue()==null || value2.getFieldValue()==null){
                return 0;
            }
            
            
            return compareTwoStringValues(value1.getFieldValue().toString(),
                    value2.getFieldValue().toString()
                    );
            
        }
        
        private int compareTwoStringValues(String value1, String value2){
            return value1.compareTo(value2);
        }

    }
