/*
 * Holds the serializable result of a token check: a Boolean validity flag, plus either a client id
 * and redirect URL or a SubscriptionInfo, set through the constructors or the setters.
 */
package com.eldanex.hightail;

import java.io.Serializable;

public class TokenValidation implements Serializable
{
    /**
     * A boxed Boolean, so it is null after the no-argument constructor, and a caller that unboxes
     * isValid() would then get a NullPointerException.
     */
    private Boolean _valid;
    private String _clientId;
    private String _redirectUrl;
    private SubscriptionInfo _subscriptionInfo;

    public TokenValidation()
    {
    }

    public TokenValidation(Boolean valid)
    {
        _valid = valid;
    }

    public TokenValidation(Boolean valid, String clientId, String redirectUrl)
    {
        _valid = valid;
        _clientId = clientId;
        _redirectUrl = redirectUrl;
    }

    /**
     * Sets only the validity flag and the subscription info, so client id and redirect URL stay
     * null, just as the three-argument constructor leaves subscription info null.
     */
    public TokenValidation(Boolean valid, SubscriptionInfo subscriptionInfo)
    {
        _valid = valid;
        _subscriptionInfo = subscriptionInfo;
    }

    public Boolean isValid()
    {
        return _valid;
    }

    public void setValid(Boolean valid)
    {
        _valid = valid;
    }

    public String getClientId()
    {
        return _clientId;
    }

    public void setClientId(String clientId)
    {
        _clientId = clientId;
    }

    public String getRedirectUrl()
    {
        return _redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl)
    {
        _redirectUrl = redirectUrl;
    }

    public SubscriptionInfo getSubscriptionInfo()
    {
        return _subscriptionInfo;
    }

    public void setSubscriptionInfo(SubscriptionInfo subscriptionInfo)
    {
        _subscriptionInfo = subscriptionInfo;
    }
}
