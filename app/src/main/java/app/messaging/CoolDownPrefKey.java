/*
 * Defines the PrefKey constants for login state, all built once in the static initializer as
 * children of a single loginPrefix under PrefNamespace.root. The keys fall into families by segment
 * name: per-source auto_logged_in_before markers, should_show toast flags, and the lop login
 * toast, lop password input, lop relogin captest and lop cta groups. Segments named for times and
 * counts make up the rest. No values are read or stored here; only key identities are built. Field
 * names often differ from the segment, for example showAutoLoginToastOfIg maps to
 * "should_show_auto_login_toast_of_ig", so trace stored data by the string, not the field name.
 */
package app.messaging;

public abstract class CoolDownPrefKey {
    public static final PrefKey autoLoginSso;
    public static final PrefKey autoLvbAttemptTime;
    public static final PrefKey deeplinkAccountSwitchPreviousUserId;
    public static final PrefKey facebookCloudNonceAutoLoggedInBefore;
    public static final PrefKey feedSharedSourceApp;
    public static final PrefKey fbliteAutoLoggedInBefore;
    public static final PrefKey igAutoLoggedInBefore;
    public static final PrefKey isCurrentSessionNoClick;
    public static final PrefKey isFromRegistration;
    public static final PrefKey lastAutoLoginTime;
    public static final PrefKey lastLvbAttemptTime;
    public static final PrefKey lastVisitTime;
    public static final PrefKey localAuthAutoLoggedInBefore;
    public static final PrefKey lopAutologinToastRetainSessionOnUndo;
    public static final PrefKey lopCtaL28;
    public static final PrefKey lopCtaPreviousName;
    public static final PrefKey lopCtaPreviousUid;
    public static final PrefKey lopLoginToastDisplayName;
    public static final PrefKey lopLoginToastNdid;
    public static final PrefKey lopLoginToastNotifType;
    public static final PrefKey lopLoginToastPasswordSaved;
    public static final PrefKey lopLoginToastPending;
    public static final PrefKey lopLoginToastPreviousUid;
    public static final PrefKey lopLoginToastProfilePicUrl;
    public static final PrefKey lopLoginToastRetainSessionOnUndo;
    public static final PrefKey lopNotifTypeForAutoLoginToast;
    public static final PrefKey lopPwInputIsActive;
    public static final PrefKey lopPwInputLoggedInUserId;
    public static final PrefKey lopPwInputNdid;
    public static final PrefKey lopPwInputNotifType;
    public static final PrefKey lopPwInputTargetRecipientId;
    public static final PrefKey lopReloginCaptestArmLauncherMs;
    public static final PrefKey lopReloginCaptestPrevUserDisplayName;
    public static final PrefKey lopReloginCaptestPreviousUserId;
    /**
     * loginPrefix ends in "/" and is public; it is the parent of every other key in this class.
     */
    public static final PrefKey loginPrefix;
    public static final PrefKey messengerAppAutoLogin;
    public static final PrefKey msgrAutoLoggedInBefore;
    public static final PrefKey noClickLastVisitTime;
    public static final PrefKey noClickSessionCount;
    public static final PrefKey nonceAutoLoggedInBefore;
    public static final PrefKey previousLoggedInUserIdKey;
    public static final PrefKey previousLoggedInUserPasswordSaved;
    public static final PrefKey radlNewUserLandingTabArmedAt;
    public static final PrefKey refIdAutoLoginToastOfIg;
    public static final PrefKey shouldLogRadlNewUserLandingTab;
    public static final PrefKey showAutoLoginToastForLop;
    public static final PrefKey showAutoLoginToastOfFacebookCloudNonce;
    public static final PrefKey showAutoLoginToastOfFblite;
    public static final PrefKey showAutoLoginToastOfIg;
    public static final PrefKey showAutoLoginToastOfLocalAuth;
    public static final PrefKey showAutoLoginToastOfMsgr;
    public static final PrefKey showAutoLoginToastOfNonce;
    public static final PrefKey showDeeplinkAccountSwitchToast;
    public static final PrefKey showDeeplinkBrowserLoginToast;
    public static final PrefKey showFrictionlessLoginToast;
    public static final PrefKey showLopReloginCaptestToast;
    public static final PrefKey showLvbLoginToast;
    public static final PrefKey signInWithGoogleNoAccountFoundTime;
    public static final PrefKey usersLastAutoLogin;
    public static final PrefKey warmStartAutoLogin;

