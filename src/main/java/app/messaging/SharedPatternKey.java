/*
 * A key built from a regex string and an integer flags value, and two keys match only when the
 * pattern text and the flags both agree.
 */
package app.messaging;

public final class SharedPatternKey {
    public int flags;
    public String regex;

    @Override
    public int hashCode() {
        // Flags are added unscaled, so the same regex with flags 2 instead of 0 hashes exactly two
        // higher.
        return HashHelper.leadingStringHash(regex) + flags;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SharedPatternKey)) return false;
        final SharedPatternKey o = (SharedPatternKey) other;
        return Preconditions2.areEqual(regex, o.regex) && flags == o.flags;
    }

    @Override
    public String toString() {
        return ConcatHelper.concatWithInt(flags, "SharedPatternKey(regex=", regex, _000.A00(270), ")");
    }
}
