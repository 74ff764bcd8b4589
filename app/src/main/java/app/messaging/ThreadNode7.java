/*
 * Exposes a thread's debug id, label and id. ThreadDetailNode reads the same label key,
 * 1879474642.
 */
package app.messaging;

public final class ThreadNode7 extends GraphQlTree implements ThreadDetail {
    public ThreadNode7(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getDebugId() {
        return readDebugId(this);
    }

    @Override
    public String getThreadLabel() {
        return getCachedNullableString(1879474642);
    }

    @Override
    public String getId() {
        return readId();
    }
}
