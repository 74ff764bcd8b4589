package app.messaging;

/**
 * Reports whether this node can be shared.
 */
public interface ShareHolder extends GraphQlNodeMarker {
    boolean isShareable();
}
