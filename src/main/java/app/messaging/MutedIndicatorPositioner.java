/*
 * Places a muted indicator on the rim of a participant's circular tile and updates the tile's mask
 * around it. The rim point is found from the tile size, and the indicator's top-left margins are
 * offset by half its size so that its center lands on that point. The mask then gets a circle at
 * that point whose radius is half the indicator plus a further dimension, and the indicator is
 * made visible.
 */
package app.messaging;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.messaging.rtc.incall.impl.widgets.MaskedProfileTileFrameLayout;
import com.facebook.widget.FbImageView;

public final class MutedIndicatorPositioner implements Runnable {
    public static final String __redex_internal_original_name = "AudioParticipantView$positionAndShowMutedIndicator$1";
    public final ParticipantTileState participant;
    public final AudioParticipantView container;
    public final FbImageView indicator;

    public MutedIndicatorPositioner(ParticipantTileState participant, AudioParticipantView container, FbImageView indicator) {
        this.participant = participant;
        this.container = container;
        this.indicator = indicator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int size = this.participant.tileSize;
        float f = size / 2.0f;
        float radius = Math.min(size, size) / 2.0f;
        // Point on the tile's circle at 45 degrees
        float x = f + ((float) Math.cos(0.7853981633974483)) * radius;
        // Example: tileSize 200 gives center 100 and radius 100, so x and y are both about 170.7,
        // toward the lower right because y grows downward.
        float y = f + (radius * ((float) Math.sin(0.7853981633974483)));
        AudioParticipantView participantView = this.container;
        Resources resources = participantView.getResources();
        float dimensionPixelSize = resources.getDimensionPixelSize(2132410377) / 2.0f;
        FbImageView fbImageView = this.indicator;
        ViewGroup.LayoutParams layoutParams = fbImageView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof FrameLayout.LayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        // With layout params other than FrameLayout.LayoutParams, nothing is moved, masked or
        // shown.
        if (marginLayoutParams != null) {
            marginLayoutParams.setMargins(DimensionUtils.roundToInt(x - dimensionPixelSize), DimensionUtils.roundToInt(y - dimensionPixelSize), 0, 0);
            fbImageView.setLayoutParams(marginLayoutParams);
            float dimensionPixelSize2 = dimensionPixelSize + resources.getDimensionPixelSize(2132410442);
            MaskedProfileTileFrameLayout maskedProfileTileFrameLayout = participantView.profileTileLayout;
            if (maskedProfileTileFrameLayout != null) {
                maskedProfileTileFrameLayout.updateMask(x, y, dimensionPixelSize2, true);
            }
            fbImageView.setVisibility(0);
        }
    }
}
