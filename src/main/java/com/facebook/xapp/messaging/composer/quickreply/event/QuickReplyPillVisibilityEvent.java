/*
 * Immutable composer event that reports a visibility value for one quick-reply pill. The pill must
 * be non-null, while the boxed visibility may be null.
 */
package com.facebook.xapp.messaging.composer.quickreply.event;

import app.messaging.Preconditions2;
import app.messaging.QuickReplyTap;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class QuickReplyPillVisibilityEvent implements ComposerEvent {

    public static final List supertypes;
    public final QuickReplyTap pill;
    /**
     * A boxed Integer, so it can be null as well as any int value, and no range is checked.
     */
    public final Integer visibility;

    public QuickReplyPillVisibilityEvent(QuickReplyTap pill, Integer visibility) {
        Preconditions2.checkNotNull(pill);
        this.pill = pill;
        this.visibility = visibility;
    }

    static {
        supertypes = app.messaging.MessagingHelpers2.composerEventNames();
    }


    @Override
    public String getEventName() {
        // The name is a literal class name, not a string-table lookup.
        return "com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyPillVisibilityEvent";
    }

    @Override
    public List getSupertypes() {
        return supertypes;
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
    public String getSimpleName() {
        return "QuickReplyPillVisibilityEvent";
    }


}
