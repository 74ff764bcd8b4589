/*
 * Immutable holder that groups three ArchiveSlot values and a MsgrQuicksnapArchive under a string
 * key.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;

public final class ArchiveParams {
   public final MsgrQuicksnapArchive archive;
   public final ArchiveSlot secondary;
   public final ArchiveSlot primary;
   public final ArchiveSlot tertiary;
   public final String key;

   public ArchiveParams(ArchiveSlot primary, ArchiveSlot secondary, ArchiveSlot tertiary, MsgrQuicksnapArchive archive, String key) {
      // Only the key goes through a null check; the slots and the archive are stored as passed, so
      // any of them may be null.
      Preconditions2.checkNotNull(key);
      this.key = key;
      this.archive = archive;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }
}
