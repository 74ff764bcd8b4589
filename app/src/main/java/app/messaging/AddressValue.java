/*
 * The interface that AddressValueNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface AddressValue {
    AutofillDataType getDataType();
    String getValue();
}
