/*
 * Logs group creation events for the group-centric omnipicker when run. It reads two mobile config
 * params and builds an optional map holding the omnipicker session id. It then logs an event for
 * the fragment's entry point on the omnipicker sheet. When link creation is enabled, it also logs
 * a second event for creating a group with a link. Missing init data or a missing entry point
 * throws. If no group creation logger provider is set, nothing is logged.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.Map;

public final class OmnipickerGroupCentricFirstVisibleRunnable implements Runnable {

    public static final String __redex_internal_original_name = "OmnipickerGroupCentricFragment$omnipickerGroupCentricLayoutOnFirstVisibleRunnable$1";
    public final OmnipickerGroupCentricFragment fragment;

    public OmnipickerGroupCentricFirstVisibleRunnable(OmnipickerGroupCentricFragment groupCentricFragment) {
        this.fragment = groupCentricFragment;
    }

    public final void run() {
        MobileConfigUnsafeContext mobileConfigUnsafeContext;
        Map map;
        OmnipickerGroupCentricFragment groupCentricFragment = this.fragment;
        // Init data must be set before this runs; without it the run throws before reading config.
        if (groupCentricFragment.initData == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        mobileConfigUnsafeContext = (MobileConfigUnsafeContext) MobileConfigProvider.getContext();
        mobileConfigUnsafeContext.readParam(72342977434890774L);
        mobileConfigUnsafeContext.readParam(72342977435087383L);
        if (groupCentricFragment.groupCreationLogger != null) {
            OmnipickerLogger omnipickerLogger = groupCentricFragment.omnipickerLogger;
            String sessionId;
            // The session id map is attached only when the omnipicker logger exists and has a
            // session id; otherwise both events get a null map.
            if (omnipickerLogger != null && (sessionId = OmnipickerLogger.getState(omnipickerLogger).sessionId) != null) {
                map = MapFactory.singletonMap("omnipicker_session_id", sessionId);
            } else {
                map = null;
            }
            Provider4 groupCreationLoggerProvider = groupCentricFragment.groupCreationLogger;
            if (groupCreationLoggerProvider != null) {
                GroupCreationLogger groupCreationLogger = (GroupCreationLogger) groupCreationLoggerProvider.get();
                SheetType sheetType = SheetType.OMNIPICKER_SHEET;
                EntryPoint entryPoint = groupCentricFragment.entryPoint;
                if (entryPoint == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                // This event's entry comes from the fragment's entry point, while the link event
                // below always uses OMNIPICKER_ENTRY.
                groupCreationLogger.logEvent(GroupCreationLogger.fromEntryPoint(entryPoint), sheetType, null, null, map);
                // With link creation off, only the first event is logged.
                if (OmnipickerGroupCentricFragment.isLinkCreationEnabled(groupCentricFragment)) {
                    Provider4 groupCreationLoggerProvider2 = groupCentricFragment.groupCreationLogger;
                    if (groupCreationLoggerProvider2 != null) {
                        ((GroupCreationLogger) groupCreationLoggerProvider2.get()).logEvent(GroupCreationEntry.OMNIPICKER_ENTRY, sheetType, LinkType.CREATE_A_GROUP_WITH_LINK, null, map);
                        return;
                    }
                    Preconditions2.failNullField("groupCreationLogger");
                    throw ExceptionFactory.createAndThrow();
                }
            } else {
                Preconditions2.failNullField("groupCreationLogger");
                throw ExceptionFactory.createAndThrow();
            }
        }
    }
}
