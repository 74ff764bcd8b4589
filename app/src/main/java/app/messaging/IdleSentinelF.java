/*
 * Stateless Sentinel with one shared INSTANCE; both constructors are empty.
 */
package app.messaging;

public final class IdleSentinelF implements Sentinel {
    public static final IdleSentinelF INSTANCE = new IdleSentinelF(0);

    public IdleSentinelF() {
    }

    public IdleSentinelF(int i) {
    }
}
