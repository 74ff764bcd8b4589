/*
 * Event logged before the external browser strategy launches its intent; it has a fixed full name
 * and no attachments, and its int constructor ignores its argument.
 */
package com.facebook.xapp.applaunch.strategy.externalbrowser;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnExternalBrowserLaunchRequest implements ComposerEvent3 {
    public OnExternalBrowserLaunchRequest() {
    }

    @Override
    public String getEventName() {
        return "com.facebook.xapp.applaunch.strategy.externalbrowser.OnExternalBrowserLaunchRequest";
    }

    @Override
    public List getAttachments() {
        return null;
    }

    public OnExternalBrowserLaunchRequest(int i) {
    }
}
