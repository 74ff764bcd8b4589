/*
 * Paints an editor tool icon as an oval filled with the current background colour's gradient,
 * running top-left to bottom-right, with a 2dp white outline; the colours come from the picker
 * service looked up by id.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import com.facebook.messaging.montage.composer.ui.EditorToolsIcon;

public abstract class EditorToolsIconStyler {
    public static final void applyGradientStyle(EditorToolsIcon editorToolsIcon) {
        int[] iArr = ((MontageBackgroundPicker) ServiceLocator6.getService(180600)).currentColor.gradientColors;
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TL_BR;
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, iArr);
        gradientDrawable.setShape(1);
        gradientDrawable.setStroke(DimenUtils.dpToPx(editorToolsIcon.getContext(), 2.0f), -1);
        editorToolsIcon.iconView.setImageDrawable(gradientDrawable);
    }
}
