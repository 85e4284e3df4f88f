/*
 * Declares the local view of the same seven operations as HightailService, extending
 * TeamsSessionBeanLocal instead of TeamsSessionBean. Both interface classes are handed to the
 * BaseServices constructor in HightailServices.
 */
package com.eldanex.hightail.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.hightail.HightailSpace;
import com.eldanex.hightail.TokenValidation;
import com.eldanex.hightail.UserContact;
import com.eldanex.security.SecuritySession;
import com.weldero.collaboration.CollaborationCredentials;

import java.util.List;

public interface HightailServiceLocal extends TeamsSessionBeanLocal
{
    HightailSpace createSpace(HightailSpace.SpaceType type, String otmmUserEmail,
            String name, SecuritySession session) throws BaseTeamsException;

    List<UserContact> getContacts(String otmmUserEmail, TeamsIdentifier contactListDataSourceNode,
            int maxContacts, SecuritySession session) throws BaseTeamsException;

    TokenValidation validateTokens(SecuritySession session) throws BaseTeamsException;

    /**
     * The parameter name differs from the remote interface, but its type and position match, so
     * the String that HightailServices sends first lands here.
     */
    void generateTokens(String code, SecuritySession session) throws BaseTeamsException;

    void updateCredentials(CollaborationCredentials credentials, SecuritySession session) throws BaseTeamsException;

    String retrieveClientId(SecuritySession session) throws BaseTeamsException;

    boolean logoutTokens(SecuritySession session) throws BaseTeamsException;
}
