/*
 * Ranks a value by its size: the Sizeable byte count for id 0, SizedValue.getSize for id 1, and 0
 * for every other id whatever the value.
 */
package app.messaging;

public final class SizeEstimator implements Ranker {
   public final int $id;

   public SizeEstimator(int id) {
      this.$id = id;
   }

   @Override
   public int computeRank(Object value) {
      switch(this.$id) {
      case 0:
         return ((Sizeable)value).getSizeInBytes();
      case 1:
         return ((SizedValue)value).getSize();
      default:
         return 0;
      }
   }
}
