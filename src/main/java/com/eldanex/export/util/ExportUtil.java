package com.eldanex.export.util;

import com.eldanex.transformer.TransformerInstanceValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for export lists of the legacy form.
 */
public final class ExportUtil {

	private ExportUtil() {
	}

	/**
	 * Turns a legacy transformer argument string, the values in argument order separated by "|",
	 * into argument values numbered from 1. For example "72|jpg" gives (1, "72") and (2, "jpg").
	 * A null or empty string gives an empty list.
	 */
	public static List<TransformerInstanceValue> parseTransformerArgumentsString(String arguments) {
		List<TransformerInstanceValue> values = new ArrayList<TransformerInstanceValue>();
		if (arguments == null || arguments.isEmpty()) {
			return values;
		}
		String[] parts = arguments.split("\\|", -1);
		for (int i = 0; i < parts.length; i++) {
			values.add(new TransformerInstanceValue(i + 1, parts[i]));
		}
		return values;
	}
}
