/*
 * Holds a view and its text; both constructors leave them null.
 */
package app.messaging;

import android.view.View;

public final class ViewHolder {
  public View view;
  public String text;

  public ViewHolder() {}

  public ViewHolder(int unused) {}
}
