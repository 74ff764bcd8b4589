/*
 * Holds a service locator that is created once, when the container is constructed.
 */
package app.messaging;

public final class LazyContainer {

    public final ServiceLocator7 cache;

    public LazyContainer() {
        this.cache = ResultWrapper.newServiceLocator();
    }
}
