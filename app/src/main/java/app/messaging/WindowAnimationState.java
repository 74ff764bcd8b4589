/*
 * Holds a WindowId, View, Animator, Transition and string tag; the field named listener holds
 * TransitionValues, not a listener object.
 */
package app.messaging;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public final class WindowAnimationState {
  public WindowId windowId;

  public TransitionValues listener;

  public View view;

  public String tag;

  public Animator animator;

  public Transition transition;
}
