/*
 * Composer event carrying an optional sound id for the voice composer to play. Its class name
 * comes from a string-table lookup, while its event name, interface list and false persistence and
 * blocking flags are fixed.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.StringTable;
import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class AiVoicePlaySoundEvent implements ComposerEvent {
    public static final List<String> INTERFACE_NAMES = MessagingHelpers2.newInterfaceNameList();
    /**
     * A boxed Integer that stays null until assigned; unboxing an unset value into an int throws
     * NullPointerException.
     */
    public Integer soundId;

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public List<String> getInterfaceNames() {
        return INTERFACE_NAMES;
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public boolean isPersistent() {
        return false;
    }

    @Override // com.facebook.xapp.messaging.composer.event.ComposerEvent
    public boolean isBlocking() {
        return false;
    }

    @Override
    public String getClassName() {
        // Looked up on each call, not cached in a field.
        return StringTable.lookupString(771);
    }

    @Override
    public String getEventName() {
        return "AiVoicePlaySoundEvent";
    }
}
