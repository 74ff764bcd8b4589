/*
 * Shares one LazyValue4, created by LazyFactory2 around a ServiceFactory2 built with 141.
 */
package app.messaging;

public abstract class CachedFeatureFlag {
    public static final LazyValue4 flag = LazyFactory2.createLazy(new ServiceFactory2(141));
}
