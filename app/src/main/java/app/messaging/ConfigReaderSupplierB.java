/*
 * Singleton supplier returning the current value of the ConfigValueHolder found under service id
 * 131087, looked up anew on each call.
 */
package app.messaging;

public final class ConfigReaderSupplierB implements Supplier2 {

    public static final ConfigReaderSupplierB instance = new ConfigReaderSupplierB();

    @Override
    public Object get() {

        return ((ConfigValueHolder) ServiceLocator6.getService(131087)).getValue();
    }
}
