/*
 * Holds one nullable Profile5, exposed as ListView2; AliasListHolder reads the same field key with
 * AliasList2 instead.
 */
package app.messaging;

public final class ProfileWrapper22 extends GraphQlTree implements ScopeHolderC {
    public ProfileWrapper22(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ListView2 getScopeC() {
        return (ListView2) getCachedNullableTree(625409519, Profile5.class, 135522600);
    }
}
