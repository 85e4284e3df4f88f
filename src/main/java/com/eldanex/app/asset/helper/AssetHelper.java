/*
 * Duplicates a legacy asset as a new "SHORTCUT" record and offers thin wrappers for retrieving
 * assets by id and renaming one. duplicateLegacyAsset reloads the source with its security
 * policies and rebuilds its legacy category metadata into a property list. It overlays
 * caller-supplied categories, swaps lookup display names for their codes, and writes a
 * single-asset XML file into a new import job's directory. It then runs the legacy import, locks
 * the resulting asset, reloads it, saves fielded metadata and copies import-template user groups
 * before unlocking. Failures are wrapped in TeamsException and surface to callers as the
 * underlying BaseTeamsException.
 */
package com.eldanex.app.asset.helper;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.imprt.AssetImportResult;
import com.eldanex.asset.imprt.ImportJob;
import com.eldanex.asset.imprt.services.AssetImportServices;
import com.eldanex.asset.metadata.legacy.services.LegacyAssetMetadataServices;
import com.eldanex.asset.services.AssetDataLoadRequest;
import com.eldanex.asset.services.AssetServices;
import com.eldanex.asset.services.RetrieveAssetsCriteria;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.legacy.util.LegacyConversionUtil;
import com.eldanex.common.utils.FilenameConflictUtils;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.security.SecuritySession;
import com.eldanex.toolkit.asset.AssetProxy;
import com.eldanex.toolkit.xml.TeamsXmlWriter;
import com.privoza.meta.MutablePropertyList;
import com.privoza.meta.PropertyList;
import com.privoza.meta.eng.EngMutablePropertyListImpl;
import com.privoza.meta.eng.EngPropertyListImpl;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import evsara.common.common.TeamsException;
import evsara.fielded.FieldedCache;
import evsara.fielded.data.Field;
import evsara.fielded.data.FieldList;
import evsara.fielded.data.LookupValue;
import evsara.fielded.engine.FieldEngine;
import evsara.uoi.engine.CategoryData;
import evsara.uoi.engine.MetaScalar;
import evsara.uoi.engine.MetaTable;
import evsara.uoi.engine.UoiData;
import evsara.uoi.engine.UoiMetadata;

/**
 * Holds only static helpers; every step works on locals and on services reached through
 * getInstance, so calls share no state.
 */
public class AssetHelper {
	private static final Log log = LogFactory.getLog(AssetHelper.class);

