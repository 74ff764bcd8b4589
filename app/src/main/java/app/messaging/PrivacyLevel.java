package app.messaging;

/**
 * Who may see an item (a bot, a badge, a persona's version); ONLY_ME keeps it to its owner. A
 * GraphQL value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum PrivacyLevel {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ONLY_ME
}
