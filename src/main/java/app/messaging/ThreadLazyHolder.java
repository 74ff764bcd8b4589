/*
 * Three lazy values built in the constructor, each from a LazyHolder bound to this object with its
 * own int (109, 108 and 110) and LazyMode.DEFAULT_CAPACITY. sessionProvider comes from a field
 * initializer, so it is already set before any loader is created.
 */
package app.messaging;

public final class ThreadLazyHolder {
    public final ServiceLocator7 sessionProvider = ResultWrapper.newProvider();
    public final LazyValue4 loaderA;
    public final LazyValue4 loaderB;
    public final LazyValue4 loaderC;

    public ThreadLazyHolder() {
        loaderA = LazyFactory2.create(LazyMode.DEFAULT_CAPACITY,
                new LazyHolder(this, 109));
        loaderB = LazyFactory2.create(LazyMode.DEFAULT_CAPACITY,
                new LazyHolder(this, 108));
        loaderC = LazyFactory2.create(LazyMode.DEFAULT_CAPACITY,
                new LazyHolder(this, 110));
    }
}
