/*
 * Gives collapsed and expanded heights per Context, each varied by a boolean.
 */
package app.messaging;

import android.content.Context;

public interface HeightProvider {
    int getCollapsedHeight(Context context, boolean z);

    int getExpandedHeight(Context context, boolean z);
}