	/**
	 * Returns the newly imported asset carrying the source's legacy model, security policies and
	 * converted metadata, with categoryData overriding source categories where given. Checked
	 * failures along the way are wrapped in TeamsException so the single outer catch can unwrap
	 * them.
	 */
	public static Asset duplicateLegacyAsset(String name, Asset asset, CategoryData[] categoryData,
											 SecuritySession securitySession) throws BaseTeamsException {
		Asset duplicatedAsset = null;
		try {
			// Property group and property names written into the import proxy further down.
			final String UOIS = "UOIS";
			final String CONTENT_TYPE = "CONTENT_TYPE";
			final String NAME = "NAME";
			final String MODEL_ID = "MODEL_ID";

			// A null asset is rejected before any service call, so nothing is created.
			if (asset == null) throw new TeamsException(5,
					"ComponentMsg131082",
					"Asset to duplicate is null.");
			AssetIdentifier sourceAssetIdentifier = asset.getAssetId();

			// The same request (no metadata, with security policies) is reused later to reload the
			// duplicate.
			AssetDataLoadRequest assetDataLoadRequest = new AssetDataLoadRequest();
			assetDataLoadRequest.setLoadMetadata(false);
			assetDataLoadRequest.setLoadSecurityPolicies(true);
			Asset sourceAsset = null;

			try {
				sourceAsset = AssetServices.getInstance().retrieveAsset(sourceAssetIdentifier, assetDataLoadRequest, securitySession);
			} catch (BaseTeamsException ex) {
				throw new TeamsException(ex);
			}

			PropertyList propertyList = null;
			// Metadata is read from the legacy store by the source id rather than from the
			// retrieved asset, because the load request skipped metadata.
			UoiMetadata[] ret = new UoiMetadata[1];
			ret[0] = LegacyAssetMetadataServices.getInstance().getUoiMetadata(sourceAssetIdentifier.getId(),
					securitySession.getTSecCtx());
			EngPropertyListImpl impl = new EngPropertyListImpl();
			impl.setTSecCtx(securitySession.getTSecCtx());
			// The property list is initialized with the source's legacy model before its
			// categories are set up from the stored metadata.
			impl.init(sourceAsset.getLegacyModelId());
			impl.setupPropertyList(ret[0].getCategoryData());
			propertyList = new PropertyList(impl);

			MutablePropertyList mutablePropertyList = MutablePropertyList.createMutablePropertyList(propertyList,
					securitySession.getTSecCtx());
			// Caller-supplied categories are applied to the mutable copy; null or empty
			// categoryData leaves the source values in place.
			updateDuplicatedProperties(mutablePropertyList, categoryData);

			AssetProxy legacyDuplicateAssetProxy = new AssetProxy();

			String legacySourceModelId = "";
			try {
				// The legacy model id is used both to load field definitions below and as the
				// MODEL_ID of the new record.
				legacySourceModelId = LegacyConversionUtil.getLegacyModelIdForModel(
						sourceAsset.getMetadataModelId(), securitySession);
			} catch (BaseTeamsException ex) {
				throw new TeamsException(ex);
			}

			// Replace lookup display names with their codes for combo and type-ahead fields
			CategoryData[] cData = null;
			if (mutablePropertyList != null) {
				EngMutablePropertyListImpl engMutablePropertyListImpl = (EngMutablePropertyListImpl) mutablePropertyList.getImpl();
				// cData is edited in place below and its first category is later saved as the
				// duplicate's fielded metadata.
				if (engMutablePropertyListImpl != null) cData = engMutablePropertyListImpl.getCategoryData(null);

				if (cData != null && legacySourceModelId != null) {
					FieldEngine eng = new FieldEngine(securitySession.getTSecCtx());
					FieldedCache fieldedCache = new FieldedCache();
					// A non-numeric model id makes parseInt throw NumberFormatException, which is
					// not a TeamsException and so passes the outer catch unchanged.
					FieldList fieldList = fieldedCache.getEditableFields(eng, Integer.parseInt(legacySourceModelId));
					// Lookup values are keyed by prompt id, each entry being an array of
					// LookupValue.
					Hashtable lookups = fieldedCache.getLookupValues(eng, Integer.parseInt(legacySourceModelId));

					for (CategoryData c : cData) {
						UoiData[] uoiData = c.getUoiData();
						if (uoiData != null) {
							for (UoiData uData : uoiData) {
								MetaScalar scalar = uData.getScalarData();
								if (scalar != null && fieldList != null) {
									int id = scalar.getPromptId();
									Field field = fieldList.getField(id);
									String value = scalar.getValue();
									if (field != null) {
										String editType = field.getEditType();
										// Only the four lookup edit types are converted. For
										// example, a scalar value "Red" against a lookup entry
										// named "Red" with code "R" becomes "R". A value matching
										// no name is written back unchanged.
										if (value != null && editType != null && (editType.equals("COMBO")
												|| editType.equals("COMBO_NOTNULL") || editType.equals("TYPE_AHEAD")
												|| editType.equals("TYPE_AHEAD_ADD"))) {
											LookupValue[] lv = (LookupValue[]) lookups.get(new Integer(id));
											for (int m = 0; m < lv.length; m++) {
												if (lv[m].getName() != null && lv[m].getName().equals(value)) {
													// Setting the Code as the value for Combo field
													value = lv[m].getCode();
													break;
												}
											}
											scalar.setValue(value);
										}
									}
								}

								MetaTable table = uData.getTableData();
								if (table != null && fieldList != null) {
									int[] ids = table.getPromptIds();
									String[][] vals = table.getValues();
									// Every row is read with the width of the first row, and the
									// prompt ids are indexed by column, so ids needs at least that
									// many entries.
									if (vals != null && ids != null && vals.length > 0) {
										String[][] rowValues = new String[vals.length][];
										// A fresh matrix is built rather than editing vals, so
										// setValues receives a complete replacement.
										for (int k = 0; k < vals.length; k++) {
											String[] values = new String[vals[0].length];
											for (int l = 0; l < vals[0].length; l++) {
												Field field = fieldList.getField(ids[l]);
												if (field != null) {
													if (field.getEditType().equals("COMBO")
															|| field.getEditType().equals("COMBO_NOTNULL")
															|| field.getEditType().equals("TYPE_AHEAD")
															|| field.getEditType().equals("TYPE_AHEAD_ADD")) {
														LookupValue[] lv = (LookupValue[]) lookups.get(ids[l]);
														String value = null;
														for (int m = 0; m < lv.length; m++) {
															if (lv[m].getName() != null &&
																	lv[m].getName().equals(vals[k][l])) {
																// Setting the Code as the value for Combo field
																value = lv[m].getCode();
																break;
															}
														}
														// Unlike the scalar path, a lookup cell whose text
														// matches no entry name becomes null instead of
														// keeping its original text.
														values[l] = value;
													} else values[l] = vals[k][l];
												} else values[l] = vals[k][l];
											}
											rowValues[k] = values;
										}
										table.setValues(rowValues);
									}
								}
							}
						}
					}
					// The converted categories are reapplied to the property list built from the
					// source.
					impl.setupPropertyList(cData);
				}
			}

			// The duplicate takes the caller's name, while its model and metadata come from the
			// source.
			legacyDuplicateAssetProxy.addPropertyValue(UOIS, NAME, name);
			legacyDuplicateAssetProxy.addPropertyValue(UOIS, CONTENT_TYPE, "SHORTCUT");
			legacyDuplicateAssetProxy.addPropertyValue(UOIS, MODEL_ID, legacySourceModelId);

			SecurityPolicy[] securityPolicies = sourceAsset.getSecurityPolicies();
			String[] securityPolicyIds = null;
			// With no policies on the source, null ids are passed to addSecurityPolicies.
			if (securityPolicies != null) {
				securityPolicyIds = new String[securityPolicies.length];
				for (int i = 0; i < securityPolicies.length; i++) {
					securityPolicyIds[i] = securityPolicies[i].getId().asString();
				}
			}
			legacyDuplicateAssetProxy.addSecurityPolicies(securityPolicyIds);

			ImportJob job = null;
			try {
				// The created job supplies both the directory and the id that name the import XML
				// file.
				job = AssetImportServices.getInstance().createImportJob(securitySession);
			} catch (BaseTeamsException e) {
				throw new TeamsException(e);
			}
			String rootContentDirectory = job.getRootContentDirectory();
			String importJobId = job.getImportJobId().asString();

			String localXmlFile = null;
			try {
				// CWE 23 Relative Path Traversal
				// So converting the path into normalized and verifying
				localXmlFile = new File(
						FilenameConflictUtils.verifyFilePathForDataTraversal(rootContentDirectory),
						FilenameConflictUtils.validateFilenameForPathTraversal(importJobId + ".xml")).getAbsolutePath();
			} catch (BaseTeamsException e) {
				throw new TeamsException(e);
			}
			TeamsXmlWriter t = new TeamsXmlWriter();
			AssetProxy[] assetProxies = new AssetProxy[1];
			assetProxies[0] = legacyDuplicateAssetProxy;
			try {
				// An I/O failure is replaced by a TeamsException carrying only the message key.
				t.writeXmlFile(localXmlFile, assetProxies, false);
			} catch (IOException ex) {
				throw new TeamsException("messsage.error.asset.duplicate");
			}

			String workingDir = null;

			int jobId = job.getImportJobId().getTeamsNumberId().intValue();
			workingDir = job.getRootContentDirectory();

			// A new ImportJob is filled with the created job's numeric id, the XML path and the
			// same root directory, with XML processing instructions stripped.
			ImportJob importJob = new ImportJob();
			importJob.setImportJobId(new TeamsNumberIdentifier(new Long(jobId)));
			importJob.setImportXmlFilePath(localXmlFile);
			importJob.setStripXmlProcessingInstructions(true);

			importJob.setRootContentDirectory(workingDir);

			AssetIdentifier[] assetIds = null;

			try {
				AssetImportResult assetImportResult = AssetImportServices.getInstance().performLegacyImportJob(importJob, securitySession);
				Collection assetIdCollection = assetImportResult.getSuccessfulAssetIdMap().values();
				// Only successfully imported ids are collected; the first of them is treated as
				// the duplicate, and an empty result is an error.
				assetIds = (AssetIdentifier[]) assetIdCollection.toArray(new AssetIdentifier[0]);
			} catch (BaseTeamsException e) {
				throw new TeamsException(e);
			}
			if (assetIds.length == 0) {
				throw new TeamsException("messsage.error.asset.duplicate");
			}

			try {
				// If locking fails, the imported assets are deleted and purged so no half-made
				// duplicate remains; cleanup errors are only printed, and the lock error is what
				// gets thrown.
				AssetServices.getInstance().lockAssets(assetIds, securitySession);
			} catch (BaseTeamsException e) {
				try {
					AssetServices.getInstance().deleteAssets(Arrays.asList(assetIds), securitySession);
					AssetServices.getInstance().purgeAssets(Arrays.asList(assetIds), securitySession);
				} catch (BaseTeamsException e1) {
					e1.printStackTrace();
				}
				throw new TeamsException(e);
			}

			AssetIdentifier duplicateAssetIdentifier = assetIds[0];

			try {
				duplicatedAsset = AssetServices.getInstance().retrieveAsset(duplicateAssetIdentifier,
						assetDataLoadRequest, securitySession);
			} catch (BaseTeamsException e) {
				// The assets are already locked at this point, so each failure from here on
				// unlocks them before rethrowing.
				unlockAfterFailure(assetIds, securitySession);
				throw new TeamsException(e);
			}

			try {
				// Fielded metadata is saved only when conversion produced category data, and only
				// its first category is saved, to the first imported id.
				if (assetIds != null && (assetIds.length > 0) && (cData != null) && (cData.length > 0)) {
					LegacyAssetMetadataServices.getInstance().saveFieldedMetadata(
							assetIds[0].asString(), cData[0], securitySession.getTSecCtx());
				}

				// User groups assigned to the source's import template are copied to the
				// duplicate's template; an empty or null list skips this.
				List<String> userGroups = AssetImportServices.getInstance().
						retrieveAssignedUserGroupsFromImportTemplate(new TeamsIdentifier(sourceAssetIdentifier.asString()), securitySession);

				if (userGroups != null && userGroups.size() > 0) {
					AssetImportServices.getInstance().addUserGroupToImportTemplate(duplicateAssetIdentifier,
							userGroups.toArray(new String[userGroups.size()]), securitySession);
				}
				// The normal unlock happens only on success; each failure path uses
				// unlockAfterFailure instead.
				AssetServices.getInstance().unlockAssets(assetIds, securitySession);
				return (duplicatedAsset);
			} catch (BaseTeamsException e) {
				unlockAfterFailure(assetIds, securitySession);
				throw new TeamsException(e);
			}
		} catch (TeamsException te) {
			// Unwraps the wrapper so callers receive the BaseTeamsException declared in the
			// signature.
			throw te.getBaseTeamsException();
		}
	}

