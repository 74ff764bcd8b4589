/*
 * Member node holding an id string and a role subtree, read as a Role through the cached nullable
 * tree lookup under a key that Row2 and FlagHolder59 also use.
 */
package app.messaging;

public final class Member2 extends GraphQlTree implements ItemApi {
    public Member2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final NodeApi getRole() {
        return (NodeApi) getCachedNullableTree(3599307, Role.class, -1216003324);
    }

    @Override
    public final String getId() {
        return getIdString();
    }
}
