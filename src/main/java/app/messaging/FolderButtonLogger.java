/*
 * Builds analytics events for the folder's bulk-action buttons, such as more, select chats, and
 * the counts shown next to action buttons. Each method fetches a bulk-action event for the session
 * and fills it only when that event is sampled. It sets the folder's entry point as the surface
 * and the button as the target. The folder and button kinds are mapped by enum ordinal, so
 * reordering those enums changes the logged values.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Stateless; callers use the shared INSTANCE or the static methods.
 */
public final class FolderButtonLogger {
    public static final FolderButtonLogger INSTANCE = new FolderButtonLogger(0);

    public FolderButtonLogger() {}

    /**
     * Only ordinals 0, 1, 2 and 4 have a button. Ordinal 3 and anything above 4 throw an
     * illegal-argument error that names the value.
     */
    public static final LyricsLoader toButtonType(ButtonKind buttonKindType) {
        InitHelper2 initClass = InitHelper2.$redex_init_class;
        return switch (buttonKindType.ordinal()) {
            case 0 -> LyricsLoader.MARK_READ_BUTTON;
            case 1 -> LyricsLoader.MARK_UNREAD_BUTTON;
            case 2 -> LyricsLoader.DELETE_BUTTON;
            case 4 -> LyricsLoader.UNARCHIVE_BUTTON;
            default -> throw TraceUtils.illegalArgumentWithObject((Object) buttonKindType, "Illegal button type: ");
        };
    }

    /**
     * Supports only folders with ordinals 2, 3, 4, 14, 16 and 44; any other folder throws.
     */
    public static final ImpressionSurface toEntryPoint(ThreadFolder folder) {
        InitHelper2 initClass = InitHelper2.$redex_init_class;
        return switch (folder.ordinal()) {
            case 2 -> ImpressionSurface.MESSAGE_REQUESTS_YOU_MAY_KNOW;
            case 3 -> ImpressionSurface.MESSAGE_REQUESTS_SPAM;
            case 4 -> ImpressionSurface.ARCHIVE;
            case 14 -> ImpressionSurface.MARKETPLACE;
            case 16 -> ImpressionSurface.MENU_TAB;
            case 44 -> ImpressionSurface.BUSINESS_CHATS;
            default -> throw CollectionUtils2.throwNullIllegalState();
        };
    }

    /**
     * The caller puts the clicked button into loggingParams. This method adds the folder's surface
     * and a LEFT_NAV "entry_point" target. Because toEntryPoint runs only when the event is
     * sampled, an unsupported folder throws only on sampled calls.
     */
    private final void logEntryPointClick(LoggingParams loggingParams, FbUserSession fbUserSession, ThreadFolder folder) {
        AnalyticsEvent3 analyticsEvent3BulkActionConfig = AnalyticsLogger4.getBulkActionConfig(fbUserSession);
        if (analyticsEvent3BulkActionConfig.isSampled()) {
            ClickType clickType = ClickType.SINGLE_CLICK;
            ImpressionSurface entryPoint = toEntryPoint(folder);
            LoggingExtras loggingExtras = new LoggingExtras(0);
            TraceUtils.logMajorMinorSurface(entryPoint, loggingExtras);
            TraceUtils.logEventWithSurfaceAndTarget(clickType, analyticsEvent3BulkActionConfig, loggingExtras, ClickParamsBuilder.ofWithKey(AudioSource2.LEFT_NAV, loggingExtras, loggingParams, "entry_point"));
            analyticsEvent3BulkActionConfig.log();
        }
    }

    /**
     * Reported as a SINGLE_CLICK with the mapped button as target. The count i is attached as the
     * string "num_threads", for example "7" for seven selected threads.
     */
    public static final void logButtonCountImpression(FbUserSession fbUserSession, ButtonKind buttonKindType, ThreadFolder folder, int i) {
        AnalyticsEvent3 analyticsEvent3BulkActionConfig = AnalyticsLogger4.getBulkActionConfig(fbUserSession);
        if (analyticsEvent3BulkActionConfig.isSampled()) {
            ClickType clickType = ClickType.SINGLE_CLICK;
            ImpressionSurface entryPoint = toEntryPoint(folder);
            EventPayload2 eventPayload2 = new LoggingExtras(0);
            TraceUtils.logMajorMinorSurface(entryPoint, eventPayload2);
            eventPayload2.put(AudioSource2.LEFT_NAV, "entry_point");
            LoggingParams loggingParams = new LoggingParams(0);
            TraceUtils.logEventWithSurfaceAndTarget(clickType, analyticsEvent3BulkActionConfig, eventPayload2, ClickParamsBuilder.of(toButtonType(buttonKindType), loggingParams));
            analyticsEvent3BulkActionConfig.addParam("num_threads", CoroutineErrors.asString(i));
            analyticsEvent3BulkActionConfig.log();
        }
    }

    public final void logMoreButtonClick(FbUserSession fbUserSession, ThreadFolder folder) {
        // The session and folder are checked before any logging, so nulls fail even when the event
        // would not be sampled.
        Preconditions2.checkNotNull(fbUserSession);
        Preconditions2.checkNotNullParameter(folder);
        LoggingParams loggingParams = new LoggingParams(0);
        CoroutineErrors.putButton(LyricsLoader.MORE_BUTTON, loggingParams);
        logEntryPointClick(loggingParams, fbUserSession, folder);
    }

    public final void logMoreButtonImpression(FbUserSession fbUserSession, ThreadFolder folder) {
        AnalyticsEvent3 analyticsEvent3BulkActionConfig = AnalyticsLogger4.getBulkActionConfig(fbUserSession);
        if (analyticsEvent3BulkActionConfig.isSampled()) {
            // Marked as a one-pixel impression rather than a click, with MORE_BUTTON as the
            // target.
            ClickType clickType = ClickType.ONE_PX_IMPRESSION;
            ImpressionSurface entryPoint = toEntryPoint(folder);
            EventPayload2 eventPayload2 = new LoggingExtras(0);
            TraceUtils.logMajorMinorSurface(entryPoint, eventPayload2);
            eventPayload2.put(AudioSource2.LEFT_NAV, "entry_point");
            LoggingParams loggingParams = new LoggingParams(0);
            TraceUtils.logEventWithSurfaceAndTarget(clickType, analyticsEvent3BulkActionConfig, eventPayload2, ClickParamsBuilder.of(LyricsLoader.MORE_BUTTON, loggingParams));
            analyticsEvent3BulkActionConfig.log();
        }
    }

    public final void logSelectChatsClick(FbUserSession fbUserSession, ThreadFolder folder) {
        Preconditions2.checkNotNull(fbUserSession);
        Preconditions2.checkNotNullParameter(folder);
        LoggingParams loggingParams = new LoggingParams(0);
        CoroutineErrors.putButton(LyricsLoader.SELECT_CHATS_BUTTON, loggingParams);
        logEntryPointClick(loggingParams, fbUserSession, folder);
    }

    /**
     * Used to build INSTANCE; the int argument is not read.
     */
    public FolderButtonLogger(int ignored) {}
}
