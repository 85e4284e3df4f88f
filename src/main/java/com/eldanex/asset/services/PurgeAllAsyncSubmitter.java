package com.eldanex.asset.services;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.BulkAssetResult;
import com.eldanex.asset.admin.services.AssetAdminServices;
import com.eldanex.common.NameValue;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.message.util.JmsUtil;
import com.eldanex.common.prefs.Preferences;
import com.eldanex.event.Event;
import com.eldanex.event.EventConstants;
import com.eldanex.event.utils.EventUtils;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.session.services.AuthenticationServices;
import com.eldanex.security.session.services.LocalAuthenticationServices;
import com.weldero.product.services.ProductServices;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import evsara.common.common.WorkflowEvents;

public class PurgeAllAsyncSubmitter implements Runnable
{
    /** Logger instance. */
    private static final Log log = LogFactory.getLog(PurgeAllAsyncSubmitter.class);
    
    private SecuritySession session = null;

    private List<AssetIdentifier> assetIds = null;

    private transient Thread _thread;

    /**
     * This stays false when the two-argument constructor is used.
     */
    private boolean assetsDeletedByOtherUser = false;

    /**
     * Constructs this submitter with the specified arguments.
     * 
     * @param assetIds
     *            The assets to purge; if null or empty, all deleted assets
     *            are purged.
     * @param session
     *            The user to run this as.
     */
    public PurgeAllAsyncSubmitter(List<AssetIdentifier> assetIds,
            SecuritySession session)
    {
        this.session = session;
        this.assetIds = assetIds;
    }

    /**
     * Constructs this submitter with the specified arguments.
     * 
     * @param assetIds
     *            The assets to purge; if null or empty, all deleted assets
     *            are purged.
     * @param session
     *            The user to run this as.
     * @param assetsDeletedByOtherUser
     *            indicates the assets were deleted by another user
     */
    public PurgeAllAsyncSubmitter(List<AssetIdentifier> assetIds,
            SecuritySession session, boolean assetsDeletedByOtherUser)
    {
        this.session = session;
        this.assetIds = assetIds;
        this.assetsDeletedByOtherUser = assetsDeletedByOtherUser;
    }

    /**
     * Fires off the purge on a new thread.
     */
    public void initiate()
    {
        // The thread is a daemon, so it does not keep the JVM alive, and initiate returns without
        // waiting for the purge.
        _thread = new Thread(this);
        _thread.setDaemon(true);
        _thread.start();
    }

    /**
     * Run method for new thread processing.
     */
    @Override
    public void run()
    {
        SecuritySession runningSession = null;

        try
        {
            // Create a new local session for running the purge.
            try
            {
                // The purge runs under a separate local session for the same login name. If that
                // session cannot be created, the caller's session is used instead.
                runningSession = LocalAuthenticationServices.getInstance()
                        .createLocalSession(session.getLoginName());

            }
            catch (BaseTeamsException bte)
            {
                runningSession = this.session;
                log.error("Error while creating local session, hence considering current user session<"
                        + this.session.getId() + "> to purge all submission...");
            }

            process(runningSession);
        }
        catch (BaseTeamsException e)
        {
            log.error(e.getDebugMessage(), e);
        }
        finally
        {
            // Only a session created in run is logged out; the caller's session is left open.
            if (runningSession.getId() != this.session.getId())
            {
                try
                {
                    AuthenticationServices.getInstance()
                            .logout(runningSession);
                } catch (BaseTeamsException bte)
                {
                    log.error(
                            "Error while logging out session after Purging All submission",
                            bte);
                    // A logout failure is rethrown unchecked after logging, which ends this
                    // thread.
                    throw new RuntimeException(bte);
                }
            }
        }
    }

