/*
 * Has the same three fields and accessors as CapabilityRecord, but as a separate type, so the
 * instanceof check means a CapabilityRecordAlt never equals a CapabilityRecord.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CapabilityRecordAlt extends DataClassSuper implements CapabilityBase {
    public CapabilityInfo capability;
    public String key;
    public int priority;

    public CapabilityRecordAlt() {
        super(0);
    }

    @Override
    public CapabilityInfo getCapability() {
        return this.capability;
    }

    @Override
    public int getRequiredCapability() {
        // Goes through getCapability and reads requiredCapability, so an unset capability causes a
        // NullPointerException.
        return getCapability().requiredCapability;
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Equality needs matching keys by Preconditions2.areEqual, an equal priority, and the
            // same CapabilityInfo instance.
            if (!(obj instanceof CapabilityRecordAlt) || !Preconditions2.areEqual(this.key, ((CapabilityRecordAlt) obj).key) || this.priority != ((CapabilityRecordAlt) obj).priority || this.capability != ((CapabilityRecordAlt) obj).capability) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The seed is (key hash + priority) * 31, for example (4 + 1) * 31 = 155, and capability
        // is then combined with it.
        return CoroutineErrors.combineWithSeed(this.capability, (CoroutineErrors.hashNullableString(this.key) + this.priority) * 31);
    }
}
