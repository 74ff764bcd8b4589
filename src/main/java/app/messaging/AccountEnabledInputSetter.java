/*
 * A view that AccountEnabledInput implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface AccountEnabledInputSetter {
    AccountModel getAccount();

    void setAccountEnabled(Boolean enabled);
}
