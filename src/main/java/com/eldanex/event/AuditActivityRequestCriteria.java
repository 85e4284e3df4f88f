/*
 * Holds the filters and paging values for an audit activity query: asset, user, event type, asset
 * type, a date range, a start index and count, and a sort field and direction. The nested
 * AuditSortByField enum supplies the sortable fields, and REVIEW_SORT_FIELDS and
 * STR_AUDIT_SORT_FIELDS present them as lowercase names.
 */
package com.eldanex.event;

import java.io.Serializable;
import java.util.Date;

public class AuditActivityRequestCriteria implements Serializable{
	
	/**
	 * Package-private fields, so classes in com.eldanex.event can read and write them directly
	 * without going through the setters.
	 */
	String _assetId;
	String _userId;
	String _eventType;
	Date _startDate;
	Date _endDate;
	String _assetType;
	/**
	 * _startIndex and _count start at 0 and change only through their setters; neither constructor
	 * sets them.
	 */
	int _startIndex;
	int _count;
	
	/**
	 * Sort direction stays ascending unless setAscendingSort(false) is called.
	 */
	boolean ascendingSort=true;
	public boolean isAscendingSort() {
		return ascendingSort;
	}

	public void setAscendingSort(boolean ascendingSort) {
		this.ascendingSort = ascendingSort;
	}

	/**
	 * Read and written through getSortParameter and setSortParameter rather than accessors named
	 * after the field; null until set.
	 */
	String sortField;

	public String getSortParameter() {
		return sortField;
	}

	public void setSortParameter(String _sortParameter) {
		this.sortField = _sortParameter;
	}

	public AuditActivityRequestCriteria() {
	}

	/**
	 * Sets only the six filter fields, so the sort field stays null, ascending stays true, and
	 * start index and count stay 0.
	 */
	public AuditActivityRequestCriteria(String _assetId, String _userId,
			String _eventType, Date _startDate, Date _endDate, String _assetType)
	{
		this._assetId = _assetId;
		this._userId = _userId;
		this._eventType = _eventType;
		this._startDate = _startDate;
		this._endDate = _endDate;
		this._assetType = _assetType;
	}

	/**
	 * Each constant pairs a message id with a prompt, for example DATE carries "date" and "time".
	 */
	public static enum AuditSortByField
	{
		EVENT("event", "description"),DATE("date", "time"),USER("user", "name");

		private String messageId;
		private String prompt;
		private AuditSortByField(String messageId, String prompt )
		{
			this.messageId = messageId;
			this.prompt = prompt;
		}
		public String getMessageId()
		{
			return messageId;
		}

		public String getPrompt()
		{
			return prompt;
		}
		
	}
	
	/** The fields available for sorting review activities */
	public static final String[] REVIEW_SORT_FIELDS = {
		AuditSortByField.EVENT.name().toLowerCase(),
		AuditSortByField.DATE.name().toLowerCase(),
		AuditSortByField.USER.name().toLowerCase()};
	
	/**
	 * Written by hand to match the lowercased names in REVIEW_SORT_FIELDS; adding a constant to
	 * AuditSortByField does not update this string.
	 */
	public static final String STR_AUDIT_SORT_FIELDS = "event, date, user";
	
	public String getAssetId() {
		return _assetId;
	}

	public void setAssetId(String _assetId) {
		this._assetId = _assetId;
	}

	public String getUserId() {
		return _userId;
	}

	public void setUserId(String _userId) {
		this._userId = _userId;
	}

	public String getEventType() {
		return _eventType;
	}

	public void setEventType(String _eventType) {
		this._eventType = _eventType;
	}

	public Date getStartDate() {
		return _startDate;
	}

	public void setStartDate(Date _startDate) {
		this._startDate = _startDate;
	}

	public Date getEndDate() {
		return _endDate;
	}

	public void setEndDate(Date _endDate) {
		this._endDate = _endDate;
	}

	public String getAssetType() {
		return _assetType;
	}

	public void setAssetType(String _assetType) {
		this._assetType = _assetType;
	}

	public int getStartIndex() {
		return _startIndex;
	}

	/**
	 * Stored without a range check, so a negative value is kept as given.
	 */
	public void setStartIndex(int _startIndex) {
		this._startIndex = _startIndex;
	}

	public int getCount() {
		return _count;
	}

	/**
	 * Stored without a range check; 0 is also the value when the setter is never called.
	 */
	public void setCount(int _count) {
		this._count = _count;
}
}
