/*
 * Event carrying the ViewGroup given at construction in a final field, with no null check. It is
 * named by its qualified class name and reports a null page list.
 */
package com.facebook.xapp.messaging.events.common.lifecycle;

import app.messaging.ComposerEvent3;

import android.view.ViewGroup;

import java.util.List;

public final class OnCreateView implements ComposerEvent3 {
    public final ViewGroup viewGroup;

    public OnCreateView(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.lifecycle.OnCreateView";
    }

    @Override
    public List getPages() {
        return null;
    }
}
