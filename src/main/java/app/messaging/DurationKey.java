/*
 * Value key made of a label, a name and an integer duration type, with equality and a hash
 * computed from all three fields.
 */
package app.messaging;

public final class DurationKey implements DurationKeyType {
    public Integer durationType;
    public String name;
    public String label;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            DurationKey durationKey = (DurationKey) other;
            if (!Preconditions2.areEqual(this.label, durationKey.label) || !Preconditions2.areEqual(this.name, durationKey.name) || this.durationType != durationKey.durationType) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = ((CommonUtils.stringHashOrZero(this.label) + MiscUtils.safeHashCode(this.name)) * 31 + HashDefaults.get()) * 31;
        // Unboxing throws NullPointerException when durationType is null, so a key must have a
        // type before it is hashed.
        int type = this.durationType.intValue();
        String typeName;
        // Type 1 maps to "Long", 2 to "Indefinite", and any other value, including 0 or negatives,
        // to "Short"; the name's hash plus the raw type is added to the result.
        switch (type) {
            case 1:
                typeName = "Long";
                break;
            case 2:
                typeName = "Indefinite";
                break;
            default:
                typeName = "Short";
                break;
        }
        return hashCode + (typeName.hashCode() + type);
    }
}
