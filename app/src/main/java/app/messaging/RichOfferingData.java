/*
 * Describes an offering by name, a known-for flag and an optional confidence, with equality and a
 * hash over all three.
 */
package app.messaging;

public final class RichOfferingData {
    public String name;
    public boolean isKnownFor;
    /**
     * Boxed, so it may be null; equals goes through the helper and hashCode through hashOrZero
     * rather than unboxing.
     */
    public Double confidence;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RichOfferingData) {
                RichOfferingData other = (RichOfferingData) obj;
                // The checks run in field order and stop at the first mismatch.
                if (Preconditions2.areEqual(name, other.name) && isKnownFor == other.isKnownFor
                        && Preconditions2.areEqual(confidence, other.confidence)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stringHash = CoroutineUtils.stringHash(name);
        // isKnownFor is folded into the name hash, then the confidence hash is added.
        return BooleanHashHelper.combineBooleanHash(isKnownFor, stringHash) + StringFormatter3.hashOrZero(confidence);
    }

    @Override
    public final String toString() {
        String name = this.name;
        boolean isKnownFor = this.isKnownFor;
        Double confidence = this.confidence;
        StringBuilder f = CollectionFactory.startBuilder("RichOfferingData(name=", name);
        f.append(", isKnownFor=");
        f.append(isKnownFor);
        return MessagingUtils2.appendWrapped(confidence, ", confidence=", f);
    }
}
