/*
 * Builds a deep-link string by nesting JSON objects into query parameters: the server params sit
 * inside a client-input object next to an empty object, a second object holds one numeric entry,
 * and both are serialized onto a URI parsed from its scheme and path.
 */
package app.messaging;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SettingsLinkBuilder {

  /**
   * Builds a garvoria deep link to the generic settings screen, opened at the people-finding node
   * with a SETTINGS entry point.
   */
  public final String peopleSettingsUrl() {
    try {
      JSONObject serverParams = CollectionFactory.newJsonObject()
          .put("node_id", "how_people_find_and_contact_you")
          .put("entry_point", "SETTINGS");

      JSONObject clientInputParams = CollectionFactory.newJsonObject()
          .put("server_params", serverParams)
          .put("client_input_params", CollectionFactory.newJsonObject());

      JSONObject appBridgeParams = CollectionFactory.newJsonObject()
          .put(StringTable12.lookupString(322), 719983200);

      return BrowserHelpers.buildUriString(
          AppUtils.parseConcatenatedUri("fb-messenger", "://garvoria_screen/")
              .buildUpon()
              .appendQueryParameter("garvoria_screen_id", "com.garvoria.www.usf.generic_settings_screen")
              .appendQueryParameter(StringTable8.getConstant(412), appBridgeParams.toString())
              .appendQueryParameter(StringTable12.lookupString(105), clientInputParams.toString()));
    } catch (JSONException e) {
      // sneakyThrow never returns; the throw only ends this path without a return value, and
      // callers receive the JSONException unchecked.
      throw sneakyThrow(e);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
