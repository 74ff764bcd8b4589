/*
 * Mutable buffer settings: a sample count, two timestamps, a byte limit, a block size and a deque.
 */
package app.messaging;

import kotlin.collections.ArrayDeque;

import redex.$StoreFenceHelper;

public final class BufferConfig {
   public int sampleCount;
   public long lastTimestamp;
   public long firstTimestamp;
   public long maxBytes;
   public int blockSize;
   public ArrayDeque buffer;

   /**
    * Sets maxBytes to 16777216 and blockSize to 256 with an empty deque; the int constructor
    * leaves these at 0, 0 and null.
    */
   public BufferConfig() {
      this.maxBytes = 16777216L;
      this.blockSize = 256;
      this.buffer = new ArrayDeque<>();
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   // Leaves all fields unset.
   public BufferConfig(int i) {}
}
