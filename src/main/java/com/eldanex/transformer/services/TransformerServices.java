/*
 * Exposes transformer operations as one shared object: transformer definitions and instances,
 * their configuration attributes, arguments and argument values, export and import mime-type
 * mappings, transformation jobs and contact style sheets. Each public operation packs its
 * parameters into an Object array in declaration order, with the security session last. It passes
 * that array and a string naming the operation to the inherited executeEjbMethod, then casts the
 * returned Object to its declared result type. No method here validates, copies or reshapes its
 * inputs or results, and none calls another public method of this class, so no call order is
 * imposed here. Callers reach the shared instance through getInstance.
 */
package com.eldanex.transformer.services;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.dmts.TransformationJobRequest;
import com.eldanex.dmts.TransformationJobResponse;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.transformer.ArgumentDataType;
import com.eldanex.transformer.ArgumentDisplay;
import com.eldanex.transformer.ArgumentOptionType;
import com.eldanex.transformer.ContactStyleSheet;
import com.eldanex.transformer.ContentTypeTransformerDetails;
import com.eldanex.transformer.ImportTransMimeTypeConfKey;
import com.eldanex.transformer.ImportTransMimeTypeConfigCriteria;
import com.eldanex.transformer.ImportTransformerMimeTypeConfiguration;
import com.eldanex.transformer.TransformationJobData;
import com.eldanex.transformer.TransformationJobDetails;
import com.eldanex.transformer.TransformerArgument;
import com.eldanex.transformer.TransformerArgumentCriteria;
import com.eldanex.transformer.TransformerArgumentValue;
import com.eldanex.transformer.TransformerArguments;
import com.eldanex.transformer.TransformerConfigAttributeSortOptions;
import com.eldanex.transformer.TransformerInfo;
import com.eldanex.transformer.TransformerInfoSortOptions;
import com.eldanex.transformer.TransformerInstance;
import com.eldanex.transformer.TransformerInstanceCriteria;
import com.eldanex.transformer.TransformerProperties;
import com.eldanex.transformer.interfaces.TransformerService;
import com.eldanex.transformer.interfaces.TransformerServiceLocal;
import com.weldero.common.SequencePosition;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Extends BaseServices, which supplies executeEjbMethod. This class declares no executeEjbMethod
 * of its own and adds only the per-operation packing of arguments and the trace or debug logging
 * around each call.
 */
public class TransformerServices extends BaseServices
{

    /**
     * One logger shared by every caller of the singleton. Entry lines mostly begin with >> and
     * exit lines with <<. No method logs in a finally block, so when executeEjbMethod throws, the
     * exit line is never written, and an entry line with no matching exit line in the output marks
     * a call that failed.
     */
    private static Log log                      = LogFactory.getLog(TransformerServices.class);

    
    /**
     * Created once during class initialization, which the JVM runs under a lock, so every thread
     * sees the same instance without further synchronization. The field is package-private, so
     * classes in com.eldanex.transformer.services can read it directly as well as through
     * getInstance.
     */
    static final TransformerServices _instance = new TransformerServices();
    /**
     * Operation names passed to executeEjbMethod by the methods that use these constants. The
     * string value is what gets sent, not the constant's name, so renaming a constant or the Java
     * method that uses it leaves the requested operation unchanged.
     */
    private static final String RETRIEVE_TRANSFORMER_INFO_BY_PROPERTY = "retrieveTransformerInfoByProperty";
    private static final String RETRIEVE_TRANSFORMER_INSTANCES_BY_PROPERTY  = "retrieveTransformerInstancesByProperty";
    private static final String CREATE_EXPORT_TRANSFORMER_MAPPINGS = "createExportTransfomerMapping";
    private static final String DELETE_EXPORT_TRANSFORMER_MAPPINGS = "deleteExportTransfomerMapping";
    /**
     * The value here, retrieveAllExportTransformerMappingsByContentType, is not the name of the
     * Java method that sends it, retrieveAllExportTransformersMappingsByContentType. Edit this
     * string, not the method name, to change the operation requested.
     */
    private static final String RETRIEVE_EXPORT_TRANSFORMER_MAPPINGS_BY_CONTENT_TYPE = "retrieveAllExportTransformerMappingsByContentType";

    
    /**
     * Private constructor so that the class can only be accessed via instance
     */
    private TransformerServices()
    {
        // Passes TransformerServiceLocal.class and TransformerService.class to the BaseServices
        // constructor, the only place this class names them. It runs exactly once, when the static
        // _instance field is initialized.
        super(TransformerServiceLocal.class, TransformerService.class);
    }

    /**
     * Method used for retrieving instance. This is the only method through 
     * which access to this class can be acquired.
     */
    public static final TransformerServices getInstance() 
    {
        // Always returns the object built during class initialization. TransformerServices
        // declares no instance fields of its own, so sharing this object across threads adds no
        // per-caller state from this class.
        return _instance;
    }
    
    // =========================================================================
    // Transformer specific EJB operations   
    // =========================================================================

