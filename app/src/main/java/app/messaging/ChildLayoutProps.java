/*
 * Immutable value holding a child component together with its key and z-index, with equality and
 * hashing over all three.
 */
package app.messaging;

public final class ChildLayoutProps {
    public final String key;
    public final Component component;
    public final int zIndex;

    public ChildLayoutProps(Component component, String key, int zIndex) {
        this.component = component;
        this.zIndex = zIndex;
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChildLayoutProps)) {
            return false;
        }
        ChildLayoutProps that = (ChildLayoutProps) other;
        // component is called directly, so it must be non-null for equals to return.
        return this.component.equals(that.component) && this.zIndex == that.zIndex && Preconditions2.areEqual(this.key, that.key);
    }

    @Override
    public int hashCode() {
        // Combines as keyHash + (componentHash + zIndex) * 31; for example, a key hash of 5, a
        // component hash of 7 and zIndex 2 give 5 + 9 * 31 = 284.
        return BooleanHelper.hashCodeOrZero(this.key) + ((CoroutineErrors.hashOf(this.component) + this.zIndex) * 31);
    }

    @Override
    public String toString() {
        Component component = this.component;
        int zIndex = this.zIndex;
        return BooleanHelper.appendPair(", key=", this.key, CollectionUtils2.startBuilder(component, "ChildLayoutProps(component=").append(", zIndex=").append(zIndex));
    }
}
