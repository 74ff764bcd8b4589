/*
 * Deepest level of the profile tree. It exposes its items as a cached immutable list of
 * ProfileItem nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ProfileTreeLevel4 extends TreeJNI implements ProfileNode25 {
    @Override // X.ProfileNode4
    public ImmutableList getItems() {
        return getCachedTreeList(-319559030, ProfileItem.class);
    }

    public ProfileTreeLevel4(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
