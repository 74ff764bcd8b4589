/*
 * Returns a profile's body string, read by a fixed key, and its profile name from the dedicated
 * getProfileNameValue helper.
 */
package app.messaging;

public final class ProfileNode2 extends GraphQlTree implements ProfileHolder32 {
    public ProfileNode2(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final String getBody() {
        return getCachedNullableString(3029410);
    }

    @Override
    public final String getProfileName() {
        return getProfileNameValue();
    }
}
