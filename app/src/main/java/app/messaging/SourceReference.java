/*
 * A numbered source with a title and url, where all three fields define equality.
 */
package app.messaging;

public final class SourceReference {
    public int index;
    public String title;
    public String url;

    public String toString() {
        return MiscUtils.appendPair(", url=", this.url, StringBuilders.newBuilderWithInt(this.index, "SourceReference(index=").append(", title=").append(this.title));
    }

    public int hashCode() {
        // index is multiplied by 31 before the title hash is added, and the sum is multiplied
        // again before the url hash. For example, index 3 with title hash T and url hash U gives
        // (93+T)*31+U.
        return ((this.index * 31) + MiscUtils.hashCodeOrZero(this.title)) * 31 + MiscUtils.hashCodeOrZero(this.url);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SourceReference) && this.index == ((SourceReference) obj).index && Preconditions2.areEqual(this.title, ((SourceReference) obj).title) && Preconditions2.areEqual(this.url, ((SourceReference) obj).url);
    }
}
