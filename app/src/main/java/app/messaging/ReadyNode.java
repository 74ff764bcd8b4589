/*
 * A single boolean read through getBooleanValue; it is LinkNode44's meta.
 */
package app.messaging;

public final class ReadyNode extends GraphQlTree implements ReadySource {
    public ReadyNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public boolean isReady() {
        return super.getBooleanValue(797854486);
    }
}
