/*
 * Prefills ThreadMediaCache.INSTANCE with one MediaRecord per row of the row source, keyed by the
 * current user id and the row id. buildSyncItems runs the fill only when position is in range for
 * items, the mobile config flag is on and rows is non-null. It returns null on every path, so its
 * only effect is the cache writes. Rows already cached are skipped, so repeated calls add only new
 * rows.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class UserSessionMessageLoader implements MessageFormatter2 {
    public final FbUserSession session;
    public UserSessionMessageLoader(FbUserSession session) {
        this.session = session;
    }
    @Override
    public StickerBaseModel buildSyncItems(CqlRowSource rows, IndexedItemList items, StringListProvider strings, Capabilities capabilities,
                                    LayoutParams layout, Extras args, int position, int length) {
        Preconditions2.checkNotNullAt(layout, 0);
        Preconditions2.checkNotNullAt(items, 1);
        Preconditions2.checkNotNullAt(strings, 3);
        Preconditions2.checkNotNullAt(capabilities, 6);
        Preconditions2.checkNotNullAt(args, 7);
        if (!ItemRanges.isInRange(items, position)) {
            return null;
        }
        boolean prefetchEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getMobileConfig())
                .B1R(72341607340581808L);
        // The session must be an FbUserSessionImpl; any other type throws ClassCastException here,
        // even when the flag is off.
        String userId = ((FbUserSessionImpl) this.session).currentUserId;
        if (!prefetchEnabled || rows == null) {
            return null;
        }
        int count = rows.getCount();
        // Example: with 3 rows of which row 1 is already cached, records are built for rows 0 and
        // 2 only.
        for (int i = 0; i < count; i++) {
            long rowId = rows.getRowId(i);
            ThreadMediaKey cacheKey = new ThreadMediaKey(userId, rowId);
            ThreadMediaCache cache = ThreadMediaCache.INSTANCE;
            if (cache.containsKey(cacheKey)) {
                continue;
            }
            Boolean muted = rows.getIsMuted(i);
            // A null muted value counts as not muted; getIsRead below is handled the same way.
            boolean isMuted = Boolean.TRUE.equals(muted);
            Long timestamp = LongParser.parseLong(rows.getTimestampRaw(i));
            String text = rows.getName(i);
            int unreadCount = rows.getType(i);
            String mediaUrl = rows.getText(i);
            Long aspectRatio = rows.getCreatedAt(i);
            String caption = rows.getSubject(i);
            String thumbnail = rows.getBody(i);
            Long expiration = rows.getSentAt(i);
            String lastMessage = rows.getSender(i);
            Long inviterId = rows.getExpiresAt(i);
            String senderName = rows.getLabel(i);
            boolean hasMedia = Boolean.TRUE.equals(rows.getIsRead(i));
            MediaRecord record = MediaRecordFactory.create(rows.getKind(i), timestamp, aspectRatio, expiration, inviterId,
                    text, mediaUrl, caption, thumbnail, lastMessage, senderName, rows.getPayload(i),
                    unreadCount, isMuted, hasMedia);
            // A null record is not cached, so that row is tried again on the next call.
            if (record != null) {
                cache.put(cacheKey, record);
            }
        }
        return null;
    }
}
