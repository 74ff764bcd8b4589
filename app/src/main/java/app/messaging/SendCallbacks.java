/*
 * Sticker-send callbacks, all keyed by user session and StickerSendRequest. Only onSend also
 * receives the MessageThreadInfo.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface SendCallbacks {
   void onSend(FbUserSession p1, StickerSendRequest p2, MessageThreadInfo p3);
   void onCancel(FbUserSession p1, StickerSendRequest p2);
   void onRetry(FbUserSession p1, StickerSendRequest p2);
}
