/*
 * The montage composer's crop screen over the canvas: the crop it started from, the rotation
 * applied since, and the reset button that CropResetButtonUpdater shows once the crop changed.
 */
package com.facebook.messaging.montage.composer;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.common.callercontext.CallerContext;

public class CanvasOverlayCropViewFragment extends Fragment {
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromName("CanvasOverlayCropViewFragment");

    public Rect initialCropRect;
    public int rotation;
    public View resetButton;
}
