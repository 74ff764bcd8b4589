/*
 * The interface that PhoneValueNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface PhoneValue {
    AutofillDataType getDataType();
    String getValue();
}
