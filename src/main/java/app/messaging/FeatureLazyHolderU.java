/*
 * Takes a LazyProvider4 from MessagingUtils.getFeature16390() in its field initializer; the
 * constructor body is empty.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class FeatureLazyHolderU {
    public final LazyProvider4 value = MessagingUtils.getFeature16390();

    @NeverInline
    public FeatureLazyHolderU() {
    }
}
