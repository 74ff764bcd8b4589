/*
 * Carries a named attribute with a display name and a numeric confidence, and compares and hashes
 * it over all three.
 */
package app.messaging;

public final class RichAttributeData {
    public String name;
    public double confidence;
    public String displayName;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RichAttributeData) {
                RichAttributeData other = (RichAttributeData) obj;
                // Double.compare treats two NaN confidences as equal and treats 0.0 and -0.0 as
                // different, unlike a plain == check.
                if (Preconditions2.areEqual(name, other.name) && Double.compare(confidence, other.confidence) == 0
                        && Preconditions2.areEqual(displayName, other.displayName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        double d = this.confidence;
        // The name and confidence hashes are added before the single multiply by 31, then the
        // displayName hash is added.
        return ((CoroutineUtils.stringHash(str) + DoubleHasher.hashDouble(d)) * 31) + MiscUtils.hashCodeOrZero(displayName);
    }

    @Override
    public final String toString() {
        String str = this.name;
        double d = this.confidence;
        StringBuilder f = CollectionFactory.startBuilder("RichAttributeData(name=", str);
        f.append(", confidence=");
        f.append(d);
        return MiscUtils.appendPair(", displayName=", displayName, f);
    }
}
