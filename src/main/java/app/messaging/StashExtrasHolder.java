/*
 * Opens a "stash_extras" storage named name under the given directory through the factory, and
 * keeps it for EventEmittingStash to touch on removals.
 */
package app.messaging;

import java.io.File;

public final class StashExtrasHolder {
   public final StashStorage extras;

   public StashExtrasHolder(StashFactory factory, File file, String name) {
      NullChecks.checkParameter(factory, 2);
      StashStorage storage = factory.createStash(name, FileUtils.of(file), "stash_extras");
      this.extras = storage;
   }
}
