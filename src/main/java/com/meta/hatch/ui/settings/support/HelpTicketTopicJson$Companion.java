/*
 * Returns the shared HelpTicketTopicJsonSerializer singleton, so callers can get the serializer
 * without creating a topic object.
 */
package com.meta.hatch.ui.settings.support;

import app.messaging.HelpTicketTopicJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class HelpTicketTopicJson$Companion {

    public HelpTicketTopicJson$Companion() {
    }

    public final KSerializer serializer() {
        return HelpTicketTopicJsonSerializer.INSTANCE;
    }

    public HelpTicketTopicJson$Companion(int i) {
    }
}
