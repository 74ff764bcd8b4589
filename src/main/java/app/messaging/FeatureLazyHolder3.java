/*
 * Takes its LazyProvider4 from MessagingUtils.getFeature16446() at construction time.
 */
package app.messaging;

public final class FeatureLazyHolder3 {
    public final LazyProvider4 value = MessagingUtils.getFeature16446();
}
