/*
 * A node that carries a media kind; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface MediaKindSpec {
	default EnumKind2 getKind() {
	    return null;
	}

    default EnumKind2 getPreviewKind() {
        return null;
    }
}
