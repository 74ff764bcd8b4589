/*
 * The default ComposeHandler (ComposeHolder.defaultHandler): one shared, stateless instance.
 */
package app.messaging;

public final class ComposeDefaultHandler implements ComposeHandler {
    public static final ComposeDefaultHandler INSTANCE = new ComposeDefaultHandler();

    private ComposeDefaultHandler() {
    }
}
