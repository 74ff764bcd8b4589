/*
 * The globally registered rich-response chat handler: RichResponseChatEventRunnable hands it the
 * interaction surface and the params map when one is set, and drops the params otherwise.
 */
package app.messaging;

public final class RichResponseHandlers {
    public static volatile SuspendFunction2 secondaryCache;

    private RichResponseHandlers() {
    }
}
