/*
 * Mutable holder pairing a thread key with a members helper; both fields start null.
 */
package com.facebook.messaging.publicchats.plugins.threaddetails.channelmemberssurface;

import app.messaging.SettingsListener2;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class SocialChannelMembersSurface {
    public ThreadKey threadKey;
    public SettingsListener2 membersHelper;
}
