package app.messaging;

/**
 * A node with its active provider.
 */
public interface ActiveHolder2 extends GraphQlNodeMarker {
    ActiveProvider getActiveProvider();
}
