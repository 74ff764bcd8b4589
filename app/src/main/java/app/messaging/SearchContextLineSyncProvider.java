/*
 * Stateless singleton supplier; each get() returns service 148129 from ServiceLocator5 as the job
 * for SearchContextLineSyncWorkerInfo.
 */
package app.messaging;

public final class SearchContextLineSyncProvider implements Supplier2 {
    public static final SearchContextLineSyncProvider INSTANCE = new SearchContextLineSyncProvider();

    @Override
    public final Object get() {
        return ServiceLocator5.getService(148129);
    }
}
