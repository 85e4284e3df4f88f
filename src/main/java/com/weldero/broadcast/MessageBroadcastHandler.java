package com.weldero.broadcast;

import com.eldanex.common.exception.BaseTeamsException;

import java.util.HashMap;

/**
 * Defines an interface for sending messages/notifications from LiveBinder to external systems.
 *
 */
public interface MessageBroadcastHandler {
    /**
     * Sends a given {@linkplain HashMap} message. Interpretation of this message depends on specific implementation of this interface.
     * @param message contents of the message
     * @return true on success and false on failure
     */
    boolean sendMessage(HashMap<String, Object> message) throws BaseTeamsException;
}
