/*
 * Stateless Sentinel with one shared INSTANCE; both constructors are empty.
 */
package app.messaging;

public final class IdleSentinelE implements Sentinel {
    public static final IdleSentinelE INSTANCE = new IdleSentinelE(0);

    public IdleSentinelE() {
    }

    public IdleSentinelE(int i) {
    }
}
