/*
 * Declares the remote business contract of a session bean that manages transformer definitions,
 * their instances with string configuration attributes, arguments and argument values, export
 * mappings by content type, import MIME-type configurations and named contact style sheets. Every
 * method takes a SecuritySession as its last parameter and declares BaseTeamsException, so callers
 * handle one checked failure type for all operations. The identifier types link the calls:
 * addTransformerInstance returns the TeamsIdentifier that the configuration-attribute and
 * argument-value methods take, and addTransformerArgument returns the TeamsNumberIdentifier that
 * retrieveTransformerArgumentValuesByArgumentId and deleteTransformerArgumentValue expect. Each
 * tagged method is marked as a remote interface method with the Required transaction attribute, so
 * it joins the caller's container transaction or starts one.
 */
package com.eldanex.transformer.interfaces;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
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
 * Remote view of the bean, extending TeamsSessionBean. It offers the same operations as
 * TransformerServiceLocal except the export and import sequence moves and the transformation-job
 * methods, which only local callers can reach; updateTransformerArgumentSequence is the only
 * reordering call here. Remote EJB calls pass arguments and results by value, so changes a caller
 * makes to a returned TransformerInfo or list stay on the caller's side until sent back through an
 * update method.
 */
public interface TransformerService extends TeamsSessionBean
{
    /**
     * Takes a TransformerProperties filter and returns a raw Collection, so the signature does not
     * fix the element type and callers must cast each element. The typed alternatives are
     * retrieveAllTransformerInfo and searchTransformerInfo, which return List<TransformerInfo> and
     * accept TransformerInfoSortOptions. This method takes no sort parameter, so the caller cannot
     * ask for an order.
     */
    public Collection retrieveTransformerInfoByProperty(TransformerProperties propertyList, SecuritySession securitySession) 
    	throws BaseTeamsException;

