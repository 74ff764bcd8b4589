package app.messaging;

/**
 * A GraphQL node with: thread info.
 */
public interface SingleParticipantSource extends GraphQlNodeMarker {
    Participant2 getThreadInfo();
}
