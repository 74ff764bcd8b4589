/*
 * Composer entry points: omnipicker searches and suggestions, header and QR entries, composer
 * pills, message intents and the wp-prefixed surfaces. Each one carries the snake_case string that
 * getValue returns.
 */
package app.messaging;

public enum ComposerEntryPointType implements EnumValueProvider {
    /**
     * Each value is the constant's name in lower case. This enum keeps no separate numeric codes.
     */
    SEARCH_OMNIPICKER("search_omnipicker"),
    SUGGESTED_OMNIPICKER("suggested_omnipicker"),
    THREAD_CONTEXT_HEADER_MEMBER_LIST_UNIT("thread_context_header_member_list_unit"),
    QR_CODE_IN_THREAD_VIEW("qr_code_in_thread_view"),
    COMPOSER_PILL_SHARE_LOCATION("composer_pill_share_location"),
    COMPOSER_PILL_CREATE_POLL("composer_pill_create_poll"),
    COMPOSER_PILL_CREATE_EVENT("composer_pill_create_event"),
    MESSAGE_INTENT_SHARE_LOCATION("message_intent_share_location"),
    MESSAGE_INTENT_CREATE_POLL("message_intent_create_poll"),
    MESSAGE_INTENT_CREATE_EVENT("message_intent_create_event"),
    WP_COMPOSER_OVERFLOW("wp_composer_overflow"),
    WP_MESSAGE_LIST("wp_message_list"),
    WP_MATCH_BANNER("wp_match_banner");

    public final String mValue;

    ComposerEntryPointType(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
