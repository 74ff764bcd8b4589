/*
 * The surface of the app that an analytics event comes from; value is the name that the event
 * carries (HatchEventLogger writes it), and ExemptPathMatcher matches paths against it.
 */
package app.messaging;

public enum AnalyticsSurface {
    AGE_CONFIRMATION("age_confirmation"),
    CHAT("chat"),
    IDEAS("ideas"),
    LIBRARY("library"),
    MEDIA_VIEWER("media_viewer"),
    NAV_BAR("nav_bar"),
    ONBOARDING("onboarding"),
    SETTINGS("settings"),
    SHARE_SHEET("share_sheet"),
    SHOPPING("shopping"),
    SPACES("spaces"),
    STATUS("status"),
    TASKS("tasks"),
    VM_RESOLUTION("vm_resolution"),
    VOICE_MODE("voice_mode");

    public final String value;

    AnalyticsSurface(String value) {
        this.value = value;
    }
}
