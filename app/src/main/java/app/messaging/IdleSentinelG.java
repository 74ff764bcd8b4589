/*
 * Stateless Sentinel with one shared INSTANCE; both constructors are empty.
 */
package app.messaging;

public final class IdleSentinelG implements Sentinel {
    public static final IdleSentinelG INSTANCE = new IdleSentinelG(0);

    public IdleSentinelG() {
    }

    public IdleSentinelG(int i) {
    }
}
