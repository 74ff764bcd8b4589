/*
 * Ties an int score and a Long rank to a Target source, and two instances are equal when all three
 * match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ScoredRef extends DataClassSuper {
    public int score;
    public Target source;
    public Long rank;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // source is compared first, score is a primitive compared by value, and rank is
            // compared last.
            return (obj instanceof ScoredRef) && Preconditions2.areEqual(this.source, ((ScoredRef) obj).source) && this.score == ((ScoredRef) obj).score && Preconditions2.areEqual(this.rank, ((ScoredRef) obj).rank);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.objectHashOrZero(this.source);
        // source's hash plus score, times 31, plus rank's hash: source 4, score 1 and rank 6 give
        // (4+1)*31+6 = 161.
        return (((result + this.score) * 31) + StringFormatter3.nullableHash(this.rank));
    }

    public ScoredRef() {
        super(0);
    }
}
