/*
 * The quick snap composer screen (camera, caption and audience dial). Its work is done by the
 * helpers that take it as their first argument (ComposerLambda, QuicksnapComposerHelper,
 * QuicksnapComposerCameraCallbacks, ...); the fragment holds the state they share.
 */
package com.facebook.messaging.quicksnap.creation.composer;

import app.messaging.BaseFragment4;
import app.messaging.MutableStateHolder;

import kotlin.jvm.functions.Function1;

public final class MsgrQuicksnapComposerFragment extends BaseFragment4 {
    /**
     * Told whether the composer is shown once a show or hide animation ends; the stack that hosts
     * the composer sets it and clears it to null when it lets the composer go.
     */
    public Function1 onVisibilityChanged;
    /** Whether a capture is loading; false until the caption is set up and sent. */
    public final MutableStateHolder isCaptureLoading = new MutableStateHolder((Object) Boolean.FALSE);
}