    /**
     * Uses the same TransformerProperties filter type as the definition query above, but for
     * instances, again returning an untyped Collection. retrieveTransformerInstanceByCriteria is
     * the typed route: it takes a TransformerInstanceCriteria and returns
     * List<TransformerInstance>. Choose between them by which filter object the caller already
     * holds.
     */
    public Collection retrieveTransformerInstancesByProperty(TransformerProperties propertyList, 
        SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Fetches a single definition by TeamsIdentifier, the same key type that deleteTransformerInfo
     * takes. It returns one TransformerInfo rather than a collection, so it is the lookup to use
     * when the caller already knows the id. Here the session parameter is named securityContext,
     * but it has the same SecuritySession type as everywhere else.
     */
    public com.eldanex.transformer.TransformerInfo retrieveTransformerInfoById(
        com.eldanex.entity.TeamsIdentifier transformerId, 
        com.eldanex.security.SecuritySession securityContext)  throws BaseTeamsException;

    /**
     * Returns a raw Map whose key and value types the signature leaves open, so callers must cast
     * both keys and values. It takes no key or filter, only the session. A caller that needs one
     * entry must look it up in the returned map itself.
     */
    public java.util.Map retrieveLegacyTransformerIdMap(com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;
    
    /**
     * Batches the lookup for several assets into one call: an array of AssetIdentifier goes in,
     * and a Map from AssetIdentifier to TransformerArguments comes back. Entries are read with the
     * map's get, which depends on AssetIdentifier's equals and hashCode. A separately built
     * identifier for the same asset therefore finds its entry only if those methods compare by
     * value. Callers should also expect get to return null for an asset that has no entry.
     */
    public Map <AssetIdentifier, TransformerArguments> retrieveDefaultTransformerForClipAssets(AssetIdentifier[] assetId, 
    		SecuritySession securitySession) throws BaseTeamsException;
    
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="remote"
		@ejb.transaction type="Required"
     */
    public com.eldanex.transformer.TransformerInfo addTransformerInfo(
        com.eldanex.transformer.TransformerInfo transformerInfo,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;
    
    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="remote"
		@ejb.transaction type="Required"
     */
    public com.eldanex.transformer.TransformerInfo updateTransformerInfo(
        com.eldanex.transformer.TransformerInfo transformerInfo,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;
        
    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="remote"
		@ejb.transaction type="Required"
     */
     public List<TransformerInfo> retrieveAllTransformerInfo(
        List<TransformerInfoSortOptions> transformerInfoSortOptions,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;

    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="remote"
		@ejb.transaction type="Required"
     */
    public void deleteTransformerInfo(
        com.eldanex.entity.TeamsIdentifier transformerMasterId,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;
        
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    
    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="remote"
		@ejb.transaction type="Required"
     */
    public com.eldanex.entity.TeamsIdentifier addTransformerInstance(
        com.eldanex.transformer.TransformerInstance transformerInstance,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;
        
    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="remote"
		@ejb.transaction type="Required"
     */
    public com.eldanex.transformer.TransformerInstance updateTransformerInstance(
        com.eldanex.transformer.TransformerInstance transformerInstance,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;
        
    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="remote"
		@ejb.transaction type="Required"
     */
     public List<TransformerInstance> retrieveTransformerInstanceByCriteria(
        com.eldanex.transformer.TransformerInstanceCriteria transformerInstanceCriteria,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;


    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="remote"
		@ejb.transaction type="Required"
     */
    public void deleteInstanceById(
        com.eldanex.entity.TeamsIdentifier transformerInstanceId,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;

    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="remote"
		@ejb.transaction type="Required"
     */
    public Map<String, String> addNewTransformerConfigurationAttributes(
        com.eldanex.entity.TeamsIdentifier transformerInstanceId,
        Map<String, String> attributeMap,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;

    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="remote"
		@ejb.transaction type="Required" 
     */
    public Map<String, String> updateTransformerConfigurationAttributes(
        com.eldanex.entity.TeamsIdentifier transformerInstanceId,
        Map<String, String> attributeMap,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;

    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="remote"
		@ejb.transaction type="Required"
     */
    public Map<String, String> retrieveTransformerConfigurationAttributes(
        com.eldanex.entity.TeamsIdentifier transformerInstanceId,
        List<TransformerConfigAttributeSortOptions> attributeSortOptions,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;

    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="remote"
		@ejb.transaction type="Required"
     */
    public void deleteTransformerConfigurationAttributes(
        com.eldanex.entity.TeamsIdentifier transformerInstanceId,
        List<String> attributeNameList,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;
        
    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="remote"
		@ejb.transaction type="Required"
     */
    public List<TransformerInfo> searchTransformerInfo(
        java.lang.String transformerName, 
        List<TransformerInfoSortOptions> transformerInfoSortOptions,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;
        
    ////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
		@ejb.interface-method view-type="remote"
		@ejb.transaction type="Required"
     */
    public com.eldanex.entity.TeamsNumberIdentifier addTransformerArgument(
        com.eldanex.transformer.TransformerArgument transformerArgument,
        com.eldanex.security.SecuritySession securityContext) throws BaseTeamsException;

    /**
      @todo Documentation and Unit Test
     @ejb.interface-method view-type="remote"
     @ejb.transaction type="Required"
     */
    public TransformerArgument updateTransformerArgument(
        com.eldanex.transformer.TransformerArgument transformerArgumentDetail,
        com.eldanex.security.SecuritySession securityContext) throws BaseTeamsException;
        
    /**
      @todo Documentation and Unit Test
     @ejb.interface-method view-type="remote"
     @ejb.transaction type="Required"
     */
    public void deleteTransformerArgumentsById(Map<TeamsNumberIdentifier, TeamsIdentifier> transformerArgIds,
        com.eldanex.security.SecuritySession securityContext)
        throws BaseTeamsException;

    /**
		@ejb.interface-method view-type="remote"
		@ejb.transaction type="Required"
     */
    public List<TransformerArgument> retrieveTransformerArgumentByCriteria(
        com.eldanex.transformer.TransformerArgumentCriteria transformerArgCriteria,
        com.eldanex.security.SecuritySession securityContext) throws BaseTeamsException;
        
    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="remote"
		@ejb.transaction type="Required"
     */
        public Map<Long, ArgumentDataType> retrieveAllArgumentDataTypes(SecuritySession securCtx) throws BaseTeamsException;
        
    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="remote"
		@ejb.transaction type="Required"
     */
        public Map<Long, ArgumentOptionType> retrieveAllArgumentOptionTypes(SecuritySession securCtx) throws BaseTeamsException;
        
    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="remote"
		@ejb.transaction type="Required"
     */
         public Map<Long, ArgumentDisplay> retrieveAllArgumentDisplayModes(SecuritySession securityContext) throws BaseTeamsException;
         
     /**
      @ejb.interface-method view-type="remote"
      @ejb.transaction type="Required"
      */
      public Boolean updateTransformerArgumentSequence(TransformerArgument moveArgument,
              com.eldanex.transformer.TransformerArgument targetInfo,
              SequencePosition movePosition, SecuritySession securitySession) throws BaseTeamsException;
        
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="remote"
		@ejb.transaction type="Required"
     */
    public List<TransformerArgumentValue> addOrUpdateTransformerArgumentValues(List<TransformerArgumentValue> argumentValueList, 
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException ;

   /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="remote"
		@ejb.transaction type="Required"
     */
    public List<TransformerArgumentValue> retrieveTransformerArgumentValuesByArgumentId(
        com.eldanex.entity.TeamsNumberIdentifier transformerArgId,
        com.eldanex.security.SecuritySession securitySession) throws BaseTeamsException;

    /**
        @todo Documentation and Unit Test
		@ejb.interface-method view-type="remote"
		@ejb.transaction type="Required"
     */
    public void deleteTransformerArgumentValue(
        com.eldanex.entity.TeamsIdentifier transformerInstanceId,
        com.eldanex.entity.TeamsNumberIdentifier transformerArgId,
        java.lang.String argumentValue, com.eldanex.security.SecuritySession securitySession)
        throws BaseTeamsException;
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
        
	/**
		@ejb.interface-method view-type="remote"
		@ejb.transaction type="Required"
	 */
   public void createExportTransfomerMapping(List <ContentTypeTransformerDetails> contentTypeTransformerDetailsList, 
       SecuritySession securitySession) throws BaseTeamsException;

	/**
		@ejb.interface-method view-type="remote"
		@ejb.transaction type="Required"
	 */
      public  void deleteExportTransfomerMapping(List <ContentTypeTransformerDetails> contentTypeTransformerDetailsList, 
         SecuritySession securitySession) throws BaseTeamsException;

	/**
		@ejb.interface-method view-type="remote"
		@ejb.transaction type="Required"
	 */
     public List <TransformerInfo> retrieveAllExportTransformerMappingsByContentType(String cotentType, 
         SecuritySession securitySession) throws BaseTeamsException;
         
    /**
      @ejb.interface-method view-type="remote"
      @ejb.transaction type="Required"
      */
     public List <ImportTransformerMimeTypeConfiguration> addImportTransformerMimeTypeConfigurations
     	(List <ImportTransformerMimeTypeConfiguration> list, SecuritySession securitySession) throws BaseTeamsException;
     	
     /**
       @ejb.interface-method view-type="remote"
       @ejb.transaction type="Required"
      */
     public List <ImportTransformerMimeTypeConfiguration> updateImportTransformerMimeTypeConfigurations
     	(List <ImportTransformerMimeTypeConfiguration> list, SecuritySession securitySession) throws BaseTeamsException;
     
		/**
         @ejb.interface-method view-type="remote"
		 @ejb.transaction type="Required"
		 */
		 public void deleteImportTransforerMimeTypeConfigurations(List <ImportTransMimeTypeConfKey> list,
		 	SecuritySession securitySession) throws BaseTeamsException;
		 
		/**
          @ejb.interface-method view-type="remote"
          @ejb.transaction type="Required"
         */
         public List <ImportTransformerMimeTypeConfiguration> retrieveImportTransformerMimeTypeConfigurations
         	(ImportTransMimeTypeConfigCriteria criteria, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * @ejb.interface-method view-type="remote"
     * @ejb.transaction type="Required"
     */

    public void createContactStyleSheet(ContactStyleSheet contactStyleSheet,
        SecuritySession securitySession)
        throws BaseTeamsException;

    /**
     *
     * @ejb.interface-method view-type="remote"
     * @ejb.transaction type="Required"
     */
    public void updateContactStyleSheet(ContactStyleSheet contactStyleSheet,
        SecuritySession securitySession)
        throws BaseTeamsException;

    /**
     *
     * @ejb.interface-method view-type="remote"
     * @ejb.transaction type="Required"
     */
    public void deleteContactStyleSheet(String styleSheetName,
        SecuritySession securitySession)
        throws BaseTeamsException;

    /**
     *
     * @ejb.interface-method view-type="remote"
     * @ejb.transaction type="Required"
     */
    public ContactStyleSheet retrieveContactStyleSheet(String styleSheetName,
        SecuritySession securitySession)
        throws BaseTeamsException;

    /**
     *
     * @ejb.interface-method view-type="remote"
     * @ejb.transaction type="Required"
     */
    public List<ContactStyleSheet> retrieveContactStyleSheets(SecuritySession securitySession)
        throws BaseTeamsException;

}
