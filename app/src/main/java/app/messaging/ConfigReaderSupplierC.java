/*
 * Singleton supplier returning the current value of the ConfigValueHolder found under service id
 * 131086, looked up anew on each call.
 */
package app.messaging;

public final class ConfigReaderSupplierC implements Supplier2 {

    public static final ConfigReaderSupplierC instance = new ConfigReaderSupplierC();

    @Override
    public Object get() {

        return ((ConfigValueHolder) ServiceLocator6.getService(131086)).getValue();
    }
}