	/**
	 * Retrieve asset by ID
	 *
	 * @param assetIds             Array of Asset IDs
	 * @param loadAssetMetadata    Should asset metadata be loaded?
	 * @param loadMetadataByModel  If loadAssetMetadata is true, retrieve metadata per model?
	 * @param loadSecurityPolicies Should security policies be loaded?
	 * @param securitySession      Session used for the retrieval
	 * @return the retrieved assets
	 * @throws BaseTeamsException if the retrieval fails
	 */
	public static Asset[] retrieveAssets(String[] assetIds, boolean loadAssetMetadata,
										 boolean loadMetadataByModel,
										 boolean loadSecurityPolicies,
										 SecuritySession securitySession) throws BaseTeamsException {
		AssetIdentifier[] sdkAssetIds = null;

		// A null or empty array passes a null identifier array on to the overload. For example,
		// {"a", "b"} becomes two identifiers in the same order.
		if (assetIds != null && assetIds.length > 0) {
			sdkAssetIds = new AssetIdentifier[assetIds.length];
			for (int i = 0; i < assetIds.length; i++) {
				sdkAssetIds[i] = new AssetIdentifier(assetIds[i]);
			}
		}

		return retrieveAssets(sdkAssetIds, loadAssetMetadata, loadMetadataByModel, loadSecurityPolicies, securitySession);
	}

