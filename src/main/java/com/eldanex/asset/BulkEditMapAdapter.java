/*
 * Converts a BulkProcessingResult whose entries are lists of TeamsIdentifier to and from a flat
 * form that JAXB can write, made of string id lists and pairs of id list and message. marshal
 * merges every inner id list into one string list per outcome and keeps only each exception's
 * message. unmarshal rebuilds each outcome as a single inner list and wraps each message in a
 * plain Exception. A round trip therefore loses the original grouping of ids and the exception
 * types.
 */
package com.eldanex.asset;

import com.eldanex.common.bulk.BulkProcessingResult;
import com.eldanex.entity.TeamsIdentifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class BulkEditMapAdapter extends
		XmlAdapter<BulkEditMapAdapter.BulkProcessingResultModified, BulkProcessingResult<List<TeamsIdentifier>>> {

	/**
	 * JAXB-visible form of a result: ids are plain strings, and the exception map becomes a list
	 * of entries because its keys are lists.
	 */
	public static class BulkProcessingResultModified {

		private int _resultCode = 0;
		private List<AssetIdToExceptionMaps> _objectToExceptionMap;
		private List<String> _successfulObjectList;
		private List<String> _failedObjectList;
		private List<String> _ignoredObjectList;

		public int getResultCode() {
			return _resultCode;
		}

		public void setResultCode(int _resultCode) {	this._resultCode = _resultCode;	}

		public List<AssetIdToExceptionMaps> getObjectToExceptionMap() {
			return _objectToExceptionMap;
		}

		public void setObjectToExceptionMap(List<AssetIdToExceptionMaps> _objectToExceptionMap) {
			this._objectToExceptionMap = _objectToExceptionMap;
		}

		public List<String> getSuccessfulObjectList() {
			return _successfulObjectList;
		}

		public void setSuccessfulObjectList(List<String> _successfulObjectList) {
			this._successfulObjectList = _successfulObjectList;
		}

		public List<String> getFailedObjectList() {
			return _failedObjectList;
		}

		public void setFailedObjectList(List<String> _failedObjectList) {
			this._failedObjectList = _failedObjectList;
		}

		public List<String> getIgnoredObjectList() {
			return _ignoredObjectList;
		}

		public void setIgnoredObjectList(List<String> _ignoredObjectList) {
			this._ignoredObjectList = _ignoredObjectList;
		}

	}

	/**
	 * One failed group, holding the string forms of its ids and the message of its exception.
	 */
	public static class AssetIdToExceptionMaps {
		private List<String> assetIds;
		private String exception;

		public List<String> getAssetIds() {
			return assetIds;
		}

		/**
		 * Converts each id through asString into a new list that replaces any earlier one; a null
		 * argument throws NullPointerException.
		 */
		public void setAssetIdsAsTeamId(List<TeamsIdentifier> assetIds) {
			this.assetIds = new ArrayList<>();
			for (TeamsIdentifier teamsId : assetIds) {
				this.assetIds.add(teamsId.asString());
			}
		}

		public void setAssetIds(List<String> assetIds) {
			this.assetIds = assetIds;
		}

		public String getException() {
			return exception;
		}

		public void setException(String exception) {
			this.exception = exception;
		}

	}

	@Override
	public BulkProcessingResult<List<TeamsIdentifier>> unmarshal(BulkProcessingResultModified v) throws Exception {

		BulkProcessingResult<List<TeamsIdentifier>> result = null;

		// A null input yields null rather than an empty result.
		if (v != null) {
			result = new BulkProcessingResult<>();
			result.setFailedObjects(convertStringListToTeamsId(v.getFailedObjectList()));
			result.setSuccessfulObjects(convertStringListToTeamsId(v.getSuccessfulObjectList()));
			result.setIgnoredObjects(convertStringListToTeamsId(v.getIgnoredObjectList()));

			// Each entry's ids become a new list that serves as the map key, and only the message
			// survives, wrapped in a new java.lang.Exception.
			if (v.getObjectToExceptionMap() != null) {
				Map<List<TeamsIdentifier>, Exception> failedIdsToException = new HashMap<>();
				for (AssetIdToExceptionMaps entry : v.getObjectToExceptionMap()) {
					List<TeamsIdentifier> teamsIdsList = new ArrayList<>();
					for (String teamsId : entry.getAssetIds()) {
						teamsIdsList.add(new TeamsIdentifier(teamsId));
					}

					failedIdsToException.put(teamsIdsList, new Exception(entry.getException()));
				}
				result.setFailedObjectToExceptionMap(failedIdsToException);
			}
		}
		return result;
	}

	@Override
	public BulkProcessingResultModified marshal(BulkProcessingResult<List<TeamsIdentifier>> v) throws Exception {
		BulkProcessingResultModified modified = null;

		if (v != null) {
			modified = new BulkProcessingResultModified();
			modified.setSuccessfulObjectList(convertTeamsIdToString(v.getSuccessfulObjects()));
			modified.setFailedObjectList(convertTeamsIdToString(v.getFailedObjects()));
			modified.setIgnoredObjectList(convertTeamsIdToString(v.getIgnoredObjects()));

			// A null or empty exception map leaves objectToExceptionMap null in the output.
			if (v.getFailedObjectToExceptionMap() != null && !v.getFailedObjectToExceptionMap().isEmpty()) {
				List<AssetIdToExceptionMaps> assetIdToExceptionMap = new ArrayList<AssetIdToExceptionMaps>();
				for (Map.Entry<List<TeamsIdentifier>, Exception> e : v.getFailedObjectToExceptionMap().entrySet()) {
					AssetIdToExceptionMaps assetIdExcMap = new AssetIdToExceptionMaps();
					assetIdExcMap.setAssetIdsAsTeamId(e.getKey());
					// Only the message is kept; a null exception value in the map throws
					// NullPointerException here.
					assetIdExcMap.setException(e.getValue().getMessage());
					assetIdToExceptionMap.add(assetIdExcMap);
				}
				modified.setObjectToExceptionMap(assetIdToExceptionMap);
			}

		}
		return modified;
	}

	/**
	 * For example, [[a, b], [c]] becomes [a, b, c]; a null input gives an empty list, never null.
	 */
	private List<String> convertTeamsIdToString(List<List<TeamsIdentifier>> teamsIds) {
		List<String> stringIds = new ArrayList<String>();
		if (teamsIds == null)
			return stringIds;
		for (List<TeamsIdentifier> idList : teamsIds) {
			for (TeamsIdentifier id : idList) {
				stringIds.add(id.asString());
			}
		}

		return stringIds;
	}

	/**
	 * Reverses the flattening without restoring groups: [a, b, c] becomes [[a, b, c]], while null
	 * or empty input gives an empty outer list rather than one holding an empty inner list.
	 */
	private List<List<TeamsIdentifier>> convertStringListToTeamsId(List<String> stringIds) {
		List<List<TeamsIdentifier>> idLists = new ArrayList<>();
		if (stringIds == null || stringIds.isEmpty())
			return idLists;
		// The single inner list to which every id is appended.
		idLists.add(new ArrayList<TeamsIdentifier>());
		for (String stringId : stringIds) {
			idLists.get(0).add(new TeamsIdentifier(stringId));
		}

		return idLists;
	}
}
