/*
 * Stateless Sentinel with one shared INSTANCE; both constructors are empty.
 */
package app.messaging;

public final class IdleSentinelC implements Sentinel {
    public static final IdleSentinelC INSTANCE = new IdleSentinelC(0);

    public IdleSentinelC() {
    }

    public IdleSentinelC(int i) {
    }
}
