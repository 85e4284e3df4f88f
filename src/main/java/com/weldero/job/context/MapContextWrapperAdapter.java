/*
 * Applies the same per-value conversion to a MapContextWrapper's map for JAXB. Each non-null value
 * whose class carries @XmlJavaTypeAdapter is converted by a fresh instance of that adapter, and
 * other values keep their key unchanged. Both methods rebuild the map, store it back into the same
 * wrapper and return that wrapper, changing the input in place; a null or empty map leaves it
 * untouched.
 */
package com.weldero.job.context;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>This class represents the adapter for serializing and deserialzing MapContextWrapper objects.</p>
 *
 */
@XmlRootElement(name = "MapContextWrapperAdapter")
public class MapContextWrapperAdapter extends XmlAdapter<MapContextWrapper, MapContextWrapper> {

    private static final Log log = LogFactory.getLog(MapContextWrapperAdapter.class);

	@Override
	public MapContextWrapper marshal(MapContextWrapper mapContextWrapper)
			throws Exception {
		
		log.trace(">>marshal()");

		Map<String, Object> data  = mapContextWrapper.getMapData() ;
		
		// LinkedHashMap keeps the keys in the order the source map iterates them, so the rebuilt
		// map preserves that order.
		Map<String, Object> newData = new LinkedHashMap<>();

		if( data != null && data.size() > 0 ) {
			
			Set<String> keys = data.keySet();

			for( String key : keys) {
				
				Object value = data.get(key);
		
				// Entries with a null value are dropped along with their key, so {a=1, b=null}
				// becomes {a=1}.
				if( value != null ) {
		
					Annotation annotation = 
							value.getClass().getAnnotation(XmlJavaTypeAdapter.class);
		
					if( annotation != null ) {
		
						XmlJavaTypeAdapter xmlJavaTypeAdapter = 
								(XmlJavaTypeAdapter) annotation;
		
						Class<? extends XmlAdapter> xmlAdapter = xmlJavaTypeAdapter.value();
		
						// Creates a new adapter for each value by reflection; it needs an
						// accessible no-argument constructor, and any failure propagates out of
						// marshal.
						XmlAdapter adapter = xmlAdapter.newInstance();
		
						Object newValue = adapter.marshal(value);
		
						newData.put(key, newValue);
						
					}
					else {
						
						newData.put(key, value);
		
					}
					
				}
			}
			
			mapContextWrapper.setMapData(newData);
			
		}

		log.trace("<<marshal()");
		
		return mapContextWrapper ;
	}

	@Override
	public MapContextWrapper unmarshal(MapContextWrapper mapContextWrapper)
			throws Exception {

		log.trace(">>unmarshal()");
		
		Map<String, Object> data  = mapContextWrapper.getMapData() ;
		
		Map<String, Object> newData = new LinkedHashMap<>();

		if( data != null && data.size() > 0 ) {

			Set<String> keys = data.keySet();
			
			for( String key : keys) {
				
				Object value = data.get(key);
		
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
		
						newData.put(key, newValue);
						
					}
					else {
						
						newData.put(key ,value);
		
					}
					
				}
			}
			
			mapContextWrapper.setMapData(newData);
			
		}

		log.trace("<<unmarshal()");

		return mapContextWrapper ;

	}

}
