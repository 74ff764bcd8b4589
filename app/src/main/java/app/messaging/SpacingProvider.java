/*
 * Resolves paddings, start and end margins and gap as integers from a Context; the end margin
 * varies with a boolean.
 */
package app.messaging;

import android.content.Context;

public interface SpacingProvider {
    int getBottomPadding(Context context);

    int getEndMargin(Context context, boolean z);

    int getGap(Context context);

    int getStartMargin(Context context);

    int getTopPadding(Context context);
}
