/*
 * Stateless Sentinel with one shared INSTANCE; both constructors are empty.
 */
package app.messaging;

public final class IdleSentinelK implements Sentinel {
    public static final IdleSentinelK INSTANCE = new IdleSentinelK(0);

    public IdleSentinelK() {
    }

    public IdleSentinelK(int i) {
    }
}
