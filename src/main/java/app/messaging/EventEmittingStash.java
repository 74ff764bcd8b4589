/*
 * Forwards removals to a file stash, first calling touch on the extras storage for the same key.
 */
package app.messaging;

import com.facebook.stash.core.FileStash;
import com.facebook.stash.events.IStashWithEvents;

import java.util.Map;

public final class EventEmittingStash extends ForwardingStash {
   public final StashExtrasHolder extrasHolder;
   public final FileStash stash;

   public EventEmittingStash(FileStash stash, StashExtrasHolder extrasHolder) {
      super(stash);
      this.stash = stash;
      this.extrasHolder = extrasHolder;
   }

   @Override
   public boolean remove(String key, int reason, Map extras) {
      NullChecks.checkArgument(key);
      // touch runs before the stash call, so it runs even when nothing is removed.
      this.extrasHolder.extras.touch(key);
      boolean removed;
      // When the parent reports event support, the stash is cast to the events interface so that
      // the extras reach it. Otherwise the extras are dropped and the plain removal is used.
      if (super.supportsEvents) {
         removed = ((IStashWithEvents)this.stash).remove(key, reason, extras);
      } else {
         removed = this.stash.remove(key, reason);
      }

      return removed;
   }

   @Override
   public boolean remove(String key, Map extras) {
      NullChecks.checkArgument(key);
      this.extrasHolder.extras.touch(key);
      boolean removed;
      if (super.supportsEvents) {
         removed = ((IStashWithEvents)this.stash).remove(key, extras);
      } else {
         removed = this.stash.remove(key);
      }

      return removed;
   }
}
