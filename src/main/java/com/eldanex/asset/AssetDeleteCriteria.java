package com.eldanex.asset;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Define an entity used to define criteria for deleting Asset(s), supports Asset id list, Asset names and logged in users. 
 * Also provide sort and order for the requetsed list data. 
 * 
 */
public class AssetDeleteCriteria implements Serializable {

    /**
     * Define an enumeration for supported criteria types
     */
    public enum DELETE_CRITIERIA_TYPE {
        ASSET_IDS, ASSET_NAME, DELETED_BY_NAME_AND_LOGIN_NAME, DELETED_BY_LOGIN_NAME
    };

    /**
     * Define an enumeration for supported sort order
     */
    public enum SORT_ORDER {
        ASC("asc"), DESC("desc");

        private final String sortOrderValue;

        private SORT_ORDER(String sortOrderValue) {
            this.sortOrderValue = sortOrderValue;
        }

        @Override
        public String toString() {
            return this.sortOrderValue;
        }
    }

    /**
     * Defines an enumeration for supported sort by types
     */
    public enum SORT_BY {
        NAME("name"), ID("id"), CONTENT_TYPE("content_type"), DATE_DELETED("date_deleted"), DELETED_BY("deleted_by"), DELETE_STATUS("delete_status");

        private final String sortByValue;

        private SORT_BY(String sortByValue) {
            this.sortByValue = sortByValue;
        };

        @Override
        public String toString() {
            return this.sortByValue;
        }
    };

    // Private data member for storing a internal DeleteCriteria type enumeration
    private DELETE_CRITIERIA_TYPE _criteria = null;

    // Private data member for storing delete criteria value
    private String _criteriaValue = null;

    // Private data member for storing Asset Id(s) list
    private List<String> assetIdList = new ArrayList<String>();

    // Private data member for storing sort order for field sorting
    private SORT_ORDER sortOrder = null;

    // Private data member for storing sort by value for field sorting
    private SORT_BY sortBy = null;

    /**
     * Return corresponding delete critieria type enumeration
     * 
     * @return
     */
    public DELETE_CRITIERIA_TYPE getCriteria() {
        return this._criteria;
    }

    /**
     * Assign type of delete criteria for deleting Asset. Available criteria include "ASSET_IDS", "ASSET_NAME", "DELETED_BY_NAME_AND_LOGIN_NAME"
     * and "DELETED_BY_LOGIN_NAME"
     * 
     * @param criteria
     *            delete critiera type enumeration value
     */
    public void setCriteria(DELETE_CRITIERIA_TYPE criteria) {
        this._criteria = criteria;
    }

    /**
     * Return corresponding Asset Id(s) list
     * 
     * @return
     */
    public List<String> getAssetIdList() {
        return this.assetIdList;
    }

    /**
     * Assign Asset Id(s) as a list of string type value
     * 
     * @param assetIdList
     *            List of string type value for corresponding Asset id(s)
     */
    public void setAssetIdList(List<String> assetIdList) {
        this.assetIdList = assetIdList;
    }

    /**
     * Returns a corresponding criteria value (for Asset names, login name(s) or both names and login name(s)
     * 
     * @return
     */
    public String getCriteriaValue() {
        return this._criteriaValue;
    }

    /**
     * Assign a criteria value based on user-specified criteria type (for Asset names, login name(s) or both names and login name(s)
     * 
     * @param criteriaValue
     */
    public void setCriteriaValue(String criteriaValue) {
        this._criteriaValue = criteriaValue;
    }

    /**
     * Returns corresponding SORT_ORDER on the requested list data for returning as a result
     * 
     * @return
     */
    public SORT_ORDER getSortOrder() {
        return sortOrder;
    }

    /**
     * Assign SORT_ORDER value on the requested list data for returning as a result. Supported SORT_ORDER are "asc" and "desc"
     * 
     * @param sortOrder
     */
    public void setSortOrder(SORT_ORDER sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Returns corresponding SORT_BY on the requested list data for returning as a result
     * 
     * @return
     */
    public SORT_BY getSortBy() {
        return sortBy;
    }

    /**
     * Assign SORT_BY value on the requested list data for returning as a result. Supported SORT_BY values are "id, name, content_type, date_deleted,
     * deleted_by, delete_status"
     * 
     * @param sortBy
     */
    public void setSortBy(SORT_BY sortBy) {
        this.sortBy = sortBy;
    }

}