    /**
     * Retrieves all transformers matching the specified transfomer properties.
     * 
     * @param esession
     *          Security session object.
     * @param transformerProperties
     *          Transformer properties to match.
     * @return Collection<TransformerInfo>
     *          All matching transformers information as TransformerInfo objects. 
     * @throws BaseTeamsException
     */
    public Collection<TransformerInfo> retrieveTransformerInfoByProperty(
            TransformerProperties transformerProperties,
            SecuritySession esession) throws BaseTeamsException
    {
        log.trace(">>>RetrieveTransformerInfoByProperty");
        
        // The array is positional: element 0 is the properties and element 1 the session.
        // executeEjbMethod receives them in this order, so swapping them changes what reaches the
        // operation even though it still compiles.
        Object params[] = { transformerProperties, esession };
        // At run time the cast to Collection<TransformerInfo> checks only the raw Collection type.
        // An element of another class would raise ClassCastException later, where the caller reads
        // it as TransformerInfo, not on this line.
        Collection<TransformerInfo> listOfTransformer = (Collection<TransformerInfo>) executeEjbMethod(RETRIEVE_TRANSFORMER_INFO_BY_PROPERTY, params);
        
        log.trace("<<<RetrieveTransformerInfoByProperty");
        return listOfTransformer;
    }

    
    
    /**
     * Retrieves all Transformer Instances matching the specified transfomer properties.
     * 
     * @param esession
     *          Security session object.
     * @param transformerProperties
     *          Transformer properties to match.
     * @return Collection<TransformerInstance>
     *          All matching transformers instance information as TransformerInstance objects. 
     * @throws BaseTeamsException
     */
    public Collection<TransformerInstance> retrieveTransformerInstancesByProperty(
            TransformerProperties transformerProperties,
            SecuritySession esession) throws BaseTeamsException
    {
        
        log.trace(">>>RetrieveTransformerInfoByProperty");
        
        Object params[] = { transformerProperties, esession };
        // Same two-element layout as retrieveTransformerInfoByProperty, but sent under a different
        // operation name. The result is cast to hold TransformerInstance elements instead of
        // TransformerInfo.
        Collection<TransformerInstance> listOfTransformer = (Collection<TransformerInstance>) executeEjbMethod(RETRIEVE_TRANSFORMER_INSTANCES_BY_PROPERTY, params);
        
        log.trace("<<<RetrieveTransformerInfoByProperty");
        return listOfTransformer;    
        
    }
    
    
    
	/**
	 * Retrieve TransformerInfo based on the id associated with the
	 * Transformer
	 * 
	 * @param transformerId
	 *            Transformer Id.
	 * @return TransformerInfo. TransformerInfo object associated with the
	 *                          input id
	 * @throws BaseTeamsException
	 */
	public TransformerInfo retrieveTransformerInfoById(
			TeamsIdentifier transformerId, SecuritySession esession)
			throws BaseTeamsException
	{

		log.trace(">>retrieveTransformerInfoById()");
		// A null transformerId or session goes into the array unchanged. Nothing here rejects
		// null, so any null handling happens in the operation itself.
		Object params[] = { transformerId, esession };

		// The operation name is a literal here rather than one of the constants above. Renaming
		// this Java method does not change the string, and so does not change the operation
		// requested.
		TransformerInfo ret = (TransformerInfo) executeEjbMethod(
				"retrieveTransformerInfoById", params);
		log.trace("<<retrieveTransformerInfoById()");

		return ret;

	}

	/**
	 * Retrieves a Map of all legacy Ids and their corresponding Transformer Id.
	 * 
	 * @param esession
	 *          Security session object.
	 * @return Map<Integer, TeamsIdentifier> 
	 *          Map with legacy Id as Key and its corresponding Transformer Id as Value. 
	 * @throws BaseTeamsException
	 */
	public Map<Integer, TeamsIdentifier> retrieveLegacyTransformerIdMap(SecuritySession esession) throws BaseTeamsException
	{
	    log.trace(">>retrieveLegacyTransformerIdMap()");
	    
	    // A one-element array: the session is the only argument, giving params.length == 1.
	    Object params[] = { esession };
	    
	    // The cast does not check the Integer keys or TeamsIdentifier values. A key of another
	    // class fails only when the caller reads it as an Integer, for example while unboxing it
	    // for a lookup.
	    Map<Integer, TeamsIdentifier> ret = (Map<Integer, TeamsIdentifier>) executeEjbMethod("retrieveLegacyTransformerIdMap", params);
	    
	    log.trace("<<retrieveLegacyTransformerIdMap()");
        
	    return ret;
	}

