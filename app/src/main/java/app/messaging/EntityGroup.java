/*
 * Exposes a GraphQlTree node as EntityGroup2, whose one accessor returns its entities as a list of
 * NamedLink nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EntityGroup extends GraphQlTree implements EntityGroup2 {

    public EntityGroup(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getEntities() {
        return getCachedTreeList(-66298368, NamedLink.class, -170768459);
    }
}
