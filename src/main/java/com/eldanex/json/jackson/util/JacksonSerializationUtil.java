package com.eldanex.json.jackson.util;

import com.eldanex.common.exception.BaseTeamsException;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * All methods share one static ObjectMapper, configured once at class load. A change to its
 * settings changes every caller's JSON.
 */
public class JacksonSerializationUtil {

	/** The logger. */
	private static final Log log = LogFactory
			.getLog(JacksonSerializationUtil.class);

	/** The mapper. */
	private static ObjectMapper mapper = null;

	static {
		mapper = new ObjectMapper();
		// Jackson serialize all bean method to JSON string
		// by default using camel case and lower case start of the method.
		// any case you need to change convert style for the serialization/deserialization process.
		// the following configuration will change the out json string format to be lower camel case
		mapper.setPropertyNamingStrategy(PropertyNamingStrategy.LOWER_CAMEL_CASE);
		// Null properties are left out of output, so reading that JSON back leaves those fields at
		// their defaults.
		mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
		// Unknown JSON properties are ignored instead of failing the read, so a misspelled
		// property is silently dropped.
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
				false);
	}

  /**
   * Gets the mapper object.
   *
   * @return the mapper object
   */
  public static ObjectMapper getMapperObject(){
    // Returns the shared instance; configuring it alters deserializeString,
    // deserializeObjectByType and serializeObject too.
    if (mapper == null)
      mapper = new ObjectMapper();
      
    return mapper;
  }
  
	/**
	 * This method is de-serialize the input JSON string
	 * into java object that match its structure by using
	 * any properties of the json string match any
	 * field name or method signature of the java object.
	 * 
	 * @param jsonString
	 *            the json string
	 * @param object
	 *            the object whose class is the target type
	 * @return object from de-serialize the json
	 * @throws BaseTeamsException
	 *             the base teams exception
	 */
	public static Object deserializeString(String jsonString, Object object) throws BaseTeamsException
	  {
	    log.trace(">>deserializeString()");
	    
	    try
	    {
	      // object supplies only the target class and must not be null. A new instance is returned
	      // and the passed one is not filled.
	      object = mapper.readValue(jsonString, object.getClass());
	    }
	    catch(Exception ex)
	    {
	      log.error("An error occured while deserializing the string : " + jsonString + " to class : " + object.getClass().getName());
	      // The whole JSON string goes into the error log.
	      throw new BaseTeamsException("message.error.common.json-building-error" , "unable to deserialize the string", ex);
	    }
	    
	    log.trace("<<deserializeString()");
	    return object;
	  }
	
	/**
	 * Deserialize any java object to other java object by
	 * matching the structure and properties between two java object.
	 * 
	 * @param <T>
	 *            the generic type
	 * @param object
	 *            the object
	 * @param typeReference
	 *            the type reference
	 * @return the converted object
	 * @throws BaseTeamsException
	 *             the base teams exception
	 */
	public static <T> Object deserializeObjectByType(Object object, TypeReference<T> typeReference) throws BaseTeamsException
	{
      log.trace(">>deserializeObjectByType()");
      T obj;
      try
      {
         // convertValue applies the same naming, NON_NULL and unknown-property settings. The
         // result is returned as Object, so callers must cast.
         obj = mapper.convertValue(object, typeReference);
      }
      catch (Exception ex)
      {
         log.error("An error occured while deserializing the object : " + object
               + " to class : " + object.getClass().getName());
         throw new BaseTeamsException("message.error.common.json-building-error",
               "unable to deserialize the string", ex);
      }
      log.trace("<<deserializeObjectByType()");
      return obj;
   }
	
  /**
   * Serialize object.
   *
   * @param obj the obj
   * @return the string
   * @throws BaseTeamsException the base teams exception
   */
  public static String serializeObject(Object obj) throws BaseTeamsException
  {
    log.trace(">>serializeObject()");
    String jsonString = null;
    try
    {
      // With NON_NULL, null fields are omitted; a null obj serializes as "null".
      jsonString = mapper.writeValueAsString(obj);
    }
    catch(Exception ex)
    {
      log.error("An error occured while serializing the object :" + obj.getClass().getName());
      throw new BaseTeamsException("message.error.common.json-building-error" , "unable to serialize the object", ex);
    }
    
    log.trace("<<serializeObject()");
    return jsonString;
  }
}
