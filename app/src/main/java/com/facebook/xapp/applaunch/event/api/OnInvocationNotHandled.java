/*
 * Event record carrying the LaunchInput of an invocation that nothing handled, with a literal name
 * and null attachments.
 */
package com.facebook.xapp.applaunch.event.api;

import app.messaging.ComposerEvent3;
import app.messaging.LaunchInput;

import java.util.List;

public final class OnInvocationNotHandled implements ComposerEvent3 {
    public LaunchInput destination;

    @Override
    public String getEventName() {
        return "com.facebook.xapp.applaunch.event.api.OnInvocationNotHandled";
    }
    
    @Override
    public List getAttachments() {
        return null;
    }
}
