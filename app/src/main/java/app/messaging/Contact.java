/*
 * Holds one contact's email, phone and primary flag; isPrimary returns a primitive boolean and,
 * unlike Flag9, has no presence check.
 */
package app.messaging;

public final class Contact extends GraphQlTree implements StringFieldView {
    public Contact(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getEmail() {
        return getCachedNullableString(-43636807);
    }

    @Override
    public String getPhone() {
        return getCachedNullableString(1546339234);
    }

    @Override
    public boolean isPrimary() {
        return getBooleanValue(-3408541);
    }
}