	/**
	 * Retrieve assets by their identifiers.
	 *
	 * @throws BaseTeamsException if the retrieval fails
	 */
	public static Asset[] retrieveAssets(AssetIdentifier[] assetIdentifiers, boolean loadAssetMetadata,
	                                     boolean loadMetadataByModel, boolean loadSecurityPolicies,
	                                     SecuritySession securitySession) throws BaseTeamsException {
		Asset[] assets = null;

		AssetDataLoadRequest assetDataLoadRequest = new AssetDataLoadRequest();
		// Each flag is copied straight into the request; loadMetadataByModel is set whether or not
		// metadata loading is on.
		assetDataLoadRequest.setLoadMetadata(loadAssetMetadata);
		assetDataLoadRequest.setLoadMetadataByModel(loadMetadataByModel);
		assetDataLoadRequest.setLoadSecurityPolicies(loadSecurityPolicies);

		RetrieveAssetsCriteria criteria = new RetrieveAssetsCriteria();
		// The criteria carry only the asset ids, so results depend on those ids and the session.
		criteria.setAssetIds(assetIdentifiers);
		assets = AssetServices.getInstance().retrieveAssets(criteria, assetDataLoadRequest, securitySession);

		return assets;
	}

	public static void renameAsset(AssetIdentifier assetId,
								   String newName,
								   SecuritySession securitySession) throws BaseTeamsException {
		// Delegates directly to the asset service with no checks of its own.
		AssetServices.getInstance().renameAsset(assetId, newName, securitySession);
	}

	/**
	 * Swallows and logs an unlock failure so the exception the caller is already handling is the
	 * one that propagates.
	 */
	private static void unlockAfterFailure(AssetIdentifier[] assetIds, SecuritySession securitySession) {
		try {
			AssetServices.getInstance().unlockAssets(assetIds, securitySession);
		} catch (BaseTeamsException e1) {
			log.error("Unable to unlock the duplicated asset: " + e1.getMessage());
		}
	}

	/**
	 * Applies the caller's categories to the mutable list's implementation; null or empty input
	 * does nothing. A TeamsException is logged and the duplication carries on with the source
	 * values.
	 */
	private static void updateDuplicatedProperties(MutablePropertyList list, CategoryData[] categoryDataList) {
		if ((categoryDataList != null) && (categoryDataList.length > 0)) {
			EngMutablePropertyListImpl impl = (EngMutablePropertyListImpl) list.getImpl();
			try {
				impl.setupPropertyList(categoryDataList);
			} catch (TeamsException e) {
				log.error("Unable to update the metadata with the values which are provided during duplication" + e.getMessage());
			}
		}
	}
}
