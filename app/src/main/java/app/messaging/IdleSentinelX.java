/*
 * Stateless Sentinel with one shared INSTANCE; both constructors are empty.
 */
package app.messaging;

public final class IdleSentinelX implements Sentinel {
    public static final IdleSentinelX INSTANCE = new IdleSentinelX(0);

    public IdleSentinelX() {
    }

    public IdleSentinelX(int i) {
    }
}
