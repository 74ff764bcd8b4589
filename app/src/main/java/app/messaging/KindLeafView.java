/*
 * The leaf of a kind chain (KindNode2.getKindLeaf, a thread caption): its kind, the one child its
 * views read under one getter or the other (kind or media info); each getter hands on to the
 * other, so either one is enough.
 */
package app.messaging;

public interface KindLeafView {
    default KindView getKind() {
        return getMediaInfo();
    }

    default KindView getMediaInfo() {
        return getKind();
    }
}
