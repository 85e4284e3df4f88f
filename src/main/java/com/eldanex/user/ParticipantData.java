/*
 * Mutable serializable bean holding a participant's personal and organisational details: names, an
 * e-mail address with its own on/off flag, and department, phone, business unit, cost center and
 * location codes. Every accessor reads or writes one field directly, with no checks or copying. A
 * new instance therefore has every String null and the flag false until the setters are called.
 */
package com.eldanex.user;

import java.io.Serializable;

/**
 * The person behind a user: name, e-mail and organisation.
 */
public class ParticipantData implements Serializable
{
    private String firstName;
    private String lastName;
    private String emailAddress;
    /**
     * This class does not tie the flag to emailAddress: it may be true while the address is null,
     * or false with an address set.
     */
    private boolean emailEnabled;
    private String department;
    private String workPhone;
    private String businessUnitId;
    private String costCenter;
    /**
     * Stored as given; nothing here checks its format or that stateProvince belongs to it.
     */
    private String countryCode;
    private String stateProvince;

    public String getFirstName()
    {
        return firstName;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public String getLastName()
    {
        return lastName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public String getEmailAddress()
    {
        return emailAddress;
    }

    /**
     * No format check is made on the address.
     */
    public void setEmailAddress(String emailAddress)
    {
        this.emailAddress = emailAddress;
    }

    public boolean isEmailEnabled()
    {
        return emailEnabled;
    }

    public void setEmailEnabled(boolean emailEnabled)
    {
        this.emailEnabled = emailEnabled;
    }

    public String getDepartment()
    {
        return department;
    }

    public void setDepartment(String department)
    {
        this.department = department;
    }

    public String getWorkPhone()
    {
        return workPhone;
    }

    public void setWorkPhone(String workPhone)
    {
        this.workPhone = workPhone;
    }

    public String getBusinessUnitId()
    {
        return businessUnitId;
    }

    public void setBusinessUnitId(String businessUnitId)
    {
        this.businessUnitId = businessUnitId;
    }

    public String getCostCenter()
    {
        return costCenter;
    }

    public void setCostCenter(String costCenter)
    {
        this.costCenter = costCenter;
    }

    public String getCountryCode()
    {
        return countryCode;
    }

    public void setCountryCode(String countryCode)
    {
        this.countryCode = countryCode;
    }

    public String getStateProvince()
    {
        return stateProvince;
    }

    public void setStateProvince(String stateProvince)
    {
        this.stateProvince = stateProvince;
    }
}
