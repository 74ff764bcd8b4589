package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Keeps a property reference, through which a value is read from and written to a target.
 */
public final class PropertyHolder2 {
    public final MutablePropertyReference1Impl property;

    public PropertyHolder2(MutablePropertyReference1Impl property) {
        this.property = property;
    }
}
