/*
 * Copies the logged-in user's session into a platform Account for the current product, using lazy
 * providers for the product setting, the SSO store, a feature-gate session and an account data
 * map. syncSsoAccount checks that the state describes an eligible user and finds or creates the
 * account. It then fills an AuthenticatorRequest with identity and token plus optional profile and
 * custom fields, sends it, and marks the version stored in SsoAccountStore. The product setting
 * picks both the package name used as the account type and which extra fields are added. Only two
 * settings are supported; any other throws.
 */
package app.messaging;

import android.accounts.Account;
import android.app.Application;
import android.content.Context;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.user.model.User;

import java.util.Map;
import java.util.Set;

public final class LoggedInSessionManager {

    public final Context appContext;
    public final LazyProvider4 productSetting;

    public final LazyProvider4 ssoAccountStore;
    public final LazyProvider4 sessionProvider;
    public final LazyProvider4 accountDataProvider;

    /**
     * The context falls back to getGlobalApplication when the static holder is empty; the
     * providers are resolved here but their values are only fetched when used.
     */
    public LoggedInSessionManager() {
        Application instance = AppContextProvider.application;
        this.appContext = instance == null ? AppContextProvider.get() : instance;
        LazyProvider4 provider = ProviderFactory.provide(131270);
        this.productSetting = provider;
        this.ssoAccountStore = ProviderFactory.provide(131088);
        this.sessionProvider = ServiceLocator4.provide(131733);
        this.accountDataProvider = ServiceLocator4.provide(83208);
    }

