/*
 * Builds a PageMessageNotification from call, page, thread and message values in one static call.
 * The display fields callerName, groupKey, title, tag and body are set first. After that, pageId
 * and threadId are required: if either is null, the method throws what
 * CollectionUtils2.newException returns instead of returning the object. Every other value is
 * copied as given.
 */
package app.messaging;

import com.facebook.messaging.business.bizrtc.model.PageMessageNotification;
import com.facebook.push.constants.PushProperty;

import redex.$StoreFenceHelper;

public abstract class PageMessageNotificationBuilder {
    public static PageMessageNotification createNotification(NotificationType2 notificationType2, PushProperty pushProperty, Integer num, String callId, String callerId, String callerName, String callerPictureUrl, String pageId, String pageName, String pagePictureUrl, String messageId, String threadId, String threadName, String title, String body, String notificationId, String tag, String groupKey, boolean isVideo) {
        PageMessageNotification pageMessageNotification = new PageMessageNotification(notificationType2, pushProperty);
        pageMessageNotification.callerName = callerName;
        pageMessageNotification.groupKey = groupKey;
        pageMessageNotification.title = title;
        pageMessageNotification.tag = tag;
        pageMessageNotification.body = body;
        String nullMessage = "Required value was null.";
        // pageId must be non-null. For example, a null pageId goes straight to the throw at the
        // end whatever threadId holds, and the partly filled object is discarded.
        if (pageId != null) {
            pageMessageNotification.pageId = pageId;
            // A null pageName is stored as the empty string. pagePictureUrl, threadName, callerId
            // and the other optional values keep a null.
            if (pageName == null) {
                pageName = "";
            }
            pageMessageNotification.pageName = pageName;
            pageMessageNotification.pagePictureUrl = pagePictureUrl;
            if (threadId != null) {
                pageMessageNotification.threadId = threadId;
                pageMessageNotification.threadName = threadName;
                pageMessageNotification.callerId = callerId;
                pageMessageNotification.callerPictureUrl = callerPictureUrl;
                pageMessageNotification.notificationId = notificationId;
                pageMessageNotification.count = num;
                // extra is always set to null, whatever the inputs.
                pageMessageNotification.extra = null;
                pageMessageNotification.isVideo = isVideo;
                pageMessageNotification.messageId = messageId;
                pageMessageNotification.callId = callId;
                // Keep this write after every field assignment and just before the return, so new
                // assignments go above it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return pageMessageNotification;
            }
        }
        throw CollectionUtils2.newException(nullMessage);
    }
}
