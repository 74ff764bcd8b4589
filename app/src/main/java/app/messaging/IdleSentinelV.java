/*
 * Stateless Sentinel with one shared INSTANCE; both constructors are empty.
 */
package app.messaging;

public final class IdleSentinelV implements Sentinel {
    public static final IdleSentinelV INSTANCE = new IdleSentinelV(0);

    public IdleSentinelV() {
    }

    public IdleSentinelV(int i) {
    }
}
