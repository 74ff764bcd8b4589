/*
 * Fetches switchable accounts as a future and resolves a device id. fetchAccounts takes one of two
 * paths. When the client has an access library and the feature gate is on, it sends an
 * FxAccountQuery over the default credential sources for a single SessionConfig target. Otherwise
 * it loads through FutureLauncher with an account filter built from a provider name and device
 * type. getDeviceId reads a stored value and falls back to a default provider.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.util.concurrent.ListenableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class FxCalAccessLibraryHandler {
    public final LazyProvider4 deviceInfoStore = ProviderHelpers.deviceInfoStoreProvider();
    public final LazyProvider4 defaultDeviceId = ProviderHelpers.defaultDeviceIdProvider();
    /**
     * Resolved lazily through the service locator.
     */
    public final LazyProvider4 accessLibraryClient = ServiceLocator8.get(132309);

    @NeverInline
    public FxCalAccessLibraryHandler() {}

    public final ListenableFuture fetchAccounts(FbUserSession session) {
        AccessLibraryClient client = (AccessLibraryClient) LazyProvider4.get(accessLibraryClient);
        // The resolved device type picks the provider name and type used on the fallback path
        // below.
        FXAccessDeviceType deviceType = DeviceTypeResolver.resolve(AppKind.INSTAGRAM);
        String providerName;
        // When the resolver returns this plain type, the lite provider name and its
        // with-lite-provider type are used; any other type keeps the default name and stays
        // unchanged.
        if (deviceType == FXAccessDeviceType.INSTAGRAM) {
            providerName = "lite_content_provider";
            deviceType = FXAccessDeviceType.INSTAGRAM_WITH_LITE_PROVIDER;
        } else {
            providerName = "content_provider";
        }
        SessionConfig target = SessionConfig.INSTAGRAM;
        // The query path needs both an access library on the client and the feature gate;
        // otherwise the filtered load below runs.
        if (client.accessLibrary != null && FeatureGate.isEnabled()) {
            Context context = client.context;
            Set targets = Collections.singleton(target);
            Set sources = CredentialSource.DEFAULT_SOURCES;
            // No target user id, with the default credential sources.
            FxAccountQuery query = new FxAccountQuery(null, sources);
            // reading the field makes sure the registry class is loaded before the request
            AtomicInteger requestCounter = AccessLibraryRegistry.requestCounter;
            return FutureFactory.create(context, "FxCalAccessLibraryHandler", targets, query);
        }
        Context context = client.context;
        context.getPackageName();
        // Fallback load: the filter names the chosen provider, the single device type and the
        // all-accounts scope.
        return FutureLauncher.loadScreenAsync(context, session,
                "fx_access__m4a_fxcal_access_library_handler_account_switcher", "FxCalAccessLibraryHandler",
                AccountFilter.create(providerName, Collections.singleton(deviceType),
                        Collections.singleton(AccountScope.ALL_ACCOUNTS)));
    }

    public final String getDeviceId(FbUserSession session) {
        String value = ((DeviceInfoStore) LazyProvider4.get(deviceInfoStore))
                .getValue(session, DeviceInfoKey.FX_CAL_AUTH_UTILS);
        // A null stored value falls back to the default device id provider.
        return value == null ? DefaultDeviceId.resolve(defaultDeviceId) : value;
    }
}
