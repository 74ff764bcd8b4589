/*
 * Declares drawing of an ArtStroke onto a Canvas, plus getters for the CompositionInfo and a float
 * progress value.
 */
package app.messaging;

import android.graphics.Canvas;

import com.facebook.messaging.montage.model.art.CompositionInfo;

public interface CompositionRenderer {
    void drawComposition(Canvas canvas, ArtStroke artStroke);

    CompositionInfo getCompositionInfo();

    float getProgress();
}
