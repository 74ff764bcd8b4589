/*
 * Mutable holder for a single timestamp value, set after construction through the public field.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimestampModel extends DataClassSuper {
    public long timestamp;

    public TimestampModel() {
        super(0);
    }
}
