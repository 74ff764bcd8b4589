/*
 * Where in the assistant app an analytics event starts from; value is the name that the event
 * record carries (HatchEventLogger requires and writes it), the constant's name in lower case.
 */
package com.meta.hatch.analytics;

public enum HatchOrigin {
    CHAT("chat"),
    IDEAS("ideas"),
    ONBOARDING("onboarding"),
    SETTINGS("settings"),
    SHARE_SHEET("share_sheet"),
    SHOPPING("shopping"),
    SPACES("spaces");

    public final String value;

    HatchOrigin(String value) {
        this.value = value;
    }
}
