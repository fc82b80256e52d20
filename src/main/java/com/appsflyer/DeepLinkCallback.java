/*
 * Handles the result of a deep-link attribution lookup: on success it merges the returned values
 * into the parameter map, stores that map as JSON under "deeplinkAttribution" and sends it; on
 * failure it stores the map unchanged and reports the error to the listener.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

final class DeepLinkCallback implements AttributionResolver.AttributionCallback {

	private AppsFlyerLib appsFlyerLib;

	private WeakReference<Context> contextRef;

	private Map parameters;

	DeepLinkCallback(AppsFlyerLib appsFlyerLib, Map parameters, WeakReference<Context> contextRef) {
		this.appsFlyerLib = appsFlyerLib;
		this.parameters = parameters;
		this.contextRef = contextRef;
	}

	@Override
	public final void onSuccess(Map<String, String> map) {
		// Writes into the map passed to the constructor, so returned keys overwrite earlier
		// entries of the same name.
		for (String key : map.keySet()) {
			this.parameters.put(key, map.get(key));
		}
		saveDeepLinkAttribution(this.parameters);
		AppsFlyerLib.sendAttribution(this.parameters);
	}

	@Override
	public final void onFailure(String str) {
		// With no listener registered, a failure stores nothing.
		if (AppsFlyerLib.attributionListener != null) {
			saveDeepLinkAttribution(this.parameters);
			AppsFlyerLib.attributionListener.onAttributionFailure(str);
		}
	}

	// Persists the parameters as JSON while the context is still alive.
	private void saveDeepLinkAttribution(Map<String, String> map) {
		// Once the context has been collected, nothing is stored.
		if (this.contextRef.get() != null) {
			AppsFlyerLib.storeValue(this.contextRef.get(), "deeplinkAttribution", new JSONObject(map).toString());
		}
	}
}
