/*
 * Groups a Context, a FragmentManager and a MigColorScheme in public mutable fields. The class
 * declares no constructor or methods, so callers set each field.
 */
package com.facebook.messaging.communitymessaging.plugins.pages.hintcard;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class PagesAPPlusHintCardPluginImplementation {
    public Context context;
    public FragmentManager fragmentManager;
    public MigColorScheme colorScheme;
}
