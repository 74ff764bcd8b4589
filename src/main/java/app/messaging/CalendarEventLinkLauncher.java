/*
 * Tries to open calendar links through the default link launcher and otherwise calls the fallback,
 * so the fallback runs unless a launch succeeds.
 */
package app.messaging;

import android.content.Context;

import com.meta.foa.linklauncher.FoaLinkLauncher;

import kotlin.jvm.functions.Function0;

public abstract class CalendarEventLinkLauncher {
    public static final void launchCalendarEvent(Context ctx, ExecutorContext executorContext, String linkUri, Function0 fallback) {
        Preconditions2.requireNonNull(ctx);
        Preconditions2.requireNonNullArgument(executorContext);

        // Non-calendar links skip the launcher and go straight to the fallback.
        if (CalendarLinkChecker.isCalendarLink(linkUri)) {
            try {
                boolean launched = FoaLinkLauncher.DEFAULT_LAUNCHER.launch(
                        ctx,
                        executorContext,
                        IntConstants.CALENDAR_LINK_TYPE,
                        IntConstants.CALENDAR_LINK_SOURCE,
                        linkUri
                );
                if (launched) return;
            } catch (Exception e) {
                // A throwing launch is logged and, like a false result, falls through to the
                // fallback.
                Logger4.logError("MsgrCalendarEventLinkLauncher", "Calendar event launch failed; falling back to browser", e);
            }
        }

        fallback.invoke();
    }
}
