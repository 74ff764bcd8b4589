/*
 * Stateless Sentinel with one shared INSTANCE; both constructors are empty.
 */
package app.messaging;

public final class IdleSentinelU implements Sentinel {
    public static final IdleSentinelU INSTANCE = new IdleSentinelU(0);

    public IdleSentinelU() {
    }

    public IdleSentinelU(int i) {
    }
}
