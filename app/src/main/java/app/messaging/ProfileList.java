/*
 * Exposes a GraphQlTree node as ProfileList2, returning its profiles as a list of Profile nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ProfileList extends GraphQlTree implements ProfileList2 {

    public ProfileList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getProfiles() {
        return getCachedTreeList(-1002263574, Profile.class, -904236358);
    }
}
