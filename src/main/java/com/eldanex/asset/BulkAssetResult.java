package com.eldanex.asset;

import com.eldanex.common.bulk.BulkProcessingResult;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.xml.jaxb.ExceptionMapAdapter;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Result object for bulk asset operations such as delete of assets. The result
 * of each individual asset operation is categorized depending on whether they
 * were successful, had an error or was ignored.
 * 
 * 
 */
@XmlRootElement(name = "BulkAssetResult")
public class BulkAssetResult extends BulkProcessingResult implements Serializable {

	public BulkAssetResult() {
		super();
	}

	public BulkAssetResult(int resultCode) {
		super(resultCode);
	}

	@Hidden
	public List<AssetIdentifier> getListOfSuccessfulAssetId() {
		return super.getSuccessfulObjects();
	}

	/**
	 * This method should be used by serialization framework ONLY! Use
	 * addSuccessfulAsset instead
	 */
	public void setListOfSuccessfulAssetId(List<AssetIdentifier> ids) {
		super.setSuccessfulObjects(ids);
	}

	@Hidden
	public List<AssetIdentifier> getListOfFailedAssetId() {
		return super.getFailedObjects();
	}

	/**
	 * This method should be used by serialization framework ONLY! Use
	 * addFailedAsset instead
	 */
	public void setListOfFailedAssetId(List<AssetIdentifier> ids) {
		super.setFailedObjects(ids);
	}

	@Hidden
	public List<AssetIdentifier> getListOfIgnoredAssetId() {
		return super.getIgnoredObjects();
	}

	/**
	 * This method should be used by serialization framework ONLY!
	 */
	public void setListOfIgnoredAssetId(List<AssetIdentifier> ids) {
		super.setIgnoredObjects(ids);
	}

	@XmlJavaTypeAdapter(ExceptionMapAdapter.class)
	@Hidden
	public Map<AssetIdentifier, BaseTeamsException> getAssetIdToExceptionMap() {
		return super.getFailedObjectToExceptionMap();
	}

	/**
	 * This method should be used by serialization framework ONLY! Use
	 * addFailedAsset instead
	 */
	public void setAssetIdToExceptionMap(Map<AssetIdentifier, BaseTeamsException> m) {
		super.setFailedObjectToExceptionMap(m);
	}

	@Hidden
	public BaseTeamsException getExceptionForAssetId(AssetIdentifier assetId) {
		BaseTeamsException rVal = null;
		Map exceptionMap = super.getFailedObjectToExceptionMap();

		if (exceptionMap != null) {
			rVal = (BaseTeamsException) exceptionMap.get(assetId);
		}

		return rVal;
	}

	public void addFailedAsset(AssetIdentifier assetId, BaseTeamsException exception) {
		List<AssetIdentifier> idList = getListOfFailedAssetId();
		if (idList == null) {
			idList = new ArrayList();
			setListOfFailedAssetId(idList);
		}

		idList.add(assetId);

		if (exception != null) {
			Map<AssetIdentifier, BaseTeamsException> map = getAssetIdToExceptionMap();
			if (map == null) {
				map = new HashMap<AssetIdentifier, BaseTeamsException>();
				setAssetIdToExceptionMap(map);
			}

			map.put(assetId, exception);
		}
	}

	public void addSuccessfulAsset(AssetIdentifier assetId) {
		List<AssetIdentifier> list = getListOfSuccessfulAssetId();
		if (list == null) {
			list = new ArrayList<AssetIdentifier>();
			setListOfSuccessfulAssetId(list);
		}

		list.add(assetId);
	}
}
