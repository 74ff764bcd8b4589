package app.messaging;

/**
 * Opens the metadata store's database when the store's session reference is set.
 */
public final class MetadataStoreInitTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "MetadataStoreSqliteImpl$1";

    public final MetadataStoreSqliteImpl store;

    public MetadataStoreInitTask(MetadataStoreSqliteImpl store) {
        this.store = store;
    }

    @Override
    public final void run() {
        MetadataStoreSqliteImpl store = this.store;
        // With no session reference the database is not opened; reading the lazy value here just
        // forces its creation.
        if (!CollectionFactory.isNullOrEmpty(store.sessionRef)) {
            store.databaseLazy.getValue();
        }
    }
}
