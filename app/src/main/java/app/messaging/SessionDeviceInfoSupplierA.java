/*
 * Singleton supplier resolving service 131307 from ServiceLocator4, passing the session
 * AppContext2.getSession() returns at call time.
 */
package app.messaging;

public final class SessionDeviceInfoSupplierA implements Supplier2 {

    public static final SessionDeviceInfoSupplierA instance = new SessionDeviceInfoSupplierA();

    @Override
    public Object get() {

        return ServiceLocator4.getService(AppContext2.getSession(), 131307);
    }
}
