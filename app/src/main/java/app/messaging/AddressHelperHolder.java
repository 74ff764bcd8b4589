/*
 * Wraps one AddressHelper in a final field that the constructor sets.
 */
package app.messaging;

public final class AddressHelperHolder {
    public final AddressHelper addressHelper;

    public AddressHelperHolder(final AddressHelper addressHelper) {
        this.addressHelper = addressHelper;
    }
}
