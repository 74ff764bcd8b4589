/*
 * Event holding a ThreadKey in a public, mutable field. No constructor sets the key, so it stays
 * null until it is assigned after construction. The event is named by its qualified class name,
 * with no pages.
 */
package com.facebook.xapp.messaging.events.common.threadview.scroll;

import app.messaging.ComposerEvent3;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.List;

public final class OnThreadScrollMaybeTriggerLoadMessages implements ComposerEvent3 {
    public ThreadKey threadKey;

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.threadview.scroll.OnThreadScrollMaybeTriggerLoadMessages";
    }

    @Override
    public List getPages() {
        return null;
    }
}
