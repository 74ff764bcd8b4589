/*
 * Holds an id and a prompt string as a value where both must match for equality and both feed the
 * hash and the text.
 */
package app.messaging;

public final class ThreadSurfingPrompt {
    public String id;
    public String prompt;

    @Override public String toString() { return PairFormatter.formatPair("ThreadSurfingPrompt(id=", id, ", prompt=", prompt); }
    @Override public int hashCode() {
        // The id seeds the hash and the prompt is folded onto that running value.
        int i = HashHelper.leadingStringHash(id);
        return StringHashes.addSafeHash(prompt, i);
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ThreadSurfingPrompt)) return false;
        ThreadSurfingPrompt that = (ThreadSurfingPrompt) o;
        if (!Preconditions2.areEqual(this.id, that.id)) return false;
        if (!Preconditions2.areEqual(this.prompt, that.prompt)) return false;
        return true;
    }
}
