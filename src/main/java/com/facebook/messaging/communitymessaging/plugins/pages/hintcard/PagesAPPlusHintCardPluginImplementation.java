package com.facebook.messaging.communitymessaging.plugins.pages.hintcard;

import X.FragmentHost;

import android.content.Context;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

/**
 * Plain holder of a context, fragment host and color scheme. Fields are public, mutable and start
 * null.
 */
public final class PagesAPPlusHintCardPluginImplementation {
    public Context context;
    public FragmentHost fragmentManager;
    public MigColorScheme colorScheme;
}
