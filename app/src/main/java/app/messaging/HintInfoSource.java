package app.messaging;

/**
 * A node with a hint: its text, a note, a footer and a tracking id.
 */
public interface HintInfoSource extends GraphQlNodeMarker {
    String getHintText();

    String getNote();

    String getTrackingId();

    String getFooter();
}
