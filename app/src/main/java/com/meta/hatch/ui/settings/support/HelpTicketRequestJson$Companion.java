/*
 * Returns the shared HelpTicketRequestJsonSerializer singleton, so callers can get the serializer
 * without creating a request object.
 */
package com.meta.hatch.ui.settings.support;

import app.messaging.HelpTicketRequestJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class HelpTicketRequestJson$Companion {

    public HelpTicketRequestJson$Companion() {
    }

    public final KSerializer serializer() {
        return HelpTicketRequestJsonSerializer.INSTANCE;
    }

    public HelpTicketRequestJson$Companion(int i) {
    }
}
