/*
 * Stand-in for the maker's UI component framework (not available): which accessibility setting
 * an AccessibilityDelegate style item carries.
 */
package app.messaging;

public enum AccessibilityRole {
    FOCUS_ORDER,
    IMPORTANT_FOR_ACCESSIBILITY,
    LIVE_REGION,
    ACCESSIBILITY_ROLE,
    ACCESSIBILITY_ROLE_DESCRIPTION,
    ACCESSIBILITY_HEADING,
    CONTENT_DESCRIPTION,
    STATE_DESCRIPTION,
    SCREEN_READER_FOCUSABLE
}
