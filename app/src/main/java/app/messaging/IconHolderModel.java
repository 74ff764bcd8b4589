package app.messaging;

/**
 * A GraphQL node with: icon info. Each implementer gives the members it reads; the others stay
 * empty.
 */
public interface IconHolderModel extends GraphQlNodeMarker {
    default IconModel2 getIconInfo() {
        return null;
    }
}
