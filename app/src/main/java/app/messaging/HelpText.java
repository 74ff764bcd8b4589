package app.messaging;

/**
 * A node with its help text.
 */
public interface HelpText extends GraphQlNodeMarker {
    String getHelpText();
}
