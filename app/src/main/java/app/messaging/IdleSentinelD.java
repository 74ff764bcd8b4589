/*
 * Stateless Sentinel with one shared INSTANCE; both constructors are empty.
 */
package app.messaging;

public final class IdleSentinelD implements Sentinel {
    public static final IdleSentinelD INSTANCE = new IdleSentinelD(0);

    public IdleSentinelD() {
    }

    public IdleSentinelD(int i) {
    }
}
