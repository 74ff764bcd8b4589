/*
 * A CapabilityBase that adds an optional boxed timestamp to the capability, key and priority. The
 * getRequiredCapability method reads from the stored CapabilityInfo, and equals compares all four
 * fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CapabilityRecordWithTime extends DataClassSuper implements CapabilityBase {
    public CapabilityInfo capability;
    public String key;
    public int priority;
    /**
     * The timestamp is boxed and may be null; equals compares it through Preconditions2.areEqual.
     */
    public Long timestamp;

    public CapabilityRecordWithTime() {
        super(0);
    }

    @Override
    public CapabilityInfo getCapability() {
        return this.capability;
    }

    @Override
    public int getRequiredCapability() {
        return getCapability().requiredCapability;
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // The timestamp and key are compared by value through Preconditions2.areEqual, while
            // capability is compared by reference.
            if (!(obj instanceof CapabilityRecordWithTime) || !Preconditions2.areEqual(this.timestamp, ((CapabilityRecordWithTime) obj).timestamp) || this.capability != ((CapabilityRecordWithTime) obj).capability || this.priority != ((CapabilityRecordWithTime) obj).priority || !Preconditions2.areEqual(this.key, ((CapabilityRecordWithTime) obj).key)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The boxed-long hash of timestamp times 31 seeds the capability hash, priority is added,
        // the sum is multiplied by 31 and the key hash is added; for example, an inner value of 5
        // and priority 1 give 186 plus the key hash.
        return (StringFormatter3.hashObjectWithSeed(this.capability, StringFormatter3.hashBoxedLong(this.timestamp) * 31) + this.priority) * 31 + MessagingHelpers2.safeHash(this.key);
    }
}
