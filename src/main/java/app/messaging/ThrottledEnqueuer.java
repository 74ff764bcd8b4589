/*
 * Player pool cache that, on release, parks players in the first owner's pendingPlayers queue for
 * reuse up to maxQueueSize and releases the rest. The second owner and the remaining settings go
 * to HeroPlayerPoolCache.
 */
package app.messaging;

import java.util.Queue;

public final class ThrottledEnqueuer extends HeroPlayerPoolCache {
   public final QueueOwner owner;
   public final long maxQueueSize;

   public ThrottledEnqueuer(
      QueueOwner player,
      QueueOwner poolOwner,
      int capacity,
      int threshold,
      long maxQueueSize,
      boolean enabled,
      boolean persistent
   ) {
      super(poolOwner, capacity, threshold, enabled, persistent);
      this.owner = player;
      this.maxQueueSize = maxQueueSize;
   }

   @Override
   public void releasePlayer(ExoPlayerHandle player, boolean immediate) {
      Queue queue = this.owner.pendingPlayers;
      // Keep the player for reuse while the queue still has room.
      if (queue.size() < this.maxQueueSize) {
         player.prepareForReuse();
         // Each reused player gets a PlaybackEventArgs(0) after prepareForReuse and before it
         // enters the queue.
         player.applyPlaybackEvent(new PlaybackEventArgs(0));
         queue.add(player);
      } else {
         // Example: with maxQueueSize 2 and two players already queued, a third is released here
         // with the given immediate flag; with maxQueueSize 0 every player is released.
         player.release(immediate);
      }
   }
}
