/*
 * Declares the local business contract of the transformer session bean: the same operations as the
 * remote TransformerService for definitions, instances, configuration attributes, arguments,
 * argument values, export mappings, import configurations and contact style sheets, most of them
 * tagged for the local view with the Required transaction attribute. It adds ordering moves for
 * export mappings and import MIME-type configurations, plus a transformation-job path.
 * submitAssetForTransformation takes a TransformationJobRequest and its TransformationJobData, an
 * application key and a transformer server code, and returns a TransformationJobResponse.
 * retrieveTransformationJobDetails looks a job up by String id, and updateTransformationJobData
 * takes the returned TransformationJobDetails back, with a flag that says whether to raise the
 * retry count.
 */
package com.eldanex.transformer.interfaces;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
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
import com.eldanex.transformer.TransformerArgumentValue;
import com.eldanex.transformer.TransformerArguments;
import com.eldanex.transformer.TransformerConfigAttributeSortOptions;
import com.eldanex.transformer.TransformerInfo;
import com.eldanex.transformer.TransformerInfoSortOptions;
import com.eldanex.transformer.TransformerInstance;
import com.eldanex.transformer.TransformerProperties;
import com.weldero.common.SequencePosition;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Local view, extending TeamsSessionBeanLocal, for callers in the same JVM. Under EJB local-view
 * semantics, arguments and results are passed by reference. A list or TransformerInfo that a
 * caller changes after passing it in, or changes after getting it back, is therefore the same
 * object the bean holds, unlike on the remote view. Code that needs the job methods or the export
 * and import sequence methods must use this interface, because TransformerService does not declare
 * them.
 */
public interface TransformerServiceLocal extends TeamsSessionBeanLocal
{
    /**
     * Local counterpart of the remote property query: a TransformerProperties filter goes in and a
     * raw Collection comes out, so the caller must cast each element. For a typed, sortable
     * result, use retrieveAllTransformerInfo or searchTransformerInfo, which return
     * List<TransformerInfo> and take TransformerInfoSortOptions.
     */
    public Collection retrieveTransformerInfoByProperty(TransformerProperties propertyList, SecuritySession securitySession) 
    	throws BaseTeamsException;

