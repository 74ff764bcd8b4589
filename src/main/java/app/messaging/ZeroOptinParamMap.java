/*
 * Keeps the opt-in type, URI and manager as fields and copies the type and URI into the map under
 * optin_type and optin_uri; the manager is only stored.
 */
package app.messaging;

import com.facebook.zero.service.ZeroInterstitialEligibilityManager;

import java.util.HashMap;

public final class ZeroOptinParamMap extends HashMap<String, String> {
  public final String typeName;
  public final String uri;
  public final ZeroInterstitialEligibilityManager manager;

  public ZeroOptinParamMap(
      final ZeroInterstitialEligibilityManager manager,
      final String typeName,
      final String uri) {
    this.typeName = typeName;
    this.uri = uri;
    this.manager = manager;
    this.put("optin_type", typeName);
    this.put("optin_uri", uri);
  }
}
