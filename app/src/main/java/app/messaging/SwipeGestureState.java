/*
 * Holds a GestureDetector, a View, a float threshold, an int slop, a GestureHandler, a
 * SuspendFunction2 and no-argument swipe and cancel callbacks.
 */
package app.messaging;

import android.view.GestureDetector;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class SwipeGestureState {
  public GestureDetector detector;

  public Function0 onCancel;

  public float threshold;

  public int slop;

  public GestureHandler first;

  public View view;

  public SuspendFunction2 state;

  public Function0 onSwipe;
}