        /**
         * This method retrieves the default transformers associated with specified assets. It returns a map
         * with the identifiers of the assets (key) and their corresponding TransformerArguments.
         * 
         * @param assetIdentifier
         *              array of asset identifiers
         * @param esession
         *              Security session object.
         * @return Map<AssetIdentifier, TransformerArguments>
         *              a map with asset identifiers (key) and their corresponding TransformerArguments.
         * @throws BaseTeamsException
         */
        public Map<AssetIdentifier, TransformerArguments> retrieveDefaultTransformerForClipAssets(AssetIdentifier[] assetIdentifier,
                SecuritySession esession) throws BaseTeamsException
        {
            log.trace(">>retrieveDefaultTransformerForClipAssets()");
            
            // The whole identifier array becomes a single element, so params always has length 2
            // however many assets are passed. For example, three identifiers give
            // {AssetIdentifier[3], esession}, not four elements, and an empty array is still sent
            // as one element.
            Object params[] = { assetIdentifier, esession };
            
            // The map comes back keyed by AssetIdentifier. A lookup by one of the passed
            // identifiers finds its entry only if equals and hashCode on AssetIdentifier match the
            // key the operation stored.
            Map<AssetIdentifier, TransformerArguments> ret = (Map<AssetIdentifier, TransformerArguments>) executeEjbMethod("retrieveDefaultTransformerForClipAssets", params);
            
            log.trace("<<retrieveDefaultTransformerForClipAssets()");
        
            return ret;
        }
        
          
         /**
         * This method adds a specified transformer
         * 
         * @param transformerInfo
         *              Transformer Info object
         * @param esession
         *              Security session object.
         * @return TransformerInfo
         *              Transformer information
         * @throws BaseTeamsException
         */
	public TransformerInfo addTransformerInfo(
			TransformerInfo transformerInfo, SecuritySession esession)
			throws BaseTeamsException
	{
		// Starts as null and is replaced by the cast result. If executeEjbMethod throws, the
		// exception leaves before the return, so null reaches the caller only when the call itself
		// yields null.
		TransformerInfo transformerInfoResult = null;

		log.trace(">>addTransformerInfo()");

		Object params[] = { transformerInfo, esession };
		// The super qualifier names the inherited method explicitly. Because this class does not
		// override executeEjbMethod, this behaves the same as the unqualified calls in the earlier
		// methods.
		transformerInfoResult = (TransformerInfo) super.executeEjbMethod(
				"addTransformerInfo", params);

		log.trace("<<addTransformerInfo()");

		return transformerInfoResult;
	}

          /**
         * This method updates an existing transformer
         * 
         * @param transformerInfo
         *              Transformer Info object
         * @param esession
         *              Security session object.
         * @return TransformerInfo
         *              Transformer information
         * @throws BaseTeamsException
         */
	public TransformerInfo updateTransformerInfo(
			TransformerInfo transformerInfo, SecuritySession esession)
			throws BaseTeamsException
	{
		TransformerInfo transformerInfoResult = null;

		log.trace(">>updateTransformerInfo()");

		Object params[] = { transformerInfo, esession };

		// Nothing here writes to the transformerInfo that was passed in. The result is whatever
		// the operation returns, cast to TransformerInfo, and a reference of another class throws
		// ClassCastException after the update has already run.
		transformerInfoResult = (TransformerInfo) super.executeEjbMethod(
				"updateTransformerInfo", params);

		log.trace("<<updateTransformerInfo()");

		return transformerInfoResult;
	}

        /**
         * This method is responsible for retrieving all the existing transformers.
         * 
         * @param listOfSortOption 
         *              the sort options to apply
         * @param esession
         *              Security session object.
         * @return List<TransformerInfo>
         *              the list of all transformers
         * @throws BaseTeamsException
         */
	public List<TransformerInfo> retrieveAllTransformerInfo(
			List<TransformerInfoSortOptions> listOfSortOption, SecuritySession esession)
			throws BaseTeamsException
	{
		log.trace(">>retrieveAllTransformerInfo()");

		// listOfSortOption is forwarded as given, and an empty or null list is sent unchanged.
		// This method does no sorting, so the order of the returned list is whatever the operation
		// produces.
		Object params[] = { listOfSortOption, esession };
		List<TransformerInfo> listOfTransformers = (List<TransformerInfo>) super
				.executeEjbMethod("retrieveAllTransformerInfo", params);

		log.trace("<<retrieveAllTransformerInfo()");

		return listOfTransformers;
	}

          /**
         * This method deletes the transformer
         * 
         * @param transformerId
         *              the unique idenfier for the transformer to be deleted
         * @param esession
         *              Security session object.
         * @throws BaseTeamsException
         */
	public void deleteTransformerInfo(TeamsIdentifier transformerId,
			SecuritySession esession) throws BaseTeamsException
	{
		log.trace(">>deleteTransformerInfo()");

		Object params[] = { transformerId, esession };
		// The Object returned by executeEjbMethod is discarded. A void operation such as this one
		// can signal failure to the caller only by throwing.
		super.executeEjbMethod("deleteTransformerInfo", params);

		log.trace("<<deleteTransformerInfo()");

	}

          /**
         * methad adds a new transformer instance
         * 
         * @param transformerInstance
         *              the transformer instance to add
         * @param esession
         *              Security session object.
         * @return  TeamsIdentifier
         *              id of the newly added transformer instance 
         * @throws BaseTeamsException
         */
	public TeamsIdentifier addTransformerInstance(
			TransformerInstance transformerInstance, SecuritySession esession)
			throws BaseTeamsException
	{
		log.trace(">>addTransformerInstance()");
		TeamsIdentifier teamsIdentifier = null;
		Object params[] = { transformerInstance, esession };
		// The result is cast to TeamsIdentifier, the identifier of the new instance. The
		// transformerInstance argument is not updated with it here, so callers must keep the
		// returned value to refer to the new row.
		teamsIdentifier = (TeamsIdentifier) super.executeEjbMethod(
				"addTransformerInstance", params);

		log.trace("<<addTransformerInstance()");

		return teamsIdentifier;
	}

