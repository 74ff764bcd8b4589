/*
 * Holds a key and value pair whose printed form shows only the key, while equality and hashing
 * still use both fields.
 */
package app.messaging;

public final class ConversationStarterArgument {
    public String key;

    public String value;

    @Override public String toString() {
        // value is masked in toString
        return ConcatHelper.concat3("ConversationStarterArgument(key=", key, ", value=<redacted>)");
    }
    @Override public int hashCode() {
        int i = HashHelper.leadingStringHash(key);
        return StringHashes.addSafeHash(value, i);
    }
    /**
     * Two arguments that print identically can still be unequal, because value takes part here
     * even though toString hides it.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConversationStarterArgument)) return false;
        ConversationStarterArgument that = (ConversationStarterArgument) o;
        if (!Preconditions2.areEqual(this.key, that.key)) return false;
        if (!Preconditions2.areEqual(this.value, that.value)) return false;
        return true;
    }
}
