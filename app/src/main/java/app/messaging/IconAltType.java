package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getContext and others as
 * getIcon (the same field), so each name hands on to the other.
 */
public interface IconAltType extends GraphQlNodeMarker {
    default TimeValueLike getContext() {
        return getIcon();
    }

    default TimeValueLike getIcon() {
        return getContext();
    }
}
