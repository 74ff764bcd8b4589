package app.messaging;

/**
 * A child that gives one text (TextNode27).
 */
public interface TextSource6 {
    String getText();
}