          /**
         * This method updates the transformer instance
         * 
         * @param transformerInstance
         *             the new transformer instance values to be saved
         * @param esession
         *              Security session object.
         * @throws BaseTeamsException
         */
	public TransformerInstance updateTransformerInstance(
			TransformerInstance transformerInstance, SecuritySession esession)
			throws BaseTeamsException
	{
        log.trace(">>updateTransformerInstance()");
		TransformerInstance result =null;
		Object params[] = { transformerInstance,  esession };
		// If the operation returns an object that is not a TransformerInstance, the
		// ClassCastException raised here comes after the update has already been carried out by
		// the call.
		result = (TransformerInstance) super.executeEjbMethod(
				"updateTransformerInstance", params);
		log.trace("<<updateTransformerInstance()");
		return result;
	}

        /**
         * This method is responsible for retrieving the transformation instance created based
         * on the transformation instance criteria passed
         * 
         * @param transformerInstanceCriteria
         *          the transformation instance criteria which narrows down the output.
         * @param esession
         *              Security session object.
         * @return List<TransformerInstance>
         *              the list of transformation instance that matches the transformation instance criteria
         * @throws BaseTeamsException
         */
	public List<TransformerInstance> retrieveTransformerInstanceByCriteria(
			TransformerInstanceCriteria transformerInstanceCriteria,
			SecuritySession esession) throws BaseTeamsException
	{
	    log.trace(">>retrieveTransformerInstanceByCriteria()");
		
	    List<TransformerInstance> result = null;
		Object params[] = { transformerInstanceCriteria,  esession };
		// A null criteria is sent as a null element. How broadly it matches is decided by the
		// operation, not by this method.
		result = (List<TransformerInstance>) super.executeEjbMethod(
				"retrieveTransformerInstanceByCriteria", params);
		
		 log.trace("<<retrieveTransformerInstanceByCriteria()");
		 
		return result;
	}

	/**
	 * Removes a transformer instance by its identifier. Nothing is returned, so the caller learns
	 * of a failure only from an exception. The same two-element layout as deleteTransformerInfo is
	 * used, with a different operation name.
	 */
	public void deleteInstanceById(TeamsIdentifier transformerInstId,
			SecuritySession esession) throws BaseTeamsException {
			 log.trace(">>deleteInstanceById()");
			 
		Object params[] = { transformerInstId,  esession };
		super.executeEjbMethod(
				"deleteInstanceById", params);
			log.trace("<<deleteInstanceById()");
	}

	/**
	 * Adds configuration attributes to the existing Transformer.
	 * 
	 * @param transformerId
	 *            (Transformer Id)
	 * @param mapOfTransformerConfigurationAttribute
	 *            (Map containing Transformer Configuration Attribute <Key,
	 *            Value>)
	 * @return Map<String, String>
	 * @throws BaseTeamsException
	 */
	public Map<String, String> addNewTransformerConfigurationAttributes(
			TeamsIdentifier transformerId,
			Map<String, String> mapOfTransformerConfigurationAttribute,
			SecuritySession esession) throws BaseTeamsException {

		log.trace(">>addNewTransformerConfigurationAttributes()");
		Map<String, String> resultObject = null;
		// Three elements in order: transformer id, attribute map, session. The map travels as a
		// single element, so an empty map is still sent rather than skipped.
		Object params[] = { transformerId,
				mapOfTransformerConfigurationAttribute, esession };
		// The returned Map<String, String> is cast unchecked. A non-String key or value would fail
		// only when the caller reads it as a String.
		resultObject = (Map<String, String>) super.executeEjbMethod(
				"addNewTransformerConfigurationAttributes", params);

		log.trace("<<addNewTransformerConfigurationAttributes()");
		return resultObject;
	}

	/**
	 * Same three-element layout and result type as addNewTransformerConfigurationAttributes. The
	 * two calls differ only in the operation name string.
	 */
	public Map<String, String> updateTransformerConfigurationAttributes(
			TeamsIdentifier transformerId,
			Map<String, String> mapOfTransformerConfigurationAttribute,
			SecuritySession esession) throws BaseTeamsException {

		log.trace(">>updateTransformerConfigurationAttributes()");

		Map<String, String> resultObject = null;
		Object params[] = { transformerId,
				mapOfTransformerConfigurationAttribute, esession };

		// If the operation returns null, null is passed straight back; this method does no
		// not-found check.
		resultObject = (Map<String, String>) super.executeEjbMethod(
				"updateTransformerConfigurationAttributes", params);

		log.trace("<<updateTransformerConfigurationAttributes()");

		return resultObject;
	}

	/**
	 * Retrieves configuration attributes of the selected Transformer.
	 * 
	 * @param transformerId
	 *            (Transformer Id)
	 * @return Map<String, String> (Map containing Transfomer Configuration
	 *         Attribute <Key, Value>)
	 * @throws BaseTeamsException
	 */
	public Map<String, String> retrieveTransformerConfigurationAttributes(
			TeamsIdentifier transformerId,
			List<TransformerConfigAttributeSortOptions> lstSortOption, SecuritySession esession)
			throws BaseTeamsException {

		log.trace(">>retrieveTransformerConfigurationAttributes()");
		Map<String, String> resultObject = null;
		// The sort option list sits between the transformer id and the session. The iteration
		// order of the returned map depends on the Map class the operation returns, which this
		// method does not choose.
		Object params[] = { transformerId, lstSortOption, esession };

		resultObject = (Map<String, String>) super.executeEjbMethod(
				"retrieveTransformerConfigurationAttributes", params);

		log.trace("<<retrieveTransformerConfigurationAttributes()");
		return resultObject;
	}

