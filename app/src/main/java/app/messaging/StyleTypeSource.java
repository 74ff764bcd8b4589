package app.messaging;

/**
 * A GraphQL node with one enum field, which some models read as getStatus (StatusNode16) and others
 * as getStyleType (StyleTypeHolder): the same key, so each name hands on to the other.
 */
public interface StyleTypeSource extends GraphQlNodeMarker {
    default GraphQLEnum getStatus() {
        return getStyleType();
    }

    default GraphQLEnum getStyleType() {
        return getStatus();
    }
}
