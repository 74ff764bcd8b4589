/*
 * Event record carrying the final LaunchResult; runInvocation logs it with CANCELLED, TIMEOUT or
 * EXCEPTION when an invocation ends that way.
 */
package com.facebook.xapp.applaunch.event.api;

import app.messaging.ComposerEvent3;

import com.facebook.xapp.applaunch.core.model.LaunchResult;

import java.util.List;

public final class OnInvocationCompleted implements ComposerEvent3 {
    public LaunchResult result;

    @Override
    public String getEventName() {
        return "com.facebook.xapp.applaunch.event.api.OnInvocationCompleted";
    }
    
    @Override
    public List getAttachments() {
        return null;
    }
}
