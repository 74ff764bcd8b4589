/*
 * Asks the composer to drop a chosen media item, identified only by the Uri in the public mediaUri
 * field, which starts null. Supertype names come from the shared helper list, and the event is
 * neither persistent nor blocking.
 */
package com.facebook.messaging.media.mediapicker.standalone.composer.event;

import app.messaging.MessagingHelpers2;

import android.net.Uri;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

 public final class UnselectMediaItemEvent implements ComposerEvent {
    public static final List SUPERTYPE_NAMES = MessagingHelpers2.composerEventNames();
    public Uri mediaUri;

    @Override
    public String getQualifiedName() {
       return "com.facebook.messaging.media.mediapicker.standalone.composer.event.UnselectMediaItemEvent";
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
       return "UnselectMediaItemEvent";
    }
 }
