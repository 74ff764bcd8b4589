package app.messaging;

/**
 * The style that a content node is shown in.
 */
public class ContentStyle {
}
