/*
 * Takes its LazyService from MessagingUtils.getFeature16409 once, when constructed.
 */
package app.messaging;

public final class Feature16409Holder {
    public final LazyService service = MessagingUtils.getFeature16409();
}
