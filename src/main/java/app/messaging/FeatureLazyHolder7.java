/*
 * Each holder fetches a LazyProvider4 from MessagingUtils.getFeature16441() during construction.
 */
package app.messaging;

public final class FeatureLazyHolder7 {

    public final LazyProvider4 value = MessagingUtils.getFeature16441();
}
