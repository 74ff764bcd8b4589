/*
 * Takes its LazyService from ThreadViewHelper.getMessagingProvider once, when constructed.
 */
package app.messaging;

public final class MessagingProviderHolder {
    public final LazyService service = ThreadViewHelper.getMessagingProvider();
}
