/*
 * Declares the preference keys that the account-switcher login code reads and writes. Each key is
 * made by calling child(...) on a parent key and casting the result to PrefKey. Most keys hang off
 * unifiedAccountLoginKey; a few hang directly off PrefNamespace.root. The fields are static and
 * final, so every caller shares the same key objects.
 */
package app.messaging;

/**
 * Holds only static keys and is never instantiated or subclassed in this code.
 */
public abstract class UnifiedAccountLoginPrefs {
    /**
     * Parent of most keys below; its name ends in "/", unlike most child names here.
     */
    public final static PrefKey unifiedAccountLoginKey = (PrefKey) PrefNamespace.root.child("unified_account_login/");
    public final static PrefKey overrideOldLoginGatingKey = (PrefKey) unifiedAccountLoginKey.child("override_old_login_gating");
    public final static PrefKey reloadThemeOnScreenTransitionKey = (PrefKey) unifiedAccountLoginKey.child("reload_theme_on_screen_transition");
    public final static PrefKey overrideRegNewRecoveryKey = (PrefKey) unifiedAccountLoginKey.child("override_reg_new_recovery");
    public final static PrefKey configLoadedKey = (PrefKey) unifiedAccountLoginKey.child("config_loaded");
    public final static PrefKey shortNuxNeededKey = (PrefKey) unifiedAccountLoginKey.child("short_nux_needed");
    public final static PrefKey lastClientKey = (PrefKey) unifiedAccountLoginKey.child("last_client_key");
    public final static PrefKey lastFetchedNativeSsoTokenKey = (PrefKey) unifiedAccountLoginKey.child("last_fetched_native_sso_token");
    public final static PrefKey smartlockAttemptCountKey = (PrefKey) unifiedAccountLoginKey.child("smartlock_attempt_count");
    public final static PrefKey loginScreenLastSeenTsKey = (PrefKey) unifiedAccountLoginKey.child("login_screen_last_seen_ts");
    public final static PrefKey loginLastSuccessTsKey = (PrefKey) unifiedAccountLoginKey.child("login_last_success_ts");
    public final static PrefKey saveAccountDialogLastSeenTsKey = (PrefKey) unifiedAccountLoginKey.child("save_account_dialog_last_seen_ts/");
    public final static PrefKey userDeclinedOauthPermissionKey = (PrefKey) unifiedAccountLoginKey.child("user_declined_oauth_permission");
    public final static PrefKey userDeclinedOauthDialogCountKey = (PrefKey) unifiedAccountLoginKey.child("user_declined_oauth_dialog_count");
    /**
     * Written by AccountSwitcherLoginLauncher.setLoginFormFromSwitcher with a boolean and
     * committed at once.
     */
    public final static PrefKey loginFormFlowFromSwitcherAddAccountKey = (PrefKey) unifiedAccountLoginKey.child("login_form_flow_from_account_switcher_add_account");
    /**
     * Holds a string, where "" means no flow is recorded; hasMsiteSsoFlow and logLoginFlowEvent
     * read it.
     */
    public final static PrefKey msiteSsoFlowFromSwitcherKey = (PrefKey) unifiedAccountLoginKey.child("msite_sso_flow_from_account_switcher");
    /**
     * Set by saveSwitchAccountUids when no switchable account is found; clearLoginFlowState
     * removes it and the next two keys.
     */
    public final static PrefKey fb4aAppSwitchNonPasswordSavedKey = (PrefKey) unifiedAccountLoginKey.child("fb4a_app_switch_non_password_saved");
    public final static PrefKey fb4aAppSwitchIncomingUidKey = (PrefKey) unifiedAccountLoginKey.child("fb4a_app_switch_incoming_uid");
    public final static PrefKey fb4aAppSwitchOutgoingUidKey = (PrefKey) unifiedAccountLoginKey.child("fb4a_app_switch_outgoing_uid");
    /**
     * From here to aymhBlockListKey, every key except m4aSwitcherAddAccountMaaFlowKey derives from
     * root rather than unifiedAccountLoginKey.
     */
    public final static PrefKey ssoAutoLoggedInKey = (PrefKey) PrefNamespace.root.child("sso_auto_logged_in/");
    public final static PrefKey isCurrentSessionNoClickKey = (PrefKey) PrefNamespace.root.child("is_current_session_no_click");
    public final static PrefKey noClickSessionCountKey = (PrefKey) PrefNamespace.root.child("no_click_session_count");
    public final static PrefKey noClickLastVisitTimeKey = (PrefKey) PrefNamespace.root.child("no_click_last_visit_time");
    public final static PrefKey m4aSwitcherAddAccountMaaFlowKey = (PrefKey) unifiedAccountLoginKey.child("m4a_switcher_add_account_maa_flow");
    public final static PrefKey aymhBlockListKey = (PrefKey) PrefNamespace.root.child("aymh_block_list");
    public final static PrefKey authTabFlowLaunchedKey = (PrefKey) unifiedAccountLoginKey.child("auth_tab_flow_launched");
    public final static PrefKey authTabFlowLaunchedTsKey = (PrefKey) unifiedAccountLoginKey.child("auth_tab_flow_launched_ts");
    /**
     * Holds the auth tab URI as a string, saved by launchLogin when no AuthTabLauncher.launcher is
     * set; the next key gets the clock time of that save.
     */
    public final static PrefKey pendingAuthTabUriKey = (PrefKey) unifiedAccountLoginKey.child("pending_auth_tab_uri");
    public final static PrefKey pendingAuthTabUriTsKey = (PrefKey) unifiedAccountLoginKey.child("pending_auth_tab_uri_ts");
}
