/*
 * A view that SettingsWrapper2 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PaymentCategoryHolder {
    PaymentMethodHolder getSettingsHolder();
}
