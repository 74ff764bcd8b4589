/*
 * Event carrying the Android Bundle passed at construction. No null check is made, so the bundle
 * may be null. It is named by its qualified class name, with no pages.
 */
package com.facebook.xapp.messaging.events.common.lifecycle;

import app.messaging.ComposerEvent3;

import android.os.Bundle;

import java.util.List;

public class OnCreate implements ComposerEvent3 {
    public final Bundle bundle;

    public OnCreate(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.lifecycle.OnCreate";
    }

    @Override
    public List getPages() {
        return null;
    }
}
