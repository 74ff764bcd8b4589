/*
 * Immutable composer event for logging that a set of quick-reply pills was shown. It carries their
 * labels, a source string, and the cached and animated flags.
 */
package com.facebook.xapp.messaging.composer.quickreply.event;

import app.messaging.Preconditions2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class QuickReplyImpressionLoggingEvent implements ComposerEvent {

    public static final List supertypes;
    public final List pillLabels;
    public final boolean cached;
    public final boolean animated;
    public final String source;

    public QuickReplyImpressionLoggingEvent(String source, List pillLabels, boolean cached, boolean animated) {
        // pillLabels is the only argument checked before storing, so source may be null.
        Preconditions2.checkNotNull(pillLabels);
        // The list is stored as given, not copied, so later changes made by the caller show
        // through.
        this.pillLabels = pillLabels;
        this.cached = cached;
        this.animated = animated;
        this.source = source;
    }

    static {
        supertypes = app.messaging.MessagingHelpers2.composerEventNames();
    }


    @Override
    public String getEventName() {
        // The name is read from the shared string table by index.
        return app.messaging.StringTable.lookupString(823);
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
        return "QuickReplyImpressionLoggingEvent";
    }


}
