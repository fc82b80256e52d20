/*
 * Parses a link's query parameters into a map and passes it to the callback.
 */
package com.appsflyer;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

final class AttributionResolver {

	interface AttributionCallback {

		void onSuccess(Map<String, String> map);

		void onFailure(String str);
	}

	static void resolve(String link, AttributionCallback callback) {
		Uri uri = Uri.parse(link);
		Map<String, String> map = new HashMap<>();
		for (String name : uri.getQueryParameterNames()) {
			map.put(name, uri.getQueryParameter(name));
		}
		if (map.isEmpty()) {
			callback.onFailure("No query in " + link);
		} else {
			callback.onSuccess(map);
		}
	}
}
