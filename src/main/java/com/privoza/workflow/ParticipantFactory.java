/*
 * Loads a participant record as an asset, with its metadata, through the asset services and wraps
 * it in a ParticipantImpl whose getters read that metadata. A lookup failure is rethrown as a
 * TeamsException, and an id with no asset yields null.
 */
package com.privoza.workflow;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.services.AssetDataLoadRequest;
import com.eldanex.asset.services.AssetServices;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.security.SecuritySession;
import com.privoza.workflow.eng.ParticipantImpl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import evsara.common.common.TeamsException;

/**
 * Factory Class used to obtain Participant objects
 */
public class ParticipantFactory {
    private static final Log log = LogFactory.getLog(ParticipantFactory.class);

    /**
     * Retrieves the participant for the given id.
     *
     * @param id participant id string
     */
    public static Participant retrieveParticipant(String id, SecuritySession session) throws TeamsException {
        AssetDataLoadRequest assetDataLoadRequest = new AssetDataLoadRequest();
        // Metadata must be loaded here, because every ParticipantImpl getter reads from the
        // asset's metadata and returns null without it.
        assetDataLoadRequest.setLoadMetadata(true);
        assetDataLoadRequest.setLoadMetadataByModel(true);
        Asset participant = null;
        try {
            log.debug("Retrieving participant. Id - " + id);
            participant = AssetServices.getInstance().retrieveAsset(new AssetIdentifier(id), assetDataLoadRequest, session);
        } catch (BaseTeamsException e) {
            // Wrapping keeps the exception type seen by callers to TeamsException.
            throw new TeamsException(e);
        }

        if (participant == null) {
            return null;
        } else {
            return new ParticipantImpl(participant);
        }

    }
}
