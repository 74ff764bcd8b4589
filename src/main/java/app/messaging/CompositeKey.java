/*
 * Key whose hash comes only from hashSource; equality also requires matching first, second and
 * third parts.
 */
package app.messaging;

public final class CompositeKey {
    public LazyValue4 hashSource;
    public SecondKey secondPart;
    public ThirdKey thirdPart;
    public OrdinalEnum firstPart;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositeKey)) {
            return false;
        }
        CompositeKey obj2 = (CompositeKey) obj;
        // hashSource objects are compared by their hash, not by equals, so two different sources
        // with the same hash count as equal when the parts match.
        if (RuntimeHelpers.hashOfLazy(this.hashSource) != RuntimeHelpers.hashOfLazy(obj2.hashSource) || !this.firstPart.equals(obj2.firstPart) || !this.secondPart.equals(obj2.secondPart) || !this.thirdPart.equals(obj2.thirdPart)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return RuntimeHelpers.hashOfLazy(this.hashSource);
    }
}
