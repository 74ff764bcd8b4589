package app.messaging;

/**
 * A GraphQL node with: kind node, caption item. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface KindRootView extends GraphQlNodeMarker {
    default KindNodeView getKindNode() {
        return null;
    }

    default KindNodeView getCaptionItem() {
        return null;
    }
}
