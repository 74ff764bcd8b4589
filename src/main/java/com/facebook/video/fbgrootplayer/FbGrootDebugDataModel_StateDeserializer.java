/*
 * Resolves JSON keys of the top-level State debug payload to FbJsonField handles for the
 * FbJsonDeserializer base. The switch knows seventeen keys and maps each snake_case key to a
 * camelCase member of State. Each handle is built once per key and kept in a static map that every
 * instance shares. Lookup, creation and storing all happen inside one class-level lock, so
 * concurrent getField calls cannot interleave them.
 */
package com.facebook.video.fbgrootplayer;

import app.messaging.CollectionFactory;
import app.messaging.ExceptionFactory;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.base.Throwables;

import java.util.Map;

public class FbGrootDebugDataModel_StateDeserializer
    extends FbJsonDeserializer {
  /**
   * Public and static, it starts null and is created by the first getField call. Its keys are JSON
   * names and its values are their resolved handles.
   */
  public static Map fieldCache;

  public FbGrootDebugDataModel_StateDeserializer() {
    super(0);
    this.valueClass = FbGrootDebugDataModel$State.class;
  }

  @Override
  public FbJsonField getField(String s) {
    synchronized (FbGrootDebugDataModel_StateDeserializer.class) {
      if (fieldCache == null) {
        fieldCache = CollectionFactory.newMap();
      } else {
        // A hit returns at once. A miss falls through to the switch, which builds the handle and
        // stores it below.
        FbJsonField fbJsonField = (FbJsonField) fieldCache.get(s);
        if (fbJsonField != null) {
          return fbJsonField;
        }
      }

      FbJsonField fbJsonField;
      try {
        // A null key that reaches this switch throws NullPointerException, which the catch below
        // passes on unchanged.
        switch (s) {
          case "transition_info":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$State.class, "transitionInfo");
            break;
          case "current_player":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$State.class, "currentPlayer");
            break;
          // Unlike the other keys, this one is not translated word for word: the member name drops
          // the trailing "State" and becomes "playerErrorPlugin".
          case "player_error_plugin_state":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$State.class, "playerErrorPlugin");
            break;
          case "should_crop_to_fit":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$State.class, "shouldCropToFit");
            break;
          case "should_center_video_view":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$State.class, "shouldCenterVideoView");
            break;
          case "event_bus":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$State.class, "eventBus");
            break;
          case "sound_toggle_state":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$State.class, "soundToggleState");
            break;
          case "tv_cast_plugin_state":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$State.class, "tvCastPluginState");
            break;
          case "state_player_format":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$State.class, "statePlayerFormat");
            break;
          case "loading_spinner_plugin_state":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$State.class, "loadingSpinnerPluginState");
            break;
          case "should_force_video_to_fit_container":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$State.class, "shouldForceVideoToFitContainer");
            break;
          case "state_player_origin":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$State.class, "statePlayerOrigin");
            break;
          case "cover_image_state":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$State.class, "coverImageState");
            break;
          case "video_id":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$State.class, "videoId");
            break;
          case "state_id":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$State.class, "stateId");
            break;
          case "video_container":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$State.class, "videoContainer");
            break;
          case "default_player":
            fbJsonField = JsonDeserializer.A00(FbGrootDebugDataModel$State.class, "defaultPlayer");
            break;
          // Unrecognised keys return before the put below, so they never enter the cache.
          default:
            return null;
        }
      } catch (Exception e) {
        // Throwables.propagate rethrows runtime exceptions as they are and wraps checked ones in
        // RuntimeException. The throw after it is never reached and only lets the block end
        // without a value.
        Throwables.propagate(e);
        throw ExceptionFactory.createAndThrow();
      }

      // Handles are stored only after a successful build, so a key whose build threw is retried on
      // the next call.
      fieldCache.put(s, fbJsonField);
      return fbJsonField;
    }
  }
}
