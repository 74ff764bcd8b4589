package app.messaging;

/**
 * A node with its headline text.
 */
public interface HeadlineText extends GraphQlNodeMarker {
    String getHeadlineText();
}
