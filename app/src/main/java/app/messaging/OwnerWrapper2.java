/*
 * Links a CollectionWrapper2 entry to its OwnerNode3 child, read through getCachedReinterpret
 * rather than a nullable child reader.
 */
package app.messaging;

public final class OwnerWrapper2 extends GraphQLTreeNode implements CounterSource {
    public OwnerWrapper2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public OwnerSource getCounter() {
        return (OwnerSource) getCachedReinterpret(-64964745, OwnerNode3.class, -2095174463);
    }
}
