/*
 * Event record carrying the source, launch type, destination and request of a launch found
 * ineligible; unlike the invalid-arguments event, it has no error text.
 */
package com.facebook.xapp.applaunch.event.api;

import app.messaging.ComposerEvent3;
import app.messaging.InvocationSource;
import app.messaging.LaunchDestination;
import app.messaging.LaunchRequest;

import com.facebook.xapp.applaunch.core.model.CrossAppLaunchType;

import java.util.List;

public final class OnLaunchNotEligible implements ComposerEvent3 {
    public InvocationSource invocation;
    public CrossAppLaunchType launchType;
    public LaunchDestination launchRequest;
    public LaunchRequest launchArguments;

    @Override
    public String getEventName() {
        return "com.facebook.xapp.applaunch.event.api.OnLaunchNotEligible";
    }
    
    @Override
    public List getAttachments() {
        // Attachments come back as null, not as an empty list.
        return null;
    }
}
