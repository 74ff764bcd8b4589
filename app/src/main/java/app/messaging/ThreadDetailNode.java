/*
 * Has the same fields and keys as ThreadNode7 (a debug id, a label and an id) but is exposed
 * through the ThreadDetail interface.
 */
package app.messaging;

public final class ThreadDetailNode extends GraphQlTree implements ThreadDetail {
    public ThreadDetailNode(int i, int[] iArr) {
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
