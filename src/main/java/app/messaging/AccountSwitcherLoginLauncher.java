/*
 * Starts a login for another account from the account switcher and keeps the switcher's login
 * state in shared preferences. startNativeSsoLogin fetches a browser-to-native SSO token on an
 * executor and passes the result to launchLogin, either inline or through a callback. launchLogin
 * picks one of three paths: the Garvoria registration request, an auth tab, or a custom tab, which
 * is also the fallback whenever the auth tab path fails. progressDialog is shared between
 * startNativeSsoLogin and showTokenFetchError. The other methods write or clear preference keys in
 * UnifiedAccountLoginPrefs and log login-flow analytics events.
 */
package app.messaging;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browsertonativesso.BrowserToNativeSSOTokens;
import com.facebook.messaging.accountswitch.model.MessengerAccountInfo;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.user.model.User;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

/**
 * Starts login for another account from the account switcher. The flow is the Garvoria registration
 * flow when the gate in launchLogin is on, otherwise an auth tab with a custom tab fallback. It
 * also keeps the related switcher state in shared preferences.
 */
public final class AccountSwitcherLoginLauncher {
    /**
     * Created on the first asynchronous token fetch and reused afterwards; showTokenFetchError
     * dismisses it but leaves the field set.
     */
    public OnboardingCallback progressDialog;
    /**
     * Backs every preference read and write in this class except the pending auth tab URI, which
     * launchLogin writes through ProviderFactory.
     */
    public final Provider4 prefsProvider = new ComponentLocator(98331);
    /**
     * Supplies the current time for logSwitcherLoginDuration.
     */
    public final Provider4 clockProvider = new ComponentLocator(197313);
    public final Provider4 loggerProvider = new LazyProvider3(132434);
    /**
     * Returns a DualServiceHolder whose second member supplies the Executor that runs the token
     * fetch.
     */
    public final Provider4 tokenFetcherProvider = new LazyProvider3(131883);
    /**
     * Its get() is called before the static SsoUrlBuilder calls and the result is dropped; only
     * startNativeSsoLogin uses the instance, for storePlainToken.
     */
    public final Provider4 urlBuilderProvider = new LazyProvider3(32845);
    /**
     * Executor on which TokenFetchCallback runs when the token future completes later.
     */
    public final Provider4 callbackExecutorProvider = new ComponentLocator(16430);
    /**
     * Cast to SessionActionHandler in logSwitcherLoginDuration; logLoginFlowEvent calls get() and
     * drops the result.
     */
    public final Provider4 switcherStateProvider = new LazyProvider3(132528);
    /**
     * This provider and the next one are read only by hasSwitchableAccount.
     */
    public final Provider4 accountInfoProvider = new ComponentLocator(82312);
    public final Provider4 accountStoreProvider = new ComponentLocator(131965);

    /**
     * Static, so the launcher instance is passed in. It logs the failure event, dismisses the
     * progress dialog if one exists, then shows a dialog with a title and one positive button that
     * has no listener.
     */
    public static void showTokenFetchError(Context context, FbUserSession fbUserSession, AccountSwitcherLoginLauncher accountSwitcherLoginLauncher) {
        SsoEventLogger.logEvent(fbUserSession, (SsoEventLogger) accountSwitcherLoginLauncher.loggerProvider.get(), "native_sso_token_fetch_fail", null);
        OnboardingCallback onboardingCallback = accountSwitcherLoginLauncher.progressDialog;
        if (onboardingCallback != null) {
            onboardingCallback.dismiss();
        }
        DialogBuilder dialogBuilder = new DialogBuilder(context);
        dialogBuilder.setTitle(context.getResources().getString(2132032291));
        dialogBuilder.setPositiveButton(null, context.getResources().getString(2132032751));
        dialogBuilder.show();
    }

