/*
 * Implements RetryInfo by reading the retry count as an int and the enabled state as a boolean, each
 * from its own fixed key.
 */
package app.messaging;

public final class Counter4 extends GraphQlTree implements RetryInfo {
    public Counter4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.Counter
    public int getRetryCount() {
        return super.getIntValue(-683774460);
    }

    @Override // app.messaging.Counter
    public boolean isEnabled() {
        return super.getBooleanValue(-109284052);
    }
}
