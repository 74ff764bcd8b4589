/*
 * Returns the shared HelpTicketTopicsResponseJsonSerializer singleton, so callers can get the
 * serializer without creating a response object.
 */
package com.meta.hatch.ui.settings.support;

import app.messaging.HelpTicketTopicsResponseJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class HelpTicketTopicsResponseJson$Companion {
    public HelpTicketTopicsResponseJson$Companion() {
    }

    public final KSerializer serializer() {
        return HelpTicketTopicsResponseJsonSerializer.INSTANCE;
    }

    public HelpTicketTopicsResponseJson$Companion(int i) {
    }
}
