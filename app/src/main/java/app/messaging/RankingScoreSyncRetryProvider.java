/*
 * Stateless singleton supplier; each get() returns service 148126 from ServiceLocator5 as the job
 * for RankingScoreSyncRetryWorkerInfo.
 */
package app.messaging;

public final class RankingScoreSyncRetryProvider implements Supplier2 {
    public static final RankingScoreSyncRetryProvider INSTANCE = new RankingScoreSyncRetryProvider();

    @Override
    public final Object get() {
        return ServiceLocator5.getService(148126);
    }
}
