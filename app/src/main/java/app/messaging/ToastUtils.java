/*
 * Each method null-checks the context, reads a string resource from it and passes that text, with
 * a last argument of 0, to LayoutHelpers.showToast.
 */
package app.messaging;

import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

public abstract class ToastUtils {
    @NeverInline
    public static final void showErrorToast(Context context) {
        NullChecks.checkNotNullAt(context, 0);
        LayoutHelpers.showToast(context, context.getString(2132030560), 0);
    }

    @NeverInline
    public static final void showDuplicateErrorToast(Context context) {
        NullChecks.checkNotNullAt(context, 0);
        // This reads the same resource ID as showErrorToast, so both show identical text.
        LayoutHelpers.showToast(context, context.getString(2132030560), 0);
    }

    @NeverInline
    public static final void showAlternateToast(Context context) {
        NullChecks.checkNotNullAt(context, 0);
        LayoutHelpers.showToast(context, context.getString(2132030680), 0);
    }

    @NeverInline
    public static final void showNoticeToast(Context context) {
        NullChecks.checkNotNullAt(context, 0);
        LayoutHelpers.showToast(context, context.getString(2132030551), 0);
    }
}
