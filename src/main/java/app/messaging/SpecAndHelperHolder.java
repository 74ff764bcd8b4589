package app.messaging;

/**
 * Holds a UserWrapperB and an InputChannel reference.
 *
 * Fields:
 *   wrapper: UserWrapperB
 *   channel: InputChannel
 */
public final class SpecAndHelperHolder {

    /**
     * Both start null, and callers assign them directly.
     */
    public UserWrapperB wrapper;
    public InputChannel channel;
}
