/*
 * A handle that gives a service when asked (get): what fields hold for a service id (an
 * InstanceProvider). Each Provider4 is one (LazyProvider4, the locators' handles); forId makes the
 * handle of an id in the application's scope.
 */
package app.messaging;

@SuppressWarnings("unchecked")
public interface LazyProvider2 extends InstanceProvider {
    Object get();

    default Object obtain() {
        return get();
    }

    static LazyProvider2 forId(int id) {
        return new LazyProvider4(id, null);
    }

    static <T> T get(ServiceLocator7 handle) {
        return (T) LazyProvider4.resolveHandle(handle);
    }
}
