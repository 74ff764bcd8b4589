/*
 * Keyed value wrapping one ContextualSourcesDataModel, with equality, hashing and the text form
 * all delegating to the sources field.
 */
package app.messaging;

public final class ContextualMenuContent implements KeyedValueType {
    public ContextualSourcesDataModel sources;

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ContextualMenuContent && Preconditions2.areEqual(this.sources, ((ContextualMenuContent) other).sources));
    }

    @Override
    public int hashCode() {
        ContextualSourcesDataModel b = this.sources;
        // A null sources field hashes to 0, so an unset instance still gives a stable hash.
        return b == null ? 0 : b.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("ContextualMenuContent(sources=", this.sources);
    }
}
