/*
 * The layout that holds the montage viewer's overlay controls; touchListener, when set, receives
 * the touches forwarded to it.
 */
package com.facebook.messaging.montage.viewer.controlsoverlay;

import android.content.Context;
import android.widget.FrameLayout;

import app.messaging.ControlsTouchListener;

public final class MontageViewerControlsContainer extends FrameLayout {
    public ControlsTouchListener touchListener;

    public MontageViewerControlsContainer(Context context) {
        super(context);
    }
}
