/*
 * Carries a report metadata entry as a path string and an untyped value, with equality, hashing
 * and text output over both.
 */
package app.messaging;

public final class NonNullReportMetadata {
    public String path;
    public Object value;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NonNullReportMetadata) {
            NonNullReportMetadata r5 = (NonNullReportMetadata) obj;
            // The value is typed Object, so whether two entries match depends on the value's own
            // equals.
            return ObjectChecks.areEqual(this.path, r5.path) && ObjectChecks.areEqual(this.value, r5.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The two field hashes are added together.
        return CommonHelpers.hashObject(this.value) + HashHelpers.hashStringOrZero(this.path);
    }

    @Override
    public String toString() {
        String str = this.path;
        // The separator printed before the value is taken from a shared string pool rather than a
        // literal.
        return MessagingUtils2.appendWrapped(this.value, StringPool.getStringByIndex(73),
                CollectionFactory.beginLabeledBuilder("NonNullReportMetadata(path=", str));
    }
}
