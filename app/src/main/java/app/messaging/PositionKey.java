/*
 * Pairs a CacheKey11 with an integer position and gives the pair value equality, so two keys match
 * only when the cache key is equal and the position is identical.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PositionKey extends DataClassSuper {
   public CacheKey11 cacheKey;
   public int position;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PositionKey) {
            PositionKey that = (PositionKey)other;
            if(!Preconditions2.areEqual(this.cacheKey, that.cacheKey) || this.position != that.position) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int keyHash = CoroutineUtils.objectHashOrZero(this.cacheKey);
      // A plain sum, so key hash 10 with position 3 and key hash 12 with position 1 both give 13;
      // equals still tells them apart.
      return keyHash + this.position;
   }

   public PositionKey() {
      super(0);
   }
}
