/*
 * Stateless Sentinel with one shared INSTANCE; both constructors are empty.
 */
package app.messaging;

public final class IdleSentinelN implements Sentinel {
    public static final IdleSentinelN INSTANCE = new IdleSentinelN(0);

    public IdleSentinelN() {
    }

    public IdleSentinelN(int i) {
    }
}
