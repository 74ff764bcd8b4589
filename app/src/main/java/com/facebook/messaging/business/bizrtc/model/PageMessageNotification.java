/*
 * A notification of a business page's call or message: the page, the thread and the caller it
 * came from, what to show, and the call or message it is about. PageMessageNotificationBuilder
 * fills it.
 */
package com.facebook.messaging.business.bizrtc.model;

import android.os.Bundle;

import app.messaging.NotificationType2;

import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.push.constants.PushProperty;

public final class PageMessageNotification extends MessagingNotification {
    public String callId;
    public String callerId;
    public String callerName;
    public String callerPictureUrl;
    public String pageId;
    public String pageName;
    public String pagePictureUrl;
    public String messageId;
    public String threadId;
    public String threadName;
    public String title;
    public String body;
    public String notificationId;
    public String tag;
    public String groupKey;
    public Integer count;
    public Bundle extra;
    public boolean isVideo;

    public PageMessageNotification(NotificationType2 notificationType, PushProperty pushProperty) {
        super(notificationType, pushProperty);
    }
}
