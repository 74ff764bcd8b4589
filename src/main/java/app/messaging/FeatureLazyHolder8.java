/*
 * Takes its LazyProvider4 from MessagingUtils.getFeature16390() when each holder is built.
 */
package app.messaging;

public final class FeatureLazyHolder8 {

    public final LazyProvider4 value = MessagingUtils.getFeature16390();
}
