/*
 * Carries the tray controller, tray state, context, session and composer callbacks as public
 * non-final fields. There is no constructor or logic, so callers assign every field directly, and
 * any field left unset stays null.
 */
package com.facebook.messaging.media.plugins.swipeablemediatray.composerlifecycle;

import app.messaging.ComposerCallback;
import app.messaging.LazyValue4;
import app.messaging.Marker293;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class SwipeableMediaTrayComposerLifecycleImplementation {
    public LazyValue4 trayController;
    public Context context;
    public ComposerCallback mediaPickerLauncher;
    public Marker293 trayState;
    public FragmentManager composerCallbacks;
    public FbUserSession userSession;
}
