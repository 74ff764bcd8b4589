/*
 * Reinterprets a keyed field as a MediaNode through GraphQlTree, so the node passed in must be a
 * GraphQlTree or getMedia throws ClassCastException.
 */
package app.messaging;

public final class SuggestionIcon extends BaseModel2 implements MediaSource6 {
    @Override
    public MediaNode getMedia() {
        return (MediaNode) ((GraphQlTree) this.treeReader).getCachedReinterpret(-1412567742, MediaNode.class, 423528630);
    }

    public SuggestionIcon(ElementNode treeReader) {
        super(treeReader);
    }
}
