/*
 * Event record for a requested intent launch, with the same Intent and nullable Integer request
 * code as OnIntentLaunch but a distinct event name.
 */
package com.facebook.xapp.applaunch.event.api;

import app.messaging.ComposerEvent3;

import android.content.Intent;

import java.util.List;

public final class OnIntentLaunchRequest implements ComposerEvent3 {
    public Intent intent;
    public Integer requestCode;

    @Override
    public String getEventName() {
        return "com.facebook.xapp.applaunch.event.api.OnIntentLaunchRequest";
    }
    
    @Override
    public List getAttachments() {
        return null;
    }
}
