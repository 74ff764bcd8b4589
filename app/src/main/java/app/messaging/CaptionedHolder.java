package app.messaging;

/**
 * A captioned child: summary label and URL text (CaptionedNode).
 */
public interface CaptionedHolder {
    String getSummaryLabel();
    String getUrlText();
}
