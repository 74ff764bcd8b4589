/*
 * Exposes a required list of CompositeNode children through getCachedRequiredTreeList, which takes
 * only a key and a class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ContainerNode9 extends GraphQlTree implements GarvoriaSection {
    public ContainerNode9(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public ImmutableList getChildren() {
        return getCachedRequiredTreeList(-316513771, CompositeNode.class);
    }
}
