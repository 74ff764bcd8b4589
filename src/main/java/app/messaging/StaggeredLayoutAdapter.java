/*
 * Adapts a StaggeredGridLayoutManager subclass to the LayoutContainer interface. The constructor
 * builds and configures the manager. The measure-spec methods size each child from the parent spec
 * divided by the span count. The offset methods reduce the manager's per-span offset arrays to a single
 * minimum or maximum. The orientation decides which axis gets an exact size and which is left UNSPECIFIED, so
 * getWidthSpec and getHeightSpec mirror each other.
 */
package app.messaging;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import redex.$StoreFenceHelper;

public class StaggeredLayoutAdapter implements LayoutContainer {
  public final StaggeredGridLayoutManager layoutManager;

  public StaggeredLayoutAdapter(int spanCount, int orientation, int gapStrategy,
      boolean reverseLayout) {
    SpanLayoutManager spanLayoutManager = new SpanLayoutManager(spanCount, orientation);
    spanLayoutManager.holder = SharedFactory.newHolder(null);
    // Store fence so the manager is fully set up before it is published.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    layoutManager = spanLayoutManager;
    // These calls run on the manager after it is published, and setGapStrategy comes last because
    // it reads the gap strategy and may call A0q on the configured manager.
    layoutManager.setReverseLayout(reverseLayout);
    layoutManager.A1d(null);
    setGapStrategy(gapStrategy);
  }

  @Override
  public int getHeightSpec(ScrollDelta2 scrollDelta, int parentHeightSpec) {
    Preconditions2.checkNotNull(scrollDelta);
    // When the orientation is 0 only the width is sized and the height stays unconstrained; getWidthSpec does
    // the reverse.
    if (layoutManager.getOrientation() == 0) {
      return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }
    // An OVERRIDE_SIZE attribute, when present, is used as the exact size and the span arithmetic
    // is skipped.
    Number overrideSize = (Number) scrollDelta.getAttribute("OVERRIDE_SIZE");
    int viewSize;
    if (overrideSize != null) {
      viewSize = overrideSize.intValue();
    } else {
      // A full-span item takes all span-count shares and any other item takes one. Example: a parent size
      // of 1000 and a span count of 3 give 1000 / 3 = 333 per share, so 999 for full span, because
      // integer division drops the remainder. The span count must be nonzero or the division throws.
      int totalSpanSize = scrollDelta.isFullSpan() ? layoutManager.getSpanCount() : 1;
      viewSize = totalSpanSize * (View.MeasureSpec.getSize(parentHeightSpec) / layoutManager.getSpanCount());
    }
    return View.MeasureSpec.makeMeasureSpec(viewSize, View.MeasureSpec.EXACTLY);
  }

  @Override
  public int getItemCount() {
    return layoutManager.getItemCount();
  }

  @Override
  public ListLayoutManager getLayoutManager() {
    return layoutManager;
  }

  @Override
  public int getMaxEndOffset() {
    int[] offsets = layoutManager.A1z(null);
    // An empty array yields Integer.MIN_VALUE, which any real offset compares larger than.
    if (offsets.length == 0) {
      return Integer.MIN_VALUE;
    }
    int result = offsets[0];
    // Linear scan from index 1 that keeps the largest value; for example {40, 120, 80} returns
    // 120.
    for (int i = 1, end = offsets.length - 1; i <= end; i++) {
      if (result < offsets[i]) {
        result = offsets[i];
      }
    }
    return result;
  }

  @Override
  public int getMaxStartOffset() {
    int[] offsets = layoutManager.A1y(null);
    if (offsets.length == 0) {
      return Integer.MIN_VALUE;
    }
    int result = offsets[0];
    for (int i = 1, end = offsets.length - 1; i <= end; i++) {
      if (result < offsets[i]) {
        result = offsets[i];
      }
    }
    return result;
  }

