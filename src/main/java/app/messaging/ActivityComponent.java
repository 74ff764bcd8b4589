/*
 * Abstract base holding an Activity and Context with an ActivityState, a ContextHolder13
 * controller, a BackCallback, a LazyValue4 config and visible and attached flags for subclasses to
 * share.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;

public abstract class ActivityComponent {
  public boolean visible;

  public ActivityState state;

  public ContextHolder13 controller;

  public boolean attached;

  public BackCallback helper;

  public Context context;

  public LazyValue4 config;

  public Activity activity;
}
