/*
 * Stateless singleton supplier; each get() returns service 148125 from ServiceLocator5 as the job
 * for MessagingBlendedSearchScoreSyncWorkerInfo.
 */
package app.messaging;

public final class MessagingBlendedSearchScoreSyncProvider implements Supplier2 {
    public static final MessagingBlendedSearchScoreSyncProvider INSTANCE = new MessagingBlendedSearchScoreSyncProvider();

    @Override
    public final Object get() {
        return ServiceLocator5.getService(148125);
    }
}
