/*
 * Event record carrying the LaunchInput of a newly created invocation context, with a fixed name
 * and a null attachment list.
 */
package com.facebook.xapp.applaunch.event.api;

import app.messaging.ComposerEvent3;
import app.messaging.LaunchInput;

import java.util.List;

public final class OnInvocationContextCreated implements ComposerEvent3 {
    public LaunchInput destination;

    @Override
    public String getEventName() {
        return "com.facebook.xapp.applaunch.event.api.OnInvocationContextCreated";
    }
    
    @Override
    public List getAttachments() {
        return null;
    }
}
