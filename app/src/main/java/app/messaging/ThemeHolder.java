package app.messaging;

/**
 * Fields:
 *   controller: CallController2
 */
public final class ThemeHolder {
    /**
     * Null until assigned; nothing in this holder checks it.
     */
    public CallController2 controller;
}
