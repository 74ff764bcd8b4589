package app.messaging;

/**
 * A GraphQL node with: fallback, mode, enabled.
 */
public interface ModeContract extends GraphQlNodeMarker {
    String getFallback();

    ModeEnum getMode();

    boolean isEnabled();
}
