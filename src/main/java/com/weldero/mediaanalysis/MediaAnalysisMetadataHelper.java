/*
 * Copies media-analysis results from an asset JSON response into the fields of a metadata
 * collection, guided by a mapping JSON (metadataJsonObj) that has the same shape and whose leaf
 * strings are keys into teamsIdMap. setMediaAnalysisMetadata walks the response recursively
 * through getArray and parseJson. keyList holds the current path, and each leaf value goes through
 * setMAFieldValue, which resolves that path to a field with findFieldId. The first value written
 * to a tabular field under a newly seen mapping key clears the field; later values append rows.
 * Thumbnail URLs and bytes become tasks on a fixed pool of 10 threads, which
 * monitorVideoSpeakerContent waits on by polling. The static tag helpers take rows typed "AI" out
 * of the tag table and later write the remaining rows back.
 */
package com.weldero.mediaanalysis;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.metadata.services.AssetMetadataServices;
import com.eldanex.common.MetadataFieldConstants;
import com.eldanex.common.digest.Digest;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.prefs.PrefData;
import com.eldanex.common.prefs.PrefDataId;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.metadata.DomainValue;
import com.eldanex.metadata.MetadataCollection;
import com.eldanex.metadata.MetadataField;
import com.eldanex.metadata.MetadataTableField;
import com.eldanex.metadata.MetadataValue;
import com.eldanex.metadata.admin.LookupDomain;
import com.eldanex.metadata.services.MetadataServices;
import com.eldanex.security.SecuritySession;
import com.eldanex.system.services.SystemServices;
import com.weldero.mediaanalysis.services.MediaAnalysisServices;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class MediaAnalysisMetadataHelper {

    private static final Log log = LogFactory.getLog(MediaAnalysisMetadataHelper.class);

    /**
     * Mapping JSON. findFieldId always resolves paths from this root, even inside nested walks;
     * the mapping objects passed down to parseJson only drive the pass that fills in keys the
     * response lacks.
     */
    private JSONObject metadataJsonObj = null;

    /**
     * Analysis response. The code reads "summary", "rawData" (a string holding JSON), "job_id",
     * and the "status" and "provider" objects from it.
     */
    private JSONObject assetJsonObj = null;

    /**
     * Scratch slot that every lookup overwrites, so its value is only meaningful just after the
     * lookup that set it.
     */
    private MetadataField field = null;

    private MetadataTableField tabField = null;

    /**
     * Collection that receives the values; updateUOISMADate replaces it with a freshly retrieved
     * one.
     */
    private MetadataCollection metadataMediaAnalysisCollection = null;

    private SecuritySession session;

    /**
     * Maps the leaf strings of the mapping JSON to field identifiers.
     */
    private Map<String, TeamsIdentifier> teamsIdMap;

    /**
     * True while the mapping key or id being written was first seen in this run; it makes the next
     * tabular write clear the field before adding its row.
     */
    private boolean isNewTabId;

    /**
     * Path stack from a top-level key down to the current leaf. Every nested visit pushes its key
     * before descending and pops it afterwards, so the stack matches the current position whenever
     * findFieldId runs.
     */
    private List<String> keyList = new ArrayList<String>();

    /**
     * Holds the domain from the most recent domained write; it is refetched on every such write.
     */
    public LookupDomain retrieveDomainById = null;

    public List<DomainValue> domainValueList = null;

    /**
     * Mapping keys and explicit ids already written in this run. It stays null until the first
     * getTeamsIdFromMap call creates it.
     */
    private List<String> tabIdList;

    // This variable will contain the Face Name associated for this Video Content in the MA
    private String faceName = null;

    // This variable will contain the Content Manager Id supplied during the construction of this
    // Class.
    private String contentManagerId = null;

    // Thread Pool for Time Consuming Media Analysis Requirements.
    public ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(10);

    // List to store the Result of the Thread Pool Execution.
    List<Future<MAProcessThreadOutput>> resultList = new ArrayList<Future<MAProcessThreadOutput>>();

    /**
     * Top-level response keys, processed in this order.
     */
    private static final String[] assetKeys = { "summary", "rawData" };

    /**
     * Keys whose object values go to setupValueSpecificInserts instead of the generic walk.
     */
    private static final String[] valuedKeys = { "safe_content" };

    /**
     * Array keys whose elements each receive their index in the field mapped at the array path
     * plus "otid".
     */
    List<String> idsNotExists = Arrays.asList("sentiments", "keywords", "labels", "faces", "brands");

    /**
     * Leaves the JSON, session and maps unset, so only the static helpers and the stateless
     * convertToJSON and createMetadataValue can be used on an instance built this way.
     */
    public MediaAnalysisMetadataHelper() {
    }

    public MediaAnalysisMetadataHelper(MetadataCollection metadataMediaAnalysisCollection, JSONObject assetJsonObj, JSONObject metadataJsonObj,
        SecuritySession session, Map<String, TeamsIdentifier> teamsIdMap, String contentManagerId) {
        this.metadataMediaAnalysisCollection = metadataMediaAnalysisCollection;
        this.assetJsonObj = assetJsonObj;
        this.metadataJsonObj = metadataJsonObj;
        this.session = session;
        this.teamsIdMap = teamsIdMap;
        // A null list means no key has been recorded yet; getTeamsIdFromMap creates it on first
        // use.
        this.tabIdList = null;
        this.isNewTabId = false;
        this.contentManagerId = contentManagerId;
    }

    public void setMediaAnalysisMetadata() throws ParseException, BaseTeamsException {

        // Tabular values are appended later, so every mapped table is emptied first; a table that
        // receives no new values in this run ends up empty instead of keeping rows from an earlier
        // run.
        clearValuesDuringCheckIn();

        for (int i = 0; i < assetKeys.length; i++) {

            String key = assetKeys[i];
            // Starts the path as [key]. With "summary" holding an object, the call is
            // parseJson(response.summary, mapping.summary). A scalar there resolves through the
            // path [summary] to mapping.summary read as a string.
            keyList.add(key);

            // rawData is dispatched on whether the mapping has an entry for it, because the
            // response stores it as a JSON string that setUpRawDataField parses itself.
            if (key.equalsIgnoreCase("rawData")) {
                if (metadataJsonObj.get(key) != null) {
                    setUpRawDataField(key);
                }
            } else {
                if (assetJsonObj.get(key) instanceof JSONArray) {
                    getArray(assetJsonObj.get(key), (JSONObject) metadataJsonObj.get(key));
                } else if (assetJsonObj.get(key) instanceof JSONObject) {
                    parseJson((JSONObject) assetJsonObj.get(key), (JSONObject) metadataJsonObj.get(key));
                } else if (assetJsonObj.get(key) != null) {
                    setMAFieldValue(assetJsonObj.get(key).toString(), false, null);
                }
            }

            // Resets the path before the next top-level key.
            if (keyList.size() > 0) {
                keyList.clear();
            }
        }
    }

    /**
     * Builds the job record from job_id, rawData and the keys of the status and provider objects,
     * then saves it through the analysis service. Each of these four entries must be present: a
     * missing one throws when its toString or keySet is called.
     */
    public void updateMADetailsTable(TeamsNumberIdentifier queueId) throws BaseTeamsException {

        MediaAnalysisDetails maDetails = new MediaAnalysisDetails();
        maDetails.setQueueId(queueId);
        maDetails.setJobId(assetJsonObj.get("job_id").toString());
        maDetails.setRawData(assetJsonObj.get("rawData").toString());

        String[] keyStr = { "status", "provider" };
        JSONObject keyObj = null;
        Set<Object> set = null;

        for (int i = 0; i < keyStr.length; i++) {
            keyObj = (JSONObject) assetJsonObj.get(keyStr[i]);
            set = keyObj.keySet();
            // Keys from both objects go through the same case-insensitive checks, so whichever
            // object holds "code", "message", "name" or "features" sets the matching detail.
            for (Iterator iterator = set.iterator(); iterator.hasNext();) {
                Object obj = iterator.next();
                if (obj.toString().equalsIgnoreCase("code")) {
                    maDetails.setStatusCode(keyObj.get(obj).toString());
                } else if (obj.toString().equalsIgnoreCase("message")) {
                    maDetails.setStatusDetails(keyObj.get(obj).toString());
                } else if (obj.toString().equalsIgnoreCase("name")) {
                    maDetails.setProviderName(keyObj.get(obj).toString());
                } else if (obj.toString().equalsIgnoreCase("features")) {
                    // Cuts the first and last characters of the value's text, which for an array
                    // drops the brackets: ["faces","labels"] is stored as "faces","labels", with
                    // the quotes kept.
                    maDetails.setProviderReqDetails(keyObj.get(obj).toString().substring(1, keyObj.get(obj).toString().length() - 1));
                }
            }
        }

        MediaAnalysisServices.getInstance().addorUpdateJobDetails(maDetails, this.session);
    }

    /**
     * Parses the response's rawData string and walks the keys of the mapping's rawData object, not
     * the keys of the parsed data. Each key runs with the path [rawData, customKey]. Arrays and
     * objects are walked with no mapping object, so missing keys are not filled in below this
     * level.
     */
    private void setUpRawDataField(String key) throws ParseException, BaseTeamsException {

        if (metadataJsonObj.get(key) instanceof JSONObject) {
            JSONObject customMetadataObj = (JSONObject) metadataJsonObj.get(key);
            JSONObject customAssetObj = null;

            if (key.equalsIgnoreCase("rawData")) {
                customAssetObj = (JSONObject) new JSONParser().parse(assetJsonObj.get(key).toString());
            }

            // Only keys that appear in the mapping are read from the raw data; any other raw keys
            // are ignored.
            Set<Object> set = ((JSONObject) metadataJsonObj.get(key)).keySet();
            for (Iterator iterator = set.iterator(); iterator.hasNext();) {
                Object obj = iterator.next();
                String customKey = obj.toString();

                keyList.add(customKey);
                if (customAssetObj != null) {
                    if (customAssetObj.get(customKey) instanceof JSONArray) {
                        getArray(customAssetObj.get(customKey), null);
                    } else if (customAssetObj.get(customKey) instanceof JSONObject) {
                        parseJson((JSONObject) customAssetObj.get(customKey), null);
                    } else {
                        // A scalar here is written straight to the field named by the mapping
                        // string, with no tabular clearing; the lookup still records the key in
                        // tabIdList.
                        field = (MetadataField) metadataMediaAnalysisCollection.findElementById(
                            getTeamsIdFromMap((String) customMetadataObj.get(customKey)));
                        if ((field != null) && (customAssetObj.get(customKey) != null)) {
                            field.setValue(createMetadataValue(field, customAssetObj.get(customKey).toString()));
                        }
                    }

                    // Nested walks pop only the keys they pushed, so customKey is still on the
                    // stack at this point; the path is rebuilt as [rawData] for the next key.
                    if (keyList.size() > 0) {
                        keyList.clear();
                        keyList.add(key);
                    }
                }
            }
        }
    }

    /**
     * Walks each element at the same path, since no index is pushed. All elements therefore write
     * to the same mapped fields, and a tabular field gets one row per scalar element.
     */
    private void getArray(Object arrayObj, JSONObject metadataJsonObject) throws ParseException, BaseTeamsException {
        JSONArray jsonArr = (JSONArray) arrayObj;

        for (int k = 0; k < jsonArr.size(); k++) {
            if (jsonArr.get(k) instanceof JSONObject) {
                parseJson((JSONObject) jsonArr.get(k), metadataJsonObject);
            } else if (jsonArr.get(k) instanceof JSONArray) {
                getArray(jsonArr.get(k), metadataJsonObject);
            } else if (jsonArr.get(k) != null) {
                setMAFieldValue(jsonArr.get(k).toString(), false, null);
            }
        }
    }

    /**
     * Before each element, writes the index k into the field mapped at path + "otid". For OCR and
     * TRANSCRIPT arrays it also writes the type name into path + "type". For example, a
     * three-element "faces" array adds otid rows 0, 1 and 2 alongside each face's own fields.
     */
    private void getArray(Object arrayObj, String type, JSONObject metadataJsonObject) throws ParseException, BaseTeamsException {
        JSONArray jsonArr = (JSONArray) arrayObj;

        for (int k = 0; k < jsonArr.size(); k++) {
            if (idsNotExists.contains(type)) {
                setMAFieldValue(String.valueOf(k), "otid");
            } else if (type.equalsIgnoreCase("OCR") || type.equalsIgnoreCase("TRANSCRIPT")) {
                setMAFieldValue(String.valueOf(k), "otid");
                setMAFieldValue(type, "type");
            }

            if (jsonArr.get(k) instanceof JSONObject) {
                parseJson((JSONObject) jsonArr.get(k), metadataJsonObject);
            } else if (jsonArr.get(k) instanceof JSONArray) {
                getArray(jsonArr.get(k), metadataJsonObject);
            } else if (jsonArr.get(k) != null) {
                setMAFieldValue(jsonArr.get(k).toString(), false, null);
            }
        }
    }

    /**
     * Visits each response key with that key pushed onto the path and dispatches on its name and
     * value type; the order of the checks decides which rule applies. It then visits the mapping
     * keys the response object lacks, so that their fields still receive a value.
     */
    private void parseJson(JSONObject jsonObject, JSONObject metdataJSONObject) throws ParseException, BaseTeamsException {
        Set<Object> set = jsonObject.keySet();
        Iterator<Object> iterator = null;
        Set<Object> actualSet = new HashSet<Object>();

        if (null != metdataJSONObject) {
            actualSet = metdataJSONObject.keySet();
        }

        for (iterator = set.iterator(); iterator.hasNext();) {
            JSONObject jsonObj = null;
            Object obj = iterator.next();
            keyList.add(obj.toString());
            // face_rectangle is matched whatever its value is, and the value must be an object for
            // the cast to succeed.
            if (obj.toString().equalsIgnoreCase("face_rectangle")) {
                String faceCoords = parseFaceCoords((JSONObject) jsonObject.get(obj));
                setMAFieldValue(faceCoords, "face_coordinates");
            } else

            if (obj.toString().equalsIgnoreCase("rectangle") && jsonObject.get(obj) instanceof JSONObject) {
                String coordinates = parseFaceCoords((JSONObject) jsonObject.get(obj));
                setMAFieldValue(coordinates, "rectangle");
            } else

            if (obj.toString().equalsIgnoreCase("appearances") && jsonObject.get(obj) instanceof JSONArray) {
                JSONArray appearances = (JSONArray) jsonObject.get(obj);
                setMAFieldValue(appearances.toJSONString(), false, null);
            } else if (obj.toString().equalsIgnoreCase("thumbnailFullUrl")) {
                // Download the Speaker Content from Azure.
                String thumbnailURL = (jsonObject.get(obj) != null) ? jsonObject.get(obj).toString() : null;

                submitVideoSpeakerContentDownloadRequest(thumbnailURL);

            } else if (obj.toString().equalsIgnoreCase("thumbnailBytes")) {
                // Decode the Speaker Content to JPEG Format.
                String thumbnailBytes = (jsonObject.get(obj) != null) ? jsonObject.get(obj).toString() : null;

                submitVideoSpeakerDecodingRequest(thumbnailBytes);

            } else if (Arrays.asList(valuedKeys).contains(obj.toString())) {
                setupValueSpecificInserts(obj.toString(), (JSONObject) jsonObject.get(obj.toString()));
            } else if (keyList.contains("ocrs") && obj.toString().equalsIgnoreCase("lines")) {
                String ocrData = setupValueSpecificInserts(obj.toString(), (JSONArray) jsonObject.get(obj.toString()));
                // Set Lines
                setMAFieldValue(ocrData, "textData");
            } else {
                // Picks the mapping sub-object for this key; it is used only to fill in missing
                // keys one level down. A non-object entry leaves it null.
                if ((null != metdataJSONObject) && (metdataJSONObject.get(obj) != null) && (metdataJSONObject.get(obj) instanceof JSONObject)) {
                    jsonObj = (JSONObject) metdataJSONObject.get(obj);
                }
                // The "response" value must be a string holding JSON. It is parsed and walked in
                // place, without a path step of its own beyond "response". A parse failure
                // surfaces as BaseTeamsException.
                if (obj.toString().equalsIgnoreCase("response")) {
                    JSONObject responseObject = convertToJSON((String) jsonObject.get(obj));

                    if (null != responseObject) {
                        parseJson(responseObject, jsonObj);
                    }
                } else if (jsonObject.get(obj) instanceof JSONArray) {
                    if (obj.toString().equalsIgnoreCase("ocrs")) {
                        getArray(jsonObject.get(obj), "OCR", jsonObj);
                    } else if (obj.toString().equalsIgnoreCase("lines")) {
                        getArray(jsonObject.get(obj), "TRANSCRIPT", jsonObj);
                    } else if (idsNotExists.contains(obj.toString())) {
                        getArray(jsonObject.get(obj), obj.toString(), jsonObj);
                    } else {
                        getArray(jsonObject.get(obj), jsonObj);
                    }
                } else if (jsonObject.get(obj) instanceof JSONObject) {
                    parseJson((JSONObject) jsonObject.get(obj), jsonObj);
                } else {
                    // Scalars and nulls go through path resolution; null or blank becomes an empty
                    // value unless the field is domained.
                    setMAFieldValue((jsonObject.get(obj) != null) ? jsonObject.get(obj).toString() : null, false, null);
                }
            }

            // Pops this key so the next sibling resolves from the same parent path.
            keyList.remove(keyList.size() - 1);
        }
        // Mapping keys the response object did not contain. A nested mapping object is walked as
        // if it were data. A string leaf is used directly as a field id with a null value, so the
        // field gets an empty value and a tabular column gets an empty row.
        if (actualSet.size() > 0) {
            iterator = actualSet.iterator();

            while (iterator.hasNext()) {
                Object obj = iterator.next();
                if (set.contains(obj) == false) {
                    keyList.add(obj.toString());
                    if ((metdataJSONObject.get(obj) instanceof JSONObject)) {
                        parseJson((JSONObject) metdataJSONObject.get(obj), null);
                    } else {
                        String key = (String) obj;
                        // otid and type are written by the typed getArray, and otthumbnailId is
                        // not written here, so the fill-in skips all three.
                        if (!(key.equals("otid") || key.equals("type") || key.equals("otthumbnailId"))) {
                            setMAFieldValue(null, false, metdataJSONObject.get(obj).toString());
                        }
                    }
                    keyList.remove(keyList.size() - 1);
                }
            }
        }
    }

    /**
     * Walks every field id in teamsIdMap and empties only the tabular ones; single-valued fields
     * keep their values until overwritten.
     */
    private void clearValuesDuringCheckIn() {
        List<TeamsIdentifier> idList = new ArrayList<TeamsIdentifier>(teamsIdMap.values());

        for (TeamsIdentifier id : idList) {
            this.field = (MetadataField) this.metadataMediaAnalysisCollection.findElementById(id);
            if ((this.field != null) && this.field.isTabular()) {
                this.tabField = (MetadataTableField) this.field;
                this.tabField.clearValues();
            }
        }
    }

    /**
     * Resolves path + suffix without disturbing the caller's path: [summary, faces] with "otid"
     * reads mapping.summary.faces.otid.
     */
    private void setMAFieldValue(String fieldVal, String fieldBefore) throws BaseTeamsException {
        keyList.add(fieldBefore);
        setMAFieldValue(fieldVal, false, null);
        keyList.remove(keyList.size() - 1);
    }

    /**
     * The target is chosen in priority order: an explicit id, then the date field when setMADate
     * is set, then the current path. Domained fields outside the tags domain store the domain
     * value whose display text matches. Other fields store a typed value. Blank text, or text
     * equal to the field's own id, stores an empty value.
     */
    private void setMAFieldValue(String fieldVal, Boolean setMADate, String id) throws BaseTeamsException {
        TeamsIdentifier fieldId = null;

        if (StringUtils.isNotBlank(id)) {
            fieldId = new TeamsIdentifier(id);
        } else if (setMADate) {
            fieldId = new TeamsIdentifier("ELDANEX.FIELD.MEDIAANALYSIS.DATE");
        } else {
            fieldId = findFieldId(keyList);
        }

        if (fieldId != null) {
            this.field = (MetadataField) this.metadataMediaAnalysisCollection.findElementById(fieldId);
            MetadataValue metaValue = null;

            Object metaObjVal = null;

            // An unmapped path or a field not in the collection is skipped silently.
            if (this.field == null) {
                return;
            }

            // Each domained write fetches the domain and its values again. If no display value
            // matches, both values stay null and nothing is written.
            if (this.field.isDomained() && (!("ELDANEX.DOMAIN.TAGS").equalsIgnoreCase(this.field.getDomainId().asString()))) {
                this.retrieveDomainById = MetadataServices.getInstance().retrieveDomainById(this.field.getDomainId(), this.session);
                this.domainValueList = MetadataServices.getInstance().retrieveAllValidDomainValuesForDomain(this.field.getDomainId(), this.session);
                metaObjVal = retrieveDomainFieldValue(this.domainValueList, fieldVal);
            } else if ((!StringUtils.isBlank(fieldVal)) && (!this.field.getId().toString().equalsIgnoreCase(fieldVal))) {
                metaValue = createMetadataValue(this.field, fieldVal);
            } else {
                metaValue = new MetadataValue();
            }

            if (!this.field.isTabular()) {
                if (metaValue != null) {
                    this.field.setValue(metaValue);
                } else if (metaObjVal != null) {
                    this.field.setValue(metaObjVal);
                }
            } else {
                this.tabField = (MetadataTableField) this.field;

                // Explicit ids are recorded here, because getTeamsIdFromMap is bypassed on this
                // path. tabIdList must already exist for this to work.
                if ((StringUtils.isNotBlank(id)) && (!tabIdList.contains(id))) {
                    tabIdList.add(id);
                    this.isNewTabId = true;
                }

                // Clearing on the first value for a key means the table holds only this run's
                // rows; later values for the same key fall through and append.
                if (this.isNewTabId) {
                    this.tabField.clearValues();
                    this.tabField.setSavedValuesBehaviorMode(0);
                }

                if (metaValue != null) {
                    this.tabField.addValue(metaValue);
                } else if (metaObjVal != null) {
                    this.tabField.addValue(metaObjVal);
                }

                // Logic to set the Face Name Field
                if ((metaValue != null) && (metaValue.getValue() != null)
                    && (this.field.getId().asString().equalsIgnoreCase("ELDANEX.FIELD.MEDIAANALYSIS.VIDEO.FACE.NAME"))) {
                    this.faceName = metaValue.getValue().toString();
                }
            }
        }
    }

    /**
     * Wraps a ParseException in BaseTeamsException. Valid JSON that is not an object fails the
     * cast with ClassCastException.
     */
    public JSONObject convertToJSON(String jsonStr) throws BaseTeamsException {

        JSONParser parser = null;

        JSONObject jsonObject = null;

        try {
            parser = new JSONParser();
            jsonObject = (JSONObject) parser.parse(jsonStr);
        } catch (ParseException parseException) {
            throw new BaseTeamsException("An Exception occurred while parsing the string", parseException.toString());
        }

        return jsonObject;
    }

    /**
     * Case-insensitive match on the display text, where the first match wins. It returns null when
     * nothing matches or displayValue is null, because equalsIgnoreCase(null) is false.
     */
    private Object retrieveDomainFieldValue(List<DomainValue> domainValues, String displayValue) {

        Object fieldValue = null;
        for (DomainValue domainVal : domainValues) {
            if (domainVal.getDisplayValue().equalsIgnoreCase(displayValue)) {
                fieldValue = domainVal.getFieldValue();
                break;
            }
        }

        return fieldValue;
    }

    /**
     * Converts the text according to the field's data type. Blank text gives an empty value.
     * NUMBER and FLOAT both become Float. "42" for an INTEGER field becomes 42, while "0.97" for
     * an INTEGER field throws NumberFormatException. A DATE that does not fit the pattern is
     * logged and left empty. An unknown type also stays empty.
     */
    public MetadataValue createMetadataValue(MetadataField field, String objValue) {
        MetadataValue value = new MetadataValue();

        if (StringUtils.isBlank(objValue)) {
            return value;
        }

        String dataType = field.getDataType();

        if ("CHAR".equals(dataType)) {
            value.setValue(objValue);
        } else if ("INTEGER".equals(dataType)) {
            value.setValue(Integer.valueOf(objValue));
        } else if ("NUMBER".equals(dataType)) {
            value.setValue(Float.valueOf(objValue));
        } else if ("LONG".equals(dataType)) {
            value.setValue(Long.valueOf(objValue));
        } else if ("FLOAT".equals(dataType)) {
            value.setValue(Float.valueOf(objValue));
        } else if ("CLOB".equals(dataType)) {
            value.setValue(objValue);
        } else if ("DATE".equals(dataType)) {
            SimpleDateFormat sdf = null;

            try {
                sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                value.setValue(sdf.parse(objValue));
            } catch (java.text.ParseException e) {
                log.warn(e);
            }
        }

        return value;
    }

    /**
     * Resolves the current keyList path against the mapping JSON. The first key is looked up at
     * the top level. Each further key descends while the value is a JSONObject; the first key whose
     * value is not an object ends the walk, and that value is the mapping key. For example, the
     * path [summary, faces, name] reads metadataJsonObj.summary.faces.name, and that string is
     * looked up in teamsIdMap.
     */
    private TeamsIdentifier findFieldId(List<String> keys) {
        JSONObject fieldKey = null;

        String id = null;

        if (keys.size() > 0) {
            if (metadataJsonObj.get(keys.get(0)) instanceof JSONObject) {
                fieldKey = (JSONObject) metadataJsonObj.get(keys.get(0));
            } else {
                id = (String) metadataJsonObj.get(keys.get(0));
            }
        }

        // A path of [summary], with summary being an object, never enters the loop, so id stays
        // null. Any path that ends on an object resolves to null as well. A leaf that is not a
        // string fails the cast.
        if (id == null) {
            for (int i = 1; i < keys.size(); i++) {
                if ((fieldKey != null) && (fieldKey.get(keys.get(i)) instanceof JSONObject)) {
                    fieldKey = (JSONObject) fieldKey.get(keys.get(i));
                } else {
                    id = (fieldKey != null) ? (String) fieldKey.get(keys.get(i)) : null;
                    break;
                }
            }
        }

        return getTeamsIdFromMap(id);
    }

    /**
     * Records the key and marks whether it is new in this run. The first element of a faces array
     * that reaches a given key sets isNewTabId to true, which clears the table; the second element
     * finds the key recorded and appends. A null key is recorded like any other.
     */
    private TeamsIdentifier getTeamsIdFromMap(String key) {
        if (this.tabIdList == null) {
            this.tabIdList = new ArrayList<String>();
            this.tabIdList.add(key);
            this.isNewTabId = true;
        } else if (!this.tabIdList.contains(key)) {
            this.tabIdList.add(key);
            this.isNewTabId = true;
        } else {
            this.isNewTabId = false;
        }

        return this.teamsIdMap.get(key);
    }

    /**
     * A substring test on the serialized object picks the inner face_coordinates string. Otherwise
     * the braces are stripped from the object's JSON text, so {"top":10,"left":5} becomes
     * "top":10,"left":5, with pairs in map iteration order. A null object gives null.
     */
    private String parseFaceCoords(JSONObject jObj) {
        String faceCoordValue = null;

        if (null != jObj) {
            if (jObj.toString().contains("face_coordinates")) {
                faceCoordValue = (String) jObj.get("face_coordinates");
            } else {
                faceCoordValue = jObj.toString().substring(1, jObj.toString().length() - 1);
            }
        }

        return faceCoordValue;
    }

    /**
     * For each safe_content category whose "value" is true, writes the category name at path +
     * "type" and its confidence at path + "confidence". With adult true at 0.9 and violence false,
     * only "adult" and "0.9" are written. "value" must be a Boolean.
     */
    private void setupValueSpecificInserts(String valueKey, JSONObject valuedObj) throws BaseTeamsException {
        Set<Object> set = valuedObj.keySet();
        Iterator<Object> iterator = null;

        if (valueKey.equalsIgnoreCase("safe_content")) {
            for (iterator = set.iterator(); iterator.hasNext();) {
                String type = (String) iterator.next();
                if (((Boolean) ((JSONObject) valuedObj.get(type)).get("value")).booleanValue()) {
                    keyList.add("type");
                    setMAFieldValue(type, false, null);
                    // Swaps the suffix in place instead of popping and pushing, then pops once so
                    // the path returns to the safe_content level.
                    keyList.set(keyList.size() - 1, "confidence");
                    setMAFieldValue(((JSONObject) valuedObj.get(type)).get("confidence").toString(), false, null);
                    keyList.remove(keyList.size() - 1);
                }
            }
        }
    }

    /**
     * Joins each element's textData with single spaces:
     * [{"textData":"Hello"},{"textData":"World"}] gives "Hello World". An element without textData
     * appends the text "null". An empty array gives "".
     */
    private String setupValueSpecificInserts(String valueKey, JSONArray valuedObj) throws BaseTeamsException {

        StringBuffer ocrData = null;

        for (Object object : valuedObj) {
            if (ocrData == null) {
                ocrData = new StringBuffer();
                ocrData.append(((JSONObject) object).get("textData"));
            } else {
                ocrData.append(" ");
                ocrData.append(((JSONObject) object).get("textData"));
            }
        }

        if (ocrData != null) {
            return ocrData.toString();
        } else {
            return "";
        }
    }

    /**
     * Retrieves only the analysis-date field for the asset and makes that collection the helper's
     * target; later writes on this instance go to it. The current time is formatted with the same
     * pattern that createMetadataValue parses for DATE fields, then saved.
     */
    public void updateUOISMADate(final AssetIdentifier assetId) throws BaseTeamsException {

        TeamsIdentifier dateFieldId = new TeamsIdentifier("ELDANEX.FIELD.MEDIAANALYSIS.DATE");
        final MetadataCollection[] metadataMACollection = AssetMetadataServices.getInstance().retrieveMetadataForAssets(assetId.asAssetIdArray(),
            dateFieldId.asTeamsIdArray(), null, session);
        this.metadataMediaAnalysisCollection = metadataMACollection[0];
        setMAFieldValue(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(Calendar.getInstance().getTime()), true, null);
        AssetMetadataServices.getInstance().saveMetadataForAssets(assetId.asAssetIdArray(), metadataMACollection[0].getAllMetadataFields(), session);
    }

    /**
     * Builds the full thumbnail URL from the configured base URL, adding a trailing slash if
     * needed, and submits a download task under a random .jpg name. A blank setting submits
     * nothing. Any failure is logged and null is returned; parseJson ignores the returned id.
     */
    private TeamsIdentifier submitVideoSpeakerContentDownloadRequest(String thumbnailURL) {
        log.trace(">>submitVideoSpeakerContentDownloadRequest");
        TeamsIdentifier contentId = null;

        if (StringUtils.isNotBlank(thumbnailURL)) {
            try {
                PrefDataId prefDataId = new PrefDataId("MEDIAANALYSIS", "GENERAL", "MEDIAANALYSIS_ACCESS_URL");
                PrefData prefData = SystemServices.getInstance().retrieveSystemSettingsByPrefDataId(prefDataId, this.session);
                String mediaAnalysisBaseURL = prefData.getValue();
                mediaAnalysisBaseURL = (StringUtils.isBlank(mediaAnalysisBaseURL) || mediaAnalysisBaseURL.endsWith("/")) ? mediaAnalysisBaseURL : mediaAnalysisBaseURL + "/";

                if (StringUtils.isNotBlank(mediaAnalysisBaseURL)) {

                    // Turns escaped slashes into plain ones, so a\/b.jpg becomes a/b.jpg before it
                    // is appended to the base.
                    thumbnailURL = thumbnailURL.replaceAll("\\\\/", "/");
                    thumbnailURL = mediaAnalysisBaseURL.concat(thumbnailURL);

                    log.debug("thumbnailURL is " + thumbnailURL);

                    contentId = new TeamsIdentifier(Digest.toString(Digest.generateUniqueDigest("SHA")));
                    StringBuilder sb = new StringBuilder(contentId.asString()).append(".jpg");
                    String contentFileName = sb.toString();

                    AsyncMAVideoSpeakerContentProcessor processor =
                        new AsyncMAVideoSpeakerContentProcessor(new TeamsIdentifier(this.contentManagerId), contentId, this.faceName, contentFileName,
                            thumbnailURL, null, this.session);

                    Future<MAProcessThreadOutput> result = executor.submit(processor);
                    resultList.add(result);
                }
            } catch (Throwable t) {
                log.error("An error occured downloading the speaker thumbnail image from Azure" + t.getMessage());
                log.error(t);
                return null;
            }
        }

        log.trace("<<submitVideoSpeakerContentDownloadRequest");
        return contentId;
    }

    /**
     * Submits the encoded thumbnail bytes to a task under a random .jpg name, with the URL slot
     * left null. Blank bytes submit nothing. Failures are logged and null is returned.
     */
    private TeamsIdentifier submitVideoSpeakerDecodingRequest(String thumbnailBytes) {
        log.trace(">>submitVideoSpeakerDecodingRequest");
        TeamsIdentifier contentId = null;

        if (StringUtils.isNotBlank(thumbnailBytes)) {
            try {
                contentId = new TeamsIdentifier(Digest.toString(Digest.generateUniqueDigest("SHA")));
                StringBuilder sb = new StringBuilder(contentId.asString()).append(".jpg");
                String contentFileName = sb.toString();

                AsyncMAVideoSpeakerContentProcessor processor = new AsyncMAVideoSpeakerContentProcessor(new TeamsIdentifier(this.contentManagerId),
                    contentId, this.faceName, contentFileName, null, thumbnailBytes, this.session);

                Future<MAProcessThreadOutput> result = executor.submit(processor);
                resultList.add(result);

            } catch (Throwable t) {
                log.error("An error occured decoding the speaker thumbnail image from Google" + t.getMessage());
                log.error(t);
                return null;
            }
        }

        log.trace("<<submitVideoSpeakerDecodingRequest");
        return contentId;
    }

    /**
     * Returns the live list of futures, one per submitted task, in submission order.
     */
    public List<Future<MAProcessThreadOutput>> getResultList() {
        return resultList;
    }

    /**
     * Polls every three seconds until no pool thread is running a task. The active count is only
     * an estimate and does not include queued tasks. An interrupt is logged and waiting continues,
     * with the thread's interrupt status cleared.
     */
    public void monitorVideoSpeakerContent() {
        // Wait until all async content tasks in the pool are done.
        while (executor.getActiveCount() != 0) {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                log.warn(e);
            }
        }
    }

    /**
     * Takes the five parallel tag columns out of the collection, nulling them there, and drops
     * every row whose type is "AI". The kept rows are returned for updateTagTableValues to write
     * back. Each field must be tabular, and the other columns must have at least as many rows as
     * the type column.
     */
    public static TagTableMetadataValues filterAITagTableValues(MetadataCollection metadataCollection) {
        log.trace(">>filterAITagTableValues()");
        List<MetadataValue> tagTypeValues = new ArrayList<MetadataValue>();
        List<MetadataValue> tagConfidenceValues = new ArrayList<MetadataValue>();
        List<MetadataValue> tagAssociatedByValues = new ArrayList<MetadataValue>();
        List<MetadataValue> tagAssociatedDateValues = new ArrayList<MetadataValue>();
        List<MetadataValue> tagValues = new ArrayList<MetadataValue>();

        MetadataTableField tagTableField = null;
        MetadataTableField tagTypeField = null;
        MetadataTableField tagConfidenceField = null;
        MetadataTableField tagAssociatedByField = null;
        MetadataTableField tagAssociatedDateField = null;

        tagTableField = (MetadataTableField) metadataCollection.findElementById(MetadataFieldConstants.METADATA_FIELD_ID_TAG);
        tagTypeField = (MetadataTableField) metadataCollection.findElementById(MetadataFieldConstants.METADATA_FIELD_ID_TAG_TYPE);
        tagConfidenceField = (MetadataTableField) metadataCollection.findElementById(MetadataFieldConstants.METADATA_FIELD_ID_TAG_CONFIDENCE);
        tagAssociatedByField = (MetadataTableField) metadataCollection.findElementById(MetadataFieldConstants.METADATA_FIELD_ID_TAG_ASSOCIATED_BY);
        tagAssociatedDateField = (MetadataTableField) metadataCollection.findElementById(MetadataFieldConstants.METADATA_FIELD_ID_TAG_ASSOCIATED_DATE);

        if ((tagConfidenceField != null) && (tagConfidenceField.getValues() != null)) {
            tagConfidenceValues.addAll(tagConfidenceField.getListOfValues());
            tagConfidenceField.setValues(null);
        }

        if ((tagAssociatedByField != null) && (tagAssociatedByField.getValues() != null)) {
            tagAssociatedByValues.addAll(tagAssociatedByField.getListOfValues());
            tagAssociatedByField.setValues(null);
        }

        if ((tagAssociatedDateField != null) && (tagAssociatedDateField.getValues() != null)) {
            tagAssociatedDateValues.addAll(tagAssociatedDateField.getListOfValues());
            tagAssociatedDateField.setValues(null);
        }

        if ((tagTableField != null) && (tagTableField.getValues() != null)) {
            tagValues.addAll(tagTableField.getListOfValues());
            tagTableField.setValues(null);
        }

        log.debug("Checking and removing AI tag values if exists.");
        if ((tagTypeField != null) && (tagTypeField.getValues() != null)) {
            // i counts kept rows only, because a removal shifts later rows down. For types [User,
            // AI, User], row 0 is kept and i becomes 1, the AI row is removed at index 1, and the
            // third row, now at index 1, is kept, leaving two rows.
            int i = 0;
            for (MetadataValue metadataValue : tagTypeField.getValues()) {
                if ("AI".equalsIgnoreCase(metadataValue.getStringValue())) {
                    tagValues.remove(i);
                    tagConfidenceValues.remove(i);
                    tagAssociatedByValues.remove(i);
                    tagAssociatedDateValues.remove(i);
                } else {
                    tagTypeValues.add(metadataValue);
                    i++;
                }
            }
            tagTypeField.setValues(null);
        }

        TagTableMetadataValues tableMetadataValues = new TagTableMetadataValues();
        tableMetadataValues.setTagAssociatedByValues(tagAssociatedByValues);
        tableMetadataValues.setTagAssociatedDateValues(tagAssociatedDateValues);
        tableMetadataValues.setTagConfidenceValues(tagConfidenceValues);
        tableMetadataValues.setTagTypeValues(tagTypeValues);
        tableMetadataValues.setTagValues(tagValues);

        log.trace("<<filterAITagTableValues()");
        return tableMetadataValues;
    }

    /**
     * Writes each non-null list back to its column as an array. With a null holder nothing is
     * written, and columns that filterAITagTableValues nulled stay null.
     */
    public static void updateTagTableValues(TagTableMetadataValues tableMetadataValues, MetadataCollection metadataCollection) {
        log.trace(">>updateTagTableValues()");
        MetadataTableField tagTableField = null;
        MetadataTableField tagTypeField = null;
        MetadataTableField tagConfidenceField = null;
        MetadataTableField tagAssociatedByField = null;
        MetadataTableField tagAssociatedDateField = null;

        tagTableField = (MetadataTableField) metadataCollection.findElementById(MetadataFieldConstants.METADATA_FIELD_ID_TAG);
        tagTypeField = (MetadataTableField) metadataCollection.findElementById(MetadataFieldConstants.METADATA_FIELD_ID_TAG_TYPE);
        tagConfidenceField = (MetadataTableField) metadataCollection.findElementById(MetadataFieldConstants.METADATA_FIELD_ID_TAG_CONFIDENCE);
        tagAssociatedByField = (MetadataTableField) metadataCollection.findElementById(MetadataFieldConstants.METADATA_FIELD_ID_TAG_ASSOCIATED_BY);
        tagAssociatedDateField = (MetadataTableField) metadataCollection.findElementById(MetadataFieldConstants.METADATA_FIELD_ID_TAG_ASSOCIATED_DATE);

        if (tableMetadataValues != null) {
            if ((tagTableField != null) && (tableMetadataValues.getTagValues() != null)) {
                tagTableField.setValues(tableMetadataValues.getTagValues().toArray(new MetadataValue[0]));
            }

            if ((tagTypeField != null) && (tableMetadataValues.getTagTypeValues() != null)) {
                tagTypeField.setValues(tableMetadataValues.getTagTypeValues().toArray(new MetadataValue[0]));
            }

            if ((tagConfidenceField != null) && (tableMetadataValues.getTagConfidenceValues() != null)) {
                tagConfidenceField.setValues(tableMetadataValues.getTagConfidenceValues().toArray(new MetadataValue[0]));
            }

            if ((tagAssociatedByField != null) && (tableMetadataValues.getTagAssociatedByValues() != null)) {
                tagAssociatedByField.setValues(tableMetadataValues.getTagAssociatedByValues().toArray(new MetadataValue[0]));
            }

            if ((tagAssociatedDateField != null) && (tableMetadataValues.getTagAssociatedDateValues() != null)) {
                tagAssociatedDateField.setValues(tableMetadataValues.getTagAssociatedDateValues().toArray(new MetadataValue[0]));
            }
        }

        log.trace("<<updateTagTableValues()");
    }
}
