/*
 * Stateless Sentinel with one shared INSTANCE; both constructors are empty.
 */
package app.messaging;

public final class IdleSentinelQ implements Sentinel {
    public static final IdleSentinelQ INSTANCE = new IdleSentinelQ(0);

    public IdleSentinelQ() {
    }

    public IdleSentinelQ(int i) {
    }
}
