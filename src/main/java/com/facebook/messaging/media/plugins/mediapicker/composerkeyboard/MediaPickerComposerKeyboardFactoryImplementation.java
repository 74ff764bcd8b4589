/*
 * Groups the context, session, callbacks, keyboard controller and keyboard state used to build the
 * media picker keyboard. The public mutable fields have no constructor, so the caller sets each
 * one, and unassigned fields remain null.
 */
package com.facebook.messaging.media.plugins.mediapicker.composerkeyboard;

import app.messaging.CameraController;
import app.messaging.ComposerCallback;
import app.messaging.SecretProvider;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class MediaPickerComposerKeyboardFactoryImplementation {
    public Context context;
    public FragmentManager composerCallbacks;
    public FbUserSession userSession;
    public CameraController keyboardController;
    public ComposerCallback mediaPickerLauncher;
    public SecretProvider keyboardState;
}
