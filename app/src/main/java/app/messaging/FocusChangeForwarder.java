/*
 * Forwards each focus change to an optional FocusCallback. On focus loss it first posts a
 * FocusResetRunnable, which runs on a later UI-thread turn, after this callback returns.
 */
package app.messaging;

import android.view.View;

/**
 * Forwards focus changes to an optional delegate and posts a reset for the
 * view once it loses focus.
 */
public final class FocusChangeForwarder implements View.OnFocusChangeListener {

  /**
   * May stay null; then only the reset is posted.
   */
  public FocusCallback delegate;

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    Preconditions.checkNotNull(view);

    if (!hasFocus) {
      view.post(new FocusResetRunnable(view));
    }

    if (delegate != null) {
      delegate.onFocusChanged(hasFocus);
    }
  }
}
