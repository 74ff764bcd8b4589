/*
 * Singleton supplier resolving service 132704 from ServiceLocator4, passing the session
 * AppContext2.getSession() returns at call time.
 */
package app.messaging;

public final class SessionDeviceInfoSupplierB implements Supplier2 {

    public static final SessionDeviceInfoSupplierB instance = new SessionDeviceInfoSupplierB();

    @Override
    public Object get() {

        return ServiceLocator4.getService(AppContext2.getSession(), 132704);
    }
}
