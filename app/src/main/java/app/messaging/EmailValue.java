/*
 * The interface that EmailValueNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface EmailValue {
    AutofillDataType getDataType();
    String getValue();
}
