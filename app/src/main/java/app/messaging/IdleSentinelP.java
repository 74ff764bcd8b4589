/*
 * Stateless Sentinel with one shared INSTANCE; both constructors are empty.
 */
package app.messaging;

public final class IdleSentinelP implements Sentinel {
    public static final IdleSentinelP INSTANCE = new IdleSentinelP(0);

    public IdleSentinelP() {
    }

    public IdleSentinelP(int i) {
    }
}
