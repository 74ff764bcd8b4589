/*
 * Wraps a View that collapses by a shift amount and expands, reports whether it is expanded or
 * collapsed, and accepts a CollapseCallback.
 */
package app.messaging;

import android.view.View;

public interface Collapsible {

  View getView();

  void collapseTo(int shift);

  boolean isExpanded();

  boolean isCollapsed();

  void setCallback(CollapseCallback callback);

  void expand();
}