    /**
     * This method purges the assets. If no assets were given, all deleted
     * assets in the recycle bin are purged. Start, completion and failure
     * events are sent.
     * 
     * @param session
     *            instance of SecuritySession
     * @throws BaseTeamsException
     */
    public void process(SecuritySession session) throws BaseTeamsException
    {
        BulkAssetResult bulkresult = null;
        // generate a random id for event to be sent to
        final int randomNumber = generateRandomNumber(1000, 9999);
        String randomNumbStr = (new Integer(randomNumber)).toString();

        try
        {
            // Fall back to all deleted assets in the recycle bin
            if (assetIds == null || assetIds.size() == 0)
            {
                // The field is overwritten with the recycle bin contents. The start event
                // therefore reports these ids, and a later call to process reuses them instead of
                // fetching again.
                assetIds = AssetAdminServices.getInstance()
                        .retrieveDeletedAssetIds(session);
            }

            // This is checked again because the recycle bin may also be empty. In that case no
            // start, completed or failed event is sent.
            if (assetIds != null && assetIds.size() > 0)
            {
                // create event start message
                sendStartEvent(randomNumbStr);

                bulkresult = processPurgeAssets(assetIds, session);

                // send event with the result
                sendCompletedEvent(bulkresult,randomNumbStr);          


                log.info("Purging All Assets is successful");
            }
            else
                log.info("There are no assets found to purge in recycle bin");
        }
        catch (BaseTeamsException e)
        {
            log.error("Exception while Purging All Assets ", e);
            
            //create event with failed assets and status
            sendFailedEvent(bulkresult,randomNumbStr);

        }
    }

    /**
     * generate a random number for event
     * @param minNumber
     * @param maxNumber
     * @return int
     */
    public static int generateRandomNumber(int minNumber, int maxNumber) {
        Random random = new SecureRandom();
        // nextInt(n) yields 0 to n-1, so the range is inclusive at both ends. For 1000 and 9999,
        // nextInt(9000) gives 0..8999, which becomes 1000..9999.
        return random.nextInt((maxNumber - minNumber) + 1) + minNumber;
    }

    /**
     * This method will do processing of assets. This method will pass assets
     * in batches, track failed and successful assets, and unlink the product
     * association of the successfully purged assets.
     * 
     * @param assetIdList
     *            - list that holds AssetIdentifiers of all assets selected by
     *            the end user
     * @return BulkAssetResult with the failed and successful assets
     * @throws BaseTeamsException
     */

    private BulkAssetResult processPurgeAssets(List<AssetIdentifier> assetIdList,
            SecuritySession session) throws BaseTeamsException
    
    {
        BulkAssetResult result = null;
        BulkAssetResult bulkresult = new BulkAssetResult();   
        List<AssetIdentifier> failureAssets = new ArrayList<AssetIdentifier>();
        List<AssetIdentifier> successfulAssets = new ArrayList<AssetIdentifier>();
        List<AssetIdentifier> subList = null;
        if (assetIdList != null && assetIdList.size() > 0)
        {
            int toIndex = 0;
            int fromIndex = 0;
            boolean isDone = true;
            int count = assetIdList.size();
            // The map is fetched once, before any batch is purged, and is keyed by the ids in
            // assetIdList. Removing keys through keySet() below also removes those entries from
            // the map.
            Map<AssetIdentifier, AssetIdentifier> assetIdByOriginalAssetIdMap = AssetServices
            .getInstance().retrieveAssetIdByOriginalAssetIdMap(assetIdList,
                    session);
            
            while (isDone)
            {
                log.debug("Processing with configured/default count");
                // The limit is read again on every iteration, so a changed preference applies from
                // the next batch on. It falls back to 500 when the preference is unset.
                final int bulk_operations_limit = Preferences
                        .getIntPreference("COMMON",
                                "CLIENT",
                                "BULK_OPERATIONS_ASSET_LIMIT",
                                500);

                // Batches are half-open index ranges. With 1200 ids and a limit of 500, they are
                // [0,500), [500,1000) and [1000,1200). With exactly 1000 ids, the second batch has
                // toIndex equal to count, so it takes the else branch and ends the loop without an
                // empty third batch.
                toIndex = fromIndex + bulk_operations_limit;

                if (toIndex < count)
                {
                    // The sub-list is copied so that the batch handed to purge does not stay a
                    // live view onto assetIdList.
                    subList = new ArrayList<AssetIdentifier>(
                            assetIdList.subList(fromIndex, toIndex));
                    fromIndex = toIndex;
                }
                else
                {
                    subList = new ArrayList<AssetIdentifier>(
                            assetIdList.subList(fromIndex, count));
                    isDone = false;
                }

                result = purge(subList, session);

                // A null result means the whole batch threw or was empty, so every id in it counts
                // as failed. A failure adds only the failed ids, a partial success both lists, and a
                // success only the successful ids.
                if (result == null)
                    failureAssets.addAll(subList);
                else if (result.getResultCode() == BulkAssetResult.RESULT_FAILURE)
                    failureAssets.addAll(result.getListOfFailedAssetId());
                else if (result.getResultCode() == BulkAssetResult.RESULT_PARTIAL_SUCCESS)
                {
                    failureAssets.addAll(result.getListOfFailedAssetId());
                    successfulAssets.addAll(result.getListOfSuccessfulAssetId());
                }
                else if (result.getResultCode() == BulkAssetResult.RESULT_SUCCESSFUL)
                    successfulAssets.addAll(result.getListOfSuccessfulAssetId());
            }

            //Unlinking product
            try
            {
                //Drop the failed assets and get the original assetIds of the rest
                assetIdByOriginalAssetIdMap.keySet().removeAll(failureAssets);
                // The values go through a set, so several purged assets that share one original id
                // unlink it only once.
                List<AssetIdentifier> originalAssetIds = new ArrayList<AssetIdentifier>(
                        assetIdByOriginalAssetIdMap.values().stream()
                                .collect(Collectors.toSet()));
                // An unlink failure is only logged. It does not change the success and failure
                // lists returned below.
                ProductServices.getInstance().unlinkProductAssociation(
                        originalAssetIds, session);
            }
            catch (BaseTeamsException e)
            {
                // If we face exception in product unlinking, ignore the error
                // and proceed with success status
                log.error("Error while un-linking product association ", e);
            }
        }
        // When assetIdList is null or empty, both lists stay empty and no purge or unlink call is
        // made.
        bulkresult.setFailedObjects(failureAssets);
        bulkresult.setSuccessfulObjects(successfulAssets);
        return bulkresult;
    }

