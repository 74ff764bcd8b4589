/*
 * The settings child of a profile root (key -367446370): its privacy and visibility modes and
 * whether it is enabled. SettingsNode4 reads it from a tree, Settings4 from an element node.
 */
package app.messaging;

public interface SettingsLike {
    PrivacyEnum getPrivacy();

    VisibilityEnum2 getVisibility();

    boolean isEnabled();
}
