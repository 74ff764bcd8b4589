/*
 * LayoutNode with children. It measures and lays out each child described by a ScrollDelta2,
 * creates offset accumulators, scrolls by x and y, computes its size from a mode and dimensions,
 * exposes its LayoutManager and takes ScrollListener listeners.
 */
package app.messaging;

public interface LayoutContainer extends LayoutNode {

  /** Get number of children in this node */
  default int getChildCount() {
      return 0;
  }

  default OffsetAccumulator createOffset(int offset, int size) {
      return null;
  }

  default int measureChild(ScrollDelta2 keyProvider, int currentSize) {
      return 0;
  }

  default int layoutChild(ScrollDelta2 keyProvider, int currentOffset) {
      return 0;
  }

  default void scrollBy(int x, int y) {
  }

  /** Adds a layout container listener */
  default void addListener(ScrollListener listener) {
  }

  LayoutManager getLayoutManager();

  default int computeSize(int mode, int size, int width, int height) {
      return 0;
  }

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