    /**
     * This method will do actual purging of a batch of assets. Lock
     * validation is skipped for non-administrators when the assets were
     * deleted by another user.
     * 
     * @param assetIdList
     *            - list that holds AssetIdentifiers of the current batch
     * @return BulkAssetResult, or null if the batch is empty or failed
     */
    private BulkAssetResult purge(List<AssetIdentifier> assetIdList,
            SecuritySession session)
    {
        // A per-batch exception is logged and swallowed here. The null return makes the caller
        // mark the whole batch failed and go on with the next batch.
        if (assetIdList != null && assetIdList.size() > 0)
        {
            try
            {
                // Lock validation is skipped only for a non-administrator who was flagged as
                // purging assets deleted by another user. Administrators always go through
                // purgeAssets.
                if (!session.isSystemAdministrator()
                        && assetsDeletedByOtherUser)
                {
                    return AssetServices.getInstance()
                            .purgeAssetsWithNoLockValidation(assetIdList,
                                    session);
                }
                else
                {
                    return AssetServices.getInstance().purgeAssets(assetIdList,
                            session);
                }
            } catch (BaseTeamsException e)
            {
                log.error("Error while purging current batch", e);
            }
        }

        return null;
    }

    public static final boolean isAssetLockedByUser(Asset asset,
            SecuritySession session)
    {
        return asset.isLocked()
                && asset.getAssetLockStateUserId().equals(session.getUserId());
    }

    /**
     *   Send an event to the client internal event topic that signals start of processing
     * @param randomSecurityPolicyCount
     * @throws BaseTeamsException
     */
    private void sendStartEvent(String randomSecurityPolicyCount)
            throws BaseTeamsException
    {
        //Start event to update UI about the assets to process
        Event teamsEvent = null;
        List<NameValue> dataList = null;
        Map<String, Object> eventMap = null; 
        teamsEvent = new Event(EventConstants.EventContextType.WORKFLOW,
                EventConstants.DELETE_COMPONENT, WorkflowEvents.PURGE_ALL_ASSETS_STARTED_WF);

        // The object id and name come from the random id; for example, 4821 gives "Purge All
        // 4821".
        teamsEvent.setObjectData(randomSecurityPolicyCount,"Purge All "+randomSecurityPolicyCount, "PURGE");
        teamsEvent.setMessage("Purge All is started");
        teamsEvent.setDescription(
                "Start Purge All");
        dataList = new ArrayList<NameValue>();
        // The whole id list goes into one value as its toString() form, so its length grows with
        // the number of assets.
        dataList.add(new NameValue("ProcessingAssetIds",
                assetIds.toString()));
        teamsEvent.setData(dataList);
        eventMap = EventUtils.createEventMap(teamsEvent,
                session.getUserId().asString());
        final ArrayList<Map<String, Object>> msgList = new ArrayList<Map<String, Object>>(
                1);
        msgList.add(eventMap);
        JmsUtil.sendMessages(JmsUtil.CONNECTION_FACTORY_JNDI_NAME,
                EventConstants.CLIENT_INTERNAL_EVENT_TOPIC, "Teams Event",
                msgList, true);
    }

