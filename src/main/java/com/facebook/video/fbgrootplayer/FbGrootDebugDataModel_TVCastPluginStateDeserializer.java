/*
 * Resolves JSON keys of a TVCastPluginState payload to FbJsonField handles for the
 * FbJsonDeserializer base. The only known key, "casting_status", is passed through unchanged as
 * the member name. Handles are cached in a static map shared across instances and used only while
 * the class lock is held.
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

public class FbGrootDebugDataModel_TVCastPluginStateDeserializer
    extends FbJsonDeserializer {
  public static Map fieldCache;

  public FbGrootDebugDataModel_TVCastPluginStateDeserializer() {
    super(0);
    this.valueClass = FbGrootDebugDataModel$TVCastPluginState.class;
  }

  @Override
  public FbJsonField getField(String s) {
    synchronized (FbGrootDebugDataModel_TVCastPluginStateDeserializer.class) {
      if (fieldCache == null) {
        fieldCache = CollectionFactory.newMap();
      } else {
        // Cache reads use ProviderHelpers.getJsonField with the key and the map. A null result
        // means the key must be resolved in the switch below.
        FbJsonField fbJsonField = ProviderHelpers.getJsonField(s, fieldCache);
        if (fbJsonField != null) {
          return fbJsonField;
        }
      }

      FbJsonField fbJsonField;
      try {
        switch (s) {
          case "casting_status":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$TVCastPluginState.class, "casting_status");
            break;
          default:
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
