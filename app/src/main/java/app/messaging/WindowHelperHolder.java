package app.messaging;

/**
 * Wraps one WindowHelper in a final field that the constructor sets.
 */
public final class WindowHelperHolder {
    public final WindowHelper windowHelper;

    public WindowHelperHolder(WindowHelper windowHelper) {
        this.windowHelper = windowHelper;
    }
}
