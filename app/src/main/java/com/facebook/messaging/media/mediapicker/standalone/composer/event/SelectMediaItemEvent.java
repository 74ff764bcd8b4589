/*
 * Carries one chosen media item through the composer event system in the public mediaResource
 * field, which the sender fills after construction. Like the other picker events, it names
 * ComposerEvent as its only supertype, identifies itself by fixed strings, and is neither
 * persistent nor blocking.
 */
package com.facebook.messaging.media.mediapicker.standalone.composer.event;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.Arrays;
import java.util.List;

 public final class SelectMediaItemEvent implements ComposerEvent {
    public static final List SUPERTYPE_NAMES = Arrays.asList(new String[]{"com.facebook.xapp.messaging.composer.event.ComposerEvent"});
    /**
     * Starts null; nothing in this class assigns it.
     */
    public MediaResource mediaResource;

    @Override
    public String getQualifiedName() {
       return "com.facebook.messaging.media.mediapicker.standalone.composer.event.SelectMediaItemEvent";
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
       return "SelectMediaItemEvent";
    }
 }
