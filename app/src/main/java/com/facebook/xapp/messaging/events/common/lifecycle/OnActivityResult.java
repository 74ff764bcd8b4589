/*
 * Event carrying an androidx ActivityResult in a public, mutable field. No constructor takes the
 * result, so the field stays null until it is assigned after construction.
 */
package com.facebook.xapp.messaging.events.common.lifecycle;

import app.messaging.ComposerEvent3;

import androidx.activity.result.ActivityResult;

import java.util.List;

public final class OnActivityResult implements ComposerEvent3 {
    public ActivityResult activityResult;

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.lifecycle.OnActivityResult";
    }

    @Override
    public List getPages() {
        return null;
    }
}
