/*
 * A stateless ComposerEvent. It reports a fixed literal name and a second name taken from the
 * string table, returns one shared item list, and is neither blocking nor persistent.
 */
package com.facebook.messaging.msys.thread.aisummary.event;

import app.messaging.IteratorUtil;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class AiSummaryAppliedEvent implements ComposerEvent {
    public static final AiSummaryAppliedEvent INSTANCE = new AiSummaryAppliedEvent(0);
    /**
     * Built once when the class loads and returned by every getItems call, so all callers share
     * the same list.
     */
    public static final List emptyItems = IteratorUtil.composerEventNames();

    public AiSummaryAppliedEvent() {
    }

    @Override
    public final String getEventName() {
        return "AiSummaryAppliedEvent";
    }

    @Override
    public final String getEventName2() {
        return StringTable.lookupString(741);
    }

    @Override
    public final List getItems() {
        return emptyItems;
    }

    @Override
    public final boolean isBlocking() {
        return false;
    }

    @Override
    public final boolean isPersistent() {
        return false;
    }

    public AiSummaryAppliedEvent(int i) {
    }
}
