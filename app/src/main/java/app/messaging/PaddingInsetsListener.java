/*
 * A shared singleton insets listener that sets the view's padding from the 519 inset type on each
 * insets pass and returns the insets unconsumed.
 */
package app.messaging;

import androidx.core.graphics.Insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {
    public static final PaddingInsetsListener INSTANCE = new PaddingInsetsListener();

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsets) {
        final boolean layoutRtl = BooleanUtils2.isLayoutRtl(view, windowInsets);
        final WindowInsetsCompat values = windowInsets;
        final Insets insets = values.getInsets(519);
        Preconditions2.checkNotNullValue(insets);
        int bottom;
        // While inset type 8 is visible, the bottom padding is 0; otherwise it is the bottom of
        // the 519 insets.
        if (values.isVisible(8)) {
            bottom = 0;
        }else {
            bottom = insets.bottom;
        }
        view.setPadding((int) (layoutRtl ? 1 : 0), insets.top, (int) (layoutRtl ? 1 : 0), bottom);
        return windowInsets;
    }
}
