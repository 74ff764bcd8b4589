/*
 * Stateless Sentinel with one shared INSTANCE; both constructors are empty.
 */
package app.messaging;

public final class IdleSentinelM implements Sentinel {
    public static final IdleSentinelM INSTANCE = new IdleSentinelM(0);

    public IdleSentinelM() {
    }

    public IdleSentinelM(int i) {
    }
}
