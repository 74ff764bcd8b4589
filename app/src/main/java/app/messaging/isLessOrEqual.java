package app.messaging;

/**
 * A range within a text: integer start and end and an anchor string.
 */
public interface isLessOrEqual {
    int getStart();

    String getAnchor();

    int getEnd();
}
