package app.messaging;

/**
 * Keeps the ServiceLocator7 that ThreadViewHelper.getMessagingProvider() returns at construction.
 */
public final class MessagingProviderHolder {

    public final ServiceLocator7 provider = ThreadViewHelper.getMessagingProvider();
}
