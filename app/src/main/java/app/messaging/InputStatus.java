package app.messaging;

/**
 * The composer's input status, looked up by class in a plugin's state registry; a locked input
 * takes no text.
 */
public class InputStatus {
    public boolean isLocked;
}
