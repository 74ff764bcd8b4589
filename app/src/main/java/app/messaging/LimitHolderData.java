package app.messaging;

/**
 * A GraphQL node with one limit child, which some models read as getLimit and others as getFlags
 * (the same field), so each name hands on to the other.
 */
public interface LimitHolderData extends GraphQlNodeMarker {
    default LimitData getLimit() {
        return getFlags();
    }

    default LimitData getFlags() {
        return getLimit();
    }
}
