/*
 * Returns the inherited cached key as its text, so getText and the key are one value.
 */
package app.messaging;

public final class KeyModel extends GraphQlTree implements TextHolderProvider2 {
    public KeyModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getText() {
        return getCachedKey();
    }

}
