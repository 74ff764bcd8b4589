/*
 * Profile cover record holding nullable bio, location and website strings along with the shared id
 * and name helpers; ProfileRoot2 exposes it as getCover.
 */
package app.messaging;

public final class ProfileNodeB2 extends GraphQlTree implements ProfileLikeB {
    public ProfileNodeB2(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public String getBio() {
        return getCachedNullableString(342500292);
    }
    @Override
    public String getLocation() {
        return getCachedNullableString(-1891164985);
    }
    @Override
    public String getWebsite() {
        return getCachedNullableString(-867963657);
    }
    @Override
    public String getId() {
        return getCachedId();
    }
    @Override
    public String getName() {
        return getCachedName();
    }
}
