/*
 * Enumerates entry points, and each one maps to a fixed lowercase string that getValue returns.
 */
package app.messaging;

public enum EntryPoint6 implements EnumValueProvider {
    INBOX_TRAY("inbox_tray"),
    MIMICRY("mimicry"),
    ONBOARDING_NUX("onboarding_nux"),
    TREP("trep"),
    NOTIFICATION("notification"),
    MIDCARD("midcard"),
    MIDCARD_FROM_POG("midcard_from_pog"),
    FLOATING_MIMICRY("floating_mimicry"),
    FB_PROFILE("fb_profile"),
    FBM_INBOX_TRAY("fbm_inbox_tray"),
    THREAD_VIEW_HEADER("thread_view_header"),
    THREAD_SETTINGS_PROFILE_PICTURE("thread_settings_profile_picture"),
    THREAD_LIST_STATUS_POG("thread_list_status_pog"),
    PHOTOS_APP_SHARE("photos_app_share"),
    SHARE_SHEET("share_sheet"),
    SOCIAL_MESSENGER_CREATION("social_messenger_creation");
    
    /**
     * Final, so the private constructor sets it once per constant and it never changes.
     */
    public final String mValue;

    private EntryPoint6(String str) {
        this.mValue = str;
    }

    /**
     * Returns the stored string typed as Object, so callers that need a String must cast it.
     */
    @Override
    public Object getValue() {
        return this.mValue;
    }
}
