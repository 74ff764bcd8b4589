/*
 * Composer event that carries a list of AI bot commands and an optional NUX string. It is neither
 * persistent nor blocking, and its class name comes from a string-table lookup rather than a
 * literal.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.StringTable;
import app.messaging.Preconditions2;
import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class AddAiBotCommandsWithNux implements ComposerEvent {

    public static final List<String> INTERFACE_NAMES = MessagingHelpers2.newInterfaceNameList();

    public final List commands;

    public final String nuxText;

    public AddAiBotCommandsWithNux(List commands, String nuxText) {
        // Only commands goes through this check; nuxText is stored as given and may be null.
        Preconditions2.checkNotNull(commands);
        // The field holds the caller's list itself, not a copy, so later changes to that list show
        // through this event.
        this.commands = commands;
        this.nuxText = nuxText;
    }

    @Override
    public String getClassName() {
        return StringTable.lookupString(260);
    }

    @Override
    public List<String> getInterfaceNames() {
        return INTERFACE_NAMES;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public String getEventName() {
        return "AddAiBotCommandsWithNux";
    }
}
