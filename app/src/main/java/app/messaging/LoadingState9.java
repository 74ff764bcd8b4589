/*
 * A loading list state keyed by an index; equality compares only that index, and the hash is the
 * index itself.
 */
package app.messaging;

public final class LoadingState9 implements ListState2 {
   public int index;

   @Override
   public boolean equals(Object other) {
      if(this != other && (!(other instanceof LoadingState9) || this.index != ((LoadingState9)other).index)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.index;
   }

   @Override
   public String toString() {
      return Strings2.concatStringInt("Loading(index=", this.index);
   }
}
