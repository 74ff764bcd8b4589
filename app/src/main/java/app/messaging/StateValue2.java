/*
 * The safe website browsing setting: off, standard protection or advanced protection.
 * SafeBrowsingWarningLogger logs a change of it, and the browser reads the advanced browsing
 * checks as on for either protection level.
 */
package app.messaging;

public enum StateValue2 {
    OFF,
    SAFE_WEBSITE_BROWSING,
    ADVANCED_SAFE_WEBSITE_BROWSING
}
