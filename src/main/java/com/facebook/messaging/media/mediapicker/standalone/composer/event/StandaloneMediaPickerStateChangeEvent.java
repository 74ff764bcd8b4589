/*
 * Reports that the standalone media picker has opened or closed, using the public open flag, which
 * stays false until the sender sets it. Its supertype list comes from a shared helper instead of a
 * local list, and the event is neither persistent nor blocking.
 */
package com.facebook.messaging.media.mediapicker.standalone.composer.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

 public final class StandaloneMediaPickerStateChangeEvent implements ComposerEvent {
    public static final List SUPERTYPE_NAMES = MessagingHelpers2.composerEventNames();
    public boolean open;

    @Override
    public String getQualifiedName() {
       return "com.facebook.messaging.media.mediapicker.standalone.composer.event.StandaloneMediaPickerStateChangeEvent";
    }

    @Override
    public List getSupertypeNames() {
       return SUPERTYPE_NAMES;
    }

    @Override
    public boolean isPersistent() {
       return false;
    }

    @Override
    public boolean isBlocking() {
       return false;
    }

    @Override
    public String getEventName() {
       return "StandaloneMediaPickerStateChangeEvent";
    }
 }
