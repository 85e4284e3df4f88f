/*
 * Converts bulk edit results whose objects may be of any type to and from the XML form that
 * BulkEditMapAdapter handles, by first reducing each object to an identifier. Unmarshalling
 * delegates straight to that adapter, so objects come back as whatever it builds, not as their
 * original types.
 */
package com.eldanex.asset;

import com.eldanex.common.bulk.BulkProcessingResult;
import com.eldanex.entity.TeamsIdentifier;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * JAXB adapter of the bulk edit result that carries metadata: the counterpart of BulkEditMapAdapter
 * for results whose objects are not only identifiers. Each object is written as its id string.
 */
public class BulkEditComplexMapAdapter extends
		XmlAdapter<BulkEditMapAdapter.BulkProcessingResultModified, BulkProcessingResult<List<Object>>> {

	private final BulkEditMapAdapter _idAdapter = new BulkEditMapAdapter();

	@Override
	public BulkProcessingResult<List<Object>> unmarshal(BulkEditMapAdapter.BulkProcessingResultModified v) throws Exception {
		return (BulkProcessingResult) _idAdapter.unmarshal(v);
	}

	@Override
	public BulkEditMapAdapter.BulkProcessingResultModified marshal(BulkProcessingResult<List<Object>> v) throws Exception {
		if (v == null) {
			return null;
		}
		// The result code is carried over as is. Each of the three object groups is converted
		// separately into lists of identifiers.
		BulkProcessingResult<List<TeamsIdentifier>> ids = new BulkProcessingResult<>(v.getResultCode());
		ids.setSuccessfulObjects(toIds(v.getSuccessfulObjects()));
		ids.setFailedObjects(toIds(v.getFailedObjects()));
		ids.setIgnoredObjects(toIds(v.getIgnoredObjects()));
		return _idAdapter.marshal(ids);
	}

	/**
	 * Builds a new list with each inner list copied in order. Identifiers are kept as they are;
	 * any other object becomes an identifier of its String.valueOf text, so a null element turns
	 * into the id "null". A null outer list yields an empty result rather than null.
	 */
	private static List<List<TeamsIdentifier>> toIds(List<List<Object>> lists) {
		List<List<TeamsIdentifier>> result = new ArrayList<>();
		if (lists == null) {
			return result;
		}
		for (List<Object> list : lists) {
			List<TeamsIdentifier> ids = new ArrayList<>();
			for (Object o : list) {
				ids.add(o instanceof TeamsIdentifier ? (TeamsIdentifier) o : new TeamsIdentifier(String.valueOf(o)));
			}
			result.add(ids);
		}
		return result;
	}
}
