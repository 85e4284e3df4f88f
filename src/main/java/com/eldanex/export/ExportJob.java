package com.eldanex.export;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.export.templates.DeliveryTemplate;
import com.eldanex.transformer.TransformerArguments;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB root element, so a job can be bound directly to and from XML.
 */
@XmlRootElement(name = "ExportJob")
public class ExportJob implements Serializable {

			
		/**
		 * ExportJobHelper rejects a job whose list is null or empty.
		 */
		private List<AssetExportInformation> _assetExportInfomation;  //list of assets that need to be exported
		
		private List<TransformerArguments> _packagingTransformations; //transformations that need to be executed on the data that is collected 
																	//such as compressing the files into a ZIP
		
		private List<TeamsIdentifier> _linkTypeIdentifiers;			   // list of link type identifiers associated to all assets in selection
		
		/**
		 * When true, ExportJobHelper ignores the link type identifiers and builds a link request
		 * with no type ids.
		 */
		private boolean _allLinkTypes; //exports all link types at a certain level 
		
		/**
		 * May be null. ExportJobHelper passes it unchanged into the link request constructor and
		 * the iteration count.
		 */
		private Integer linkLevel; //link level that will be traversed
		
		
		/**
		 * Fixed value -1, kept as a named constant for comparison with linkLevel.
		 */
		public static final Integer ALL_LINK_LEVELS = -1;
		/**
		 * A single static list instance shared by every caller. ExportJobHelper decides on all
		 * link types from _allLinkTypes, not from this list.
		 */
		public static final List<TeamsIdentifier> ALL_LINK_TYPES = new ArrayList<TeamsIdentifier>();
		
		/**
		 * Also controls master content export in ExportJobHelper, and preview content can only be
		 * exported while it is true.
		 */
		private boolean _includeManifestInXML; // indicates if the xml manifest should be included
		
		private boolean _includePropertiesInXML; // indicates if the asset properties should be included in manifest
		
		/**
		 * Has no effect in ExportJobHelper unless _includeManifestInXML is also true.
		 */
		private boolean _includePreviewContentInManifest = false;
		
		private DeliveryTemplate _deliveryTemplate;
		
		public ExportJob(){
			
		}
		
		public List<AssetExportInformation> getAssetExportInformation() {
			return _assetExportInfomation;
		}
		public void setAssetExportInformation(
				List<AssetExportInformation> assetExportInformationList) {
			this._assetExportInfomation = assetExportInformationList;
		}
		public List<TransformerArguments> getPackagingTransformations() {
			return _packagingTransformations;
		}
		public void setPackagingTransformations(
				List<TransformerArguments> packagingTransformations) {
			this._packagingTransformations = packagingTransformations;
		}

		
		public DeliveryTemplate getDeliveryTemplate() {
			return _deliveryTemplate;
		}
		public void setDeliveryTemplate(DeliveryTemplate deliveryTemplate) {
			this._deliveryTemplate = deliveryTemplate;
		}
		public 	List<TeamsIdentifier> getLinkTypeIdentifiers() {
			return _linkTypeIdentifiers;
		}
		public void setLinkTypeIdentifiers( List<TeamsIdentifier> linkTypes) {
			this._linkTypeIdentifiers = linkTypes;
		}
		public boolean isAllLinkTypes() {
			return _allLinkTypes;
		}
		public void setAllLinkTypes(boolean allLinkTypes) {
			this._allLinkTypes = allLinkTypes;
		}
		
		public Integer getLinkLevel() {
			return linkLevel;
		}
		public void setLinkLevel(Integer linkLevel) {
			this.linkLevel = linkLevel;
		}
		public boolean isIncludeManifestInXML() {
			return _includeManifestInXML;
		}
		public void setIncludeManifestInXML(boolean includeManifestInXML) {
			this._includeManifestInXML = includeManifestInXML;
		}
		public boolean isIncludePropertiesInXML() {
			return _includePropertiesInXML;
		}
		public void setIncludePropertiesInXML(boolean includePropertiesInXML) {
			this._includePropertiesInXML = includePropertiesInXML;
		}
		public boolean isIncludePreviewContentInManifest() {
			return _includePreviewContentInManifest;
		}
		public void setIncludePreviewContentInManifest(
				boolean includePreviewContentInManifest) {
			this._includePreviewContentInManifest = includePreviewContentInManifest;
		}
		
		
}
