/*
 * Takes a ServiceLocator7 from RectFactory.sharedProvider() and keeps it final; the constructor is
 * marked never to be inlined.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class LazyServiceHolderU2  {
    public final ServiceLocator7 service = RectFactory.sharedProvider();

    @NeverInline
    public LazyServiceHolderU2() {}
}
