/*
 * Second level of the profile tree. getLevel3 reinterprets a cached subtree, possibly null, as
 * ProfileTreeLevel3, rather than reading it with a plain nullable lookup.
 */
package app.messaging;

public final class ProfileTreeLevel2 extends TreeJNI implements ProfileNode23 {
    @Override // X.ProfileNode2
    public ProfileNode3 getLevel3() {
        return (ProfileNode3) getCachedNullableConcreteReinterpret(-1523389916, 2645995, ProfileTreeLevel3.class, -645286696);
    }

    public ProfileTreeLevel2(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
