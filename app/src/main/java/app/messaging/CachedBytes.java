/*
 * Holds a byte array and a chunk index; the no-argument constructor starts them at null and -1.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class CachedBytes {
   public byte[] bytes;
   public int chunkIndex;

   public CachedBytes() {
      this.bytes = null;
      // The int constructor leaves this at 0 instead, so the two constructors give different
      // starting states.
      this.chunkIndex = -1;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   /** Leaves the fields at their default values. */
   public CachedBytes(int unused) {
   }
}
