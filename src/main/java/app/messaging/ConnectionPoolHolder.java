/*
 * Creates an IdleConnectionPool that keeps up to five idle connections alive for five minutes
 * each. The pool also gets a named cleanup task and an empty concurrent queue of connections.
 */
package app.messaging;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

public final class ConnectionPoolHolder {
    public final IdleConnectionPool pool;

    public ConnectionPoolHolder() {
        TimeUnit unit = TimeUnit.MINUTES;
        PoolPolicy policy = PoolPolicy.DEFAULT;
        IdleConnectionPool connectionPool = new IdleConnectionPool();
        connectionPool.maxIdleConnections = 5;
        // Five minutes converts to 300,000,000,000 nanoseconds.
        connectionPool.keepAliveNanos = unit.toNanos(5L);
        connectionPool.idleTimeout = policy.getIdleTimeout();
        String taskName = StringConcat.concat(" ConnectionPool", DelimiterFinder.clientName, CollectionFactory.newStringBuilder());
        // The cleanup task receives the pool itself, so the pool must already exist; it is created
        // before its fields are filled in.
        connectionPool.cleanupTask = new NamedTask(taskName, connectionPool, 2);
        connectionPool.connections = new ConcurrentLinkedQueue<>();
        // The volatile write follows all field assignments and precedes the pool assignment, which
        // orders the set fields ahead of publishing the pool.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.pool = connectionPool;
    }
}
