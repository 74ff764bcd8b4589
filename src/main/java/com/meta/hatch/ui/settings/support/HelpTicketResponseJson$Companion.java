/*
 * Returns the shared HelpTicketResponseJsonSerializer singleton, so callers can get the serializer
 * without creating a response object.
 */
package com.meta.hatch.ui.settings.support;

import app.messaging.HelpTicketResponseJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class HelpTicketResponseJson$Companion {

    public HelpTicketResponseJson$Companion() {
    }

    public final KSerializer serializer() {
        return HelpTicketResponseJsonSerializer.INSTANCE;
    }

    public HelpTicketResponseJson$Companion(int i) {
    }
}
