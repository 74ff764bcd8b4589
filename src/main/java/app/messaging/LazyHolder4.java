/*
 * Base class whose instances each get a lazyValue supplier, made by LazyFactory from a
 * HandlerFactory bound to the instance.
 */
package app.messaging;

public abstract class LazyHolder4 {
    public final Supplier4 lazyValue = LazyFactory.create(new HandlerFactory(this, 11));
}
