/*
 * First level of the profile tree. getLevel2 returns the cached ProfileTreeLevel2 subtree, which
 * may be null.
 */
package app.messaging;

public final class ProfileTreeLevel1 extends TreeJNI implements ProfileNode1 {
    @Override // X.ProfileNode1
    public ProfileNode2 getLevel2() {
        return (ProfileNode2) getCachedNullableTree(266399994, ProfileTreeLevel2.class, 1822193745);
    }

    public ProfileTreeLevel1(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
