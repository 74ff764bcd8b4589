/*
 * Takes its LazyService from ThreadViewHelper.getMessagingProvider once, when constructed.
 */
package app.messaging;

public final class MessagingProviderHolder2 {
    public final LazyService service = ThreadViewHelper.getMessagingProvider();
}