  @Override
  public int getMinEndOffset() {
    int[] offsets = layoutManager.A1x(null);
    if (offsets.length == 0) {
      // An empty array yields Integer.MAX_VALUE, the identity for a minimum.
      return Integer.MAX_VALUE;
    }
    int result = offsets[0];
    for (int i = 1, end = offsets.length - 1; i <= end; i++) {
      if (result > offsets[i]) {
        result = offsets[i];
      }
    }
    return result;
  }

  @Override
  public int getMinStartOffset() {
    int[] offsets = layoutManager.A1w();
    if (offsets.length == 0) {
      return Integer.MAX_VALUE;
    }
    int result = offsets[0];
    for (int i = 1, end = offsets.length - 1; i <= end; i++) {
      if (result > offsets[i]) {
        result = offsets[i];
      }
    }
    return result;
  }

  @Override
  public int getOrientation() {
    return layoutManager.getOrientation();
  }

  @Override
  public int getWidthSpec(ScrollDelta2 scrollDelta, int parentWidthSpec) {
    Preconditions2.checkNotNull(scrollDelta);
    if (layoutManager.getOrientation() == 0) {
      Number overrideSize = (Number) scrollDelta.getAttribute("OVERRIDE_SIZE");
      int viewSize;
      if (overrideSize != null) {
        viewSize = overrideSize.intValue();
      } else {
        int totalSpanSize = scrollDelta.isFullSpan() ? layoutManager.getSpanCount() : 1;
        viewSize = totalSpanSize * (View.MeasureSpec.getSize(parentWidthSpec) / layoutManager.getSpanCount());
      }
      return View.MeasureSpec.makeMeasureSpec(viewSize, View.MeasureSpec.EXACTLY);
    }
    return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
  }

  @Override
  public void invalidateSpanAssignments(int start, int count) {
    layoutManager.A1t(start, count);
  }

  @Override
  public int measureSpanSize(int parentWidth, int parentHeight, int widthSpec, int heightSpec) {
    int totalSpanSize = layoutManager.getSpanCount();
    if (layoutManager.getOrientation() == 0) {
      // Rounds the spec-to-parent ratio up and scales it by the span count. Example: a widthSpec of 1500 over
      // a parentWidth of 1000 gives ceil(1.5) = 2, and times a span count of 3 that is 6. The raw spec
      // int is divided as it is, without MeasureSpec.getSize.
      return ((int) Math.ceil((double) widthSpec / (double) parentWidth)) * totalSpanSize;
    } else {
      return ((int) Math.ceil((double) heightSpec / (double) parentHeight)) * totalSpanSize;
    }
  }

  private void setGapStrategy(int gapStrategy) {
    // Returning early on an unchanged value skips the A0q call.
    if (gapStrategy == layoutManager.getGapStrategy()) {
      return;
    }
    // Only these two library constants are accepted; any other value throws, including when it
    // comes through the constructor.
    if (gapStrategy == StaggeredGridLayoutManager.GAP_HANDLING_NONE || gapStrategy == StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS) {
      layoutManager.A01 = gapStrategy;
      layoutManager.A0q();
    } else {
      throw CollectionFactory.newException("invalid gap strategy. Must be "
          + "GAP_HANDLING_NONE or GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS");
    }
  }

  @Override
  public OffsetAccumulator createLayoutInfo(int fixedSpanSize, int scrollSpanSize) {
    GridMeasureHelper helper = new GridMeasureHelper();
    helper.fixedSpanSize = fixedSpanSize;
    helper.scrollSpanSize = scrollSpanSize;
    helper.orientation = layoutManager.getOrientation();
    helper.spanCount = layoutManager.getSpanCount();
    // spanValues gets one slot per span, the same value copied into spanCount.
    helper.spanValues = new int[layoutManager.getSpanCount()];
    // Same volatile write as in the constructor, done after every helper field is set and before
    // the helper is returned.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return helper;
  }

  @Override
  public void setUpdateListener(UpdateListener listener) {
    // No-op.
  }
}
