package app.messaging;

/**
 * A GraphQL node with a kind child, which some models read as getKind (KindRef2) and others as getMediaInfo (ThreadMediaItem).
 */
public interface KindRefView extends GraphQlNodeMarker {
    default KindView getKind() {
        return null;
    }

    default KindView getMediaInfo() {
        return null;
    }
}
