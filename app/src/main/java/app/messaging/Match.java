/*
 * Pairs an integer index with an anchor object, with the primitive index compared before the
 * anchor in equals.
 */
package app.messaging;

public final class Match {
    public int index;
    public MatchAnchor anchor;

    @Override
    public String toString() {
        return ToStringHelper.appendLast(anchor, ", anchor=", CollectionFactory.builderWithInt(index, "Match(index="));
    }

    @Override
    public int hashCode() {
        // The index is scaled by 31 before the anchor hash is added, so index 2 starts the hash at
        // 62.
        int i = index * 31;
        return HashHelper.addObjectHash(anchor, i);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Match)) return false;
        Match that = (Match) o;
        if (this.index != that.index) return false;
        if (!Preconditions2.areEqual(this.anchor, that.anchor)) return false;
        return true;
    }
}
