/*
 * Pairs a thread settings listener and a content provider with a thread key for the surface that
 * blocks a group member. Callers fill in the fields directly.
 */
package com.facebook.messaging.wellbeing.selfremediation.plugins.block.threadsettingssurface.blockmember;

import app.messaging.SettingsListener2;
import app.messaging.ThreadSettingsListener;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class BlockGroupMemberSurface {
    public ThreadSettingsListener listener;
    public SettingsListener2 contentProvider;
    public ThreadKey threadKey;
}
