package app.messaging;

/**
 * Outer link in the chain; call getContentStyleHolder, then getContentStyle, to reach the style.
 */
public interface ContentStyleOwner extends GraphQlNodeMarker {
    ContentStyleHolder getContentStyleHolder();
}
