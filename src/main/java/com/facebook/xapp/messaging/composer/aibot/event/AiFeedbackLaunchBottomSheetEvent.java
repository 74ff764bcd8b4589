/*
 * Composer event that carries a FeedbackParams value for opening a feedback bottom sheet. Its
 * class name comes from a string-table lookup, and its event name is a separate literal, so
 * changing one does not change the other.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.FeedbackParams;
import app.messaging.StringTable;
import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class AiFeedbackLaunchBottomSheetEvent implements ComposerEvent {

    public static final List<String> INTERFACE_NAMES = MessagingHelpers2.newInterfaceNameList();
    /**
     * Starts as null because no constructor sets it; the sender must assign it before posting for
     * receivers to get parameters.
     */
    public FeedbackParams feedbackParams;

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
        // The string is resolved on each call rather than stored in a field.
        return StringTable.lookupString(770);
    }

    @Override
    public String getEventName() {
        return "AiFeedbackLaunchBottomSheet";
    }
}
