package com.facebook.xapp.messaging.composer.theme.customization.event;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.Arrays;
import java.util.List;

/**
 * Asks the composer to open theme customization; entryPoint says where the request came from
 * (a composer pill, a thread's call to action, a gesture, a thread setting). It is neither
 * persistent nor blocking.
 */
public final class OpenThemeCustomizationEvent implements ComposerEvent {
    public static final List SUPERTYPE_NAMES = Arrays.asList(new String[]{"com.facebook.xapp.messaging.composer.event.ComposerEvent"});

    public final Integer entryPoint;

    public OpenThemeCustomizationEvent(Integer entryPoint) {
        this.entryPoint = entryPoint;
    }

    @Override
    public String getQualifiedName() {
        return "com.facebook.xapp.messaging.composer.theme.customization.event.OpenThemeCustomizationEvent";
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
        return "OpenThemeCustomizationEvent";
    }
}
