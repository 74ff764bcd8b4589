/*
 * serializer() always returns the shared DesktopImageJsonSerializer instance; neither constructor
 * keeps any state.
 */
package com.meta.hatch.ui.status.browser.data;

import app.DesktopImageJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class DesktopImageJson$Companion {
    public DesktopImageJson$Companion(int i) {
    }

    public DesktopImageJson$Companion() {
    }

    public final KSerializer serializer() {
        return DesktopImageJsonSerializer.INSTANCE;
    }
}
