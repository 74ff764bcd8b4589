/*
 * Singleton supplier returning the current value of the ConfigValueHolder found under service id
 * 131085, looked up anew on each call.
 */
package app.messaging;

public final class ConfigReaderSupplierA implements Supplier2 {

    public static final ConfigReaderSupplierA instance = new ConfigReaderSupplierA();

    @Override
    public Object get() {

        return ((ConfigValueHolder) ServiceLocator6.getService(131085)).getValue();
    }
}
