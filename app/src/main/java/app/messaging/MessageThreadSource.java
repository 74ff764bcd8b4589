package app.messaging;

/**
 * A GraphQL node with: message thread, global group thread.
 */
public interface MessageThreadSource extends GraphQlNodeMarker {
    GraphQLOperationModel getMessageThread();

    StorySpec getGlobalGroupThread();
}
