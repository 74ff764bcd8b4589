/*
 * Acts only on focus loss. It searches the presenter's map of PlaybackInfo entries for the one
 * holding the view that lost focus, then updates that entry's layer: a transient layer is removed
 * from the presenter's layer list, and any other layer has its mapped state cleared.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.photos.editing.layer.Layer;

import java.util.Iterator;

/**
 * Updates the layer whose view lost focus: transient layers are removed,
 * others have their state cleared.
 */
public final class LayerFocusListener implements View.OnFocusChangeListener {

  public final SceneLayersPresenter controller;

  public LayerFocusListener(SceneLayersPresenter controller) {
    this.controller = controller;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    Preconditions.checkNotNull(view);
    if (hasFocus) {
      return;
    }

    SceneLayersPresenter controller = this.controller;
    // This is a linear search by view identity. Only the first match is handled, and the method
    // returns after it even when that match has no layer.
    Iterator states = CollectionUtils2.valuesIterator(controller.presenterMap);

    while (states.hasNext()) {
      PlaybackInfo playbackInfo = (PlaybackInfo) states.next();
      if (playbackInfo.view != view) {
        continue;
      }

      Layer layer = playbackInfo.layer;
      if (layer != null) {
        if (layer.isTransient()) {
          controller.layerList.remove(layer);
        } else {
          // The state is fetched again by layer key rather than reusing playbackInfo; a missing
          // entry is skipped.
          PlaybackInfo state = (PlaybackInfo) controller.presenterMap.get(layer);
          if (state != null) {
            state.clear();
          }
        }
      }
      return;
    }
  }
}
