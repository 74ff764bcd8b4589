/*
 * Resolves JSON keys of a TransitionInfo payload to FbJsonField handles for the FbJsonDeserializer
 * base. Three keys are known, each mapped from snake_case to camelCase, so "source_node_id"
 * becomes "sourceNodeId". The first getField call creates a static map that all instances share.
 * Every later call checks that map before building a handle, all under the class lock.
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

public class FbGrootDebugDataModel_TransitionInfoDeserializer
    extends FbJsonDeserializer {
  public static Map fieldCache;

  public FbGrootDebugDataModel_TransitionInfoDeserializer() {
    super(0);
    this.valueClass = FbGrootDebugDataModel$TransitionInfo.class;
  }

  @Override
  public FbJsonField getField(String s) {
    synchronized (FbGrootDebugDataModel_TransitionInfoDeserializer.class) {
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
          case "destination_node_id":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$TransitionInfo.class, "destinationNodeId");
            break;
          case "transition_state":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$TransitionInfo.class, "transitionState");
            break;
          case "source_node_id":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$TransitionInfo.class, "sourceNodeId");
            break;
          default:
            // Other keys give null and leave the cache untouched.
            return null;
        }
      } catch (Exception e) {
        Throwables.propagate(e);
        throw ExceptionFactory.createAndThrow();
      }

      // Only handles built without an exception are stored, so a key whose build threw is tried
      // again on its next lookup.
      fieldCache.put(s, fbJsonField);
      return fbJsonField;
    }
  }
}
