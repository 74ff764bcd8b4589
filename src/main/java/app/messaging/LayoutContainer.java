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

    default int getHeightSpec(ScrollDelta2 scrollDelta, int parentHeightSpec) {
        return 0;
    }

    default int getItemCount() {
        return 0;
    }

    default int getMaxEndOffset() {
        return 0;
    }

    default int getMaxStartOffset() {
        return 0;
    }

    default int getMinEndOffset() {
        return 0;
    }

    default int getMinStartOffset() {
        return 0;
    }

    default int getOrientation() {
        return 0;
    }

    default int getWidthSpec(ScrollDelta2 scrollDelta, int parentWidthSpec) {
        return 0;
    }

    default void invalidateSpanAssignments(int start, int count) {
    }

    default int measureSpanSize(int parentWidth, int parentHeight, int widthSpec, int heightSpec) {
        return 0;
    }

    default OffsetAccumulator createLayoutInfo(int fixedSpanSize, int scrollSpanSize) {
        return null;
    }

    default void setUpdateListener(UpdateListener listener) {
    }
}
