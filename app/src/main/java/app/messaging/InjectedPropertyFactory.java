package app.messaging;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Delegates for Kotlin properties whose value is the application's service behind an id: the
 * service is looked up (ServiceTable) on the first read and kept for the later ones.
 */
public final class InjectedPropertyFactory {
    private InjectedPropertyFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <T> ReadOnlyProperty<Object, T> create(int id) {
        return new ReadOnlyProperty<Object, T>() {
            private Object service;

            @Override
            public synchronized T getValue(Object thisRef, KProperty<?> property) {
                if (service == null) {
                    service = ServiceTable.get(id, null);
                }
                return (T) service;
            }
        };
    }
}
