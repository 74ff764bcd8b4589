/*
 * Records a comparison's timestamp, similarity score and processing time, with value-based equals
 * and hashCode and a labelled toString. All three methods handle the fields in the same order:
 * timestamp, score, processing time.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SnapshotComparisonResult extends DataClassSuper {
    public long timestampMs;
    /**
     * Compared with Double.compare, so two NaN scores count as equal while 0.0 and -0.0 count as
     * different.
     */
    public double similarityScore;
    public long processingTimeMs;

    /**
     * The score is folded in by DoubleHasher between the two long fields. Any change to that step
     * must keep scores that Double.compare treats as equal hashing alike.
     */
    @Override
    public int hashCode() {
        // 1. Hash the timestamp value
        int hash = StringFormatter3.hashLong(timestampMs);
        // 2. Hash the similarityScore using the specialized helper
        hash = DoubleHasher.combineDoubleHash(similarityScore, hash);
        // 3. Hash the processingTimeMs value
        return StringFormatter3.combineLongHashSecond(processingTimeMs, hash);
    }

    @Override
    public boolean equals(Object compareTarget) {
        // 1. Check for identity equality
        if (this == compareTarget) {
            return true;
        }
        // 2. Check if the object is of the correct type
        if (!(compareTarget instanceof SnapshotComparisonResult)) {
            return false;
        }
        // 3. Compare the timestampMs property
        SnapshotComparisonResult that = (SnapshotComparisonResult) compareTarget;
        if (this.timestampMs !=  that.timestampMs) {
            return false;
        }
        // 4. Compare the similarityScore property
        if (Double.compare(this.similarityScore, that.similarityScore) !=  0) {
            return false;
        }
        // The processing time is the last check and its result is returned directly, so true means
        // all three fields matched.
        boolean isCompatible = this.processingTimeMs ==  that.processingTimeMs;
        return isCompatible;
    }

    /**
     * The score is appended through StringBuilder.append(double), so 0.5 prints as 0.5 and a NaN
     * score as NaN.
     */
    @Override
    public String toString() {
        // 1. Start the string with the object name and the timestampMs property
        StringBuilder builder = ProviderFactory.startStringLong("SnapshotComparisonResult(timestampMs=", this.timestampMs);
        // 2. Append the separator for similarityScore
        builder.append(", similarityScore=");
        // 3. Append the similarityScore property
        builder.append(this.similarityScore);
        // 4. Append the separator for processingTimeMs
        return MixedHelper.appendLastLong(", processingTimeMs=", builder, this.processingTimeMs);
    }

    public SnapshotComparisonResult() {
        super(0);
    }
}