    /**
     * True only when the product setting equals one of the two supported modes; the setting is
     * read through the lazy provider up to twice.
     */
    public static final boolean isFacebookOrMessenger(LoggedInSessionManager manager) {
        LazyProvider4 provider = manager.productSetting;
        Object setting = provider.lazy.get();
        if (setting != AttachmentMode.FACEBOOK) {
            setting = provider.lazy.get();
            if (setting != AttachmentMode.MESSENGER) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing when logged out, and only logs an error when the viewer context is EMPTY or the
     * user is null.
     */
    public static final void syncSsoAccount(ConfigHolder2 state, LoggedInSessionManager manager) {
        boolean loggedIn = state.isLoggedIn();
        if (!loggedIn) {
            return;
        }
        String baseName = "Messenger";
        ViewerContext ctx = state.getViewerContext();
        User user = state.getUser();
        boolean emptyCtx = NullChecks.areEqual(ctx, ViewerContext.EMPTY);
        if (!emptyCtx && user != null) {
            String userId = state.getSessionUserId();
            // The user qualifies only if the session user id is absent or matches and the user is
            // not deactivated. The session token must also be unset and the source must not be
            // "call_guest"; otherwise the method returns silently.
            boolean eligible = (userId == null || userId.equals(user.id))
                    && !user.isDeactivated()
                    && state.getSessionToken() == null
                    && !"call_guest".equals(user.source);
            if (!eligible) {
                return;
            }
            Context appCtx = manager.appContext;
            String pkg = manager.getProductPackageName();
            Account acct = AccountLookup.findAccount(appCtx, pkg);
            AppComponentsSnapshot snapshot = AppComponents.forContext(appCtx);
            // With no existing account for the package, a new one is built only while the snapshot
            // is enabled; its name follows the product setting and its type is the package name.
            if (acct == null) {
                boolean enabled = snapshot.enabled;
                if (!enabled) {
                    return;
                }
                Object setting = manager.productSetting.lazy.get();
                if (setting == AttachmentMode.FACEBOOK) {
                    baseName = "Facebook";
                } else {
                    setting = manager.productSetting.lazy.get();
                    if (setting != AttachmentMode.MESSENGER) {
                        throw CollectionUtils2.illegalArgumentLenient("Unsupported product");
                    }
                }
                pkg = manager.getProductPackageName();
                acct = new Account(baseName, pkg);
            }
            String userName = null;
            AuthenticatorRequest req = new AuthenticatorRequest();
            try {
                // A failure reading the username leaves it null, and addField then receives null
                // for userName.
                userName = ctx.mUsername;
            } catch (Exception ignored) {
                userName = null;
            }
            boolean sessionOnly = true;
            req.sessionOnly = sessionOnly;
            String userIdVal = ctx.mUserId;
            AuthenticatorRequest.addField(req, "userId", userIdVal);
            String authToken = ctx.mAuthToken;
            AuthenticatorRequest.addField(req, "accessToken", authToken);
            AuthenticatorRequest.addField(req, "userName", userName);
            String displayName = user.profile.displayName;
            if (displayName != null) {
                AuthenticatorRequest.addField(req, "name", displayName);
            }
            // In the second supported mode, the profile picture URL and the partial-account flag
            // are added only while the PARTIAL_ACCOUNT gate is off.
            Object setting = manager.productSetting.lazy.get();
            if (setting == AttachmentMode.MESSENGER) {
                LazyProvider4 provider = manager.sessionProvider;
                Object compSession = provider.lazy.get();
                FeatureGate20 gate = (FeatureGate20) ((ComponentHolder) compSession).provider.value.get();
                boolean partialEnabled = gate.isEnabled(AccountRequestGate.PARTIAL_ACCOUNT);
                if (!partialEnabled) {
                    String profilePicUrl = user.getProfilePicUrl();
                    if (profilePicUrl != null) {
                        AuthenticatorRequest.addField(req, "profilePicUrl", profilePicUrl);
                    }
                    String combined = String.valueOf(user.isPartialAccount);
                    AuthenticatorRequest.addField(req, StringUtils.concat("customKey", "is_partial_account"), combined);
                }
            }
            setting = manager.productSetting.lazy.get();
            if (setting == AttachmentMode.MESSENGER) {
                LazyProvider4 provider = manager.sessionProvider;
                Object compSession = provider.lazy.get();
                FeatureGate20 gate = (FeatureGate20) ((ComponentHolder) compSession).provider.value.get();
                boolean keysEnabled = gate.isEnabled(AccountRequestGate.CUSTOM_KEYS);
                if (!keysEnabled) {
                    // Entries from the account data map are copied as custom keys only while the
                    // CUSTOM_KEYS gate is off. Entries with null values are skipped, and the casts
                    // require String keys and values.
                    LazyProvider4 provider2 = manager.accountDataProvider;
                    Object sessionMap = provider2.lazy.get();
                    PrefsMapProvider mapProvider = (PrefsMapProvider) sessionMap;
                    FlagsSnapshot flagsSnapshot = (FlagsSnapshot) ServiceLocator2.getService(114961);
                    Application appRef = AppContextProvider.application;
                    if (appRef == null) {
                        appRef = AppContextProvider.get();
                    }
                    FlagsSnapshotSession session = flagsSnapshot.forContext(appRef);
                    Map entries = mapProvider.getEntries(EventLogger3.sessionFor(session));
                    for (Map.Entry e : (Set<Map.Entry>) entries.entrySet()) {
                        String key = (String) e.getKey();
                        String val = (String) e.getValue();
                        if (val != null) {
                            AuthenticatorRequest.addField(req, StringUtils.concat("customKey", key), val);
                        }
                    }
                }
            }
            // The version is marked stored only after the request is sent, so every early return
            // above leaves it untouched.
            req.send(acct, appCtx);
            SsoAccountStore store = (SsoAccountStore) manager.ssoAccountStore.lazy.get();
            store.markVersionStored();
            return;
        }
        Logger4.E("LoggedInUserSessionManager", "Could not set SSO data, due to no user object or viewer context");
        return;
    }

    /**
     * Maps the product setting to the package name used for account lookup and as the account
     * type; any other setting throws IllegalArgumentException via CollectionUtils2.
     */
    private final String getProductPackageName() {
        LazyProvider4 provider = this.productSetting;
        Object setting = provider.lazy.get();
        if (setting == AttachmentMode.FACEBOOK) {
            return StringTable4.getStringByIndex(438);
        }
        setting = provider.lazy.get();
        if (setting == AttachmentMode.MESSENGER) {
            return "com.facebook.messenger";
        }
        throw CollectionUtils2.illegalArgumentLenient("Unsupported product");
    }
}
