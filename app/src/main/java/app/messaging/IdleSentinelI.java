/*
 * Stateless Sentinel with one shared INSTANCE; both constructors are empty.
 */
package app.messaging;

public final class IdleSentinelI implements Sentinel {
    public static final IdleSentinelI INSTANCE = new IdleSentinelI(0);

    public IdleSentinelI() {
    }

    public IdleSentinelI(int i) {
    }
}
