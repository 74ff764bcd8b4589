/*
 * The chat's feature gates: thirteen boolean flags, read and written by HatchGatingConfigSerializer
 * under their own names. The int constructor leaves every flag false, and callers then assign the
 * public fields (the serializer gives link1pPreview its default of true when the input lacks it).
 * Equality and hashing go over all thirteen flags.
 */
package com.meta.hatch.api;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Arrays;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchGatingConfig extends DataClassSuper {
    public boolean agentOnboardingConnectorStep;
    public boolean canSeeNewEntrypoint;
    public boolean deviceClipboard;
    public boolean dictationLanguageBias;
    public boolean disableHtmlPreviewIsolation;
    public boolean disableWidgetWebviewIsolation;
    public boolean facebookFeedDestination;
    public boolean facebookStoryDestination;
    public boolean gatewayWebSocketHttp2Enabled;
    public boolean hatchLinksSettings;
    public boolean link1pPreview;
    public boolean link3pPreview;
    public boolean showBrowserBannerAlways;

    public HatchGatingConfig(int i) {
        super(i);
    }

    private boolean[] flags() {
        return new boolean[]{agentOnboardingConnectorStep, canSeeNewEntrypoint, deviceClipboard, dictationLanguageBias,
                disableHtmlPreviewIsolation, disableWidgetWebviewIsolation, facebookFeedDestination, facebookStoryDestination,
                gatewayWebSocketHttp2Enabled, hatchLinksSettings, link1pPreview, link3pPreview, showBrowserBannerAlways};
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HatchGatingConfig)) return false;
        return Arrays.equals(flags(), ((HatchGatingConfig) other).flags());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(flags());
    }
}
