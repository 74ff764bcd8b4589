/*
 * Links a View to a ThreadNode with an untyped tag, a listener set and an attached flag.
 */
package app.messaging;

import android.view.View;

public final class ViewBinding4 {
  public Object tag;

  public boolean attached;

  public ThreadNode presenter;

  public java.util.Set listeners;

  public View view;
}
