/*
 * Told of the vertical scroll offset, of child views attached at adapter positions, and of
 * children bound to holders.
 */
package app.messaging;

import android.view.View;

/**
 * Listens for scrolling and for children being attached or bound.
 */
public interface ScrollListener4 {
  void onScrolled(int scrollY);
  void onChildAttached(View itemView, int adapterPosition);
  void onChildBound(View itemView, ChildHolder3 holder);
}
