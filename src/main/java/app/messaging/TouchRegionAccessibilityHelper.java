/*
 * Splits a host ItemView into up to two virtual accessibility nodes: id 0 for primaryRect and id 1
 * for secondaryRect. The host's own node is made non-clickable, so clicks are exposed only on the
 * virtual nodes, and a click on either runs the host's performClick. hostView must be set before
 * any callback.
 */
package app.messaging;

import android.graphics.Rect;
import android.view.View;
import android.widget.Button;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.List;

import X._5pU;

public final class TouchRegionAccessibilityHelper extends _5pU {
   public ItemView hostView;

   public TouchRegionAccessibilityHelper(View view) {
      super(view);
   }

   /**
    * The point is truncated to ints. primaryRect is checked first, so a point in both rects
    * resolves to 0. Returns Integer.MIN_VALUE when neither rect contains the point.
    */
   @Override
   public int A0c(float x, float y) {
      int virtualId;
      if (this.hostView.primaryRect.contains((int) x, (int) y)) {
         virtualId = 0;
      } else if (this.hostView.secondaryRect.contains((int) x, (int) y)) {
         virtualId = 1;
      } else {
         virtualId = Integer.MIN_VALUE;
      }

      return virtualId;
   }

   /**
    * No ids are listed without a click listener, and id 1 appears only when label is non-empty.
    */
   @Override
   public void A0l(List virtualViewIds) {
      if (this.hostView.clickListener != null) {
         ProviderFactory.addVirtualId(virtualViewIds, 0);
         if (this.hostView.label.length() > 0) {
            ProviderFactory.addVirtualId(virtualViewIds, 1);
         }
      }

   }

   @Override
   public void A0j(AccessibilityNodeInfoCompat node) {
      node.setClickable(false);
      node.removeAction(AccessibilityActions.CLICK);
   }

   /**
    * Id 1 shows the label. Other ids describe the primary region; when stateHolder.isActive they
    * use a content description, a Button or View class name, and primaryRect clipped to the host's
    * size. For example, (-10, 5, 200, 60) in a view 180 wide becomes (0, 5, 180, 60).
    */
   @Override
   public void A0k(AccessibilityNodeInfoCompat node, int virtualId) {
      String tableText = StringTable.getString(33);
      ItemView view = this.hostView;
      Rect bounds;
      if (virtualId == 1) {
         node.unwrap().setText(view.label);
         node.setClassName(tableText);
         bounds = view.secondaryRect;
      } else if (view.stateHolder.isActive) {
         node.setContentDescription(view.fallbackText);
         Class nodeClass;
         if (view.isClickable()) {
            nodeClass = Button.class;
         } else {
            nodeClass = View.class;
         }

         node.setClassName(nodeClass.getName());
         bounds = new Rect(view.primaryRect);
         bounds.intersect(0, 0, view.getWidth(), view.getHeight());
      } else {
         node.unwrap().setText(view.fallbackText);
         node.setClassName(tableText);
         bounds = view.primaryRect;
      }

      node.setBoundsInParent(bounds);
      if (view.isClickable()) {
         node.setClickable(true);
         node.addAction(AccessibilityActions.CLICK);
      }

   }

   /**
    * Both ids trigger the same host click, and only while the host is clickable.
    */
   @Override
   public boolean A0p(int virtualId, int action) {
      // 16 is the click action
      if (action == 16 && this.hostView.isClickable()) {
         return this.hostView.performClick();
      } else {
         return false;
      }
   }
}
