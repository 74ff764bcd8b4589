/*
 * Stateless Sentinel with one shared INSTANCE; both constructors are empty.
 */
package app.messaging;

public final class IdleSentinelJ implements Sentinel {
    public static final IdleSentinelJ INSTANCE = new IdleSentinelJ(0);

    public IdleSentinelJ() {
    }

    public IdleSentinelJ(int i) {
    }
}
