/*
 * Details node held by ProfileRoot2, with an optional ActionNodeC child, a nullable summary, a
 * verified flag read as a primitive boolean, and a name.
 */
package app.messaging;

public final class ProfileContainer extends GraphQlTree implements ProfileContainerLike {
    public ProfileContainer(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public ActionLikeC getDetails() {
        return (ActionLikeC) getCachedNullableTree(-1405959847, ActionNodeC.class, -218738127);
    }
    @Override
    public String getSummary() {
        return getCachedNullableString(132835675);
    }
    @Override
    public boolean isVerified() {
        return getBooleanValue(572744681);
    }
    @Override
    public String getName() {
        return getCachedName();
    }
}