    /**
     * send completed event to the client internal event topic
     * @param bulkresult
     * @param randomSecurityPolicyCount
     * @throws BaseTeamsException
     */
    private void sendCompletedEvent(
            BulkAssetResult bulkresult, String randomSecurityPolicyCount) throws BaseTeamsException
    {
        //Success event to update UI
        Event teamsEvent = null;
        List<NameValue> dataList = null;
        teamsEvent = new Event(EventConstants.EventContextType.WORKFLOW,
                EventConstants.DELETE_COMPONENT, WorkflowEvents.PURGE_ALL_ASSETS_SUCCESS_WF);

        teamsEvent.setObjectData(randomSecurityPolicyCount,"Purge All "+randomSecurityPolicyCount, "PURGE");
        teamsEvent.setDescription(
                "Start Purge All");
        // The data list is attached only when a result exists. An empty success or failure list is
        // left out of the event.
        if(bulkresult!=null){
            dataList = new ArrayList<NameValue>(2);
            if(bulkresult.getSuccessfulObjects().size()>0){
                dataList.add(new NameValue("SuccessfulAssetIds",
                        bulkresult.getSuccessfulObjects().toString()));
            }
            if(bulkresult.getFailedObjects().size()>0){
                dataList.add(new NameValue("FailedAssetIds",
                        bulkresult.getFailedObjects().toString()));
            }
                    
            teamsEvent.setData(dataList);
        }
        teamsEvent.setMessage("Purge All is completed");
        teamsEvent.setDescription(
                "Success Purge All");
        Map<String, Object> eventMapCompleted = EventUtils.createEventMap(teamsEvent,
                session.getUserId().asString());
        final ArrayList<Map<String, Object>> msgList = new ArrayList<Map<String, Object>>(
                1);
        msgList.add(eventMapCompleted);
        JmsUtil.sendMessages(JmsUtil.CONNECTION_FACTORY_JNDI_NAME,
                EventConstants.CLIENT_INTERNAL_EVENT_TOPIC, "Teams Event",
                msgList, true);
    }

    /**
     * send failed event to the client internal event topic
     * @param bulkresult
     * @param randomSecurityPolicyCount
     * @throws BaseTeamsException
     */
    private void sendFailedEvent(
            BulkAssetResult bulkresult, String randomSecurityPolicyCount) throws BaseTeamsException
    {
        //Failure event to update UI
        Event teamsEvent = null;
        List<NameValue> dataList = null;
        teamsEvent = new Event(EventConstants.EventContextType.WORKFLOW,
                EventConstants.DELETE_COMPONENT, WorkflowEvents.PURGE_ALL_ASSETS_FAILED_WF);

        teamsEvent.setObjectData(randomSecurityPolicyCount,"Purge All "+randomSecurityPolicyCount, "PURGE");
        if(bulkresult!=null){
            dataList = new ArrayList<NameValue>(2);
            if(bulkresult.getSuccessfulObjects().size()>0){
                dataList.add(new NameValue("SuccessfulAssetIds",
                        bulkresult.getSuccessfulObjects().toString()));
            }
            if(bulkresult.getFailedObjects().size()>0){
                dataList.add(new NameValue("FailedAssetIds",
                        bulkresult.getFailedObjects().toString()));
            }
                    
            teamsEvent.setData(dataList);
        }
        teamsEvent.setMessage("Purge All is failed");
        teamsEvent.setDescription(
                "Failed Purge All");
        Map<String, Object> eventMapFailed = EventUtils.createEventMap(teamsEvent,
                session.getUserId().asString());
        final ArrayList<Map<String, Object>> msgList = new ArrayList<Map<String, Object>>(
                1);
        msgList.add(eventMapFailed);
        JmsUtil.sendMessages(JmsUtil.CONNECTION_FACTORY_JNDI_NAME,
                EventConstants.CLIENT_INTERNAL_EVENT_TOPIC, "Teams Event",
                msgList, true);
    }

}
