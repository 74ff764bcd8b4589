/*
 * Resolves JSON keys of a PlayerEvent payload to FbJsonField handles for the FbJsonDeserializer
 * base. Four keys are known. Three use the same word as the member name, while "event" maps to the
 * member "eventName". Each handle is built once and kept in a static map that every instance
 * shares, all under the class lock.
 */
package com.facebook.video.fbgrootplayer;

import app.messaging.CollectionFactory;
import app.messaging.ExceptionFactory;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.base.Throwables;

import java.util.Map;

public class FbGrootDebugDataModel_PlayerEventDeserializer
    extends FbJsonDeserializer {
  public static Map fieldCache;

  public FbGrootDebugDataModel_PlayerEventDeserializer() {
    super(0);
    this.valueClass = FbGrootDebugDataModel$PlayerEvent.class;
  }

  @Override
  public FbJsonField getField(String s) {
    synchronized (FbGrootDebugDataModel_PlayerEventDeserializer.class) {
      // The first call creates the empty map and goes straight to the switch, since there is
      // nothing to look up yet.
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
          case "source":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$PlayerEvent.class, "source");
            break;
          case "payload":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$PlayerEvent.class, "payload");
            break;
          case "timestamp":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$PlayerEvent.class, "timestamp");
            break;
          // Only here do the JSON key and the member name differ, so renaming either side means
          // changing this case.
          case "event":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$PlayerEvent.class, "eventName");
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
