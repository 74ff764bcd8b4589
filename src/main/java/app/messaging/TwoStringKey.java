/*
 * Composite key of two strings; equality needs both fields to match under Preconditions2.areEqual.
 */
package app.messaging;

public final class TwoStringKey extends KeyBase2 {
    public String firstKey;
    public String secondKey;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TwoStringKey) && Preconditions2.areEqual(this.firstKey, ((TwoStringKey) obj).firstKey) && Preconditions2.areEqual(this.secondKey, ((TwoStringKey) obj).secondKey);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The first string's hash seeds the hash of the second, so swapping the two strings
        // generally changes the result.
        int firstHash = CoroutineUtils.hashOf(this.firstKey);
        return MessagingHelpers2.hashWithSeed(this.secondKey, firstHash);
    }
}
