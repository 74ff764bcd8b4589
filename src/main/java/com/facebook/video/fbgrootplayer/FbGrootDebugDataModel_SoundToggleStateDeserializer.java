/*
 * Resolves JSON keys of a SoundToggleState payload to FbJsonField handles for the
 * FbJsonDeserializer base. Only "toggle_status" is known, and it is passed on with the same
 * snake_case member name. The handle is cached in a static map that all instances share, and it is
 * read and written under the class lock.
 */
package com.facebook.video.fbgrootplayer;

import app.messaging.CollectionFactory;
import app.messaging.ExceptionFactory;
import app.messaging.ProviderHelpers;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.base.Throwables;

import java.util.Map;

public class FbGrootDebugDataModel_SoundToggleStateDeserializer
    extends FbJsonDeserializer {
  public static Map fieldCache;

  public FbGrootDebugDataModel_SoundToggleStateDeserializer() {
    super(0);
    this.valueClass = FbGrootDebugDataModel$SoundToggleState.class;
  }

  @Override
  public FbJsonField getField(String s) {
    synchronized (FbGrootDebugDataModel_SoundToggleStateDeserializer.class) {
      if (fieldCache == null) {
        fieldCache = CollectionFactory.newMap();
      } else {
        FbJsonField fbJsonField = ProviderHelpers.getJsonField(s, fieldCache);
        if (fbJsonField != null) {
          return fbJsonField;
        }
      }

      FbJsonField fbJsonField;
      try {
        switch (s) {
          case "toggle_status":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$SoundToggleState.class, "toggle_status");
            break;
          default:
            // Any other key returns null and is never stored, so the switch runs again on each
            // such lookup.
            return null;
        }
      } catch (Exception e) {
        Throwables.propagate(e);
        throw ExceptionFactory.createAndThrow();
      }

      fieldCache.put(s, fbJsonField);
      return fbJsonField;
    }
  }
}
