/*
 * Turns a deep link into attribution values: the link is parsed, and its query is merged into a
 * map that already holds the link, then saved and reported through one static listener.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib {

	public interface AttributionListener {

		void onAttribution(Map<String, String> map);

		void onAttributionFailure(String str);
	}

	public static AttributionListener attributionListener;

	public void handleDeepLink(Context context, String link) {
		// The context is held weakly, so a null or collected context only skips storage.
		AttributionResolver.resolve(link, new DeepLinkCallback(this, new HashMap<>(Map.of("link", link)), new WeakReference<>(context)));
	}

	static void sendAttribution(Map<String, String> map) {
		if (attributionListener != null) {
			attributionListener.onAttribution(map);
		}
	}

	static void storeValue(Context context, String key, String value) {
		context.getSharedPreferences("attribution", Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}
}
