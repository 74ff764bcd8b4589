/*
 * Keeps a horizontal scroll view's distance from the child's right edge across resizes.
 * trailingOffset stores that distance after every layout and every stable scroll. When the child
 * or viewport width changes in RTL layout, the scroll position is rebuilt from it. onResized is
 * invoked on every size change and on every scroll.
 */
package app.messaging;

import android.view.View;
import android.widget.HorizontalScrollView;

import kotlin.jvm.functions.Function0;

/**
 * Preserves the relative horizontal scroll offset when the child view is
 * resized, which matters for RTL lists.
 */
public final class ScrollPositionTracker implements View.OnLayoutChangeListener,
    View.OnScrollChangeListener {

  public HorizontalScrollView scrollView;
  public Function0 onResized;
  public int lastChildWidth;
  public int lastViewWidth;
  /**
   * Child width minus viewport width minus scrollX. Example: child 1000, view 400 and scrollX 500
   * give 100.
   */
  public int trailingOffset;

  @Override
  public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
      int oldTop, int oldRight, int oldBottom) {
    HorizontalScrollView scrollView = this.scrollView;
    View child = scrollView.getChildAt(0);
    if (child == null) {
      return;
    }

    if (child.getWidth() != lastChildWidth || scrollView.getWidth() != lastViewWidth) {
      if (scrollView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
        // Restores the same trailing distance. With an offset of 100 and a child grown to 1200, it
        // scrolls to 1200-400-100 = 700.
        scrollView.scrollTo(child.getWidth() - scrollView.getWidth() - trailingOffset, 0);
      }
      onResized.invoke();
    }

    lastChildWidth = child.getWidth();
    lastViewWidth = scrollView.getWidth();
    trailingOffset = lastChildWidth - lastViewWidth - scrollView.getScrollX();
  }

  @Override
  public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    HorizontalScrollView scrollView = this.scrollView;
    View child = scrollView.getChildAt(0);
    // When sizes differ from the last layout, the offset is not updated, so the old value survives
    // until onLayoutChange restores from it.
    if (child == null
        || child.getWidth() != lastChildWidth
        || scrollView.getWidth() != lastViewWidth) {
      onResized.invoke();
      return;
    }

    trailingOffset = lastChildWidth - lastViewWidth - scrollX;
    onResized.invoke();
  }
}
