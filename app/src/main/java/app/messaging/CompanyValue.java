/*
 * The interface that CompanyValueNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface CompanyValue {
    AutofillDataType getDataType();
    String getValue();
}
