/*
 * Returns, as its display name, the resolved deviceId of the DefaultDeviceId that the provider
 * yields, fetched again on every call.
 */
package app.messaging;

public final class UserIdProvider
implements Labeled2 {
    public final int kind;
    public final Object lazySource;

    public UserIdProvider(Provider4 provider4, int n) {
        this.kind = n;
        this.lazySource = provider4;
    }

    @Override
    public final String getDisplayName() {
        return DefaultDeviceId.resolve((DefaultDeviceId)((Provider4)this.lazySource).get()).deviceId;
    }
}
