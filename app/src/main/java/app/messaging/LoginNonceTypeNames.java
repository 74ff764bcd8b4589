/*
 * Turns a login nonce type code into its wire name by testing codes 1 to 29 one at a time, then
 * settling 30, 31 and everything else in a final expression.
 */
package app.messaging;

public abstract class LoginNonceTypeNames {
    public static String loginTypeName(Integer num) {
        // A null argument throws NullPointerException here; codes are matched exactly, so one new
        // code needs its own branch placed before the closing expression.
        int intValue = num.intValue();
        if (intValue == 1) {
            return "password";
        }
        if (intValue == 2) {
            return "transient_token";
        }
        if (intValue == 3) {
            return "work_account_password";
        }
        if (intValue == 4) {
            return "work_sso_nonce";
        }
        if (intValue == 5) {
            return "personal_account_password_with_work_username";
        }
        if (intValue == 6) {
            return "work_registration_autologin_nonce";
        }
        if (intValue == 7) {
            return "work_frontline_handshake_nonce";
        }
        if (intValue == 8) {
            return "device_based_login_password";
        }
        if (intValue == 9) {
            return "instagram_account_based_messenger_login";
        }
        if (intValue == 10) {
            return "instagram_password_messenger_login";
        }
        if (intValue == 11) {
            return "instagram_account_based_facebook_login";
        }
        if (intValue == 12) {
            return "bonfire_account_switch";
        }
        if (intValue == 13) {
            return "bonfire_only_username_password";
        }
        if (intValue == 14) {
            return "bonfire_instagram_token";
        }
        if (intValue == 15) {
            return "bonfire_instagram_username_password";
        }
        if (intValue == 16) {
            return "kototoro_fb_token";
        }
        if (intValue == 17) {
            return "kototoro_ig_token";
        }
        if (intValue == 18) {
            return "kototoro_fb_username_password";
        }
        if (intValue == 19) {
            return "fb4a_login_via_browser_upsell_nonce";
        }
        if (intValue == 20) {
            return "recover_skip_password_nonce_login";
        }
        if (intValue == 21) {
            return "ar_cuid_password_login";
        }
        if (intValue == 22) {
            return "assistive_login";
        }
        if (intValue == 23) {
            return "password_identifier";
        }
        if (intValue == 24) {
            return "appmanager_stub_login";
        }
        if (intValue == 25) {
            return "two_factor";
        }
        if (intValue == 26) {
            return "browser_to_native_app_sso";
        }
        if (intValue == 27) {
            return "rooms_guest";
        }
        if (intValue == 28) {
            return "aloha_fb_password_login";
        }
        if (intValue == 29) {
            return "aloha_two_factor";
        }
        // Traced: 30 gives "aloha_transient_token", 31 gives null, and any unmatched value such as
        // 0, -1 or 32 gives "app_registration_login_nonce". Callers passing 31 must handle a null
        // name, and a new code added here without a branch above silently maps to the registration
        // nonce name.
        return intValue != 30 ? intValue != 31 ? "app_registration_login_nonce" : null : "aloha_transient_token";
    }
}
