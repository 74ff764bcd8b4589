/*
 * Builds a PropertyHolder2 around the IsNegativeProperty singleton at construction and keeps it in
 * a final field.
 */
package app.messaging;

public final class PropertyHolder {
    public final PropertyHolder2 property;

    public PropertyHolder() {
        IsNegativeProperty negativeProperty = IsNegativeProperty.INSTANCE;
        this.property = new PropertyHolder2(negativeProperty);
    }
}
