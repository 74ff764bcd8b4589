/*
 * Takes its LazyService from MessagingUtils.getFeature16441 once, when constructed.
 */
package app.messaging;

public final class Feature16441Holder {
    public final LazyService service = MessagingUtils.getFeature16441();
}
