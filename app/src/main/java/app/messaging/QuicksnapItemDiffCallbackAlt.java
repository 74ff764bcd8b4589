/*
 * Gives DiffUtil its comparisons between two lists. Rows match when their QuicksnapItem keys are
 * equal, and contents match when the whole items are equal.
 */
package app.messaging;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class QuicksnapItemDiffCallbackAlt extends DiffUtil.Callback {
   /**
    * Both lists must be assigned before DiffUtil runs, because each callback reads them directly.
    * Elements must be QuicksnapItem for the key cast to work.
    */
   public List oldItems;

   public List newItems;


   @Override
   public boolean areItemsTheSame(int newPosition, int oldPosition) {
      return Preconditions2.areEqual(((QuicksnapItem)this.newItems.get(newPosition)).key, ((QuicksnapItem)this.oldItems.get(oldPosition)).key);
   }

   @Override
   public boolean areContentsTheSame(int newPosition, int oldPosition) {
      return Preconditions2.areEqual(this.newItems.get(newPosition), this.oldItems.get(oldPosition));
   }

   @Override
   public int getOldListSize() {
      return this.oldItems.size();
   }

   @Override
   public int getNewListSize() {
      return this.newItems.size();
   }
}
