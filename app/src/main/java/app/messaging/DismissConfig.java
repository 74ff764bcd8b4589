/*
 * How a popup's dismissal is handled: skipDelay leaves out the delayed accessibility step that
 * DismissListenerWrapper runs on the anchor.
 */
package app.messaging;

public final class DismissConfig {
    public boolean skipDelay;
}
