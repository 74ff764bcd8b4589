/*
 * Render input value whose equality compares both flags and whose hash combines them, so equal
 * pairs hash alike.
 */
package app.messaging;

/**
 * An immutable pair of two boolean flags taken from a {@link FlagHolder64}.
 */
public final class FlagPair implements RenderInput {

    public final boolean firstFlag;

    public final boolean secondFlag;

    /**
     * Copies the two flags once at construction, so later changes to the source are not seen here.
     */
    public FlagPair(FlagHolder64 source) {
        this.firstFlag = source.first;
        this.secondFlag = source.second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FlagPair)) return false;
        FlagPair other = (FlagPair) obj;
        return firstFlag == other.firstFlag && secondFlag == other.secondFlag;
    }

    @Override
    public int hashCode() {
        return HashCodes.combine(HashCodes.hash(firstFlag), secondFlag);
    }
}
