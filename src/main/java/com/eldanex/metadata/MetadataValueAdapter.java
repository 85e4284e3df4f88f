/*
 * Converts date values for XML binding of metadata values. marshal turns a java.sql.Timestamp into
 * a plain java.util.Date, and unmarshal rebuilds an XMLGregorianCalendar as a Date field by field;
 * every other value passes through unchanged.
 */
package com.eldanex.metadata;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.XMLGregorianCalendar;

public class MetadataValueAdapter extends XmlAdapter {

	@Override
	public Object marshal(Object value) throws Exception {
		if (value instanceof Timestamp) {
			Timestamp ts = (Timestamp) value;
			Date date = new Date(ts.getTime());
			return date;
		}
		else {
			return value;
		}
	}

	@Override
	public Object unmarshal(Object value) throws Exception {
		if (value instanceof  XMLGregorianCalendar) {
			XMLGregorianCalendar xmlgc = (XMLGregorianCalendar) value;
			GregorianCalendar gc = xmlgc.toGregorianCalendar();
			if (gc!=null) {
				// Only the time zone is taken from the converted calendar, and clear() leaves each
				// field unset until it is assigned below.
				GregorianCalendar gc2 = new GregorianCalendar(gc.getTimeZone());
				gc2.clear();
				gc2.set(Calendar.YEAR,xmlgc.getYear());
				gc2.set(Calendar.MONTH, xmlgc.getMonth()-1); //month is zero indexed
				gc2.set(Calendar.DAY_OF_MONTH,xmlgc.getDay());
				// A missing hour, minute or second (FIELD_UNDEFINED) becomes zero, so a date-only
				// value still yields a Date.
				gc2.set(Calendar.HOUR, xmlgc.getHour() != DatatypeConstants.FIELD_UNDEFINED ? xmlgc.getHour() : 0);
				gc2.set(Calendar.MINUTE, xmlgc.getMinute() != DatatypeConstants.FIELD_UNDEFINED ? xmlgc.getMinute() : 0);
				gc2.set(Calendar.SECOND, xmlgc.getSecond() != DatatypeConstants.FIELD_UNDEFINED ? xmlgc.getSecond() : 0);
				// The fractional second is scaled to milliseconds: 0.25 becomes 250 after the
				// decimal point moves three places.
				gc2.set(Calendar.MILLISECOND, xmlgc.getFractionalSecond() != null ? xmlgc.getFractionalSecond().movePointRight(3).intValue() : 0);
				return gc2.getTime();
			} 
			else {
				return null;
			}
		}
		else {
			return value;
		}
	}

	
}
