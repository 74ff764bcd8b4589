package app.messaging;

/**
 * A node's link strings.
 */
public interface LinkStrings {
    String getHeadline();

    String getDescription();

    String getFooter();
}
