/*
 * A view that SettingsHolder6 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PaymentMethodHolder {
    PaymentMethodFields getSettings();
}
