/*
 * Resolves top, bottom and side insets as integers from a Context.
 */
package app.messaging;

import android.content.Context;

public interface InsetProvider {
    int getBottomInset(Context context);

    int getSideInset(Context context);

    int getTopInset(Context context);
}
