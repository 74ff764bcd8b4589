/*
 * Reports right-to-left only when the application's flags have bit 0x400000
 * (ApplicationInfo.FLAG_SUPPORTS_RTL) set and the configuration's layout direction is 1, which is
 * RTL.
 */
package app.messaging;

import android.content.Context;

public abstract class RtlChecker {
    public static final boolean isRtl(Context context) {
        Preconditions2.checkArgNotNull(context, 0);
        return (context.getApplicationContext().getApplicationInfo().flags & 0x400000) != 0 &&
                context.getResources().getConfiguration().getLayoutDirection() == 1;
    }
}
