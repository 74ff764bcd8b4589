/*
 * Stateless Sentinel with one shared INSTANCE; both constructors are empty.
 */
package app.messaging;

public final class IdleSentinelR implements Sentinel {
    public static final IdleSentinelR INSTANCE = new IdleSentinelR(0);

    public IdleSentinelR() {
    }

    public IdleSentinelR(int i) {
    }
}
