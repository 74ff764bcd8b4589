package app.messaging;

/**
 * A GraphQL node with: theme node, reply a. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface ReplyHolderA extends GraphQlNodeMarker {
    default GraphQLThemeNode getThemeNode() {
        return null;
    }

    default GraphQLThemeNode getReplyA() {
        return null;
    }
}
