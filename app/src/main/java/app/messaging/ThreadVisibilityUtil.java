/*
 * Decides whether a shared thread is suppressed: it is, unless a share exists whose name matches
 * neither of two string resources and whose mode is DEFAULT.
 */
package app.messaging;

import android.content.Context;

public abstract class ThreadVisibilityUtil {
    public static final boolean isSuppressedThread(Context context, ShareLinkInfo share) {
        // Starting at true makes a null share count as suppressed.
        boolean result = true;
        Preconditions2.checkNotNullParameter(context, 1);
        if (share != null) {
            String inboxName = share.name;
            if (!Preconditions2.areEqual(inboxName, context.getResources().getString(2132039848))
                    && !Preconditions2.areEqual(inboxName, context.getResources().getString(2132039847))
                    && share.mode == LazyMode.DEFAULT) {
                result = false;
            }
        }
        return result;
    }
}
