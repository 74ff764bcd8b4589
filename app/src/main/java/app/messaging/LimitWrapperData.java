package app.messaging;

/**
 * A GraphQL node with one limit holder child, which some models read as getLimitHolder and others
 * as getFlagsHolder (the same field), so each name hands on to the other.
 */
public interface LimitWrapperData extends GraphQlNodeMarker {
    default LimitHolderData getLimitHolder() {
        return getFlagsHolder();
    }

    default LimitHolderData getFlagsHolder() {
        return getLimitHolder();
    }
}
