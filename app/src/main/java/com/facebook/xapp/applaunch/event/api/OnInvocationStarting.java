/*
 * Event record carrying the source, launch type, destination and request of an invocation that is
 * starting.
 */
package com.facebook.xapp.applaunch.event.api;

import app.messaging.ComposerEvent3;
import app.messaging.InvocationSource;
import app.messaging.LaunchDestination;
import app.messaging.LaunchRequest;

import com.facebook.xapp.applaunch.core.model.CrossAppLaunchType;

import java.util.List;

public final class OnInvocationStarting implements ComposerEvent3 {
    public InvocationSource invocation;
    public CrossAppLaunchType launchType;
    public LaunchDestination launchRequest;
    public LaunchRequest launchArguments;

    @Override
    public String getEventName() {
        // As with the other events here, this literal equals the fully qualified class name and
        // does not follow a rename.
        return "com.facebook.xapp.applaunch.event.api.OnInvocationStarting";
    }
    
    @Override
    public List getAttachments() {
        return null;
    }
}
