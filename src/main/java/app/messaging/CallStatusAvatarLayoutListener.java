/*
 * Places a badge image on the rim of the call-status avatar after a layout pass and cuts a
 * matching hole in the masked profile tile. onLayoutChange unregisters itself first, so it runs
 * once: it reads the avatar size, finds the 45-degree point on the avatar's inscribed circle,
 * centres the badge there through its margins, then sets the cutout and binds the loading
 * indicator.
 */
package app.messaging;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.messaging.rtc.incall.impl.widgets.CallStatusView;
import com.facebook.messaging.rtc.incall.impl.widgets.MaskedProfileTileFrameLayout;
import com.facebook.widget.FbImageView;

public final class CallStatusAvatarLayoutListener implements View.OnLayoutChangeListener {
    public final CallStatusView callStatusView;
    public final FbImageView imageView;

    public CallStatusAvatarLayoutListener(CallStatusView callStatusView, FbImageView imageView) {
        this.callStatusView = callStatusView;
        this.imageView = imageView;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed before any early return, so a missing avatar or wrong layout params mean the
        // badge is never placed on a later pass.
        v.removeOnLayoutChangeListener(this);
        CallStatusView callStatusView = this.callStatusView;
        View view = callStatusView.avatarView;
        if (view == null) {
            return;
        }
        int width = view.getWidth();
        View view2 = callStatusView.avatarView;
        if (view2 == null) {
            return;
        }
        int height = view2.getHeight();
        // Half the shorter side: a 100 x 100 avatar gives radius 50 and both badge coordinates
        // about 50 + 0.7071 * 50 = 85.36.
        float radius = Math.min(width, height) / 2.0f;
        // point on the avatar circle at 45 degrees from its center
        float badgeX = width / 2.0f + ((float) Math.cos(0.7853981633974483d)) * radius;
        float badgeY = height / 2.0f + radius * ((float) Math.sin(0.7853981633974483d));
        Resources resources = callStatusView.getResources();
        float dimensionPixelSize = resources.getDimensionPixelSize(2132410377) / 2.0f;
        // Subtracting half the badge size centres the badge on that point; with a 20 px badge both
        // margins round to 75.
        float marginLeft = badgeX - dimensionPixelSize;
        float marginTop = badgeY - dimensionPixelSize;
        ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
        if (!(layoutParams instanceof FrameLayout.LayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        if (marginLayoutParams == null) {
            return;
        }
        marginLayoutParams.setMargins(DimensionUtils.roundToInt(marginLeft), DimensionUtils.roundToInt(marginTop), 0, 0);
        this.imageView.setLayoutParams(marginLayoutParams);
        // The cutout radius is the badge's half size plus an extra offset, so the hole is wider
        // than the badge by that offset.
        float dimensionPixelOffset = dimensionPixelSize + resources.getDimensionPixelOffset(2132410442);
        MaskedProfileTileFrameLayout maskedProfileTileFrameLayout = callStatusView.maskedTileLayout;
        if (maskedProfileTileFrameLayout != null) {
            maskedProfileTileFrameLayout.setCutout(badgeX, badgeY, dimensionPixelOffset, true);
        }
        LoadingIndicatorHolder loadingIndicatorHolder = callStatusView.loadingIndicator;
        if (loadingIndicatorHolder != null) {
            loadingIndicatorHolder.bind();
        }
    }
}
