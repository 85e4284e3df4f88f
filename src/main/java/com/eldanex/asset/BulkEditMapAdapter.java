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

	public static class AssetIdToExceptionMaps {
		private List<String> assetIds;
		private String exception;

		public List<String> getAssetIds() {
			return assetIds;
		}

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

		BulkProcessingResult<List<TeamsIdentifier>> idMap = null;

		if (v != null) {
			idMap = new BulkProcessingResult<>();
			idMap.setFailedObjects(convertStringListToTeamsId(v.getFailedObjectList()));
			idMap.setSuccessfulObjects(convertStringListToTeamsId(v.getSuccessfulObjectList()));
			idMap.setIgnoredObjects(convertStringListToTeamsId(v.getIgnoredObjectList()));

			if (v.getObjectToExceptionMap() != null) {
				Map<List<TeamsIdentifier>, Exception> fieldIdValueMap = new HashMap<>();
				for (AssetIdToExceptionMaps entry : v.getObjectToExceptionMap()) {
					List<TeamsIdentifier> teamsIdsList = new ArrayList<>();
					for (String teamsId : entry.getAssetIds()) {
						teamsIdsList.add(new TeamsIdentifier(teamsId));
					}

					fieldIdValueMap.put(teamsIdsList, new Exception(entry.getException()));
				}
				idMap.setFailedObjectToExceptionMap(fieldIdValueMap);
			}
		}
		return idMap;
	}

	@Override
	public BulkProcessingResultModified marshal(BulkProcessingResult<List<TeamsIdentifier>> v) throws Exception {
		BulkProcessingResultModified map = null;

		if (v != null) {
			map = new BulkProcessingResultModified();
			map.setSuccessfulObjectList(convertTeamsIdToString(v.getSuccessfulObjects()));
			map.setFailedObjectList(convertTeamsIdToString(v.getFailedObjects()));
			map.setIgnoredObjectList(convertTeamsIdToString(v.getIgnoredObjects()));

			if (v.getFailedObjectToExceptionMap() != null && !v.getFailedObjectToExceptionMap().isEmpty()) {
				List<AssetIdToExceptionMaps> assetIdToExceptionMap = new ArrayList<AssetIdToExceptionMaps>();
				for (Map.Entry<List<TeamsIdentifier>, Exception> e : v.getFailedObjectToExceptionMap().entrySet()) {
					AssetIdToExceptionMaps assetIdExcMap = new AssetIdToExceptionMaps();
					assetIdExcMap.setAssetIdsAsTeamId(e.getKey());
					assetIdExcMap.setException(e.getValue().getMessage());
					assetIdToExceptionMap.add(assetIdExcMap);
				}
				map.setObjectToExceptionMap(assetIdToExceptionMap);
			}

		}
		return map;
	}

	private List<String> convertTeamsIdToString(List<List<TeamsIdentifier>> teamsIds) {
		List<String> stringIds = new ArrayList<String>();
		if (teamsIds == null)
			return stringIds;
		for (List<TeamsIdentifier> teamsId : teamsIds) {
			for (TeamsIdentifier id : teamsId) {
				stringIds.add(id.asString());
			}
		}

		return stringIds;
	}

	private List<List<TeamsIdentifier>> convertStringListToTeamsId(List<String> teamsIds) {
		List<List<TeamsIdentifier>> stringIds = new ArrayList<>();
		if (teamsIds == null || teamsIds.isEmpty())
			return stringIds;
		stringIds.add(new ArrayList<TeamsIdentifier>());
		for (String teamsId : teamsIds) {
			stringIds.get(0).add(new TeamsIdentifier(teamsId));
		}

		return stringIds;
	}
}
