/*
 * getInstance lazily builds a shared ServiceSingleton in a volatile field, using double-checked
 * locking on the class so that calls made after creation skip the lock.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ServiceSingleton extends MarkerHolder {
    public static volatile ServiceSingleton instance;

    public ServiceSingleton() {
    }

    @NeverInline
    public static ServiceSingleton getInstance(AppContextHolder caller) {
        if (instance == null) {
            synchronized (ServiceSingleton.class) {
                if (instance == null) {
                    // While instance is non-null, later callers' context holders are ignored and
                    // the stored object is returned.
                    instance = new ServiceSingleton(caller);
                }
            }
        }
        return instance;
    }

    public ServiceSingleton(AppContextHolder contextHolder) {
        super(contextHolder);
    }
}
