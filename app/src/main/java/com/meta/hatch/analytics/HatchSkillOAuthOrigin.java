/*
 * Where a skill's sign-in (OAuth) flow was started from; each origin carries the surface,
 * subsurface and screen that the flow's analytics events are logged under.
 */
package com.meta.hatch.analytics;

import app.messaging.AnalyticsScreen;
import app.messaging.AnalyticsSubsurface;
import app.messaging.AnalyticsSurface;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum HatchSkillOAuthOrigin {
    CHAT(AnalyticsSurface.CHAT, AnalyticsSubsurface.CHAT, AnalyticsScreen.CHAT),
    SETTINGS(AnalyticsSurface.SETTINGS, AnalyticsSubsurface.SETTINGS_CONNECTORS_SECTION, AnalyticsScreen.SETTINGS_CONNECTORS);

    public static final List<HatchSkillOAuthOrigin> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

    public final AnalyticsSurface surface;
    public final AnalyticsSubsurface subsurface;
    public final AnalyticsScreen screen;

    HatchSkillOAuthOrigin(AnalyticsSurface surface, AnalyticsSubsurface subsurface, AnalyticsScreen screen) {
        this.surface = surface;
        this.subsurface = subsurface;
        this.screen = screen;
    }
}
