/*
 * Builds a title CharSequence from Resources, SendContext, ItemKey and a flag.
 */
package app.messaging;

import android.content.res.Resources;

public interface TitleFormatter {
    CharSequence formatTitle(Resources resources, SendContext sendContext, ItemKey itemKey, boolean z);
}
