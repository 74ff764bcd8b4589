/*
 * A view that MobileConfigBoolSupplier implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface ConfigFlagSupplier {
    Boolean getBoolean();
}