    /**
     * Returns true only when the current user has a non-blank id, that id has a
     * MessengerAccountInfo whose A05 is non-null, and the AccountStore also holds the id; a
     * missing user gives false.
     */
    private boolean hasSwitchableAccount() {
        User user = (User) ServiceLocator5.getOptional(16696).orNull();
        String str = null;
        if (user != null) {
            str = user.id;
        }
        if (!TextTrimmer.isBlank(str)) {
            MessengerAccountInfo accountInfo = ((UserEligibility) this.accountInfoProvider.get()).getAccountInfo(str);
            if (!(accountInfo == null || accountInfo.A05 == null) && ((AccountStore) this.accountStoreProvider.get()).getAccount(str) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs three checks in order: the MobileConfig gate (false by default), a resolvable browser
     * package, and that package's auth tab support. Each check has its own try, and an exception
     * in any of them logs a sampled event with its own callsite and returns false. A null package
     * returns false without logging, while the support check logs its result whether it is true or
     * false.
     */
    public static boolean isAuthTabSupported(Context context, FbUserSession fbUserSession) {
        ApiGateway forUserSession = AnalyticsLoggerProvider.getApiGateway(fbUserSession);
        AnalyticsEvent3 loggerFor;
        try {
            if (!MobileConfigs.get().getBoolean(MobileConfigGates.AUTH_TAB_ENABLED, false)) {
                return false;
            }
        } catch (Exception e) {
            loggerFor = AnalyticsLogger5.loggerFor(forUserSession);
            if (AnalyticsEvent2.isSampled(loggerFor)) {
                loggerFor.addParam("callsite", "msgr_auth_tab_mobileconfig_error");
                loggerFor.log();
            }
            return false;
        }
        String resolvePackage;
        try {
            resolvePackage = BrowserPackageResolver.resolvePackage(context, null);
            if (resolvePackage == null) {
                return false;
            }
        } catch (Exception e) {
            loggerFor = AnalyticsLogger5.loggerFor(forUserSession);
            if (AnalyticsEvent2.isSampled(loggerFor)) {
                loggerFor.addParam("callsite", "msgr_auth_tab_get_browser_package_error");
                loggerFor.log();
            }
            return false;
        }
        try {
            boolean supportsAuthTab = BrowserPackageResolver.supportsAuthTab(context, resolvePackage);
            loggerFor = AnalyticsLogger5.loggerFor(forUserSession);
            if (AnalyticsEvent2.isSampled(loggerFor)) {
                loggerFor.addParam("callsite", "msgr_auth_tab_support_check");
                loggerFor.addBoolParam("supported", supportsAuthTab);
                loggerFor.log();
            }
            return supportsAuthTab;
        } catch (Exception e) {
            loggerFor = AnalyticsLogger5.loggerFor(forUserSession);
            if (AnalyticsEvent2.isSampled(loggerFor)) {
                loggerFor.addParam("callsite", "msgr_auth_tab_support_check_error");
                loggerFor.log();
            }
            return false;
        }
    }

    /**
     * Removes the three app-switch keys, each with its own editor and commit; the msite SSO flow
     * key is left as it is.
     */
    public void clearLoginFlowState() {
        PrefKey prefKey;
        PrefsEditor2 editor = MessagingUtils2.openPreferencesEditor(this.prefsProvider);
        prefKey = UnifiedAccountLoginPrefs.fb4aAppSwitchIncomingUidKey;
        editor.remove(prefKey);
        editor.commit();
        editor = MessagingUtils2.openPreferencesEditor(this.prefsProvider);
        prefKey = UnifiedAccountLoginPrefs.fb4aAppSwitchOutgoingUidKey;
        editor.remove(prefKey);
        editor.commit();
        editor = MessagingUtils2.openPreferencesEditor(this.prefsProvider);
        prefKey = UnifiedAccountLoginPrefs.fb4aAppSwitchNonPasswordSavedKey;
        editor.remove(prefKey);
        editor.commit();
    }

    /**
     * Argument i is logged as mreg_test_group on the custom tab path; z skips the "source" entry
     * in those logs; z, z2, i and the call-site flag are all passed to SsoUrlBuilder.
     */
    public void launchLogin(Context context, FbUserSession fbUserSession, BrowserToNativeSSOTokens browserToNativeSSOTokens, Integer num, String str, String str2, int i, boolean z, boolean z2) {
        SsoUrlBuilder ssoUrlBuilder = new SsoUrlBuilder();
        // When this gate is on, the browser path is skipped entirely and the Garvoria registration
        // flow below runs instead.
        if (!CoroutineUtils.isGateEnabled(CoroutineUtils.toGateKey(ssoUrlBuilder.gateName), 18303544297796170L)) {
            // A Context that is not an Activity skips the auth tab and goes straight to the custom
            // tab fallback.
            if (isAuthTabSupported(context, fbUserSession) && context instanceof Activity) {
                try {
                    int callSiteFlag = 1;
                    // Integer == compares references, so only the CALLSITE_NULL object itself
                    // gives flag 0; any other value, null included, gives 1.
                    if (num == SwitcherCallSite.CALLSITE_NULL) {
                        callSiteFlag = 0;
                    }
                    String encryptedToken;
                    Uri buildTokenUrl;
                    // Uses the token URL when an encrypted token is present, otherwise the plain
                    // URL; the final true marks the auth tab variant, and the custom tab path
                    // below passes false.
                    if (browserToNativeSSOTokens != null && (encryptedToken = browserToNativeSSOTokens.encryptedToken) != null) {
                        this.urlBuilderProvider.get();
                        buildTokenUrl = SsoUrlBuilder.buildTokenUrl(context, encryptedToken, str, str2, i, callSiteFlag, z, z2, true);
                    } else {
                        this.urlBuilderProvider.get();
                        buildTokenUrl = SsoUrlBuilder.buildUrl(context, str, str2, i, callSiteFlag, z, z2, true);
                    }
                    // A null URL skips the launch, and control reaches the custom tab fallback.
                    if (buildTokenUrl != null) {
                        AnalyticsEvent3 loggerFor;
                        ResultHandler4 resultHandler4 = AuthTabLauncher.launcher;
                        if (resultHandler4 == null) {
                            loggerFor = AnalyticsLogger5.loggerFor(AnalyticsLoggerProvider.getApiGateway(fbUserSession));
                            if (AnalyticsEvent2.isSampled(loggerFor)) {
                                loggerFor.addParam("callsite", "msgr_auth_tab_launcher_null_navigating");
                                loggerFor.log();
                            }
                            // No launcher registered: keep the URI so the login activity can launch it.
                            FbSharedPreferences preferences = (FbSharedPreferences) ProviderFactory.getProvider(98331);
                            // The timestamp saved with the URI uses the same clock call as
                            // elsewhere in this class, so a reader can compare it against now().
                            long now = ((Clock3) ProviderFactory.getProvider(197313)).now();
                            PrefsEditor2 editor = preferences.edit();
                            editor.putString(UnifiedAccountLoginPrefs.pendingAuthTabUriKey, buildTokenUrl.toString());
                            editor.putLong(UnifiedAccountLoginPrefs.pendingAuthTabUriTsKey, now);
                            editor.commit();
                            try {
                                Intent newIntent = new Intent();
                                newIntent.setComponent(new ComponentName(context, "com.facebook.messaging.accountlogin.AccountLoginActivity"));
                                newIntent.addFlags(603979776);
                                ActivityLauncher.launch(context, newIntent);
                                // Returns only if the activity start does not throw; on failure
                                // the catch logs and control falls through to the custom tab.
                                return;
                            } catch (Exception e) {
                                AuthTabLauncher.onNavigateFailed();
                                loggerFor = AnalyticsLogger5.loggerFor(AnalyticsLoggerProvider.getApiGateway(fbUserSession));
                                if (AnalyticsEvent2.isSampled(loggerFor)) {
                                    loggerFor.addParam("callsite", "msgr_auth_tab_navigate_failed");
                                    loggerFor.log();
                                }
                            }
                        } else {
                            // With a launcher present, a VIEW intent with auth tab extras is
                            // handed to resultHandler4 instead of being started from context.
                            try {
                                AuthTabLauncher.onLaunchStarted();
                                Intent newIntent = CollectionFactory.newIntent("android.intent.action.VIEW");
                                newIntent.putExtra("androidx.browser.auth.extra.LAUNCH_AUTH_TAB", true);
                                String sessionExtra = StringTable3.lookupString(21);
                                // Adds the session binder extra, set to null, only when the intent
                                // lacks it, so an existing value is kept.
                                if (!newIntent.hasExtra(sessionExtra)) {
                                    Bundle newBundle = CollectionFactory.newBundle();
                                    newBundle.putBinder(sessionExtra, null);
                                    newIntent.putExtras(newBundle);
                                }
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                newIntent.putExtras(CollectionFactory.newBundle());
                                String redirectHost = StringTable10.getString(74);
                                newIntent.setData(buildTokenUrl);
                                // Redirect host and path tell the auth tab which HTTPS redirect
                                // ends the flow; here the path is "/login".
                                newIntent.putExtra("androidx.browser.auth.extra.HTTPS_REDIRECT_HOST", redirectHost);
                                newIntent.putExtra("androidx.browser.auth.extra.HTTPS_REDIRECT_PATH", "/login");
                                resultHandler4.deliverResult(newIntent);
                                loggerFor = AnalyticsLogger5.loggerFor(AnalyticsLoggerProvider.getApiGateway(fbUserSession));
                                if (AnalyticsEvent2.isSampled(loggerFor)) {
                                    loggerFor.addParam("callsite", "msgr_auth_tab_launch");
                                    loggerFor.addParam("scheme", AuthTabLauncher.schemeOf(buildTokenUrl));
                                    loggerFor.log();
                                    // Returns whether or not the event is sampled; only the
                                    // logging depends on sampling.
                                    return;
                                }
                                return;
                            } catch (Exception e) {
                                // Records the failure and then falls through to the custom tab
                                // fallback below.
                                AuthTabLauncher.onLaunchFailed();
                                loggerFor = AnalyticsLogger5.loggerFor(AnalyticsLoggerProvider.getApiGateway(fbUserSession));
                                if (AnalyticsEvent2.isSampled(loggerFor)) {
                                    loggerFor.addParam("callsite", "msgr_auth_tab_launch_exception");
                                    loggerFor.addParam("scheme", AuthTabLauncher.schemeOf(buildTokenUrl));
                                    loggerFor.log();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
            // Auth tab unavailable or failed: fall back to a custom tab.
            CustomTabBuilder customTabBuilder = new CustomTabBuilder();
            // Custom enter animations go on the builder's options, and the exit animations go into
            // the intent as a Bundle extra.
            customTabBuilder.options = ActivityOptions.makeCustomAnimation(context, 2132279449, 2132279452);
            Bundle bundle = ActivityOptions.makeCustomAnimation(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right).toBundle();
            Intent intent = customTabBuilder.intent;
            intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", bundle);
            intent.putExtra(StringTable3.lookupString(302), true);
            CustomTabIntent customTabIntent = customTabBuilder.build();
            try {
                int callSiteFlag = 1;
                if (num == SwitcherCallSite.CALLSITE_NULL) {
                    callSiteFlag = 0;
                }
                Uri uri;
                // Token path: logs "msite_open_with_native_sso" with the URL, the test group and,
                // unless z is set, the source.
                if (browserToNativeSSOTokens != null && browserToNativeSSOTokens.encryptedToken != null) {
                    this.urlBuilderProvider.get();
                    uri = SsoUrlBuilder.buildTokenUrl(context, browserToNativeSSOTokens.encryptedToken, str, str2, i, callSiteFlag, z, z2, false);
                    SsoEventLogger ssoEventLogger = (SsoEventLogger) this.loggerProvider.get();
                    String url = uri.toString();
                    // Checks the URL string before logging; its behaviour on an empty URL is not
                    // handled here.
                    Preconditions2.requireNonEmptyUrl(url);
                    Map newMap = CollectionFactory.newMap();
                    if (!z) {
                        newMap.put("source", SourceResolver.sourceOf(num));
                    }
                    newMap.put("mreg_test_group", String.valueOf(i));
                    newMap.put("url", url);
                    SsoEventLogger.logEvent(fbUserSession, ssoEventLogger, "msite_open_with_native_sso", newMap);
                } else {
                    this.urlBuilderProvider.get();
                    // Non-token path: same log fields under "msite_open", with source passed
                    // through toStringOrEmpty and an extra "cct" flag.
                    uri = SsoUrlBuilder.buildUrl(context, str, str2, i, callSiteFlag, z, z2, false);
                    SsoEventLogger ssoEventLogger = (SsoEventLogger) this.loggerProvider.get();
                    String url = uri.toString();
                    // Only logged; the custom tab launch below runs whatever this returns.
                    boolean cctSupported = SsoUrlBuilder.isCctSupported(context);
                    Preconditions2.requireNonEmptyUrlCct(url);
                    Map newMap = CollectionFactory.newMap();
                    newMap.put("mreg_test_group", String.valueOf(i));
                    newMap.put("url", url);
                    if (!z) {
                        newMap.put("source", RuntimeHelpers.toStringOrEmpty(SourceResolver.sourceOf(num)));
                    }
                    newMap.put("cct", String.valueOf(cctSupported));
                    SsoEventLogger.logEvent(fbUserSession, ssoEventLogger, "msite_open", newMap);
                }
                // Only ActivityNotFoundException is caught here, so any other exception from this
                // block reaches the caller.
                customTabIntent.launch(context, uri);
                return;
            } catch (ActivityNotFoundException e) {
                // Shows a toast and logs "launch_custom_tab_failed" in place of the browser.
                ToastDisplayer toastDisplayer = (ToastDisplayer) ServiceLocator4.getService(fbUserSession, 114780);
                String message = context.getResources().getString(2132021785);
                toastDisplayer.show(context, new ToastMessage(message));
                SsoEventLogger.logEvent(fbUserSession, (SsoEventLogger) this.loggerProvider.get(), "launch_custom_tab_failed", null);
                return;
            }
        }
        // Garvoria path. The built parameters are copied first and the fixed keys are put afterwards,
        // so "skip_welcome" and "reg_flow_source" override any same-named entries.
        HashMap buildParams = SwitcherParamsFactory.buildParams(context, fbUserSession, CoroutineUtils.prefsOf(this.prefsProvider), "entry_point_switch_account", StringTable8.getConstant(66));
        Map newMap = CollectionFactory.newMap();
        Iterator it = CollectionFactory.entryIterator(buildParams);
        while (it.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(it);
            Object key = entry.getKey();
            // putEntry takes the value before the key; every built entry is copied into newMap.
            ProviderFactory.putEntry(entry.getValue(), key, newMap);
        }
        newMap.put("skip_welcome", "false");
        newMap.put("reg_flow_source", "messenger_logged_in_switcher");
        GarvoriaLauncher garvoriaLauncher = (GarvoriaLauncher) ProviderFactory.getProvider(132438);
        // Names the async action to run, with the copied parameters and a false flag.
        RequestParams2 requestParams = new RequestParams2("com.garvoria.www.garvoria.caa.reg.start.async", newMap, false);
        // The callback gets this launcher so the registration result can reach its state and
        // helpers.
        garvoriaLauncher.launch(context, fbUserSession, new RegistrationCallback(context, fbUserSession, this), requestParams, false);
    }

    /**
     * Logs the start, then runs a TokenFetchTask wrapped in a TokenFuture on the holder's
     * executor. If the future is already done on return, for example because the executor ran it
     * in place, the result is handled inline. Otherwise a progress dialog is shown and
     * TokenFetchCallback is attached on callbackExecutorProvider.
     */
    public void startNativeSsoLogin(Context context, final FbUserSession fbUserSession, final Integer num, final String str, final String str2, final boolean z, final boolean z2) {
        SsoEventLogger ssoEventLogger = (SsoEventLogger) this.loggerProvider.get();
        Preconditions2.requireSession(fbUserSession);
        SsoEventLogger.logEvent(fbUserSession, ssoEventLogger, "native_sso_token_fetch_start", null);
        DualServiceHolder dualServiceHolder = (DualServiceHolder) this.tokenFetcherProvider.get();
        TokenFetchTask tokenFetchTask = new TokenFetchTask(fbUserSession, dualServiceHolder, 0);
        TokenFuture tokenFuture = new TokenFuture(tokenFetchTask);
        ((Executor) dualServiceHolder.second.get()).execute(tokenFuture);
        if (tokenFuture.isDone()) {
            BrowserToNativeSSOTokens browserToNativeSSOTokens;
            try {
                // A failed fetch is turned into null here, so it ends at the same error dialog as
                // a null result.
                browserToNativeSSOTokens = (BrowserToNativeSSOTokens) FutureCallbacks.getUnchecked(tokenFuture);
            } catch (Exception e) {
                browserToNativeSSOTokens = null;
            }
            if (browserToNativeSSOTokens != null) {
                SsoEventLogger.logEvent(fbUserSession, (SsoEventLogger) this.loggerProvider.get(), "native_sso_token_fetch_success", null);
                ((SsoUrlBuilder) this.urlBuilderProvider.get()).storePlainToken(browserToNativeSSOTokens.plainTextToken);
                // The inline path always passes 201 as i, so mreg_test_group is logged as "201" if
                // the custom tab path runs.
                launchLogin(context, fbUserSession, browserToNativeSSOTokens, num, str, str2, 201, z, z2);
                return;
            }
            showTokenFetchError(context, fbUserSession, this);
            return;
        }
        // Built once and then reused, so repeated fetches share one dialog.
        if (this.progressDialog == null) {
            this.progressDialog = new OnboardingCallback(context, 2132038815);
        }
        this.progressDialog.show();
        FutureCallbacks.addCallback(this.callbackExecutorProvider, new TokenFetchCallback(context, fbUserSession, this, num, str, str2, z, z2), tokenFuture);
    }

    /**
     * Logs nothing when the stored msite SSO flow value is blank.
     */
    public void logLoginFlowEvent(FbUserSession fbUserSession, ActionContext actionContext) {
        String string = ((FbSharedPreferences) CoroutineUtils.prefsOf(this.prefsProvider)).getString(UnifiedAccountLoginPrefs.msiteSsoFlowFromSwitcherKey, "");
        if (!TextTrimmer.isBlank(string)) {
            if (actionContext == ActionContext.LOGIN_SWITCH || actionContext == ActionContext.LOGIN_ADD) {
                // For LOGIN_SWITCH or LOGIN_ADD the stored value is cleared before logging, but
                // the local copy still holds it, so this event still carries the old value.
                saveMsiteSsoFlow("");
            }
            this.switcherStateProvider.get();
            Preconditions2.requireSession(fbUserSession);
            AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.getEventLogger(fbUserSession).newEvent(LoginFlowEvents.ACCOUNT_LOGIN_FLOW, "msgr_account_login_flow");
            if (newEvent.isSampled()) {
                Map newMap = CollectionFactory.newMap();
                if (!(string == null || string.length() == 0)) {
                    // The event puts the saved flow string into the extra map under a key read
                    // from StringTable10.
                    newMap.put(StringTable10.getString(58), string);
                }
                newEvent.addParam("event", actionContext.name());
                newEvent.addParamMap("extra", newMap);
                newEvent.log();
            }
        }
    }

    /**
     * j must be a millisecond time from the same clock. For example, now 125400 and j 120000
     * differ by 5400 ms, which toSeconds truncates to "5".
     */
    public void logSwitcherLoginDuration(FbUserSession fbUserSession, ActionContext actionContext, long j) {
        String valueOf = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(MessagingUtils2.currentTime(this.clockProvider) - j));
        SessionActionHandler sessionActionHandler = (SessionActionHandler) this.switcherStateProvider.get();
        Preconditions2.requireSession(fbUserSession);
        AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.getEventLogger(fbUserSession).newEvent(LoginFlowEvents.ACCOUNT_LOGIN_FLOW, "msgr_account_login_flow");
        if (newEvent.isSampled()) {
            Map newMap = CollectionFactory.newMap();
            // The flag is added only when it is set and is absent otherwise, never "0".
            if (sessionActionHandler.isFromSwitcherAddAccount) {
                newMap.put("IS_FROM_SWITCHER_ADD_ACCOUNT", "1");
            }
            newMap.put("DURATION_SINCE_LOGIN_FORM_IMPRESSION", valueOf);
            newEvent.addParam("event", actionContext.name());
            newEvent.addParamMap("extra", newMap);
            newEvent.log();
        }
    }

    /**
     * Stores "" to clear the value, which hasMsiteSsoFlow and logLoginFlowEvent then treat as no
     * flow.
     */
    public void saveMsiteSsoFlow(String str) {
        PrefsEditor2 editor = MessagingUtils2.openPreferencesEditor(this.prefsProvider);
        editor.putString(UnifiedAccountLoginPrefs.msiteSsoFlowFromSwitcherKey, str);
        editor.commit();
    }

    /**
     * Commits at once, so each call writes the boolean straight away.
     */
    public void setLoginFormFromSwitcher(boolean z) {
        ((FbSharedPreferences) this.prefsProvider.get()).edit().putBoolean(UnifiedAccountLoginPrefs.loginFormFlowFromSwitcherAddAccountKey, z).commit();
    }

    public boolean hasMsiteSsoFlow() {
        // XOR with true negates equals(""), so a missing key, which reads as "", gives false.
        return ((FbSharedPreferences) this.prefsProvider.get()).getString(UnifiedAccountLoginPrefs.msiteSsoFlowFromSwitcherKey, "").equals("") ^ true;
    }

    /**
     * hasSwitchableAccount is called three times and re-reads state each time. A negative second
     * result records "switcher_first_impression". The method returns false, without saving the
     * uids, only when the first result is false and the third is true. Otherwise it saves str as
     * the incoming uid, also saves the current user's id as the outgoing uid when that id is
     * non-blank, and returns true in both cases.
     */
    public boolean saveSwitchAccountUids(String str) {
        boolean hasSwitchableAccount = hasSwitchableAccount();
        boolean hasSwitchableAccount2 = hasSwitchableAccount();
        boolean saved = true;
        if (!hasSwitchableAccount2) {
            PrefsEditor2 editor = MessagingUtils2.openPreferencesEditor(this.prefsProvider);
            editor.putString(UnifiedAccountLoginPrefs.fb4aAppSwitchNonPasswordSavedKey, "switcher_first_impression");
            editor.commit();
        }
        if (!hasSwitchableAccount && hasSwitchableAccount()) {
            saved = false;
        } else {
            PrefsEditor2 editor = MessagingUtils2.openPreferencesEditor(this.prefsProvider);
            editor.putString(UnifiedAccountLoginPrefs.fb4aAppSwitchIncomingUidKey, str);
            editor.commit();
            User user = (User) ServiceLocator5.getOptional(16696).orNull();
            String str2;
            if (user != null) {
                str2 = user.id;
            } else {
                str2 = "";
            }
            if (!TextTrimmer.isBlank(str2)) {
                PrefsEditor2 outgoingEditor = MessagingUtils2.openPreferencesEditor(this.prefsProvider);
                outgoingEditor.putString(UnifiedAccountLoginPrefs.fb4aAppSwitchOutgoingUidKey, str2);
                outgoingEditor.commit();
                return true;
            }
        }
        return saved;
    }
}
