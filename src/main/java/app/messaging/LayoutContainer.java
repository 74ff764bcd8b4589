/*
 * LayoutNode with children. It measures and lays out each child described by a ScrollDelta2,
 * creates offset accumulators, scrolls by x and y, computes its size from a mode and dimensions,
 * exposes its LayoutManager and takes ScrollListener listeners.
 */
package app.messaging;

public interface LayoutContainer extends LayoutNode {

  /** Get number of children in this node */
  int getChildCount();

  OffsetAccumulator createOffset(int offset, int size);

  int measureChild(ScrollDelta2 keyProvider, int currentSize);

  int layoutChild(ScrollDelta2 keyProvider, int currentOffset);

  void scrollBy(int x, int y);

  /** Adds a layout container listener */
  void addListener(ScrollListener listener);

  LayoutManager getLayoutManager();

  int computeSize(int mode, int size, int width, int height);
}
