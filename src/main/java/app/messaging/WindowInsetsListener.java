/*
 * Insets listener that turns window insets into margins on a FrameLayout and then consumes them.
 * It reads the insets for type mask 647 and, unless skipMargins is set, copies the bottom inset
 * into the bottom margin and either the top inset or zero into the top margin; other view types
 * are left untouched.
 */
package app.messaging;

import androidx.core.graphics.Insets;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class WindowInsetsListener implements InsetsListener3 {
    public final boolean skipMargins;
    public final boolean topInsetOnly;

    public WindowInsetsListener(boolean skipMarginsFlag, boolean topInsetFlag) {
        this.skipMargins = skipMarginsFlag;
        this.topInsetOnly = topInsetFlag;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsHolder) {
        boolean shouldSkipMargins = this.skipMargins;
        boolean shouldApplyTopMarginOnly = this.topInsetOnly;
        AutofillToken insetsToken = insetsHolder.impl;
        int insetsTypeFlag = 647;
        Insets insetsValues = insetsToken.getInsets(insetsTypeFlag);
        if (view instanceof FrameLayout && !shouldSkipMargins) {
            int topMarginAmount;
            ViewGroup.LayoutParams genericParams = view.getLayoutParams();
            // The layout params must be MarginLayoutParams, or the cast throws ClassCastException;
            // they are changed in place.
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) genericParams;
            marginParams.bottomMargin = insetsValues.bottom;
            // With topInsetOnly set, the top margin is forced to 0; otherwise insets of top 60 and
            // bottom 40 give margins of 60 and 40.
            if (shouldApplyTopMarginOnly) {
                topMarginAmount = 0;
            } else {
                topMarginAmount = insetsValues.top;
            }
            marginParams.topMargin = topMarginAmount;
        }
        // Returning CONSUMED in every case stops the insets from reaching child views.
        WindowInsetsCompat emptyInsetsHolder = WindowInsetsCompat.CONSUMED;
        return emptyInsetsHolder;
    }
}