	/**
	 * Deletes configuration attributes of the selected Transformer.
	 * 
	 * @param transformerId
	 *            (Transformer Id)
	 * @param listOfConfigurationAttributeNames
	 *            (List of Configuration attributes associated with selected
	 *            transformer)
	 * @throws BaseTeamsException
	 */
	public void deleteTransformerConfigurationAttributes(
			TeamsIdentifier transformerId,
			List<String> listOfConfigurationAttributeNames,
			SecuritySession esession) throws BaseTeamsException {
		log.trace(">>deleteTransformerConfigurationAttributes()");
		// Attributes to delete are identified by name only, not by name-value pairs. An empty list
		// is still forwarded as one element.
		Object params[] = { transformerId, listOfConfigurationAttributeNames,
				esession };
		super.executeEjbMethod("deleteTransformerConfigurationAttributes",
				params);

		log.trace("<<deleteTransformerConfigurationAttributes()");

	}

	/**
	 * Searches transformers by a substring given as strSubString. It is forwarded exactly as
	 * received, with no trimming, case change or empty-string check. The sort options follow it as
	 * element 1.
	 */
	public List<TransformerInfo> searchTransformerInfo(String strSubString,
			List<TransformerInfoSortOptions> lstSortOption, SecuritySession esession)
			throws BaseTeamsException {
		log.trace(">>searchTransformerInfo()");
		List<TransformerInfo> listOfTransformerInfo = null;
		Object params[] = { strSubString, lstSortOption, esession };
		listOfTransformerInfo = (List<TransformerInfo>) super
				.executeEjbMethod("searchTransformerInfo", params);

		log.trace("<<searchTransformerInfo()");
		return listOfTransformerInfo;
	}


    
	/**
	 * Adds one transformer argument. Unlike most operations, it writes no trace lines, so calls
	 * leave no entry or exit record in the log. Argument ids are TeamsNumberIdentifier, while
	 * transformers use TeamsIdentifier.
	 */
	public TeamsNumberIdentifier addTransformerArgument(
			TransformerArgument transformerArgument, SecuritySession esession)
			throws BaseTeamsException {
		
		TeamsNumberIdentifier transformerArgumentId = null;
		Object params[] = { transformerArgument, esession };
		transformerArgumentId = (TeamsNumberIdentifier) super.executeEjbMethod(
				"addTransformerArgument", params);

		return transformerArgumentId;
	}

	/**
	 * Sends the argument to be updated and returns what the operation yields, cast to
	 * TransformerArgument. Like addTransformerArgument, it writes no trace lines.
	 */
	public TransformerArgument updateTransformerArgument(
			TransformerArgument transformerArgument, SecuritySession esession)
			throws BaseTeamsException {
		TransformerArgument transformerArgumentResult =null;
		Object params[] = { transformerArgument, esession };
		transformerArgumentResult = (TransformerArgument) super.executeEjbMethod(
				"updateTransformerArgument", params);

		return transformerArgumentResult;
	}

	

	/**
	 * Each map entry pairs an argument id with the transformer it belongs to. The whole map is one
	 * array element, so arguments of several transformers can be removed in one call. Because map
	 * keys are unique, an argument id can name only one transformer per call.
	 */
	public void deleteTransformerArgumentsById(
			Map<TeamsNumberIdentifier, TeamsIdentifier> argumentIdToTransformerIdMap,
			SecuritySession esession) throws BaseTeamsException
	{
		
		Object params[] = { argumentIdToTransformerIdMap, esession };
		super.executeEjbMethod("deleteTransformerArgumentsById", params);
		

	}

	/**
	 * Criteria-based lookup of arguments, built the same way as
	 * retrieveTransformerInstanceByCriteria. The result is cast to a list whose element type is
	 * not checked.
	 */
	public List<TransformerArgument> retrieveTransformerArgumentByCriteria(
			TransformerArgumentCriteria transformerArgumentCriteria,
			SecuritySession esession) throws BaseTeamsException {
		
		log.trace(">>retrieveTransformerArgumentByCriteria()");
		List<TransformerArgument> result = null;
		Object params[] = { transformerArgumentCriteria,  esession };
		result = (List<TransformerArgument>) super.executeEjbMethod(
				"retrieveTransformerArgumentByCriteria", params);
		log.trace("<<retrieveTransformerArgumentByCriteria()");
		
		return result;
	}

	/**
	 * Takes only the session and returns a map keyed by Long. The cast checks neither the Long
	 * keys nor the ArgumentDataType values.
	 */
	public Map<Long, ArgumentDataType> retrieveAllArgumentDataTypes(
			SecuritySession esession) throws BaseTeamsException {
		log.trace(">>retrieveAllArgumentDataTypes");
		Map<Long, ArgumentDataType> mapIdToArgumentDataType = null;
		Object params[] = { esession };
		mapIdToArgumentDataType = (Map<Long, ArgumentDataType>) super.executeEjbMethod(
				"retrieveAllArgumentDataTypes", params);
		log.trace("<<retrieveAllArgumentDataTypes");
		return mapIdToArgumentDataType;
	}
	
