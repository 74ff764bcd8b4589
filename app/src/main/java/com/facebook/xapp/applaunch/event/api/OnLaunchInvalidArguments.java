/*
 * Event record carrying the same four launch fields as OnInvocationStarting, plus an errorMessage
 * explaining why the arguments were rejected.
 */
package com.facebook.xapp.applaunch.event.api;

import app.messaging.ComposerEvent3;
import app.messaging.InvocationSource;
import app.messaging.LaunchDestination;
import app.messaging.LaunchRequest;

import com.facebook.xapp.applaunch.core.model.CrossAppLaunchType;

import java.util.List;

public final class OnLaunchInvalidArguments implements ComposerEvent3 {
    public InvocationSource invocation;
    public CrossAppLaunchType launchType;
    public LaunchDestination launchRequest;
    public LaunchRequest launchArguments;
    /**
     * Stays null unless the sender assigns it, since the class never fills any of its own fields.
     */
    public String errorMessage;

    @Override
    public String getEventName() {
        return "com.facebook.xapp.applaunch.event.api.OnLaunchInvalidArguments";
    }
    
    @Override
    public List getAttachments() {
        return null;
    }
}
