/*
 * Holds two providers created from numeric keys when an instance is constructed; the class has no
 * other members.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class BubbleDependencies {
    public final ServiceLocator7 provider16390 = ProviderFactory2.create(16390);
    public final ServiceLocator7 provider197313 = ProviderFactory2.create(197313);

    @NeverInline
    public BubbleDependencies() {
    }
}
