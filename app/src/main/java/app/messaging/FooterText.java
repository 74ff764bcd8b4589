package app.messaging;

/**
 * A node with its footer text.
 */
public interface FooterText extends GraphQlNodeMarker {
    String getFooterText();
}
