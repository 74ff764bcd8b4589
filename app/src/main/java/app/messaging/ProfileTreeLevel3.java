/*
 * Third level of the profile tree. getLevel4 returns the cached ProfileTreeLevel4 subtree, which
 * may be null.
 */
package app.messaging;

public final class ProfileTreeLevel3 extends TreeJNI implements ProfileNode32 {
    @Override // X.ProfileNode3
    public ProfileNode25 getLevel4() {
        return (ProfileNode25) getCachedNullableTree(-280769590, ProfileTreeLevel4.class, -158614660);
    }

    public ProfileTreeLevel3(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
