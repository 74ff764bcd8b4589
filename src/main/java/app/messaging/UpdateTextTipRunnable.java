/*
 * Shows a new text tip on the capture overlay's contour view and, when the new UI is enabled,
 * applies a text size taken from the theme.
 */
package app.messaging;

import android.util.TypedValue;
import android.widget.TextView;

import com.facebook.orca.sheul.R;
import com.facebook.smartcapture.components.ContourView;

public final class UpdateTextTipRunnable implements Runnable {
    public static final String __redex_internal_original_name = "DefaultCaptureOverlayFragment$updateTextTip$1";
    public final CaptureOverlayFragment2 overlayFragment;
    public final CharSequence text;

    public UpdateTextTipRunnable(CaptureOverlayFragment2 overlayFragment, CharSequence charSequence) {
        this.overlayFragment = overlayFragment;
        this.text = charSequence;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CaptureOverlayFragment2 overlayFragment = this.overlayFragment;
        ContourView contourView = overlayFragment.contourView;
        if (contourView != null) {
            CharSequence charSequence = this.text;
            // Unchanged text is skipped, so repeated runs with the same tip neither reset the text
            // view nor repeat the accessibility steps.
            if (!charSequence.equals(contourView.text)) {
                contourView.text = charSequence;
                TextView textView = contourView.textView;
                textView.setText(charSequence);
                // The accessibility step happens once per contour view: the first non-empty tip
                // sets announced and later tips only change the text. An empty tip never sets the
                // flag, so the step stays open for the next non-empty one.
                if (!contourView.announced && charSequence.length() != 0) {
                    contourView.announced = true;
                    // A NullPointerException from the accessibility action is caught so it cannot
                    // stop the live-region setup that follows.
                    try {
                        textView.performAccessibilityAction(64, null);
                    } catch (NullPointerException unused) {
                    }
                    textView.setAccessibilityLiveRegion(1);
                }
            }
        }
        // The size block is independent of the text update above, so with the new UI it runs on
        // every run that finds a contour view, even when the text was unchanged.
        if (((ListenerHolder5) overlayFragment).newUiEnabled) {
            ContourView contourView2 = overlayFragment.contourView;
            if (contourView2 != null) {
                TextView textView2 = contourView2.textView;
                if (textView2 != null) {
                    TypedValue typedValue = new TypedValue();
                    // The theme attribute is resolved following references, and getDimension turns
                    // it into pixels using the display metrics.
                    overlayFragment.requireContext().getTheme().resolveAttribute(R.attr.attr_0x7f040b32, typedValue, true);
                    textView2.setTextSize(0, typedValue.getDimension(RuntimeHelpers.getDisplayMetrics(overlayFragment.requireContext())));
                }
            }
        }
    }
}
