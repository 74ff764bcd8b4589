package app.messaging;

/**
 * Holder interface that returns a ContentStyle; ContentStyleOwner reaches the style through it.
 */
public interface ContentStyleHolder extends GraphQlNodeMarker {
    ContentStyle getContentStyle();
}