	/**
	 * Four positional elements: source, target, position, session. The Boolean result is returned
	 * as received, so a null from the operation reaches the caller as null, and unboxing it into a
	 * boolean would throw NullPointerException.
	 */
	public Boolean updateTransformerArgumentSequence(
			TransformerArgument source, TransformerArgument target,SequencePosition position,SecuritySession esession)
			throws BaseTeamsException {
		
		log.trace(">>updateTransformerArgumentSequence()");
		Boolean result = null;
		Object params[] = { source, target,position,esession };
		result = (Boolean) super.executeEjbMethod(
				"updateTransformerArgumentSequence", params);
		log.trace("<<updateTransformerArgumentSequence()");
		return result;
	}

	/**
	 * Built like retrieveAllArgumentDataTypes, with a different operation name and
	 * ArgumentOptionType values.
	 */
	public Map<Long, ArgumentOptionType> retrieveAllArgumentOptionTypes(
			SecuritySession esession) throws BaseTeamsException {
		log.trace(">>retrieveAllArgumentOptionTypes");
		Map<Long, ArgumentOptionType> mapIdToArgumentOptionType = null;
		Object params[] = { esession };
		mapIdToArgumentOptionType = (Map<Long, ArgumentOptionType>) super.executeEjbMethod(
				"retrieveAllArgumentOptionTypes", params);
		log.trace("<<retrieveAllArgumentOptionTypes");
		return mapIdToArgumentOptionType;
	}
	
	/**
	 * A third lookup table with the same one-element layout, returning ArgumentDisplay values
	 * keyed by Long.
	 */
	public Map<Long, ArgumentDisplay> retrieveAllArgumentDisplayModes(
			SecuritySession esession) throws BaseTeamsException {
		log.trace(">>retrieveAllArgumentDisplayModes");
		Map<Long, ArgumentDisplay> mapIdtoArgumentDisplayModes = null;
		Object params[] = { esession };
		mapIdtoArgumentDisplayModes = (Map<Long, ArgumentDisplay>) super.executeEjbMethod(
				"retrieveAllArgumentDisplayModes", params);
		log.trace("<<retrieveAllArgumentDisplayModes");
		return mapIdtoArgumentDisplayModes;
	}

	/**
	 * The whole list of values is one array element, so many values are added or updated in a
	 * single operation call. The returned list's element type is not checked by the cast.
	 */
	public  List<TransformerArgumentValue> addOrUpdateTransformerArgumentValues(
			List<TransformerArgumentValue> transformerArgumentValue,
			SecuritySession esession) throws BaseTeamsException {
		log.trace(">>addOrUpdateTransformerArgumentValues()");
		List<TransformerArgumentValue> result=null;
		Object params[] = { transformerArgumentValue,  esession };
		result = (List<TransformerArgumentValue>) super.executeEjbMethod(
				"addOrUpdateTransformerArgumentValues", params);
		log.trace("<<addOrUpdateTransformerArgumentValues()");
		return result;
	}
	/**
	 * Values are looked up by the argument's TeamsNumberIdentifier alone. No transformer id is
	 * sent, unlike deleteTransformerArgumentValue below.
	 */
	public List<TransformerArgumentValue> retrieveTransformerArgumentValuesByArgumentId(
			TeamsNumberIdentifier transformerArgumentId,
			SecuritySession esession) throws BaseTeamsException {
		log.trace(">>retrieveTransformerArgumentValuesByArgumentId()"); 
		List<TransformerArgumentValue>result =null;
		Object params[] = { transformerArgumentId,  esession };
		result= (List<TransformerArgumentValue>) super.executeEjbMethod(
				"retrieveTransformerArgumentValuesByArgumentId", params);
		log.trace("<<retrieveTransformerArgumentValuesByArgumentId()");
		return result;
	}
	public void deleteTransformerArgumentValue(
			TeamsIdentifier transformerId,
			TeamsNumberIdentifier transformerArgumentId, String argumentValueName,
			SecuritySession esession) throws BaseTeamsException {
		log.trace(">>deleteTransformerArgumentValue()");
		// Four elements: transformer id, argument id, value name and session. The value to delete
		// is named by the argumentValueName string in position 2, not by an identifier object.
		Object params[] = { transformerId,transformerArgumentId,argumentValueName,  esession };
		super.executeEjbMethod(
				"deleteTransformerArgumentValue", params);
		log.trace("<<deleteTransformerArgumentValue()");
	}

    public void createExportTransfomerMapping(
                    List<ContentTypeTransformerDetails> exportTransList,
                    SecuritySession esession) throws BaseTeamsException
    {
        // The export-mapping methods log at debug level rather than trace, so their entry and exit
        // lines appear whenever debug logging is enabled for this logger.
        log.debug(">>createExportTransfomer");
        Object params[] = { exportTransList, esession };
        // Sends the value of CREATE_EXPORT_TRANSFORMER_MAPPINGS, which matches this Java method's
        // own name.
        super.executeEjbMethod(CREATE_EXPORT_TRANSFORMER_MAPPINGS, params);
        log.debug("<<createExportTransfomer");
        
    }

