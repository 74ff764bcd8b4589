/*
 * Wraps an optional DocView overlay, built as DocViewTree under the shared key -227809387.
 */
package app.messaging;

public final class LinkedDocViewTree extends GraphQlTree implements LinkedDocView {
    public LinkedDocViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public DocView getOverlay() {
        return (DocView) getCachedNullableTree(-227809387, DocViewTree.class, -633262010);
    }
}
