package app.messaging;

/**
 * Nested config and toggle state come as separate GraphNode objects, not flattened.
 */
public interface ThreadSummary3 extends GraphNode {
    ChannelConfig getChannelConfig();
    String getThreadId();
    String getTitle();
    String getSubtitle();
    ToggleState2 getToggleState();
    String getPreview();
    String getSender();
    long getCreationTime();
}
