/*
 * Event record carrying the Throwable that ended an invocation; runInvocation logs it before the
 * matching EXCEPTION completion event.
 */
package com.facebook.xapp.applaunch.event.api;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnInvocationException implements ComposerEvent3 {
    public Throwable exception;

    @Override
    public String getEventName() {
        return "com.facebook.xapp.applaunch.event.api.OnInvocationException";
    }
    
    @Override
    public List getAttachments() {
        return null;
    }
}
