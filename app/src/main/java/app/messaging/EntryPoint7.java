/*
 * Where a browser or link launch came from, as URL and browser launchers are handed it (thread,
 * E2EE thread, XMA call to action, Meta AI response, deep links, ...). Only the constants that
 * files name.
 */
package app.messaging;

public enum EntryPoint7 {
    ACCOUNT_SETTINGS_DEEP_LINK,
    CONSENT_FLOW_DEEP_LINK,
    HATCH_DISCONNECTED_COMPOSER,
    MALWARE_INTERVENTION_LEARN_MORE,
    MEMU_ONBOARDING,
    MESSAGE,
    MESSENGER_E2EE_THREAD,
    MESSENGER_MEDIA_ATTRIBUTION,
    MESSENGER_META_AI_RESPONSE,
    MESSENGER_OMNIPICKER_PUBLIC_GROUP_CHAT_CREATION_LEARN_MORE,
    MESSENGER_SAFETY_INTERVENTION_PLATFORM,
    MESSENGER_THREAD,
    UNKNOWN,
    XMA_CTA_CLICK;
}
