/*
 * Resolves JSON keys of a PlayerErrorPluginState payload to FbJsonField handles for the
 * FbJsonDeserializer base. Each snake_case key is translated to its camelCase member name, so
 * "can_retry" becomes "canRetry". Results are cached in a static map that all instances share, and
 * the class lock guards that map.
 */
package com.facebook.video.fbgrootplayer;

import app.messaging.CollectionFactory;
import app.messaging.ExceptionFactory;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.base.Throwables;

import java.util.Map;

public class FbGrootDebugDataModel_PlayerErrorPluginStateDeserializer
    extends FbJsonDeserializer {
  public static Map fieldCache;

  public FbGrootDebugDataModel_PlayerErrorPluginStateDeserializer() {
    super(0);
    this.valueClass = FbGrootDebugDataModel$PlayerErrorPluginState.class;
  }

  @Override
  public FbJsonField getField(String s) {
    // The lock is on the class object rather than the instance because the cache is static, so
    // concurrent first calls build only one map.
    synchronized (FbGrootDebugDataModel_PlayerErrorPluginStateDeserializer.class) {
      if (fieldCache == null) {
        fieldCache = CollectionFactory.newMap();
      } else {
        FbJsonField fbJsonField = (FbJsonField) fieldCache.get(s);
        if (fbJsonField != null) {
          return fbJsonField;
        }
      }

      FbJsonField fbJsonField;
      try {
        switch (s) {
          case "error_message":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$PlayerErrorPluginState.class, "errorMessage");
            break;
          case "visibility_count":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$PlayerErrorPluginState.class, "visibilityCount");
            break;
          case "can_retry":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$PlayerErrorPluginState.class, "canRetry");
            break;
          case "error_code":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$PlayerErrorPluginState.class, "errorCode");
            break;
          case "visibility":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$PlayerErrorPluginState.class, "visibility");
            break;
          // Unknown keys return null and are not cached, so every repeat of such a key runs the
          // switch again.
          default:
            return null;
        }
      } catch (Exception e) {
        // Throwables.propagate always throws and wraps checked exceptions first. The throw after
        // it only lets the method end without returning a value.
        Throwables.propagate(e);
        throw ExceptionFactory.createAndThrow();
      }

      fieldCache.put(s, fbJsonField);
      return fbJsonField;
    }
  }
}
