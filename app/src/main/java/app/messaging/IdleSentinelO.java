/*
 * Stateless Sentinel with one shared INSTANCE; both constructors are empty.
 */
package app.messaging;

public final class IdleSentinelO implements Sentinel {
    public static final IdleSentinelO INSTANCE = new IdleSentinelO(0);

    public IdleSentinelO() {
    }

    public IdleSentinelO(int i) {
    }
}
