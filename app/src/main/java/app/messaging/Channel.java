/*
 * Channel reads a channel's url, logo and host as nullable strings by key, and reads its name
 * through the inherited getNameValue.
 */
package app.messaging;

public final class Channel extends GraphQlTree implements ChannelInfo3 {
    public Channel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUrl() {
        return getCachedNullableString(715085077);
    }

    @Override
    public String getLogo() {
        return getCachedNullableString(178029014);
    }

    @Override
    public String getHost() {
        return getCachedNullableString(-147132913);
    }

    @Override
    public String getName() {
        return getNameValue();
    }
}
