package app.messaging;

/**
 * A GraphQL node with: kind root, caption node. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface KindRootRefView extends GraphQlNodeMarker {
    default KindRootView getKindRoot() {
        return null;
    }

    default KindRootView getCaptionNode() {
        return null;
    }
}
