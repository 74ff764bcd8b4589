/*
 * Event record carrying the LaunchInput, the ResourceKey that was resolved and the resolved value
 * as an untyped Object, which consumers must cast.
 */
package com.facebook.xapp.applaunch.event.api;

import app.messaging.ComposerEvent3;
import app.messaging.LaunchInput;
import app.messaging.ResourceKey;

import java.util.List;

public final class OnResourceResolutionCompleted implements ComposerEvent3 {
    public LaunchInput destination;
    public ResourceKey resolution;
    public Object resolvedValue;

    @Override
    public String getEventName() {
        return "com.facebook.xapp.applaunch.event.api.OnResourceResolutionCompleted";
    }
    
    @Override
    public List getAttachments() {
        return null;
    }
}
