/*
 * Holds a shared instance and a replaceable default EventSender that starts as NoOpEventLogger;
 * volatile makes replacements visible across threads.
 */
package app.messaging;

public final class ProviderHolder13 {
    public static final ProviderHolder13 instance = new ProviderHolder13(0);
    public static volatile EventSender defaultProvider = new NoOpEventLogger();

    public ProviderHolder13() {}

    public ProviderHolder13(int i) {}
}
