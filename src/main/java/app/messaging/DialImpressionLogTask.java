/*
 * Logs one impression or focus event for an audience dial item. The item's concrete kind selects a
 * ListType, which is wrapped with the logger's label into a ListEntry; the position chooses
 * between a focus and an impression event, and select-friends items also pass LogEvent.IMPRESSION
 * as the first argument.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class DialImpressionLogTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapDialImpressionLogger$log$1";
    public final LabelStore logger;
    public final AudienceItem item;
    public final Integer position;

    public DialImpressionLogTask(LabelStore logger, AudienceItem item, Integer position) {
        this.logger = logger;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void run() {
        LabelStore logger = this.logger;
        AudienceItem item = this.item;
        Integer position = this.position;
        ListType listType;
        // Option items carry their own list type. Empty dial sources map to CLOSE_FRIENDS and the
        // family kind to FAMILY, while close friends, placeholders, select friends and practice
        // round all map to REGULAR.
        if (item instanceof AudienceOptionItem) {
            listType = ((AudienceOptionItem) item).option.entry.listType;
        } else if (item instanceof EmptyDialSource) {
            listType = ListType.CLOSE_FRIENDS;
        } else if (item.equals(FamilyKind.instance)) {
            listType = ListType.FAMILY;
        } else if (item.equals(CloseFriendsKind.instance) || (item instanceof PlaceholderItem2) || item.equals(SelectFriendsKind.instance) || item.equals(PracticeRoundKind.instance)) {
            listType = ListType.REGULAR;
        } else {
            // Any other item kind throws, so a new item kind needs its own branch here.
            throw CoroutineUtils.throwUnreachable();
        }
        Preconditions2.checkNotNullResult(listType);
        String label = logger.label;
        ListEntry entry = ListEntry.create(null, listType, label);
        // A position equal to IntConstants.DEFAULT is logged as AUDIENCE_LIST_FOCUS; any other
        // position is logged as AUDIENCE_LIST_IMPRESSION.
        boolean isFocus = CollectionUtils2.isEqual(position, IntConstants.DEFAULT);
        LogEvent event = LogEvent.IMPRESSION;
        boolean isSelectFriends = item instanceof SelectFriendsKind;
        // ensureOpen runs on the logger key before the session is read, and the session must not
        // be null.
        ServiceLocator7.ensureOpen(logger.key);
        FbUserSession session = logger.userSession;
        SourceRef sourceRef = logger.source;
        Preconditions2.checkNotNull(session);
        QuicksnapSurface surface = QuicksnapSurface.QUICKSNAP_CREATION_HOMEBASE;
        QuicksnapEntryPoint entryPoint = QuicksnapEntryPoint.QUICKSNAP_TRAY;
        // The two branches differ only in the first argument: select-friends items pass
        // LogEvent.IMPRESSION, all others pass null.
        if (isSelectFriends) {
            QuicksnapEvent evt = isFocus ? QuicksnapEvent.AUDIENCE_LIST_FOCUS : QuicksnapEvent.AUDIENCE_LIST_IMPRESSION;
            QuicksnapLogger.log(event, sourceRef, surface, entryPoint, evt, session, entry, true);
        } else {
            QuicksnapEvent evt = isFocus ? QuicksnapEvent.AUDIENCE_LIST_FOCUS : QuicksnapEvent.AUDIENCE_LIST_IMPRESSION;
            QuicksnapLogger.log(null, sourceRef, surface, entryPoint, evt, session, entry, true);
        }
    }
}