    /**
     * Queries instances by the same TransformerProperties filter type and returns an untyped
     * Collection. retrieveTransformerInstanceByCriteria returns a List<TransformerInstance> from a
     * TransformerInstanceCriteria instead. The configuration-attribute methods and
     * deleteInstanceById address an instance by TeamsIdentifier, which is the type
     * addTransformerInstance returns.
     */
    public Collection retrieveTransformerInstancesByProperty(TransformerProperties propertyList, 
        SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Looks up a single definition by TeamsIdentifier, the key type that deleteTransformerInfo
     * also uses. It returns one TransformerInfo instead of a collection. The signature does not
     * say what an unknown id yields, so callers should be ready for either a null result or a
     * BaseTeamsException.
     */
    public com.eldanex.transformer.TransformerInfo retrieveTransformerInfoById(
        com.eldanex.entity.TeamsIdentifier transformerId, 
        com.eldanex.security.SecuritySession securityContext)  throws BaseTeamsException;

    /**
     * Returns a raw Map with undeclared key and value types and takes only the session. Callers
     * cast the entries themselves, and because there is no key parameter, they find a single id by
     * searching the returned map.
     */
    public java.util.Map retrieveLegacyTransformerIdMap(com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;
    
    /**
     * Takes an array of asset identifiers and returns one Map keyed by AssetIdentifier, each value
     * a TransformerArguments. Reading an entry uses the map's get, which relies on
     * AssetIdentifier's equals and hashCode. A newly built identifier for the same asset matches
     * only if those methods compare by value, and get returns null for an asset that has no entry.
     */
    public Map <AssetIdentifier, TransformerArguments> retrieveDefaultTransformerForClipAssets(AssetIdentifier[] assetId, 
    		SecuritySession securitySession) throws BaseTeamsException;
    
    ////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="local"
		@ejb.transaction type="Required"
     */
    public com.eldanex.transformer.TransformerInfo addTransformerInfo(
        com.eldanex.transformer.TransformerInfo transformerInfo,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;
    
    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="local"
		@ejb.transaction type="Required"
     */
    public com.eldanex.transformer.TransformerInfo updateTransformerInfo(
        com.eldanex.transformer.TransformerInfo transformerInfo,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;
        
    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="local"
		@ejb.transaction type="Required"
     */
     public List<TransformerInfo> retrieveAllTransformerInfo(
        List<TransformerInfoSortOptions> transformerInfoSortOptions,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;

    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="local"
		@ejb.transaction type="Required"
     */
    public void deleteTransformerInfo(
        com.eldanex.entity.TeamsIdentifier transformerMasterId,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;
        
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    
    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="local"
		@ejb.transaction type="Required"
     */
    public com.eldanex.entity.TeamsIdentifier addTransformerInstance(
        com.eldanex.transformer.TransformerInstance transformerInstance,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;
        
    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="local"
		@ejb.transaction type="Required"
     */
    public com.eldanex.transformer.TransformerInstance updateTransformerInstance(
        com.eldanex.transformer.TransformerInstance transformerInstance,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;
        
    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="local"
		@ejb.transaction type="Required"
     */
     public List<TransformerInstance> retrieveTransformerInstanceByCriteria(
        com.eldanex.transformer.TransformerInstanceCriteria transformerInstanceCriteria,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;


    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="local"
		@ejb.transaction type="Required"
     */
    public void deleteInstanceById(
        com.eldanex.entity.TeamsIdentifier transformerInstanceId,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;

    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="local"
		@ejb.transaction type="Required"
     */
    public Map<String, String> addNewTransformerConfigurationAttributes(
        com.eldanex.entity.TeamsIdentifier transformerInstanceId,
        Map<String, String> attributeMap,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;

    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="local"
		@ejb.transaction type="Required" 
     */
    public Map<String, String> updateTransformerConfigurationAttributes(
        com.eldanex.entity.TeamsIdentifier transformerInstanceId,
        Map<String, String> attributeMap,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;

    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="local"
		@ejb.transaction type="Required"
     */
    public Map<String, String> retrieveTransformerConfigurationAttributes(
        com.eldanex.entity.TeamsIdentifier transformerInstanceId,
        List<TransformerConfigAttributeSortOptions> attributeSortOptions,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;

    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="local"
		@ejb.transaction type="Required"
     */
    public void deleteTransformerConfigurationAttributes(
        com.eldanex.entity.TeamsIdentifier transformerInstanceId,
        List<String> attributeNameList,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;
        
    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="local"
		@ejb.transaction type="Required"
     */
    public List<TransformerInfo> searchTransformerInfo(
        java.lang.String transformerName, 
        List<TransformerInfoSortOptions> transformerInfoSortOptions,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;
        
    ////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
		@ejb.interface-method view-type="local"
		@ejb.transaction type="Required"
     */
    public com.eldanex.entity.TeamsNumberIdentifier addTransformerArgument(
        com.eldanex.transformer.TransformerArgument transformerArgument,
        com.eldanex.security.SecuritySession securityContext) throws BaseTeamsException;

    /**
      @todo Documentation and Unit Test
     @ejb.interface-method view-type="local"
     @ejb.transaction type="Required"
     */
    public TransformerArgument updateTransformerArgument(
        com.eldanex.transformer.TransformerArgument transformerArgumentDetail,
        com.eldanex.security.SecuritySession securityContext) throws BaseTeamsException;
        
    /**
      @todo Documentation and Unit Test
     @ejb.interface-method view-type="local"
     @ejb.transaction type="Required"
     */
    public void deleteTransformerArgumentsById(Map<TeamsNumberIdentifier, TeamsIdentifier> transformerArgIds,
        com.eldanex.security.SecuritySession securityContext)
        throws BaseTeamsException;

    /**
		@ejb.interface-method view-type="local"
		@ejb.transaction type="Required"
     */
    public List<TransformerArgument> retrieveTransformerArgumentByCriteria(
        com.eldanex.transformer.TransformerArgumentCriteria transformerArgCriteria,
        com.eldanex.security.SecuritySession securityContext) throws BaseTeamsException;
        
    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="local"
		@ejb.transaction type="Required"
     */
        public Map<Long, ArgumentDataType> retrieveAllArgumentDataTypes(SecuritySession securCtx) throws BaseTeamsException;
        
    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="local"
		@ejb.transaction type="Required"
     */
        public Map<Long, ArgumentOptionType> retrieveAllArgumentOptionTypes(SecuritySession securCtx) throws BaseTeamsException;
        
    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="local"
		@ejb.transaction type="Required"
     */
         public Map<Long, ArgumentDisplay> retrieveAllArgumentDisplayModes(SecuritySession securityContext) throws BaseTeamsException;
         
     /**
      @ejb.interface-method view-type="local"
      @ejb.transaction type="Required"
      */
      public Boolean updateTransformerArgumentSequence(TransformerArgument moveArgument,
              com.eldanex.transformer.TransformerArgument targetInfo,
              SequencePosition movePosition, SecuritySession securitySession) throws BaseTeamsException;
        
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="local"
		@ejb.transaction type="Required"
     */
    public List<TransformerArgumentValue> addOrUpdateTransformerArgumentValues(List<TransformerArgumentValue> argumentValueList, 
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException ;

   /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="local"
		@ejb.transaction type="Required"
     */
    public List<TransformerArgumentValue> retrieveTransformerArgumentValuesByArgumentId(
        com.eldanex.entity.TeamsNumberIdentifier transformerArgId,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;

    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="local"
		@ejb.transaction type="Required"
     */
    public void deleteTransformerArgumentValue(
        com.eldanex.entity.TeamsIdentifier transformerInstanceId,
        com.eldanex.entity.TeamsNumberIdentifier transformerArgId,
        java.lang.String argumentValue, com.eldanex.security.SecuritySession securitySession)
        throws BaseTeamsException;
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
        
	/**
		@ejb.interface-method view-type="local"
		@ejb.transaction type="Required"
	 */
   public void createExportTransfomerMapping(List <ContentTypeTransformerDetails> contentTypeTransformerDetailsList, 
       SecuritySession securitySession) throws BaseTeamsException;

	/**
		@ejb.interface-method view-type="local"
		@ejb.transaction type="Required"
	 */
      public  void deleteExportTransfomerMapping(List <ContentTypeTransformerDetails> contentTypeTransformerDetailsList, 
         SecuritySession securitySession) throws BaseTeamsException;

	/**
		@ejb.interface-method view-type="local"
		@ejb.transaction type="Required"
	 */
     public List <TransformerInfo> retrieveAllExportTransformerMappingsByContentType(String cotentType, 
         SecuritySession securitySession) throws BaseTeamsException;
         
    /**
      @ejb.interface-method view-type="local"
      @ejb.transaction type="Required"
      */
     public List <ImportTransformerMimeTypeConfiguration> addImportTransformerMimeTypeConfigurations
     	(List <ImportTransformerMimeTypeConfiguration> list, SecuritySession securitySession) throws BaseTeamsException;
     	
     /**
       @ejb.interface-method view-type="local"
       @ejb.transaction type="Required"
      */
     public List <ImportTransformerMimeTypeConfiguration> updateImportTransformerMimeTypeConfigurations
     	(List <ImportTransformerMimeTypeConfiguration> list, SecuritySession securitySession) throws BaseTeamsException;
     
		/**
         @ejb.interface-method view-type="local"
		 @ejb.transaction type="Required"
		 */
		 public void deleteImportTransforerMimeTypeConfigurations(List <ImportTransMimeTypeConfKey> list,
		 	SecuritySession securitySession) throws BaseTeamsException;
		 
		/**
          @ejb.interface-method view-type="local"
          @ejb.transaction type="Required"
         */
         public List <ImportTransformerMimeTypeConfiguration> retrieveImportTransformerMimeTypeConfigurations
         	(ImportTransMimeTypeConfigCriteria criteria, SecuritySession securitySession) throws BaseTeamsException;
    
    
         /**
          * Reorders export mappings. It takes the ContentTypeTransformerDetails to move, a target
          * ContentTypeTransformerDetails and a SequencePosition; ContentTypeTransformerDetails is
          * the same type that createExportTransfomerMapping takes.
          * updateTransformerArgumentSequence follows the same shape for arguments, and
          * updateImportTransMimeTypeConfigSequence does for import configurations keyed by
          * ImportTransMimeTypeConfKey. The result is a Boolean object rather than a primitive, so
          * unboxing a null result directly would throw NullPointerException.
          */
         public Boolean updateExportTransformerMappingSequence(ContentTypeTransformerDetails moveTransformerDetail,
           	 ContentTypeTransformerDetails targetInfo, SequencePosition movePosition, SecuritySession securitySession)
		   throws BaseTeamsException;	
         
         
       /**
         @ejb.interface-method view-type="local"
         @ejb.transaction type="Required"
       */
         public Boolean updateImportTransMimeTypeConfigSequence(ImportTransMimeTypeConfKey moveTransformerDetail,
        	 ImportTransMimeTypeConfKey targetInfo, SequencePosition movePosition, SecuritySession securitySession)
        	 throws BaseTeamsException;
         
        /**
         @ejb.interface-method view-type="local"
         @ejb.transaction type="Required"
        */      
         public TransformationJobDetails retrieveTransformationJobDetails(String jobId, SecuritySession securitySession)	
       		throws BaseTeamsException;

         
        /**
         @ejb.interface-method view-type="local"
         @ejb.transaction type="Required"
         */
         public TransformationJobResponse submitAssetForTransformation(TransformationJobRequest transformationJobRequest,
        		 TransformationJobData transformationJobData, String applicationKey, String transformerServerCode,
        		 SecuritySession securitySession ) throws BaseTeamsException; 
         
        /**
         @ejb.interface-method view-type="local"
         @ejb.transaction type="Required"
         */
         public void updateTransformationJobData(TransformationJobDetails details,
         		boolean increaseRetryCount, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * @ejb.interface-method view-type="local"
     * @ejb.transaction type="Required"
     */

    public void createContactStyleSheet(ContactStyleSheet contactStyleSheet,
        SecuritySession securitySession)
        throws BaseTeamsException;

    /**
     *
     * @ejb.interface-method view-type="local"
     * @ejb.transaction type="Required"
     */
    public void updateContactStyleSheet(ContactStyleSheet contactStyleSheet,
        SecuritySession securitySession)
        throws BaseTeamsException;

    /**
     *
     * @ejb.interface-method view-type="local"
     * @ejb.transaction type="Required"
     */
    public void deleteContactStyleSheet(String styleSheetName,
        SecuritySession securitySession)
        throws BaseTeamsException;

    /**
     *
     * @ejb.interface-method view-type="local"
     * @ejb.transaction type="Required"
     */
    public ContactStyleSheet retrieveContactStyleSheet(String styleSheetName,
        SecuritySession securitySession)
        throws BaseTeamsException;

    /**
     *
     * @ejb.interface-method view-type="local"
     * @ejb.transaction type="Required"
     */
    public List<ContactStyleSheet> retrieveContactStyleSheets(SecuritySession securitySession)
        throws BaseTeamsException;
	
}
