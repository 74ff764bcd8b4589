/*
 * The quick snap composer screen (camera, caption and audience dial). Its work is done by the
 * helpers that take it as their first argument (ComposerLambda, QuicksnapComposerHelper,
 * QuicksnapComposerCameraCallbacks, ...); the fragment holds the state they share.
 */
package com.facebook.messaging.quicksnap.creation.composer;

import android.os.Bundle;

import app.messaging.BaseFragment4;
import app.messaging.EventLogger3;
import app.messaging.MutableStateHolder;
import app.messaging.ServiceLocator3;
import app.messaging.ServiceLocatorKeys;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function1;

public final class MsgrQuicksnapComposerFragment extends BaseFragment4 {
    /**
     * Told whether the composer is shown once a show or hide animation ends; the stack that hosts
     * the composer sets it and clears it to null when it lets the composer go.
     */
    public Function1 onVisibilityChanged;
    /** Whether a capture is loading; false until the caption is set up and sent. */
    public final MutableStateHolder isCaptureLoading = new MutableStateHolder((Object) Boolean.FALSE);
    /** The session the composer works for: the one of the activity that hosts it, set on create. */
    public FbUserSession userSession;
    /** The entry point the composer was opened from, as its host names it. */
    public String entrypoint;
    /** Whether the composer answers another snap (a reply) rather than making a new one. */
    public boolean isReplyMode;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        this.userSession = ((EventLogger3) ServiceLocator3.getService(ServiceLocatorKeys.currentScope(), 82373))
                .getSessionFromFragment(this);
    }
}
