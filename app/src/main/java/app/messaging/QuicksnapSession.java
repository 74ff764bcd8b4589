/*
 * Quicksnap archive paired with three CacheEntryInfo records for acked, pending and failed
 * entries, each created per instance.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;

public final class QuicksnapSession {
   public MsgrQuicksnapArchive archive;
   public final CacheEntryInfo ackedEntries = new CacheEntryInfo();
   public final CacheEntryInfo pendingEntries = new CacheEntryInfo();
   public final CacheEntryInfo failedEntries = new CacheEntryInfo();
}
