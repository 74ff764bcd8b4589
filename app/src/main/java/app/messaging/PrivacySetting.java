/*
 * Privacy and security settings entries, each identified in events by a snake_case string.
 */
package app.messaging;

public enum PrivacySetting implements EnumValueProvider {
    ACTIVE_STATUS("active_status"),
    APP_LOCK("app_lock"),
    BLOCKED_ACCOUNTS("blocked_accounts"),
    CONTACT_CARD("contact_card"),
    E2EE_CHATS("e2ee_chats"),
    FACE_HAND_EFFECTS("face_hand_effects"),
    HIDDEN_CONTACTS("hidden_contacts"),
    IP_ADDRESS_PROTECTION("ip_address_protection"),
    LOGINS("logins"),
    MESSAGE_DELIVERY("message_delivery"),
    MUTED_STORIES("muted_stories"),
    PRIVACY_CHECKUPS("privacy_checkups"),
    READ_RECEIPT("read_receipt"),
    REPORTED_CHATS("reported_chats"),
    RESTRICTED_ACCOUNTS("restricted_accounts"),
    SAFE_WEBSITE_BROWSING("safe_website_browsing"),
    SECURE_STORAGE("secure_storage"),
    SECURITY_ALERTS("security_alerts"),
    STORY_AUDIENCE("story_audience"),
    STORY_CONTROLS("story_controls"),
    TYPING_INDICATOR("typing_indicator");
    
    /**
     * Values are not derived from ordinals, so inserting a constant into the alphabetical list
     * changes ordinal() but never the logged string; every new constant must supply its own value.
     */
    public final String mValue;

    PrivacySetting(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
