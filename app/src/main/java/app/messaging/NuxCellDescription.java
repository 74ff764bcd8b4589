/*
 * Description-only cell value whose printed form shows title and icon as null.
 */
package app.messaging;

public final class NuxCellDescription {
    public String description = null;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Separate instances match only when Preconditions2.featureEnabled() is true and the
            // descriptions agree; the same reference always matches.
            if ((obj instanceof NuxCellDescription) && Preconditions2.featureEnabled() && Preconditions2.areEqual(this.description, ((NuxCellDescription) obj).description)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // description must be non-null when hashed.
        return this.description.hashCode();
    }

    @Override
    public String toString() {
        return MiscUtils.appendPair(", description=", this.description, CollectionFactory.startBuilder("NuxCellDescription(title=", null).append(", icon=").append((Object) null));
    }
}
