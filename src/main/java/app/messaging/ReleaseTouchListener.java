/*
 * On release, cancel or outside events, cancels the pending content controller's loader and
 * deactivates its panel listener if one is set. With no pending state nothing happens. It always
 * returns false, so the view's own touch handling, including clicks and long presses, still runs.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

/**
 * Cancels the composer's pending content load when the touch is released,
 * cancelled or leaves the view.
 */
public final class ReleaseTouchListener implements View.OnTouchListener {

  public final ComposerPresenter host;

  public ReleaseTouchListener(ComposerPresenter host) {
    this.host = host;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    Preconditions.checkNotNullAt(event, 1);
    int action = event.getAction();

    if (action == MotionEvent.ACTION_UP
        || action == MotionEvent.ACTION_CANCEL
        || action == MotionEvent.ACTION_OUTSIDE) {
      ComposerPresenter presenter = this.host;

      ComposerOptions options = ComposerPresenter.DECODE_OPTIONS;
      PendingState pending = presenter.pending;

      if (pending != null) {
        ContentController controller = pending.content.controller;
        controller.loader.cancel();

        PanelCallback callback = controller.listener;
        if (callback != null) {
          callback.setActive(false);
        }
      }
    }

    return false;
  }
}
