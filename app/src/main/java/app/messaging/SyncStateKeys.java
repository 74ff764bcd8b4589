/*
 * Shared keys for stored contacts-sync state: the last sync and last full sync client times, the
 * last sync locale, and the collation and index versions.
 */
package app.messaging;

public abstract class SyncStateKeys {
  public static final SyncStateKey LAST_CONTACTS_SYNC_CLIENT_TIME_MS =
      new SyncStateKey("/sync/last_contacts_sync_client_time_ms");

  public static final SyncStateKey LAST_FULL_CONTACTS_SYNC_CLIENT_TIME_MS =
      new SyncStateKey("/sync/last_full_contacts_sync_client_time_ms");

  public static final SyncStateKey LAST_CONTACTS_SYNC_CLIENT_LOCALE =
      new SyncStateKey("/sync/last_contacts_sync_client_locale");

  public static final SyncStateKey API_VERSION_OF_COLLATION =
      new SyncStateKey("/sync/api_version_of_collation");

  /**
   * This name lacks the /sync/ prefix that the other four keys share.
   */
  public static final SyncStateKey OMNISTORE_INDEX_VERSION =
      new SyncStateKey("omnistore_index_version");
}
