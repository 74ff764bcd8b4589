/*
 * Activates audio in the composer. It is also a permission-needing event, so it carries the class
 * against which permissions are checked. The constructor stores an audio source, a logging
 * context, that class and an enabled flag. The factory builds the common case with no source and
 * no logging context. The event never needs focus or visibility, and it is never blocking or
 * persistent.
 */
package com.facebook.xapp.messaging.composer.audio.event;

import app.messaging.ComposerAudioSource;
import app.messaging.Preconditions2;
import app.messaging.SearchResults;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;
import com.facebook.xapp.messaging.composer.audio.voicemail.VoicemailLoggingContext;
import com.facebook.xapp.messaging.composer.permission.event.NeedsPermissionsEvent;

import java.util.Arrays;
import java.util.List;

public final class ActivateAudio implements ActivateEvent, NeedsPermissionsEvent {
    /**
     * Lists both implemented interfaces plus the base composer event interface, instead of the
     * shared default list the other events use.
     */
    public static final List INTERFACE_NAMES = Arrays.asList("com.facebook.xapp.messaging.composer.activate.event.ActivateEvent", "com.facebook.xapp.messaging.composer.event.ComposerEvent", "com.facebook.xapp.messaging.composer.permission.event.NeedsPermissionsEvent");
    public final VoicemailLoggingContext loggingContext;
    public final ComposerAudioSource audioSource;
    /**
     * This class is returned by getPermissionClass.
     */
    public final Class permissionClass;
    public final boolean enabled;

    public ActivateAudio(ComposerAudioSource audioSource, VoicemailLoggingContext voicemailLoggingContext, Class cls, boolean z) {
        this.permissionClass = cls;
        this.enabled = z;
        this.audioSource = audioSource;
        this.loggingContext = voicemailLoggingContext;
    }

    /**
     * Fills in ComposerAudioSource.NONE and a null logging context, and takes the permission class from
     * the argument's runtime type. If a subclass instance of SearchResults is passed, that
     * subclass is recorded, not SearchResults itself.
     */
    public static final ActivateAudio create(SearchResults searchResults, boolean z) {
        Preconditions2.checkParameterNotNull(searchResults, 0);
        // getClass is only reached after the parameter check; on a null argument, getClass would
        // itself throw.
        return new ActivateAudio(ComposerAudioSource.NONE, null, searchResults.getClass(), z);
    }

    @Override
    public List getInterfaceNames() {
        return INTERFACE_NAMES;
    }

    @Override
    public Class getPermissionClass() {
        return this.permissionClass;
    }

    @Override
    public String getClassName() {
        return StringTable.get(263);
    }

    @Override
    public String getEventName() {
        return "ActivateAudio";
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public boolean requiresFocus() {
        return false;
    }

    @Override
    public boolean requiresVisible() {
        return false;
    }
}
