/*
 * Checks handleDeepLink end to end by registering itself as the static listener and recording
 * whatever the last callback delivered.
 */
package com.appsflyer;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

public class AppsFlyerLibTest implements AppsFlyerLib.AttributionListener {

	private Object result;

	@Override
	public void onAttribution(Map<String, String> map) {
		result = map;
	}

	@Override
	public void onAttributionFailure(String str) {
		result = str;
	}

	@Test
	public void deepLinks() {
		AppsFlyerLib.attributionListener = this;
		// A null context skips storage, and the result holds the query pair plus the original
		// link.
		new AppsFlyerLib().handleDeepLink(null, "x://?c=d");
		assertEquals(Map.of("link", "x://?c=d", "c", "d"), result);
		new AppsFlyerLib().handleDeepLink(null, "x://");
		assertEquals("No query in x://", result);
	}
}
