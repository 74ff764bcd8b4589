package app.messaging;

/**
 * The media picker's session, which the composer plugins and picker params pass on.
 */
public class PickerSession {
}
