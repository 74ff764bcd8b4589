/*
 * A shared singleton insets listener that copies the top and bottom of the 519 inset type into the
 * view's top and bottom margins. The left and right margins are left as they are.
 */
package app.messaging;

import androidx.core.graphics.Insets;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class MarginInsetsListener implements OnApplyWindowInsetsListener {
    public static final MarginInsetsListener INSTANCE = new MarginInsetsListener();

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsets) {
        Preconditions2.checkNotNullObject(view);
        Preconditions2.checkNotNullArgument(windowInsets);
        final Insets insets = windowInsets.getInsets(519);
        Preconditions2.checkNotNullValue(insets);
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            // The view's layout params must be a MarginLayoutParams, or this cast throws
            // ClassCastException; null params reach the exception below instead.
            final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.topMargin = insets.top;
            marginLayoutParams.bottomMargin = insets.bottom;
            // Changing the fields alone does not request layout, so the params are set again and
            // the new margins apply; the insets are returned unconsumed.
            view.setLayoutParams((ViewGroup.LayoutParams) marginLayoutParams);
            return windowInsets;
        }
        throw CollectionFactory.newException(StringTable3.lookupString(5));
    }
}
