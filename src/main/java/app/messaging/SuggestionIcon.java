/*
 * Reinterprets a keyed field as a MediaType through GraphQlTree, so the node passed in must be a
 * GraphQlTree or getMedia throws ClassCastException.
 */
package app.messaging;
import androidx.compose.foundation.content.MediaType;

public final class SuggestionIcon extends BaseModel2 implements MediaSource6 {
    @Override
    public MediaType getMedia() {
        return (MediaType) ((GraphQlTree) this.treeReader).getCachedReinterpret(-1412567742, MediaType.class, 423528630);
    }

    public SuggestionIcon(ElementNode treeReader) {
        super(treeReader);
    }
}
