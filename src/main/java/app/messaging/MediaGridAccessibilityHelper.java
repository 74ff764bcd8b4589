/*
 * Exposes each item of a PaymentsMediaGrid as a virtual accessibility node whose id is the item's
 * position in grid.items, through overrides of _5pU hooks. A0l lists the ids, A0c hit-tests a
 * touch point against them, and A0i and A0k fill events and nodes from the grid's descriptions and
 * bounds. mediaGrid must be assigned before any callback runs, since each of them dereferences it
 * without a check.
 */
package app.messaging;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.payments.ui.PaymentsMediaGrid;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import X._5pU;

@kotlin.Deprecated(
   message = ""
)
public final class MediaGridAccessibilityHelper extends _5pU {
   /**
    * Not set by the constructor. A null or empty items collection yields no virtual ids.
    */
   public PaymentsMediaGrid mediaGrid;
   public Rect cachedBounds;

   public MediaGridAccessibilityHelper(View view) {
      super(view);
   }

   /**
    * Gets the candidate ids from A0l, then returns the first id whose item bounds contain the
    * point truncated to ints, so (12.7, 30.2) is tested as (12, 30). Returns Integer.MIN_VALUE
    * when no item matches.
    */
   @Override
   public int A0c(float x, float y) {
      ArrayList virtualViewIds = CollectionFactory.newArrayList();
      A0l(virtualViewIds);
      int size = virtualViewIds.size();

      for (int index = 0; index < size; index++) {
         int virtualId = CollectionFactory.intItemAt(virtualViewIds, index);
         if (virtualId >= 0) {
            PaymentsMediaGrid grid = this.mediaGrid;
            AbstractCollection items = grid.items;
            if (items != null && virtualId < items.size() && RectFactory.toRect(grid.getBounds(virtualId)).contains((int) x, (int) y)) {
               return virtualId;
            }
         }
      }

      return Integer.MIN_VALUE;
   }

   @Override
   public void A0i(AccessibilityEvent event, int virtualId) {
      event.setContentDescription(this.mediaGrid.getDescription(virtualId));
   }

   @Override
   public void A0l(List virtualViewIds) {
      PaymentsMediaGrid grid = this.mediaGrid;
      AbstractCollection items = grid.items;
      if (items != null) {
         int size = items.size();
         for (int index = 0; index < size; index++) {
            grid.getDescription(index);
            ProviderFactory.addVirtualId(virtualViewIds, index);
         }
      }
   }

   /**
    * Ids outside 0..items.size()-1 leave the node untouched. Otherwise the item bounds are copied
    * into cachedBounds, so that shared Rect holds the bounds of the last node filled.
    */
   @Override
   public void A0k(AccessibilityNodeInfoCompat node, int virtualId) {
      if (virtualId >= 0) {
         AbstractCollection items = this.mediaGrid.items;
         if (items != null && virtualId < items.size()) {
            String description = this.mediaGrid.getDescription(virtualId);
            Rect rect = this.cachedBounds;
            Rect itemBounds = RectFactory.toRect(this.mediaGrid.getBounds(virtualId));
            if (rect != null) {
               rect.set(itemBounds);
            }

            // A node needs non-empty bounds, so an empty item rect is reported as the 1x1 rect at
            // the origin.
            node.setBoundsInParent(rect.isEmpty() ? new Rect(0, 0, 1, 1) : rect);
            node.setContentDescription(description);
            node.addAction(16);
         }
      }
   }

   /**
    * Actions on grid items are not handled here, and every request returns false.
    */
   @Override
   public boolean A0p(int virtualId, int action) {
      return false;
   }
}
