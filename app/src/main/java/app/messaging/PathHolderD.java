package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getSizeAltHolder and others as
 * getPathRefB (the same field), so each name hands on to the other.
 */
public interface PathHolderD extends GraphQlNodeMarker {
    default PathHolderC getSizeAltHolder() {
        return getPathRefB();
    }

    default PathHolderC getPathRefB() {
        return getSizeAltHolder();
    }
}
