/*
 * Stateless Sentinel with one shared INSTANCE; both constructors are empty.
 */
package app.messaging;

public final class IdleSentinelH implements Sentinel {
    public static final IdleSentinelH INSTANCE = new IdleSentinelH(0);

    public IdleSentinelH() {
    }

    public IdleSentinelH(int i) {
    }
}
