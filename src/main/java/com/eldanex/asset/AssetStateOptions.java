/*
 * Base options for an asset state change, carrying one flag for whether the change covers all
 * versions. Jackson writes the concrete class name into a "type" property and reads it back to
 * pick DeleteAssetOptions or UndeleteOptions, and the XML and OpenAPI annotations declare the same
 * two subtypes.
 */
package com.eldanex.asset;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.swagger.v3.oas.annotations.media.DiscriminatorMapping;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlSeeAlso;

@XmlSeeAlso({ DeleteAssetOptions.class, UndeleteOptions.class })
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CLASS, property = "type", visible = true)
@Schema(name = "AssetStateOptions",
        subTypes = { DeleteAssetOptions.class, UndeleteOptions.class }, 
        discriminatorProperty = "type",
        discriminatorMapping = { @DiscriminatorMapping(value = "com.eldanex.asset.DeleteAssetOptions", schema = DeleteAssetOptions.class),
                                 @DiscriminatorMapping(value = "com.eldanex.asset.UndeleteOptions", schema = UndeleteOptions.class) }  
)
public class AssetStateOptions implements Serializable {

	// Is false after the no-argument constructor, but the Boolean constructor and the setter can
	// store null.
	private Boolean _applyToAllVersions = false;
	
	public AssetStateOptions() {
	}
	
	public AssetStateOptions(Boolean applyToAllVersions) {
		_applyToAllVersions = applyToAllVersions;
	}

	public Boolean getApplyToAllVersions() {
		return _applyToAllVersions;
	}

	public void setApplyToAllVersions(Boolean applyToAllVersions) {
		_applyToAllVersions = applyToAllVersions;
	}
	
}
