/*
 * Shares one object from CollectionFactory.newPlaceholder, created once at class load.
 */
package app.messaging;

public abstract class LazyObjectHolder {
    public static final Object holder = CollectionFactory.newPlaceholder();
}
