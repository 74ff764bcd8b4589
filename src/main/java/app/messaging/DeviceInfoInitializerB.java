/*
 * When invoked, builds a DeviceInfoHolder from a new credential mutation, a constant provider, the
 * executor in source, and the device info stored for session, falling back to a default id from
 * service 131123 when none is stored. Both fields must be set before invoke, and source is checked
 * for null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;

public final class DeviceInfoInitializerB implements Function0 {

    public FbUserSession session;

    public GraphQlExecutor source;

    @Override
    public Object invoke() {

        MfaCredentialMutation mutation = SessionFactory2.create();
        ConstantProvider constants = ConstantProvider.create(138);
        DeviceInfoStore store = (DeviceInfoStore) InternalHelpers.getIndexedValue(16512);

        String storedInfo = store.getDeviceInfo(this.session, DeviceInfoKey.FB4A_FB_DEVICE_INFO);
        String deviceInfo;
        if (storedInfo == null) {
            deviceInfo = DefaultDeviceId.resolveDefault(ProviderHelpers.getServiceRef131123());
        } else {
            deviceInfo = storedInfo;
        }

        GraphQlExecutor executor = this.source;
        Preconditions2.checkNotNull(executor);
        return new DeviceInfoHolder(mutation, executor, deviceInfo, constants);
    }
}
