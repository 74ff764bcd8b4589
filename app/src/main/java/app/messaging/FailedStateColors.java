/*
 * The colours of a failed-loading state: the one of its text and the one of its background.
 */
package app.messaging;

public final class FailedStateColors {
    public BackgroundType textColor;
    public BackgroundType backgroundColor;
}
