/*
 * Takes its LazyProvider4 from MessagingUtils.getFeature16441() when each holder is built.
 */
package app.messaging;

public final class FeatureLazyHolder4 {

    public final LazyProvider4 value = MessagingUtils.getFeature16441();
}
