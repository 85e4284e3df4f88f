/*
 * Marshals objects and object arrays to XML and unmarshals XML back to objects with JAXB.
 * JAXBException and XMLStreamException are wrapped in BaseTeamsException with either the
 * building-error or the parsing-error message key. Every path gets its JAXBContext from
 * getJAXBContext, which keeps one context per class name in the CacheManager region JAXB_CONTEXT,
 * so a context is created only on a cache miss. The string variants delegate to the writer-based
 * serializers or wrap the input in a StringReader. Both readers parse through a StAX reader whose
 * factory turns off external entities and DTDs before the unmarshaller sees the input.
 */
package com.eldanex.xml.jaxb.util;

import com.eldanex.common.cache.CacheManager;
import com.eldanex.common.exception.BaseTeamsException;

import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class JaxbSerializationUtil
{
    /**
     * Trace lines mark the entry to and exit from each operation; the debug lines are guarded so
     * their string concatenation runs only when debug logging is on.
     */
    private static final Log log = LogFactory.getLog(JaxbSerializationUtil.class);    
    
    private JaxbSerializationUtil(){}    
    
    public static void serializeObjectToWriter(Writer writer, Object object)
        throws BaseTeamsException
    {
        log.trace(">>serializeObjectToWriter()");
        
        if(log.isDebugEnabled())
        {
            log.debug("Serializing object " + object + "...");
        }

        try
        {
            // The context is chosen by the object's runtime class; if JAXB cannot map that class,
            // the JAXBException is rethrown as a BaseTeamsException with the xml-building-error
            // key.
            JAXBContext context = getJAXBContext(object.getClass());
            Marshaller m = context.createMarshaller();
            m.marshal(object, writer);
        }
        catch (JAXBException e)
        {
            throw new BaseTeamsException("message.error.common.xml-building-error",
                "Unable to marshall object using JAXB: " + e, e);
        }
        
        log.trace("<<serializeObjectToWriter()");        
    }    

    /**
     * Collects the output of serializeObjectToWriter in memory; any failure propagates as the same
     * BaseTeamsException.
     */
    public static String serializeObjectToString(Object object)
        throws BaseTeamsException
    {
        StringWriter sw = new StringWriter();
        serializeObjectToWriter(sw, object);
        return sw.toString();
    }

    public static Object deserializeObjectFromReader(Reader reader, Class objectClass)
        throws BaseTeamsException
    {
        log.trace(">>deserializeObjectFromReader()");
        
        if(log.isDebugEnabled())
        {
            log.debug("Deserializing object of type " + objectClass.getName());
        }
         
        Object obj;
        try
        {
            JAXBContext context = getJAXBContext(objectClass);
            // external entities and DTDs are not resolved
            XMLInputFactory xif = XMLInputFactory.newFactory();
            xif.setProperty("javax.xml.stream.isSupportingExternalEntities", false);
            xif.setProperty("javax.xml.stream.supportDTD", false);
            // Unmarshalling from this stream reader rather than from the raw Reader makes the
            // factory's entity and DTD settings govern the parsing.
            XMLStreamReader xsr = xif.createXMLStreamReader(reader);
            Unmarshaller um = context.createUnmarshaller();
            obj = um.unmarshal(xsr);
        }
        catch (JAXBException e)
        {
            // JAXB failures and StAX failures produce the same message key and text, with the
            // original exception kept as the cause.
            throw new BaseTeamsException("message.error.common.xml-parsing-error",
                "Unable to unmarshall object of type " + objectClass.getName() +
                    " using JAXB: " + e, e);
        }
        catch (XMLStreamException e)
        {
            throw new BaseTeamsException("message.error.common.xml-parsing-error",
                "Unable to unmarshall object of type " + objectClass.getName() +
                    " using JAXB: " + e, e);
        }
         
        
        log.trace("<<deserializeObjectFromReader()");
        return obj;
    }

    /**
     * Delegates to deserializeString, which parses the string through a StringReader with the same
     * settings.
     */
    public static Object deserializeObjectFromString(String xmlSource, Class objectClass)
        throws BaseTeamsException
    {
        Object o = deserializeString(xmlSource, objectClass);
        return o;
    }

    private static JAXBContext getJAXBContext(Class objectClass)
        throws JAXBException
    {
        // For a class named a.b.Foo the key is a.b.Foo-JAXB_CONTEXT_CACHE_KEY within the
        // JAXB_CONTEXT region, so each class name maps to one cached context.
        String jaxb_context_cache_key = objectClass.getName() + "-" + "JAXB_CONTEXT_CACHE_KEY";
        
        JAXBContext context = (JAXBContext)CacheManager.getInstance().getCachedObject("JAXB_CONTEXT", jaxb_context_cache_key);
        
        // On a cache miss the context is built and stored, so later calls for the same class reuse
        // it instead of paying the creation cost again.
        if (context == null)
        {
            context = JAXBContext.newInstance(objectClass, objectClass);
            CacheManager.getInstance().setCachedObject("JAXB_CONTEXT", jaxb_context_cache_key, context);
        }

        return context;
    }

    public static Object deserializeString(String xmlSource, Class objectClass)
        throws BaseTeamsException
    {
        log.trace(">>deserializeString()");
        
        if(log.isDebugEnabled())
        {
            log.debug("Deserializing object of type " + objectClass.getName());
        }
         
        Object obj;
        try
        {
            JAXBContext context = getJAXBContext(objectClass);
            // external entities and DTDs are not resolved
            XMLInputFactory xif = XMLInputFactory.newFactory();
            xif.setProperty("javax.xml.stream.isSupportingExternalEntities", false);
            xif.setProperty("javax.xml.stream.supportDTD", false);
            // Follows the same parsing steps as deserializeObjectFromReader, with the string
            // wrapped in a StringReader.
            XMLStreamReader xsr = xif.createXMLStreamReader(new StringReader(xmlSource));
            
            Unmarshaller um = context.createUnmarshaller();
            obj = um.unmarshal(xsr);
        }
        catch (JAXBException e)
        {
            throw new BaseTeamsException("message.error.common.xml-parsing-error",
                "Unable to unmarshall object of type " + objectClass.getName() +
                    " using JAXB: " + e, e);            
        }
        catch (XMLStreamException e)
        {
            throw new BaseTeamsException("message.error.common.xml-parsing-error",
                "Unable to unmarshall object of type " + objectClass.getName() +
                    " using JAXB: " + e, e);
        }
         
        
        log.trace("<<deserializeString()");
        return obj;
    }

    
    public static String serializeObjectArrayToString(Object[] array, String rootElementName)
        throws BaseTeamsException
    {
        StringWriter sw = new StringWriter();
        serializeObjectArrayToWriter(sw, array, rootElementName);
        return sw.toString();
    }

    private static void serializeObjectArrayToWriter(Writer writer, Object[] array, String rootElementName)
        throws BaseTeamsException
    {
        log.trace(">>serializeObjectArrayToWriter()");
        
        if(log.isDebugEnabled())
        {
            log.debug("Serializing objects " + array + "...");
        }

        try
        {
            JAXBContext context = getJAXBContext(array.getClass());
            
            // An array class carries no @XmlRootElement, so the array is wrapped in a JAXBElement
            // whose root tag is rootElementName, which lets the marshaller write it as one
            // element.
            @SuppressWarnings({ "unchecked", "rawtypes" })
            JAXBElement root = new JAXBElement(new QName(rootElementName), 
                    array.getClass(), array);
            
            Marshaller m = context.createMarshaller();
            // Unlike serializeObjectToWriter, this path asks for indented output.
            m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            m.marshal(root, writer);
        }
        catch (JAXBException e)
        {
            throw new BaseTeamsException("message.error.common.xml-building-error",
                "Unable to marshall objects using JAXB: " + e, e);
        }
        
        log.trace("<<serializeObjectArrayToWriter()");        
    }    
}