    public void deleteExportTransfomerMapping(
                    List<ContentTypeTransformerDetails> exportTransList,
                    SecuritySession esession) throws BaseTeamsException
    {
        log.debug(">>deleteExportTransfomer");
        Object params[] = { exportTransList, esession };
        // Takes the same list type as createExportTransfomerMapping. The two differ only in the
        // operation constant sent.
        super.executeEjbMethod(DELETE_EXPORT_TRANSFORMER_MAPPINGS, params);
        log.debug("<<deleteExportTransfomer");
    }

    public List<TransformerInfo> retrieveAllExportTransformersMappingsByContentType(String contentType, 
                    SecuritySession esession) throws BaseTeamsException
    {
        log.debug(">>retrieveAllTransformersByContentType");
        List<TransformerInfo> transList = null;
        // contentType is a plain String, forwarded unchanged with no format or empty check.
        Object params[] = { contentType, esession };
        transList = (List<TransformerInfo>) super.executeEjbMethod(RETRIEVE_EXPORT_TRANSFORMER_MAPPINGS_BY_CONTENT_TYPE, params);
        log.debug("<<retrieveAllTransformersByContentType");
        return transList;
    }
    
    
    
    public List<ImportTransformerMimeTypeConfiguration> addImportTransformerMimeTypeConfigurations(
              List<ImportTransformerMimeTypeConfiguration> importTransformerMimeTypeConfigurations, SecuritySession securitySession) throws BaseTeamsException {
              
              log.trace(">>addImportTransformerMimeTypeConfigurations()");
              
              // The final modifier only stops the local reference from being reassigned. The array
              // elements themselves could still be changed, though nothing here changes them.
              final Object params[] = { importTransformerMimeTypeConfigurations, securitySession };
              
              List<ImportTransformerMimeTypeConfiguration> result = 
                             (List<ImportTransformerMimeTypeConfiguration>) super.executeEjbMethod("addImportTransformerMimeTypeConfigurations", params);
              
              log.trace("<<addImportTransformerMimeTypeConfigurations()");

              return result;
       }

       public List<ImportTransformerMimeTypeConfiguration> updateImportTransformerMimeTypeConfigurations(
              List<ImportTransformerMimeTypeConfiguration> importTransformerMimeTypeConfigurations, SecuritySession securitySession) throws BaseTeamsException {
              
              log.trace(">>updateImportTransformerMimeTypeConfigurations()");
              
              final Object params[] = { importTransformerMimeTypeConfigurations, securitySession };
              
              // Returns the list the operation yields, not the list passed in. Whether the two are
              // the same object is not decided here.
              List<ImportTransformerMimeTypeConfiguration> result = 
                             (List<ImportTransformerMimeTypeConfiguration>) super.executeEjbMethod("updateImportTransformerMimeTypeConfigurations", params);
              
              log.trace("<<updateImportTransformerMimeTypeConfigurations()");

              return result;
       }

       /**
        * Deletes by ImportTransMimeTypeConfKey values rather than by full
        * ImportTransformerMimeTypeConfiguration objects. An empty key list is still sent.
        */
       public void deleteImportTransforerMimeTypeConfigurations(
              List<ImportTransMimeTypeConfKey> importTransforerMimeTypeConfigurationKeys, SecuritySession securitySession) throws BaseTeamsException {
              
              log.trace(">>deleteImportTransforerMimeTypeConfigurations()");
              
              final Object params[] = {importTransforerMimeTypeConfigurationKeys, securitySession };
              
              super.executeEjbMethod("deleteImportTransforerMimeTypeConfigurations", params);
              
              log.trace("<<deleteImportTransforerMimeTypeConfigurations()");
       }

       public List<ImportTransformerMimeTypeConfiguration> retrieveImportTransformerMimeTypeConfigurations(
              ImportTransMimeTypeConfigCriteria importTransMimeTypeConfigCriteria,SecuritySession securitySession) throws BaseTeamsException {
              
              log.trace(">>retrieveImportTransformerMimeTypeConfigurations()");

              List<ImportTransformerMimeTypeConfiguration> result = null;
              
              // Criteria first, session second. What a null criteria matches is left to the
              // operation.
              final Object params[] = {importTransMimeTypeConfigCriteria, securitySession};
              
              result = (List<ImportTransformerMimeTypeConfiguration>) super
                             .executeEjbMethod("retrieveImportTransformerMimeTypeConfigurations", params);
              
              log.trace("<<retrieveImportTransformerMimeTypeConfigurations()");
              
              return result;
       }

       public Boolean updateExportTransformerMappingSequence(
                     ContentTypeTransformerDetails source, ContentTypeTransformerDetails target , SequencePosition relativePosition,
                     SecuritySession securitySession) throws BaseTeamsException {

              log.trace(">>updateExportTransformerMappingSequence()");
              Boolean result = true;
              
              final Object params[] = { source, target,relativePosition, securitySession };
              
              // The operation's result replaces the variable before the return. A null Boolean
              // from the call is returned as null, and the caller must not unbox it directly.
              result = (Boolean) super.executeEjbMethod("updateExportTransformerMappingSequence", params);
             
              log.trace("<<updateExportTransformerMappingSequence()");
              return result;
       }
       
