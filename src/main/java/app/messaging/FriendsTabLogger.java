/*
 * Logs a combined viewer footer impression from the friends tab, only when str parses as a long.
 * The parsed id is passed both boxed and as a primitive, and z selects the active-now overflow
 * mode.
 */
package app.messaging;

public abstract class FriendsTabLogger {
    public static final void logFooterImpression(ButtonKind buttonKind, ActionSource2 actionSource2, ConsumptionViewController consumptionViewController, Long l, String str, long j, boolean z) {
        Long lParseLongOrNull = LongParser.parseLongOrNull(str);
        if (lParseLongOrNull != null) {
            consumptionViewController.logImpression(buttonKind, EntryOrigin.FRIENDS_TAB, ActionSurface.COMBINED_VIEWER_FOOTER, null, consumptionViewController.resolveMode(z ? OverflowMode.ACTIVE_NOW : OverflowMode.NONE, false), actionSource2, null, null, l, lParseLongOrNull, null, 0, lParseLongOrNull.longValue(), 0L, j, false, false);
        }
    }
}
