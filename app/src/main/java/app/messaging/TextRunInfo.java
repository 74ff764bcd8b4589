package app.messaging;

/**
 * Describes a text run: its String, its int start and end, and an offset looked up by index.
 */
public interface TextRunInfo {
    String getText();

    int getStart();

    int getEnd();

    int getOffset(int index);
}
