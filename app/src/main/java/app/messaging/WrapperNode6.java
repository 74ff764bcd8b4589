/*
 * AudienceGroup view that only wraps a FlaggedNode3 field, one step on the path from ParentNode3
 * down to the audience list.
 */
package app.messaging;

public final class WrapperNode6 extends GraphQlTree implements AudienceGroup {
    public WrapperNode6(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final AudienceSet getAudienceSet() {
        return (AudienceSet) getCachedNullableTree(1862143381, FlaggedNode3.class, 229801804);
    }
}
