/*
 * Id leaf that PreviewNode3 returns as its identified child.
 */
package app.messaging;

public final class IdentifiedNode9 extends GraphQlTree implements IdentifiedLeaf2 {
    public IdentifiedNode9(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final String getId() {
        return getIdValue();
    }
}
