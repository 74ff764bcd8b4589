/*
 * Stateless Sentinel with one shared INSTANCE; both constructors are empty.
 */
package app.messaging;

public final class IdleSentinelL implements Sentinel {
    public static final IdleSentinelL INSTANCE = new IdleSentinelL(0);

    public IdleSentinelL() {
    }

    public IdleSentinelL(int i) {
    }
}
