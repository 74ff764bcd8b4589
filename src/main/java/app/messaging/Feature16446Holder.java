/*
 * Takes its LazyService from MessagingUtils.getFeature16446 once, when constructed.
 */
package app.messaging;

public final class Feature16446Holder {
    public final LazyService service = MessagingUtils.getFeature16446();
}
