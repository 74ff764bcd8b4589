/*
 * A call to action that asks to see or share a phone number: its kind and the number's user id.
 */
package app.messaging;

public final class PhoneNumberRequest implements Binding {
    public CapabilityInfo actionType;
    public Long number;

    @Override
    public CapabilityInfo getActionType() {
        return this.actionType;
    }
}
