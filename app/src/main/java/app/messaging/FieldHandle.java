/*
 * Gives access to one field of a date-time format's target through its property reference; the
 * field is named after the property.
 */
package app.messaging;

import kotlin.reflect.KMutableProperty1;

public final class FieldHandle {
    public final KMutableProperty1 property;

    public FieldHandle(KMutableProperty1 property) {
        this.property = property;
    }

    public static String nameOf(FieldHandle handle) {
        return handle.property.getName();
    }
}
