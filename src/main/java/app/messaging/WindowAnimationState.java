package app.messaging;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

/**
 * Groups an Animator and its listener with the View and WindowId it belongs to.
 */
public final class WindowAnimationState {
  public WindowId windowId;

  public WindowListener listener;

  public View view;

  public String tag;

  public Animator animator;

  public ListEntry3 transition;
}
