package app.messaging;

/**
 * Wraps one WindowHandler in a final field that the constructor sets.
 */
public final class WindowHandlerHolder {
    public final WindowHandler windowHandler;

    public WindowHandlerHolder(final WindowHandler windowHandler) {
        this.windowHandler = windowHandler;
    }
}
