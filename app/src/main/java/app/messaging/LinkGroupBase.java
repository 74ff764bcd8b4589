/*
 * A group of an action list (ActionList5.getItems): a style, a named link, a link reference and a
 * name. LinkGroup reads it from a tree and ContainerNode8 from a model, under other names for the
 * same children (getKindNode for getStyle, getLabelNode for getLink, getUserNode for getRef), so
 * either name gives the other.
 */
package app.messaging;

public interface LinkGroupBase extends GraphQlNodeMarker {
    String getName();

    default StyledBase getStyle() {
        return getKindNode();
    }

    default StyledBase getKindNode() {
        return getStyle();
    }

    default NamedLinkBase getLink() {
        return getLabelNode();
    }

    default NamedLinkBase getLabelNode() {
        return getLink();
    }

    default LinkRefBase getRef() {
        return getUserNode();
    }

    default LinkRefBase getUserNode() {
        return getRef();
    }
}
