package app.messaging;

/**
 * A GraphQL caption node (a story's caption, an event's tooltip).
 */
public interface MediaCaptionSpec extends GraphQlNodeMarker {
    default String getDisplayName() {
        return null;
    }

    default String getTooltipText() {
        return null;
    }
}
