/*
 * Event record logged before a resolution, carrying the LaunchInput and the ResourceKey; its
 * completed counterpart adds the resolved value.
 */
package com.facebook.xapp.applaunch.event.api;

import app.messaging.ComposerEvent3;
import app.messaging.LaunchInput;
import app.messaging.ResourceKey;

import java.util.List;

public final class OnResourceResolutionStarting implements ComposerEvent3 {
    public LaunchInput destination;
    public ResourceKey resolution;

    @Override
    public String getEventName() {
        return "com.facebook.xapp.applaunch.event.api.OnResourceResolutionStarting";
    }
    
    @Override
    public List getAttachments() {
        return null;
    }
}
