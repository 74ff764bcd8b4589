/*
 * Builds a center-crop ImageComponent whose state is success when a source is given and loading
 * when source is null.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.widget.ImageView;

public abstract class ScaledImageFactory {
    public static final ImageComponent buildCenterCropImage(ImageSource source, Modifier modifier, long durationMs) {
        UiState2 state = source != null ? SuccessState2.INSTANCE : LoadingState8.INSTANCE;
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        // Apart from source, modifier and state, only the fixed 150, the caller's durationMs and
        // three boolean flags are set; the other slots stay null.
        return new ImageComponent(
                scaleType,
                source,
                null,
                modifier,
                state,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                150,
                durationMs,
                true,
                false,
                false
        );
    }
}
