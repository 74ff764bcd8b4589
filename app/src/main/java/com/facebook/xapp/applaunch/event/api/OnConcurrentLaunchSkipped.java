/*
 * Event record carrying the source, launch type, destination and request of a launch that was
 * skipped, logged with no attachments.
 */
package com.facebook.xapp.applaunch.event.api;

import app.messaging.ComposerEvent3;
import app.messaging.InvocationSource;
import app.messaging.LaunchDestination;
import app.messaging.LaunchRequest;

import com.facebook.xapp.applaunch.core.model.CrossAppLaunchType;

import java.util.List;

public final class OnConcurrentLaunchSkipped implements ComposerEvent3 {
    public InvocationSource invocation;
    public CrossAppLaunchType launchType;
    public LaunchDestination launchRequest;
    public LaunchRequest launchArguments;

    @Override
    public String getEventName() {
        // The name is a literal copy of the fully qualified class name, so it does not follow a
        // rename or a package move.
        return "com.facebook.xapp.applaunch.event.api.OnConcurrentLaunchSkipped";
    }
    
    @Override
    public List getAttachments() {
        return null;
    }
}
