/*
 * Wraps a device list as a value whose equality and hash code depend only on that list, and whose
 * text form prints it after a WarpDeviceState label.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class GlassesDeviceListValue extends DataClassSuper {
    public List devices;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Identity returns true at once; otherwise the other object must be this type and hold
            // an equal list.
            return (obj instanceof GlassesDeviceListValue) && Preconditions2.areEqual(this.devices, ((GlassesDeviceListValue) obj).devices);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.devices.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("WarpDeviceState(devices=", this.devices);
    }

    public GlassesDeviceListValue() {
        super(0);
    }
}
