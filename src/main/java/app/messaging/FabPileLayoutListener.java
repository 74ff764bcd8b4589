/*
 * Reacts to the layout of two view arrangements chosen by kind. Kind 0 runs once: it places a fab
 * pile view at the bottom end of its parent, offset by an anchor's margins and by the host's pile
 * margin and size, and when the host's isRtl flag is set it also moves the pile's inner position.
 * Any other kind stays registered and, on every layout, asks the player held by grootPlayer to
 * resize its video when the measured frame is narrower than it is tall. The fields are untyped, so
 * kind must match the objects given to the constructor.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.messaging.quicksnap.consumption.preview.fabpile.MsgrInstantsFabPileHost;

import java.util.concurrent.atomic.AtomicReference;

public final class FabPileLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object pileView;
    public final Object anchorView;
    public final Object host;

    public FabPileLayoutListener(int kind, Object pileView, Object anchorView, Object host) {
        this.kind = kind;
        this.pileView = pileView;
        this.anchorView = anchorView;
        this.host = host;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                v.removeOnLayoutChangeListener(this);
                ViewGroup.LayoutParams layoutParams = ((View) this.anchorView).getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    if (marginLayoutParams != null) {
                        FabPileView fabPileView = (FabPileView) this.pileView;
                        ViewGroup.LayoutParams currentPileParams = fabPileView.getLayoutParams();
                        RelativeLayout.LayoutParams pileParams = currentPileParams instanceof RelativeLayout.LayoutParams ? (RelativeLayout.LayoutParams) currentPileParams : null;
                        if (pileParams == null) {
                            pileParams = new RelativeLayout.LayoutParams(-2, -2);
                        }
                        MsgrInstantsFabPileHost msgrInstantsFabPileHost = (MsgrInstantsFabPileHost) this.host;
                        Number number = msgrInstantsFabPileHost.overrideWidth;
                        // Pile size is overrideWidth when set, otherwise the anchor width less one
                        // margin on each side; a width of 200 with pileMargin 16 gives 168.
                        int intValue = number != null ? number.intValue() : ((View) this.anchorView).getWidth() - msgrInstantsFabPileHost.pileMargin * 2;
                        // Anchor marginEnd plus pileMargin plus half the size; continuing the
                        // example with marginEnd 0 gives 0 + 16 + 84 = 100.
                        float marginEnd = marginLayoutParams.getMarginEnd() + msgrInstantsFabPileHost.pileMargin + (intValue / 2.0f);
                        if (MessagingUtils2.isTrueEquals(msgrInstantsFabPileHost.isRtl)) {
                            float density = fabPileView.getResources().getDisplayMetrics().density;
                            float pileOffset = fabPileView.getPileOffset();
                            int currentLeft = fabPileView.pileLeft;
                            int newLeft = DimensionUtils.roundToInt(marginEnd - (pileOffset - currentLeft));
                            // Clamped so the pile never starts left of 0; the top is fixed at 44
                            // dp converted with the display density.
                            if (newLeft < 0) {
                                newLeft = 0;
                            }
                            int newTop = DimensionUtils.roundToInt(density * 44.0f);
                            // requestLayout runs only when a coordinate changed, so repeated
                            // passes with the same values add no extra layout.
                            if (newLeft != currentLeft || newTop != fabPileView.pileTop) {
                                fabPileView.pileLeft = newLeft;
                                fabPileView.pileTop = newTop;
                                fabPileView.requestLayout();
                            }
                        }
                        int marginEndPx = DimensionUtils.roundToInt(marginEnd - fabPileView.getPileOffset());
                        int bottomMarginPx = DimensionUtils.roundToInt(marginLayoutParams.bottomMargin + msgrInstantsFabPileHost.pileMargin + intValue + fabPileView.getBottomOffset());
                        // Skips reapplying when the stored params object already holds these
                        // margins, because setLayoutParams would request another layout.
                        if (pileParams == msgrInstantsFabPileHost.pileLayoutParams && pileParams.getMarginEnd() == marginEndPx && pileParams.bottomMargin == bottomMarginPx) {
                            return;
                        }
                        // In RelativeLayout, rule 21 is ALIGN_PARENT_END and rule 12 is
                        // ALIGN_PARENT_BOTTOM; params created above use -2, WRAP_CONTENT, for both
                        // sizes.
                        pileParams.addRule(21);
                        pileParams.addRule(12);
                        pileParams.setMarginEnd(marginEndPx);
                        pileParams.bottomMargin = bottomMarginPx;
                        fabPileView.setLayoutParams(pileParams);
                        msgrInstantsFabPileHost.pileLayoutParams = pileParams;
                        return;
                    }
                    return;
                }
                return;
            default:
                int width = ((View) this.pileView).getWidth();
                int height = ((View) this.anchorView).getHeight();
                GrootPlayer grootPlayer = (GrootPlayer) this.host;
                int defaultAnchor = GrootPlayer.DEFAULT_ANCHOR;
                PlayerCore playerCore = (PlayerCore) ((AtomicReference) grootPlayer.playerRef).get();
                if (playerCore != null) {
                    View videoView = playerCore.getVideoView();
                    // Resizes only for a frame at least 1 wide and narrower than it is tall, with
                    // a video view wider than that frame, and only when the orientation helper
                    // returns 1; resizeVideo receives height before width.
                    if (videoView != null && 1 <= width && width < height && videoView.getWidth() > width && InternalHelpers.getOrientation(v) == 1) {
                        GrootPlayer.resizeVideo(grootPlayer, (PlayerCore) ((AtomicReference) grootPlayer.playerRef).get(), height, width);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
