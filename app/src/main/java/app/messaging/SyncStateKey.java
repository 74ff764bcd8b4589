/*
 * Sync-state key; both constructors forward a name, with or without a parent key, to
 * CacheEntryKey.
 */
package app.messaging;

public final class SyncStateKey extends CacheEntryKey {
  public SyncStateKey(final CacheEntryKey parent, final String keyName) {
    super(parent, keyName);
  }

  public SyncStateKey(final String keyName) {
    super(keyName);
  }
}
