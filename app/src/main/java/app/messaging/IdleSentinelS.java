/*
 * Stateless Sentinel with one shared INSTANCE; both constructors are empty.
 */
package app.messaging;

public final class IdleSentinelS implements Sentinel {
    public static final IdleSentinelS INSTANCE = new IdleSentinelS(0);

    public IdleSentinelS() {
    }

    public IdleSentinelS(int i) {
    }
}
