/*
 * Holds the field and direction for sorting quick lists, defaulting to name in ascending order,
 * and is serializable so it can travel as the sortCriteria argument of getQuickLists. Two criteria
 * are equal, and hash alike, when both field and direction match.
 */
package com.eldanex.user.quicklist;

import java.io.Serializable;

public class QuickListSortCriteria implements Serializable
{

    public static enum QuickListSortField
    {
        NAME("Name"),
        CREATE_DATE("Create Date"),
        USER_NAME("Owner User");

        /**
         * Display label fixed per constant, for example USER_NAME shows "Owner User".
         */
        private String prompt;

        private QuickListSortField(String prompt)
        {
            this.prompt = prompt;
        }

        public String getPrompt()
        {
            return this.prompt;
        }
    }
    private QuickListSortField sortField   = QuickListSortField.NAME;
    /**
     * True means ascending; getSortOrder and setSortOrder read and write this flag.
     */
    private boolean ascendingSort = true;

    public boolean getSortOrder()
    {
        return ascendingSort;
    }

    public void setSortOrder(boolean asendingSort)
    {
        this.ascendingSort = asendingSort;
    }

    public QuickListSortField getSortParameter()
    {
        return sortField;
    }

    public void setSortParameter(QuickListSortField _sortParameter)
    {
        this.sortField = _sortParameter;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final QuickListSortCriteria other = (QuickListSortCriteria) obj;
        if (this.sortField != other.sortField)
        {
            return false;
        }
        if (this.ascendingSort != other.ascendingSort)
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int hash = this.sortField.hashCode();
        // Scales the field hash by 31 and adds 1 for ascending or 0 for descending, so one field's
        // two directions give hashes exactly 1 apart.
        hash = 31 * hash + (this.ascendingSort ? 1 : 0);
        return hash;
    }
}
