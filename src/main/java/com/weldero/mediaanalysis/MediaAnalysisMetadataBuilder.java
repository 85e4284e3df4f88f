/*
 * Loads two JSON configuration files, one for image and one for video media analysis. Each is kept
 * as the parsed JSON object plus a map from every string value in it to a TeamsIdentifier. A
 * single instance is shared through getInstance, and initialize must run before the getters return
 * anything but null. initialize reloads a file only when its mapping is missing or the file's
 * modification time has moved past the recorded mark. populateMetadataMapping reads and flattens
 * one file and returns both results in a FieldsData, and a failure on either file clears the
 * loaded mappings before rethrowing.
 */
package com.weldero.mediaanalysis;

import com.eldanex.common.TeamsConstants;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.entity.TeamsIdentifier;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class MediaAnalysisMetadataBuilder {
	public static final Log log = LogFactory.getLog(MediaAnalysisMetadataBuilder.class);
    /**
     * Both paths are fixed under the product home directory and also serve as the keys of
     * lastValidatedTimes.
     */
    private final String imageConfigFile = TeamsConstants.TEAMS_HOME_DIR + "/data/mediaanalysis/MediaAnalysis_Configuration.json";
    private final String videoConfigFile = TeamsConstants.TEAMS_HOME_DIR + "/data/mediaanalysis/MA_Video_Configuration.json";
    private JSONObject imageFieldsMappingObj = null;
    private Map<String, TeamsIdentifier> imageFieldsToAttributesMap = null;
    private JSONObject videoFieldsMappingObj = null;
    private Map<String, TeamsIdentifier> videoFieldsToAttributesMap = null;
    /**
     * Modification mark per config file path, written only by lastModifiedTimeCheck.
     */
    private final Map<String, Date> lastValidatedTimes = new HashMap<String, Date>();

    
   
	/**
	 * The holder class is initialized on the first call, so the JVM's class-initialization rules
	 * create the instance lazily.
	 */
	public static MediaAnalysisMetadataBuilder getInstance() {

        return InstanceBuilder.INSTANCE;

    }

    private static class InstanceBuilder {

       static MediaAnalysisMetadataBuilder INSTANCE = new MediaAnalysisMetadataBuilder();
    }
	
    /**
     * Because of short-circuit evaluation, the timestamp check runs only once a mapping is loaded.
     * Each file keeps its own mark, so a file reloads only when it is newer than the last
     * modification time recorded for that file.
     */
    public void initialize() throws BaseTeamsException {
    	try {
    		FieldsData data = null;
    		// The image and video files are checked independently, so a change to one reloads only
    		// that one.
    		if(imageFieldsMappingObj == null || imageFieldsToAttributesMap == null || lastModifiedTimeCheck(imageConfigFile)) {
	    		data = this.populateMetadataMapping(imageConfigFile);
	    		if(data != null) {
	    			imageFieldsMappingObj = data.getFieldsMappingObj();
		    		imageFieldsToAttributesMap = data.getFieldsToAttributesMap();
	    		}
    		}
    		if(videoFieldsMappingObj == null || videoFieldsToAttributesMap == null || lastModifiedTimeCheck(videoConfigFile)) {
	    		data = this.populateMetadataMapping(videoConfigFile);
	    		if(data != null) {
	    			videoFieldsMappingObj = data.getFieldsMappingObj();
		    		videoFieldsToAttributesMap = data.getFieldsToAttributesMap();
	    		}
    		}
    	}catch(BaseTeamsException e) {
    		// Clearing both mappings means the next initialize call reloads both files, since the
    		// null checks force a load before any timestamp check.
    		if (imageFieldsMappingObj != null) {
        		imageFieldsMappingObj = null;
        		imageFieldsToAttributesMap = null;
    		}
    		if (videoFieldsMappingObj != null) {
    			videoFieldsMappingObj = null;
        		videoFieldsToAttributesMap = null;
    		}
            throw e;
        }	
    }
    
    public JSONObject getImageFieldsMappingJsonObj() throws BaseTeamsException {
    	return imageFieldsMappingObj;
    }
    
    public Map<String, TeamsIdentifier> getImageFieldsToAttributesMap() throws BaseTeamsException {
    	return imageFieldsToAttributesMap;
    }
    
    public JSONObject getVideoFieldsMappingJsonObj() throws BaseTeamsException {
    	return videoFieldsMappingObj;
    }
    
    public Map<String, TeamsIdentifier> getVideoFieldsToAttributesMap() throws BaseTeamsException {
    	return videoFieldsToAttributesMap;
    }
   

    /**
     * Carries the parsed object and its derived map out of populateMetadataMapping as one return
     * value.
     */
    class FieldsData{
    	private JSONObject fieldsMappingObj = null;
        private Map<String, TeamsIdentifier> fieldsToAttributesMap = null;
		public JSONObject getFieldsMappingObj() {
			return fieldsMappingObj;
		}
		public void setFieldsMappingObj(JSONObject fieldsMappingObj) {
			this.fieldsMappingObj = fieldsMappingObj;
		}
		public Map<String, TeamsIdentifier> getFieldsToAttributesMap() {
			return fieldsToAttributesMap;
		}
		public void setFieldsToAttributesMap(Map<String, TeamsIdentifier> fieldsToAttributesMap) {
			this.fieldsToAttributesMap = fieldsToAttributesMap;
		}
    }


    /**
     * Each top-level string value is collected and nested objects are flattened by parseJson;
     * values of any other type, such as numbers or arrays, are skipped at this level.
     */
    private FieldsData populateMetadataMapping(String configFile) throws BaseTeamsException {
        JSONParser parser = new JSONParser();
        List<String> valList = new ArrayList<String>();
        JSONObject fieldsMappingObj = null;
        Map<String, TeamsIdentifier> fieldsToAttributesMap = null;
        FieldsData fieldsData = new FieldsData();

        log.info("Populating Media Analysis configuration...");
        FileReader fr = null;
        try {
        	fr = new FileReader(configFile);
            fieldsMappingObj = (JSONObject) parser.parse(fr);
            fieldsData.setFieldsMappingObj(fieldsMappingObj);
            Iterator<?> iterator = fieldsMappingObj.keySet().iterator();

            while(iterator.hasNext()){

                String key = (String)iterator.next();
                if (fieldsMappingObj.get(key) instanceof String) {
                    valList.add((String) fieldsMappingObj.get(key));
                } else if (fieldsMappingObj.get(key) instanceof JSONObject) {

                    parseJson((JSONObject) fieldsMappingObj.get(key), valList);
                }

            }
            // Each collected string maps to a TeamsIdentifier of itself, and duplicates collapse
            // to one entry, so values X, X and Y give two entries. With no string values the map
            // stays null, and so does the getter's result.
            if (!valList.isEmpty()) {
            	for (int i=0;i<valList.size();i++) {
            		if(fieldsToAttributesMap == null) {
            			fieldsToAttributesMap = new HashMap<String, TeamsIdentifier>();
            		}
            		fieldsToAttributesMap.put(valList.get(i),new TeamsIdentifier(valList.get(i)));
            	}
            }
            fieldsData.setFieldsToAttributesMap(fieldsToAttributesMap);
            return fieldsData;
        }  catch (FileNotFoundException ex) {
            throw new BaseTeamsException(MessageKeyCatalog.MESSAGE_MEDIA_ANALYSIS_CONFIG_FILE_NOT_FOUND, "Media Analysis Config File Not Found");
        } catch (IOException | ParseException  ex) {
            throw new BaseTeamsException(MessageKeyCatalog.MESSAGE_MEDIA_ANALYSIS_CONFIG_FILE_PARSE_ERROR, "Media Analysis Config File parsing failed.");
        } finally {
          // The reader is closed here on both success and failure; a close error is only logged,
          // so it cannot replace the result or the exception being thrown.
          if (fr != null) {
            try {
                fr.close();
              } catch (IOException e) {
                log.error("Unable to close the stream : " + e.getMessage());
              }
          }
        }
      }
    
    /**
     * Returns true and records the new mark when the file is newer than its recorded mark, or when
     * no mark exists yet. If the attributes cannot be read, the file is treated as changed so that
     * a reload is attempted.
     */
    private boolean lastModifiedTimeCheck(String configFile) {
    	try {
    		Path path = Paths.get(configFile);

	        //read file attributes
    		BasicFileAttributes attr = Files.readAttributes(path, BasicFileAttributes.class);
	        		
	        //if last modified time more than the record timestamp, update record timestamp in memory.
	        Date lastModifiedTime = new Date(attr.lastModifiedTime().toMillis());
	        Date lastValidated = lastValidatedTimes.get(configFile);
	        // Take a file modified at 10:05 with a recorded mark of 10:00: this returns true and
	        // moves the mark to 10:05, and a second call with no further change returns false.
	        if (lastValidated == null || lastModifiedTime.after(lastValidated)) {
	        	lastValidatedTimes.put(configFile, lastModifiedTime);
	        	return true;
	        }
	        return false;
    	} catch (IOException e) {
    		log.error("Error while reading mapping file attributes", e);
    		return true;
    	}
    }

    /**
     * Walks nested objects depth-first into the shared list; at this level every non-object value
     * is cast to String, so the nested parts of the file are expected to hold only strings and
     * objects.
     */
    private void parseJson(JSONObject jsonObject, List<String> valList) throws ParseException {

        Set<Object> set = jsonObject.keySet();
        Iterator<Object> iterator = set.iterator();

        while(iterator.hasNext()){
            Object obj = iterator.next();

            if (jsonObject.get(obj) instanceof JSONObject) {
                parseJson((JSONObject)jsonObject.get(obj), valList);
            } else {
                valList.add((String) jsonObject.get(obj));

            }
        }

      }


  }
