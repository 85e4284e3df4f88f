/*
 * Declares the remote business interface whose seven operations HightailServices calls by name,
 * passing arguments in the order declared here. Every operation takes the caller's SecuritySession
 * and can throw BaseTeamsException, which the facade passes on unchanged.
 */
package com.eldanex.hightail.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.hightail.HightailSpace;
import com.eldanex.hightail.TokenValidation;
import com.eldanex.hightail.UserContact;
import com.eldanex.security.SecuritySession;
import com.weldero.collaboration.CollaborationCredentials;

import java.util.List;

public interface HightailService extends TeamsSessionBean
{
    HightailSpace createSpace(HightailSpace.SpaceType type, final String otmmUserEmail,
            String name, SecuritySession session) throws BaseTeamsException;

    List<UserContact> getContacts(String otmmUserEmail, TeamsIdentifier contactListDataSourceNode,
            int maxContacts, SecuritySession session) throws BaseTeamsException;

    TokenValidation validateTokens(SecuritySession session) throws BaseTeamsException;

    void generateTokens(String otmmUserEmail, SecuritySession session) throws BaseTeamsException;

    void updateCredentials(CollaborationCredentials credentials, SecuritySession session) throws BaseTeamsException;

    String retrieveClientId(SecuritySession session) throws BaseTeamsException;

    /**
     * Returns a primitive boolean, while the facade receives it as an Object and unboxes it.
     */
    boolean logoutTokens(SecuritySession session) throws BaseTeamsException;
}
