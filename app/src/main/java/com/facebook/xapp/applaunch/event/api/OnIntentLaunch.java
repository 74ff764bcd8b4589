/*
 * Event record holding the launched Intent and its request code; the code is a boxed Integer, so
 * it stays null unless it is assigned.
 */
package com.facebook.xapp.applaunch.event.api;

import app.messaging.ComposerEvent3;

import android.content.Intent;

import java.util.List;

public final class OnIntentLaunch implements ComposerEvent3 {
    public Intent intent;
    public Integer requestCode;

    @Override
    public String getEventName() {
        return "com.facebook.xapp.applaunch.event.api.OnIntentLaunch";
    }
    
    @Override
    public List getAttachments() {
        return null;
    }
}
