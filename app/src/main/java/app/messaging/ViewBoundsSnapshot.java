/*
 * Records the left, top and right positions of a holder's item view, overwriting any earlier
 * capture.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class ViewBoundsSnapshot {
   public int left;
   public int right;
   public int top;

   public ViewBoundsSnapshot() {}

   public void captureBounds(RecyclerView.ViewHolder holder) {
      View view = holder.itemView;
      this.left = view.getLeft();
      this.top = view.getTop();
      this.right = view.getRight();
      view.getBottom();
   }

   public ViewBoundsSnapshot(int i) {}
}
