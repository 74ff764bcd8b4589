/*
 * Stateless Sentinel with one shared INSTANCE; both constructors are empty.
 */
package app.messaging;

public final class IdleSentinelT implements Sentinel {
    public static final IdleSentinelT INSTANCE = new IdleSentinelT(0);

    public IdleSentinelT() {
    }

    public IdleSentinelT(int i) {
    }
}
