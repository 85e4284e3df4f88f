/*
 * Converts each element of a ListContextWrapper's list in both directions for JAXB. A non-null
 * element whose class carries @XmlJavaTypeAdapter goes through a fresh instance of that adapter,
 * and other elements pass through unchanged. Both methods rebuild the list in order, write it back
 * into the same wrapper and return that wrapper.
 */
package com.weldero.job.context;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>This class represents the adapter for serializing and deserialzing ListContextWrapper objects.</p>
 *
 */
@XmlRootElement(name = "ListContextWrapperAdapter")
public class ListContextWrapperAdapter extends XmlAdapter<ListContextWrapper, ListContextWrapper> {

    private static final Log log = LogFactory.getLog(ListContextWrapperAdapter.class);

	@Override
	public ListContextWrapper marshal(ListContextWrapper listContextWrapper)
			throws Exception {
		
		log.trace(">>marshal()");

		List data  = listContextWrapper.getListData() ;
		
		List newData = new ArrayList();

		// A null or empty list skips all work, so the wrapper is returned exactly as received.
		if( data != null && data.size() > 0 ) {

			for( Object value : data) {
		
				// Null elements are not copied, so a list of [a, null, b] comes out with two
				// entries.
				if( value != null ) {
		
					Annotation annotation = 
							value.getClass().getAnnotation(XmlJavaTypeAdapter.class);
		
					if( annotation != null ) {
		
						XmlJavaTypeAdapter xmlJavaTypeAdapter = 
								(XmlJavaTypeAdapter) annotation;
		
						Class<? extends XmlAdapter> xmlAdapter = xmlJavaTypeAdapter.value();
		
						// Creates a new adapter for each element by reflection, so the adapter
						// class needs an accessible no-argument constructor; any failure
						// propagates out of marshal.
						XmlAdapter adapter = xmlAdapter.newInstance();
		
						Object newValue = adapter.marshal(value);
		
						newData.add(newValue);
						
					}
					else {
						
						newData.add(value);
		
					}
					
				}
			}
			
			// Replaces the wrapper's list rather than editing it, so the original list object the
			// caller held keeps its old contents.
			listContextWrapper.setListData(newData);
			
		}

		log.trace("<<marshal()");
		
		return listContextWrapper ;
	}

	@Override
	public ListContextWrapper unmarshal(ListContextWrapper listContextWrapper)
			throws Exception {

		log.trace(">>unmarshal()");
		
		List data  = listContextWrapper.getListData() ;
		
		List newData = new ArrayList();

		if( data != null && data.size() > 0 ) {

			for( Object value : data) {
		
				if( value != null ) {
		
					Annotation annotation = 
							value.getClass().getAnnotation(XmlJavaTypeAdapter.class);
		
					if( annotation != null ) {
		
						XmlJavaTypeAdapter xmlJavaTypeAdapter = 
								(XmlJavaTypeAdapter) annotation;
		
						Class<? extends XmlAdapter> xmlAdapter = xmlJavaTypeAdapter.value();
		
						XmlAdapter adapter = xmlAdapter.newInstance();
		
						// Same lookup as in marshal, but the adapter's unmarshal is applied.
						Object newValue = adapter.unmarshal(value);
		
						newData.add(newValue);
						
					}
					else {
						
						newData.add(value);
		
					}
					
				}
			}
			
			listContextWrapper.setListData(newData);
			
		}

		log.trace("<<unmarshal()");

		return listContextWrapper ;

	}

}
