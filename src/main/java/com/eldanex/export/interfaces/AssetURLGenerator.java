package com.eldanex.export.interfaces;

/**
 * Builds the URL at which exported assets are offered.
 */
public interface AssetURLGenerator {
	String createURL();
}
