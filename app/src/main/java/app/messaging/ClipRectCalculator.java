/*
 * Computes a clip rectangle for a view. The rectangle is a box centred horizontally between the
 * paddings and at least 48 dp wide and tall. It is then intersected with the view bounds, or with
 * the area that a ClippedQuicksnapFrameLayout parent maps into rect, shifted into the view's own
 * coordinates.
 */
package app.messaging;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import com.facebook.messaging.quicksnap.creation.ui.ClippedQuicksnapFrameLayout;

public abstract class ClipRectCalculator {
   public static final void computeClipRect(View view, int minWidth, Rect rect) {
      Preconditions2.checkNotNullValue(rect);
      float density = ProviderFactory.getDensity(view.getContext());
      int width = view.getWidth();
      int paddingLeft = view.getPaddingLeft();
      int paddingRight = view.getPaddingRight();
      int height = view.getHeight();
      int paddingBottom = view.getPaddingBottom();
      int paddingTop = view.getPaddingTop();
      int minSize = (int)(density * (float)48);
      int centerX = (paddingLeft + width - paddingRight) / 2;
      // Example: at density 2, minSize is 96, so a minWidth of 40 gives a halfWidth of 48 and a 96
      // px wide box.
      int halfWidth = Math.max(minWidth, minSize) / 2;
      int bottom = Math.max(height - paddingBottom, paddingTop + minSize);
      // Pulling top up to bottom minus minSize keeps the box at least minSize tall even when the
      // padding leaves less room.
      int top = Math.min(view.getPaddingTop(), bottom - minSize);
      ViewParent parent = view.getParent();
      if (parent instanceof ClippedQuicksnapFrameLayout) {
         ClippedQuicksnapFrameLayout layout = (ClippedQuicksnapFrameLayout)parent;
         if (layout != null) {
            layout.mapRect(rect);
            // This offset subtracts the view's left and top plus its translation from the mapped
            // rect.
            rect.offset(-((int)(view.getLeft() + view.getTranslationX())), -((int)(view.getTop() + view.getTranslationY())));
         }
      } else {
         rect.set(0, 0, view.getWidth(), view.getHeight());
      }

      // Each edge is clamped to the padded box, to 0, and to the view width and height.
      rect.set(Math.max(centerX - halfWidth, Math.max(0, rect.left)), Math.max(top, Math.max(0, rect.top)), Math.min(centerX + halfWidth, Math.min(view.getWidth(), rect.right)), Math.min(bottom, Math.min(view.getHeight(), rect.bottom)));
   }
}
