/*
 * Holds a serializable contact record: a name, an email and a ContactSource, plus two optional
 * user ids, one a String and one a UserIdentifier, that only their setters fill.
 */
package com.eldanex.hightail;

import com.eldanex.user.UserIdentifier;

import java.io.Serializable;

public class UserContact implements Serializable
{
    private String _name;
    private String _email;
    private HightailConstants.ContactSource _source;
    private String _hightailUserId;
    private UserIdentifier _otmmUserId;

    public UserContact()
    {
    }

    /**
     * Leaves _hightailUserId and _otmmUserId null; they stay null until setHightailUserId and
     * setOtmmUserId are called.
     */
    public UserContact(String name, String email, HightailConstants.ContactSource source)
    {
        _name = name;
        _email = email;
        _source = source;
    }

    public String getName()
    {
        return _name;
    }

    public void setName(String name)
    {
        _name = name;
    }

    public String getEmail()
    {
        return _email;
    }

    public void setEmail(String email)
    {
        _email = email;
    }

    public HightailConstants.ContactSource getSource()
    {
        return _source;
    }

    public void setSource(HightailConstants.ContactSource source)
    {
        _source = source;
    }

    public String getHightailUserId()
    {
        return _hightailUserId;
    }

    public void setHightailUserId(String hightailUserId)
    {
        _hightailUserId = hightailUserId;
    }

    public UserIdentifier getOtmmUserId()
    {
        return _otmmUserId;
    }

    public void setOtmmUserId(UserIdentifier otmmUserId)
    {
        _otmmUserId = otmmUserId;
    }
}
