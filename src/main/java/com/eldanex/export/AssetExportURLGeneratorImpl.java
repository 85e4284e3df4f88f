/*
 * Builds the asset export link by appending a fixed UI path to the base URL read from the
 * WEB_APPLICATIONS/CONFIG/WEB_APPS_BASE_URL preference, on every call.
 */
package com.eldanex.export;

import com.eldanex.common.prefs.Preferences;
import com.eldanex.export.interfaces.AssetURLGenerator;

import java.io.Serializable;

public class AssetExportURLGeneratorImpl implements AssetURLGenerator, Serializable {
	@Override
	public String createURL(){
		String host = Preferences.getPreference("WEB_APPLICATIONS", "CONFIG", "WEB_APPS_BASE_URL");

		String exportURL =  host + "/otmm/ux-html/?p=collection%2Furl_selection%2F";
		return exportURL;
	}
}
