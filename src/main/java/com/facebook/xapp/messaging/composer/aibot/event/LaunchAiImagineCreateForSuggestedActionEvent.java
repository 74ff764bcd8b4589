/*
 * Pairs an AiMenuSource request with an ImagineSuggestion2 suggested action, both held in public
 * fields. The event methods return a literal name, the class's qualified name, the shared static
 * list, and false for blocking and persistence.
 */
package com.facebook.xapp.messaging.composer.aibot.event;

import app.messaging.MessagingHelpers2;
import app.messaging.ImagineSuggestion2;
import app.messaging.AiMenuSource;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class LaunchAiImagineCreateForSuggestedActionEvent implements ComposerEvent {
    public static final List emptyList = MessagingHelpers2.composerEventNames();
    public AiMenuSource request;
    /**
     * Null after construction, since no factory or constructor here fills it, and a caller must
     * set it before the event is useful.
     */
    public ImagineSuggestion2 suggestedAction;

    @Override
    public String getEventName() {
        return "LaunchAiImagineCreateForSuggestedActionEvent";
    }

    @Override
    public String getEventClassName() {
        return "com.facebook.xapp.messaging.composer.aibot.event.LaunchAiImagineCreateForSuggestedActionEvent";
    }

    @Override
    public List getItems() {
        return emptyList;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }
}
