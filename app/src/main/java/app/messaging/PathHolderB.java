package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getSizeHolder and others as
 * getPathRefA (the same field), so each name hands on to the other.
 */
public interface PathHolderB extends GraphQlNodeMarker {
    default PathHolderA getSizeHolder() {
        return getPathRefA();
    }

    default PathHolderA getPathRefA() {
        return getSizeHolder();
    }
}