    static {
        // Unlike AppConfigKeys, which mostly uses configRoot, every key here descends from
        // PrefNamespace.root.
        PrefKey prefKey = PrefNamespace.root;
        // loginPrefix must be assigned before any other line, since each of the following calls
        // extends it.
        loginPrefix = PrefKeyUtil.extend(prefKey, "login/");
        // Six markers differ only by the source named in the segment: ig, msgr, fblite,
        // local_auth, nonce and the cloud nonce one. Each has a matching should_show toast key
        // below.
        igAutoLoggedInBefore = PrefKeyUtil.extend(loginPrefix, "ig_auto_logged_in_before");
        msgrAutoLoggedInBefore = PrefKeyUtil.extend(loginPrefix, "msgr_auto_logged_in_before");
        fbliteAutoLoggedInBefore = PrefKeyUtil.extend(loginPrefix, "fblite_auto_logged_in_before");
        localAuthAutoLoggedInBefore = PrefKeyUtil.extend(loginPrefix, "local_auth_auto_logged_in_before");
        nonceAutoLoggedInBefore = PrefKeyUtil.extend(loginPrefix, "nonce_auto_logged_in_before");
        facebookCloudNonceAutoLoggedInBefore = PrefKeyUtil.extend(loginPrefix, "facebook_cloud_nonce_auto_logged_in_before");
        // The should_show toast keys for the six sources are split by the two deeplink keys, and
        // the cloud nonce toast key comes after those.
        showAutoLoginToastOfIg = PrefKeyUtil.extend(loginPrefix, "should_show_auto_login_toast_of_ig");
        showAutoLoginToastOfMsgr = PrefKeyUtil.extend(loginPrefix, "should_show_auto_login_toast_of_msgr");
        showAutoLoginToastOfFblite = PrefKeyUtil.extend(loginPrefix, "should_show_auto_login_toast_of_fblite");
        showAutoLoginToastOfLocalAuth = PrefKeyUtil.extend(loginPrefix, "should_show_auto_login_toast_of_local_auth");
        showAutoLoginToastOfNonce = PrefKeyUtil.extend(loginPrefix, "should_show_auto_login_toast_of_nonce");
        showDeeplinkBrowserLoginToast = PrefKeyUtil.extend(loginPrefix, "should_show_deeplink_browser_login_toast");
        showDeeplinkAccountSwitchToast = PrefKeyUtil.extend(loginPrefix, "should_show_deeplink_account_switch_toast");
        // deeplinkAccountSwitchPreviousUserId pairs with showDeeplinkAccountSwitchToast. Several
        // families keep their own previous user id key (previous_logged_in_user_id_key,
        // lop_login_toast_previous_uid, lop_relogin_captest_previous_user_id,
        // lop_cta_previous_uid), and each is a separate entry.
        deeplinkAccountSwitchPreviousUserId = PrefKeyUtil.extend(loginPrefix, "deeplink_account_switch_previous_user_id");
        showAutoLoginToastOfFacebookCloudNonce = PrefKeyUtil.extend(loginPrefix, "should_show_auto_login_toast_of_facebook_cloud_nonce");
        autoLoginSso = PrefKeyUtil.extend(loginPrefix, "auto_login_sso");
        // showAutoLoginToastForLop and lopNotifTypeForAutoLoginToast are distinct from
        // lopLoginToastPending and lopLoginToastNotifType below; the strings differ, so they
        // address different keys.
        showAutoLoginToastForLop = PrefKeyUtil.extend(loginPrefix, "should_show_auto_login_toast_for_lop");
        lopNotifTypeForAutoLoginToast = PrefKeyUtil.extend(loginPrefix, "lop_notif_type_for_auto_login_toast");
        previousLoggedInUserPasswordSaved = PrefKeyUtil.extend(loginPrefix, "previous_logged_in_user_password_saved");
        previousLoggedInUserIdKey = PrefKeyUtil.extend(loginPrefix, "previous_logged_in_user_id_key");
        // lop_autologin_toast_retain_session_on_undo here and
        // lop_login_toast_retain_session_on_undo a few lines down are two different keys with
        // near-identical names; swapping the fields would point callers at the other entry.
        lopAutologinToastRetainSessionOnUndo = PrefKeyUtil.extend(loginPrefix, "lop_autologin_toast_retain_session_on_undo");
        // The lop_login_toast_ family has eight keys: pending, previous uid, display name, profile
        // pic url, notif type, ndid, password saved, and retain session on undo.
        lopLoginToastPending = PrefKeyUtil.extend(loginPrefix, "lop_login_toast_pending");
        lopLoginToastPreviousUid = PrefKeyUtil.extend(loginPrefix, "lop_login_toast_previous_uid");
        lopLoginToastDisplayName = PrefKeyUtil.extend(loginPrefix, "lop_login_toast_display_name");
        lopLoginToastProfilePicUrl = PrefKeyUtil.extend(loginPrefix, "lop_login_toast_profile_pic_url");
        lopLoginToastNotifType = PrefKeyUtil.extend(loginPrefix, "lop_login_toast_notif_type");
        lopLoginToastNdid = PrefKeyUtil.extend(loginPrefix, "lop_login_toast_ndid");
        lopLoginToastPasswordSaved = PrefKeyUtil.extend(loginPrefix, "lop_login_toast_password_saved");
        lopLoginToastRetainSessionOnUndo = PrefKeyUtil.extend(loginPrefix, "lop_login_toast_retain_session_on_undo");
        showFrictionlessLoginToast = PrefKeyUtil.extend(loginPrefix, "should_show_frictionless_login_toast");
        // Every segment here is a direct child of loginPrefix. So no_click_last_visit_time is not
        // nested under last_visit_time, and last_auto_login_time is unrelated to
        // users_last_auto_login.
        lastAutoLoginTime = PrefKeyUtil.extend(loginPrefix, "last_auto_login_time");
        refIdAutoLoginToastOfIg = PrefKeyUtil.extend(loginPrefix, "ref_id_auto_login_toast_of_ig");
        // The no_click group (is_current_session_no_click, no_click_session_count,
        // no_click_last_visit_time) sits next to last_visit_time but shares only loginPrefix with
        // it.
        isCurrentSessionNoClick = PrefKeyUtil.extend(loginPrefix, "is_current_session_no_click");
        noClickSessionCount = PrefKeyUtil.extend(loginPrefix, "no_click_session_count");
        noClickLastVisitTime = PrefKeyUtil.extend(loginPrefix, "no_click_last_visit_time");
        lastVisitTime = PrefKeyUtil.extend(loginPrefix, "last_visit_time");
        messengerAppAutoLogin = PrefKeyUtil.extend(loginPrefix, "messenger_app_auto_login");
        feedSharedSourceApp = PrefKeyUtil.extend(loginPrefix, "feed_shared_source_app");
        // last_lvb_attempt_time here and auto_lvb_attempt_time four lines down are separate
        // entries despite their similar names.
        lastLvbAttemptTime = PrefKeyUtil.extend(loginPrefix, "last_lvb_attempt_time");
        showLvbLoginToast = PrefKeyUtil.extend(loginPrefix, "should_show_lvb_login_toast");
        warmStartAutoLogin = PrefKeyUtil.extend(loginPrefix, "warm_start_auto_login");
        usersLastAutoLogin = PrefKeyUtil.extend(loginPrefix, "users_last_auto_login");
        autoLvbAttemptTime = PrefKeyUtil.extend(loginPrefix, "auto_lvb_attempt_time");
        signInWithGoogleNoAccountFoundTime = PrefKeyUtil.extend(loginPrefix, "sign_in_with_google_no_account_found_time");
        isFromRegistration = PrefKeyUtil.extend(loginPrefix, "is_from_registration");
        // should_log_radl_new_user_landing_tab and radl_new_user_landing_tab_armed_at form a pair;
        // is_from_registration just above is a separate key.
        shouldLogRadlNewUserLandingTab = PrefKeyUtil.extend(loginPrefix, "should_log_radl_new_user_landing_tab");
        radlNewUserLandingTabArmedAt = PrefKeyUtil.extend(loginPrefix, "radl_new_user_landing_tab_armed_at");
        // There are five lop_pw_input_ keys. ndid and notif_type also exist under
        // lop_login_toast_, as separate entries.
        lopPwInputIsActive = PrefKeyUtil.extend(loginPrefix, "lop_pw_input_is_active");
        lopPwInputTargetRecipientId = PrefKeyUtil.extend(loginPrefix, "lop_pw_input_target_recipient_id");
        lopPwInputNdid = PrefKeyUtil.extend(loginPrefix, "lop_pw_input_ndid");
        lopPwInputNotifType = PrefKeyUtil.extend(loginPrefix, "lop_pw_input_notif_type");
        lopPwInputLoggedInUserId = PrefKeyUtil.extend(loginPrefix, "lop_pw_input_logged_in_user_id");
        // The lop relogin captest keys are a should_show toast flag, a previous user id, a
        // previous display name and a segment ending in _ms.
        showLopReloginCaptestToast = PrefKeyUtil.extend(loginPrefix, "should_show_lop_relogin_captest_toast");
        lopReloginCaptestPreviousUserId = PrefKeyUtil.extend(loginPrefix, "lop_relogin_captest_previous_user_id");
        lopReloginCaptestPrevUserDisplayName = PrefKeyUtil.extend(loginPrefix, "lop_relogin_captest_prev_user_display_name");
        lopReloginCaptestArmLauncherMs = PrefKeyUtil.extend(loginPrefix, "lop_relogin_captest_arm_launcher_ms");
        // The three lop_cta_ keys close the list. Their previous uid and name are separate from
        // the lop_login_toast_ and lop_relogin_captest_ versions.
        lopCtaL28 = PrefKeyUtil.extend(loginPrefix, "lop_cta_l28");
        lopCtaPreviousUid = PrefKeyUtil.extend(loginPrefix, "lop_cta_previous_uid");
        lopCtaPreviousName = PrefKeyUtil.extend(loginPrefix, "lop_cta_previous_name");
    }
}
