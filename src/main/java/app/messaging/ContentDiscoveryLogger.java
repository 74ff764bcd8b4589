/*
 * Logs content discovery analytics events for one session identified by sourceId, and tears that
 * session down in reset. Every logging method does nothing while sourceId is null, so a caller
 * must set it before events are recorded, and reset clears it again. An event is filled only when
 * it is sampled: it gets the session id and entry_point 1, and the long press, conversion and
 * content action events also get ui_section, surface and content_type codes. logEndActions closes
 * a session by logging and then calling reset, which also stops the friends tab timer reached
 * through fragmentRef.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.contactstab.FriendsTabFragment;

public final class ContentDiscoveryLogger {

    /**
     * Becomes the ui_section field: true is passed on as 1 and false as 0, and
     * ExecutorHolder4.toIntFlag maps that value.
     */
    public boolean isFromSection;
    /**
     * Session id put on every event; null means no active session and turns every logging method
     * into a no-op. In this class only reset clears it.
     */
    public String sourceId;
    /**
     * Link to the friends tab fragment whose tracker reset stops; null skips that part of reset.
     */
    public FragmentHolder fragmentRef;

    public ContentDiscoveryLogger() {}

    /**
     * Maps an action type to the logged actions code: 0 to 1, 1 to 2, 2 to 3, 3 to 4, and anything
     * else, negative or larger, to 5. For example actionType 2 yields 3. A null argument throws
     * from intValue().
     */
    public static int mapActionType(Number actionType) {
        int actionCode = actionType.intValue();

        if (actionCode == 0) {
            return 1;
        } else if (actionCode == 1) {
            return 2;
        } else if (actionCode == 2) {
            return 3;
        } else if (actionCode == 3) {
            return 4;
        } else {
            return 5;
        }
    }

    /**
     * Ends the current session. When a fragment link and its tracker exist, it records the end
     * time from the tracker's clock, resets the section helper and clears the state holder's
     * listener, throwing if the fragment has no context. sourceId is cleared whenever nothing
     * throws, so later log calls become no-ops.
     */
    public final synchronized void reset() {
        FragmentHolder holder = fragmentRef;
        if (holder != null) {
            FriendsTabFragment fragment = holder.fragment;
            ContactsTabTracker tracker = fragment.contactsTabTracker;

            if (tracker != null) {
                if (fragment.fragmentContext == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }

                tracker.timeTracker.recordEnd(tracker.clock.now());

                ContactsTabTracker trackerOrNull = fragment.contactsTabTracker;
                Preconditions2.assertNotNull(trackerOrNull);

                trackerOrNull.sectionHelper.reset();
                ((FragmentStateHolder) ServiceLocator7.get(fragment.stateHolderProvider)).listener = null;
            }
        }
        sourceId = null;
    }

    /**
     * Logs a long press, with elapsedTimeMs written through the long helper. Nothing happens when
     * sourceId is null or the event is not sampled.
     */
    public final void logLongPress(FbUserSession session, SurfaceType surfaceType, int contentType, long elapsedTimeMs) {
        String currentSourceId = sourceId;
        if (currentSourceId != null) {
            AnalyticsEvent2 event = AnalyticsLoggerProvider.getLogger(session).newEvent("content_discovery_long_press");

            if (event.isSampled()) {
                // sourceId is read again inside the sampled branch; if it turned null after the
                // first check, the method throws instead of logging an event without a session id.
                String id = sourceId;
                if (id == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }

                MessagingUtils.putSessionId(event, id);

                String fieldName1 = "ui_section";
                int sectionValue = isFromSection ? 1 : 0;
                int mappedSection = ExecutorHolder4.toIntFlag(sectionValue);
                ProviderFactory.putField(event, fieldName1, mappedSection);

                ExecutorHolder4.putLong(event, elapsedTimeMs);

                String entryPointFieldName = "entry_point";
                // entry_point has the fixed value 1 for every event in this class.
                int entryPointValue = 1;
                ProviderFactory.putField(event, entryPointFieldName, entryPointValue);

                String surfaceFieldName = "surface";
                int surfaceValue = ContentMapper.toSurface(surfaceType);
                ProviderFactory.putField(event, surfaceFieldName, surfaceValue);

                String contentTypeFieldName = "content_type";
                int contentTypeValue = ContentMapper.toContentType(contentType);
                ProviderFactory.putField(event, contentTypeFieldName, contentTypeValue);

                event.log();
            }
        }
    }

    /**
     * Logs a conversion with the same base fields as a long press, plus the mapped actions code
     * and the content, owner and ranking request ids as strings.
     */
    public final void logConversion(FbUserSession session, SurfaceType surface, Integer actionType, String contentId, String ownerId, String rankingToken, int contentSection, int contentType) {
        if (sourceId != null) {
            AnalyticsEvent2 event = AnalyticsLoggerProvider.getLogger(session).newEvent("content_discovery_conversion");

            if (event.isSampled()) {
                String currentSourceId = sourceId;
                if (currentSourceId == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }

                MessagingUtils.putSessionId(event, currentSourceId);

                String uiSectionKey = "ui_section";
                int uiSectionValue = isFromSection ? 1 : 0;
                int uiSectionFlag = ExecutorHolder4.toIntFlag(uiSectionValue);
                ProviderFactory.putField(event, uiSectionKey, uiSectionFlag);

                ExecutorHolder4.putLong(event, contentSection);

                String entryPointKey = "entry_point";
                int entryPointValue = 1;
                ProviderFactory.putField(event, entryPointKey, entryPointValue);

                String surfaceKey = "surface";
                int surfaceCode = ContentMapper.toSurface(surface);
                ProviderFactory.putField(event, surfaceKey, surfaceCode);

                String contentTypeKey = "content_type";
                int contentTypeCode = ContentMapper.toContentType(contentType);
                ProviderFactory.putField(event, contentTypeKey, contentTypeCode);

                String actionsKey = "actions";
                int actionsCode = mapActionType(actionType);
                ProviderFactory.putField(event, actionsKey, actionsCode);

                event.setString("content_id", contentId);
                event.setString("content_owner_id", ownerId);
                event.setString("ranking_request_id", rankingToken);

                event.log();
            }
        }
    }

    /**
     * Writes the same event fields as logConversion. Session and contentId are checked first, so a
     * null there throws even when no session is active and nothing would be logged.
     */
    public final void logContentAction(FbUserSession session, SurfaceType surface, Integer actionType, String contentId, String ownerId, String rankingToken, int contentSection, int contentType) {
        Preconditions2.checkSessionNotNull(session);
        Preconditions2.checkContentIdNotNull(contentId);

        if (sourceId != null) {
            AnalyticsEvent2 event = AnalyticsLoggerProvider.getLogger(session).newEvent(StringTable11.getString(1593));

            if (event.isSampled()) {
                String currentSourceId = sourceId;
                if (currentSourceId == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }

                MessagingUtils.putSessionId(event, currentSourceId);

                String uiSectionKey = "ui_section";
                int uiSectionValue = isFromSection ? 1 : 0;
                int uiSectionFlag = ExecutorHolder4.toIntFlag(uiSectionValue);
                ProviderFactory.putField(event, uiSectionKey, uiSectionFlag);

                ExecutorHolder4.putLong(event, contentSection);

                String entryPointKey = "entry_point";
                int entryPointValue = 1;
                ProviderFactory.putField(event, entryPointKey, entryPointValue);

                String surfaceKey = "surface";
                int surfaceCode = ContentMapper.toSurface(surface);
                ProviderFactory.putField(event, surfaceKey, surfaceCode);

                String contentTypeKey = "content_type";
                int contentTypeCode = ContentMapper.toContentType(contentType);
                ProviderFactory.putField(event, contentTypeKey, contentTypeCode);

                String actionsKey = "actions";
                int actionsCode = mapActionType(actionType);
                ProviderFactory.putField(event, actionsKey, actionsCode);

                event.setString("content_id", contentId);
                event.setString("content_owner_id", ownerId);
                event.setString("ranking_request_id", rankingToken);

                event.log();
            }
        }
    }

    /**
     * Logs the end of a session and then resets it. reset runs whenever sourceId was non-null,
     * sampled or not. Both methods lock the same monitor, which Java lets the calling thread
     * re-enter.
     */
    public final synchronized void logEndActions(FbUserSession session, Integer actionType) {
        if (sourceId != null) {
            AnalyticsEvent2 event = AnalyticsLoggerProvider.getLogger(session).newEvent(StringTable11.getString(1591));

            if (event.isSampled()) {
                String currentSourceId = sourceId;
                if (currentSourceId == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }

                MessagingUtils.putSessionId(event, currentSourceId);

                String entryPointKey = "entry_point";
                int entryPointValue = 1;
                ProviderFactory.putField(event, entryPointKey, entryPointValue);

                String endActionsKey = "end_actions";
                int endActionsCode;

                // end_actions uses its own mapping: 0 gives 1, 2 gives 3, and every other value,
                // including 1 and 3, gives 4. Unlike mapActionType, no input yields 2 or 5.
                int actionCode = actionType.intValue();
                if (actionCode == 0) {
                    endActionsCode = 1;
                } else if (actionCode == 2) {
                    endActionsCode = 3;
                } else {
                    endActionsCode = 4;
                }

                ProviderFactory.putField(event, endActionsKey, endActionsCode);

                // Surface is attached only when the session came from a section, and then always
                // as the MSGR surface.
                if (isFromSection) {
                    String surfaceKey = "surface";
                    SurfaceType surfaceType = SurfaceType.MSGR;
                    int surfaceCode = ContentMapper.toSurface(surfaceType);
                    ProviderFactory.putField(event, surfaceKey, surfaceCode);
                }

                event.log();
            }

            reset();
        }
    }

    public ContentDiscoveryLogger(int i) {}
}
