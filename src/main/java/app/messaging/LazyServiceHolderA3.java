/*
 * Fetches a ServiceLocator7 from MessagingUtils.getFeature16390() once per instance, while the
 * instance is built, and keeps it final.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class LazyServiceHolderA3 {
    public final ServiceLocator7 serviceLocator = MessagingUtils.getFeature16390();

    @NeverInline
    public LazyServiceHolderA3() {
    }
}
