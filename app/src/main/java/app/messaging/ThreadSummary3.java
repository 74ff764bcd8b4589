/*
 * Summarises a message thread on top of GraphNode. Implementers must give the channel config,
 * subtitle and creation time; every other getter defaults to null. Three getters return a
 * ToggleState2, and its flags default to false. A caller must therefore check a returned
 * ToggleState2 for null before reading any of its flags.
 */
package app.messaging;

public interface ThreadSummary3 extends GraphNode {
    ChannelConfig getChannelConfig();
    default String getThreadId() {
        return null;
    }
    default String getTitle() {
        return null;
    }
    String getSubtitle();
    default ToggleState2 getToggleState() {
        return null;
    }
    default String getPreview() {
        return null;
    }
    default String getSender() {
        return null;
    }
    long getCreationTime();


    default String getActorUrl() {
        return null;
    }

    default String getActorPhoto() {
        return null;
    }

    default ToggleState2 getActionFlagsValue() {
        return null;
    }

    default String getActorKind() {
        return null;
    }

    default String getActorId() {
        return null;
    }

    default ToggleState2 getThumbnail() {
        return null;
    }

    default String getCaption() {
        return null;
    }
}
