/*
 * Base for requests to pause audio recording, with two flags for whether pausing is requested and
 * whether resuming is allowed. The class is abstract and does not implement getInterfaceNames or
 * getClassName, so each concrete subclass must supply them. The event is never blocking or
 * persistent.
 */
package com.facebook.xapp.messaging.composer.audio.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import redex.$StoreFenceHelper;

public abstract class RequestPauseRecording implements ComposerEvent {
    public boolean pauseRequested;
    public boolean resumeAllowed;
    public static final List INTERFACE_NAMES = MessagingHelpers2.defaultInterfaceNames();

    @Override
    public String getEventName() {
        return "RequestPauseRecording";
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    /**
     * Turns both flags on.
     */
    @NeverInline
    public RequestPauseRecording() {
        this.pauseRequested = true;
        this.resumeAllowed = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves both flags false.
    public RequestPauseRecording(int i) {}
}
