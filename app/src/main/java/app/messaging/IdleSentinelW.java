/*
 * Stateless Sentinel with one shared INSTANCE; both constructors are empty.
 */
package app.messaging;

public final class IdleSentinelW implements Sentinel {
    public static final IdleSentinelW INSTANCE = new IdleSentinelW(0);

    public IdleSentinelW() {
    }

    public IdleSentinelW(int i) {
    }
}
