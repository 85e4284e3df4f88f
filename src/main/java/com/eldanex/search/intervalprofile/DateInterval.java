package com.eldanex.search.intervalprofile;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The element name and namespace fix this class's XML form. Changing either changes which existing
 * XML documents bind to it.
 */
@XmlRootElement(name = "DateInterval", namespace = "http://www.eldanex.com/api/xsd")
public class DateInterval extends Interval implements Serializable {

	/**
	 * Each boundary is held either as a fixed Date or as a relative value. The constructor and
	 * setters keep at most one of each pair non-null, and both may be null.
	 */
	private Date _fixedStartDate = null;
	private RelativeDateIntervalValue _relativeStartDate = null;
	private Date _fixedEndDate = null;
	private RelativeDateIntervalValue _relativeEndDate = null;

	/**
	 * Creates an empty DateInterval.
	 */
	public DateInterval() {
	}

	/**
	 * Constructor to create DateInterval
	 * 
	 * @param intervalLabel
	 *            - label for interval
	 * @param fixedStartDate
	 *            - fixed value of interval start
	 * @param relativeStartDate
	 *            - relative value of interval start
	 * @param fixedEndDate
	 *            - fixed value of interval end
	 * @param relativeEndDate
	 *            - relative value of interval end
	 */
	public DateInterval(String intervalLabel, Date fixedStartDate, RelativeDateIntervalValue relativeStartDate,
			Date fixedEndDate, RelativeDateIntervalValue relativeEndDate) {
		super.setIntervalLabel(intervalLabel);

		this._fixedStartDate = fixedStartDate;
		this._relativeStartDate = relativeStartDate;

		// When both start forms are given, the relative value wins and the fixed date is dropped.
		// For example, passing a Date and a relative start keeps only the relative start.
		if (this._relativeStartDate != null) {
			this._fixedStartDate = null;
		}

		this._fixedEndDate = fixedEndDate;
		this._relativeEndDate = relativeEndDate;

		// The end follows the same precedence as the start: a non-null relative end discards any
		// fixed end passed in.
		if (this._relativeEndDate != null) {
			this._fixedEndDate = null;
		}

	}

	/**
	 * Returns the fixed start date. For fixed dates, use null for no boundary, but note if the other date is not also null,
	 * one of the dates must be non-null 
	 * 
	 * @return the fixed start date
	 */
	public Date getFixedStartDate() {
		return _fixedStartDate;
	}

	/**
	 * Sets the fixed start date. For fixed dates, use null for no boundary, but note if the other date is not also null,
	 * one of the dates must be non-null 
	 *
	 */
	public void setFixedStartDate(Date fixedStartDate) {
		this._fixedStartDate = fixedStartDate;

		// Only a non-null date clears the relative start. Setting null leaves any relative start
		// in place, so null cannot be used to switch forms.
		if (this._fixedStartDate != null) {
			// This does not loop back. setRelativeStartDate(null) skips its own clearing branch,
			// so the two setters stop after one call each.
			setRelativeStartDate(null);
		}

	}

	/**
	 * Returns the relative start date. For no boundary, use null for both relative dates on the interval
	 * 
	 * @return the relative start date
	 */
	public RelativeDateIntervalValue getRelativeStartDate() {
		return _relativeStartDate;
	}

	/**
	 * Sets the relative start date. For no boundary, use null for both relative dates on the interval
	 * 
	 */
	public void setRelativeStartDate(RelativeDateIntervalValue relativeStartDate) {
		this._relativeStartDate = relativeStartDate;

		// This mirrors setFixedStartDate. A non-null relative start clears the fixed start, and
		// the null passed back stops the mutual calls.
		if (this._relativeStartDate != null) {
			setFixedStartDate(null);
		}

	}

	/**
	 * Returns the fixed end date. For fixed dates, use null for no boundary, but note if the other date is not also null,
	 * one of the dates must be non-null 
	 * 
	 * @return the fixed end date
	 */
	public Date getFixedEndDate() {
		return _fixedEndDate;
	}

	/**
	 * Sets the fixed end date. For fixed dates, use null for no boundary, but note if the other date is not also null,
	 * one of the dates must be non-null
	 * 
	 */
	public void setFixedEndDate(Date fixedEndDate) {
		this._fixedEndDate = fixedEndDate;

		// The end setters keep the same rule as the start setters. A non-null value clears the
		// other form, and null clears nothing.
		if (this._fixedEndDate != null) {
			setRelativeEndDate(null);
		}

	}

	/**
	 * Returns the relative end date. For no boundary, use null for both relative dates on the interval
	 * 
	 * @return the relative end date
	 */
	public RelativeDateIntervalValue getRelativeEndDate() {
		return _relativeEndDate;
	}

	/**
	 * Sets the relative end date. For no boundary, use null for both relative dates on the interval
	 * 
	 */
	public void setRelativeEndDate(RelativeDateIntervalValue relativeEndDate) {
		this._relativeEndDate = relativeEndDate;

		// This mirrors setFixedEndDate. The null passed to setFixedEndDate skips its clearing
		// branch, so recursion ends there.
		if (this._relativeEndDate != null) {
			setFixedEndDate(null);
		}

	}

}
