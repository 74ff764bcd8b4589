/*
 * Copies a string and its upload medium from a Bundle into two parallel maps, so both maps gain an
 * entry under the same key or neither does.
 */
package app.messaging;

import android.os.Build;
import android.os.Bundle;

import com.facebook.smartcapture.logging.AuthenticityUploadMedium;

import java.io.Serializable;
import java.util.Map;

public final class MediumExtractor {
  public GarvoriaContext mediumSource;
  public BkGarvoriaEnvironment mediumValue;
  public CallbackFunction1 mediumType;

  /**
   * Reads a string and an upload medium from the bundle and, when both are
   * present, stores them under the same key in the two maps.
   */
  public static final void putMedium(Bundle bundle, String key, String valueKey, String mediumKey, Map values, Map mediums) {
    String value = bundle.getString(valueKey);
    if (value != null) {
      Serializable serializable;
      // From API 33 the typed getSerializable overload is used; older levels use the untyped call
      // and check the type by hand.
      if (Build.VERSION.SDK_INT >= 33) {
        serializable = bundle.getSerializable(mediumKey, AuthenticityUploadMedium.class);
      } else {
        serializable = bundle.getSerializable(mediumKey);
        // A missing entry or one of another type ends the method with neither map changed.
        if (!(serializable instanceof AuthenticityUploadMedium)) {
          return;
        }
      }
      AuthenticityUploadMedium medium = (AuthenticityUploadMedium) serializable;
      // A null medium, as the typed lookup can return, leaves both maps unchanged.
      if (medium != null) {
        values.put(key, value);
        // The medium map stores medium.getValue(), not the medium object itself.
        mediums.put(key, medium.getValue());
      }
    }
  }
}