       public Boolean updateImportTransMimeTypeConfigSequence(
                     ImportTransMimeTypeConfKey source, ImportTransMimeTypeConfKey target,SequencePosition sequencePosition ,
                     SecuritySession securitySession) throws BaseTeamsException {
              log.trace(">>updateImportTransMimeTypeConfigSequence()");
              Boolean result = null;
              // Same four-slot order as the export variant: source key, target key, position,
              // session. The keys identify the configurations instead of full objects.
              final Object params[] = { source, target, sequencePosition,
                             securitySession };
              result = (Boolean) super.executeEjbMethod(
                             "updateImportTransMimeTypeConfigSequence", params);
              log.trace("<<updateImportTransMimeTypeConfigSequence()");
              return result;
       }

       public TransformationJobDetails retrieveTransformationJobDetails(String transformationJobId,SecuritySession securitySession) throws BaseTeamsException {
              
              log.trace(">>retrieveTransformationJobDetails()");
              
              // The job id is a String here, not a TeamsIdentifier, and goes out unchanged as
              // element 0.
              final Object params[] = {transformationJobId, securitySession};
       
              TransformationJobDetails jobDetails = ( TransformationJobDetails )super.executeEjbMethod("retrieveTransformationJobDetails", params);
              
              log.trace("<<retrieveTransformationJobDetails()");
              
              return jobDetails;
       }

       public TransformationJobResponse submitAssetForTransformation(TransformationJobRequest request,TransformationJobData jobData,String assetId,String contentType,SecuritySession securitySession) throws BaseTeamsException {
              
              log.trace(">>submitAssetForTransformation()");
              
              // Five elements in this order: request, job data, asset id, content type, session.
              // assetId and contentType are both Strings, so swapping them at a call site still
              // compiles and sends the wrong values.
              final Object params[] = {request, jobData,assetId,contentType,securitySession};
              
              TransformationJobResponse transformationJobResponse = (TransformationJobResponse)super.executeEjbMethod("submitAssetForTransformation", params);
              
              log.trace("<<submitAssetForTransformation()");
              
              return transformationJobResponse;
       }

       public void updateTransformationJobData(TransformationJobDetails jobDetails,boolean restartJob,SecuritySession securitySession)throws BaseTeamsException {
              
              log.trace(">>updateTransformationJobStatus()");
              
              // restartJob is autoboxed to fit the Object array; for example, true becomes
              // Boolean.TRUE as element 1.
              final Object params[] = {jobDetails,restartJob,securitySession};
              
              super.executeEjbMethod("updateTransformationJobData", params);
              
              log.trace("<<updateTransformationJobStatus()");
       }

       public void createContactStyleSheet(ContactStyleSheet styleSheet, SecuritySession securitySession) throws BaseTeamsException {
              
              log.trace(">>createContactStyleSheet");

              // Create and update take a whole ContactStyleSheet, while delete and retrieve below
              // identify a style sheet by its name string.
              Object params[] = {styleSheet, securitySession};
              
              super.executeEjbMethod("createContactStyleSheet", params );
              
              log.trace(">>createContactStyleSheet");
       }

       public void updateContactStyleSheet(ContactStyleSheet styleSheet,SecuritySession securitySession) throws BaseTeamsException {
              
              log.trace(">>updateContactStyleSheet");

              Object params[] = {styleSheet, securitySession};
              
              super.executeEjbMethod("updateContactStyleSheet", params );
              
              log.trace(">>updateContactStyleSheet");
       }

       public void deleteContactStyleSheet(String styleSheetName,SecuritySession securitySession) throws BaseTeamsException {
              
              log.trace(">>deleteContactStyleSheet");

              // The style sheet to remove is identified only by styleSheetName. A name that
              // matches nothing is handled by the operation, not here.
              Object params[] = {styleSheetName, securitySession};
              
              super.executeEjbMethod("deleteContactStyleSheet", params );
              
              log.trace(">>deleteContactStyleSheet");
       }

       public ContactStyleSheet retrieveContactStyleSheet(String styleSheetName,SecuritySession securitySession) throws BaseTeamsException {
              
              log.trace(">>retrieveContactStyleSheet");

              // Stays null only if the operation returns null. This method adds no not-found check
              // and raises no error of its own.
              ContactStyleSheet styleSheet = null;
              
              Object params[] = {styleSheetName, securitySession};
              
              styleSheet = (ContactStyleSheet)super.executeEjbMethod("retrieveContactStyleSheet", params);
              
              log.trace(">>retrieveContactStyleSheet");
              
              return styleSheet;
       }

       public List<ContactStyleSheet> retrieveContactStyleSheets(SecuritySession securitySession) throws BaseTeamsException {
              
              log.trace(">>retrieveContactStyleSheets");

              List<ContactStyleSheet> styleSheets = null;
              
              // Only the session is sent. The list comes back cast to List<ContactStyleSheet>, and
              // its element type is checked only when the caller reads each item.
              Object params[] = {securitySession};
              
              styleSheets = (List<ContactStyleSheet>)super.executeEjbMethod("retrieveContactStyleSheets", params);
              
              log.trace(">>retrieveContactStyleSheets");
              
              return styleSheets;
       }
}
