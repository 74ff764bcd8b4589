/*
 * Event record pairing a LaunchDestination with a LaunchInput once destination processing
 * completes; it carries no attachments.
 */
package com.facebook.xapp.applaunch.event.api;

import app.messaging.ComposerEvent3;
import app.messaging.LaunchDestination;
import app.messaging.LaunchInput;

import java.util.List;

public final class OnDestinationProcessingCompleted implements ComposerEvent3 {
    public LaunchDestination launchRequest;
    public LaunchInput destination;

    @Override
    public String getEventName() {
        return "com.facebook.xapp.applaunch.event.api.OnDestinationProcessingCompleted";
    }
    
    @Override
    public List getAttachments() {
        // Returns null rather than an empty list, so readers must check for null.
        return null;
    }
}
