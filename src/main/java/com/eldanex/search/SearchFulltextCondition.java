/*
 * Holds a fulltext search condition: a keyword, a scope identifier and an original keyword.
 * setKeyword and setOriginalKeyword each fill the other field only while it is still null, so the
 * first non-null value set through either one seeds both, and later calls change only the field
 * they name.
 */
package com.eldanex.search;

import com.eldanex.entity.TeamsIdentifier;

/**
 * Represents the fulltext condition of the query
 * 
 */
public class SearchFulltextCondition extends SearchCondition {

	protected TeamsIdentifier _scopeId = null;
	protected String _originalKeyword = null;
	protected String _keyword = null;

	public SearchFulltextCondition() {

	}

	public SearchFulltextCondition(String keyword, TeamsIdentifier scopeId) {
		this._keyword = keyword;
		// _originalKeyword is always null at this point, so a non-null keyword also becomes the
		// original.
		if (this._originalKeyword == null && this._keyword != null) {
			this._originalKeyword = keyword;
		}
		this._scopeId = scopeId;
	}

	public String getKeyword() {
		return this._keyword;
	}

	public void setKeyword(String keyword) {
		this._keyword = keyword;
		// The mutual calls stop after one step, because setOriginalKeyword then finds _keyword
		// already set and does not call back.
		if (this._originalKeyword == null && this._keyword != null) {
			this.setOriginalKeyword(keyword);
		}
	}

	public TeamsIdentifier getScopeId() {
		return this._scopeId;
	}

	public void setScopeId(TeamsIdentifier scopeId) {
		this._scopeId = scopeId;
	}

	public String getOriginalKeyword() {
		return this._originalKeyword;
	}

	public void setOriginalKeyword(String originalKeyword) {
		this._originalKeyword = originalKeyword;
		// Example: on a fresh instance, setOriginalKeyword("x") also sets the keyword to "x", and
		// a later setOriginalKeyword("y") leaves the keyword at "x".
		if (this._keyword == null && this._originalKeyword != null) {
			this.setKeyword(originalKeyword);
		}
	}

}
