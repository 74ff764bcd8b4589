/*
 * Tracks VideoCallController's binding to the notification foreground service. A good connection
 * stores the binder, sets the service's A05 to the controller's service callback and clears the
 * binding flag. It also records a perf marker point and refreshes the notification when a call
 * session exists. A null binder or one of the wrong type is reported as an error and annotated on
 * the same marker. Disconnection detaches the service from the binder and clears the controller's
 * binder and binding flag.
 */
package app.messaging;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.rtc.notification.RtcNotificationForegroundService;

public final class NotificationServiceConnection implements ServiceConnection {
    public final VideoCallController controller;

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        VideoCallController videoCallController = this.controller;
        NotificationServiceBinder binder = videoCallController.serviceBinder;
        if (binder != null) {
            binder.service = null;
        }
        videoCallController.serviceBinder = null;
        videoCallController.isBinding = false;
    }

    public NotificationServiceConnection(VideoCallController videoCallController) {
        this.controller = videoCallController;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Only a NotificationServiceBinder is accepted; anything else, including null, falls
        // through to the error path below.
        if (iBinder instanceof NotificationServiceBinder) {
            NotificationServiceBinder binder = (NotificationServiceBinder) iBinder;
            if (binder != null) {
                VideoCallController videoCallController = this.controller;
                videoCallController.serviceBinder = binder;
                RtcNotificationForegroundService rtcNotificationForegroundService = binder.service;
                // The callback is attached only when the binder already holds a service.
                if (rtcNotificationForegroundService != null) {
                    rtcNotificationForegroundService.A05 = videoCallController.serviceCallback;
                }
                videoCallController.isBinding = false;
                String str = videoCallController.sessionId;
                // Marker logging needs a session id, whose hash keys the marker instance, and a
                // title provider. It writes only while the marker is on for that key.
                if (str != null) {
                    // Of the two keys, only 1 does any work. Key 0 is skipped, and this array
                    // never reaches the default branch.
                    for (int i : new int[]{0, 1}) {
                        TitleProvider titleProvider = videoCallController.titleProvider;
                        switch (i) {
                            case 0:
                                continue;
                            case 1:
                                if (titleProvider != null) {
                                    MediaCaptureSinkHolder sinkHolder = InternalHelpers.getManagedMediaCaptureSinkHolder(titleProvider);
                                    int hashCode = str.hashCode();
                                    if (!MediaCaptureSinkHolder.isMarkerOn(sinkHolder, hashCode, 16252930)) {
                                        break;
                                    } else {
                                        MediaCaptureSinkHolder.getQuickPerformanceLogger(sinkHolder).markerPoint(16252930, hashCode, "on_service_connected");
                                        break;
                                    }
                                } else {
                                    continue;
                                }
                            default:
                                throw MessagingUtils2.noImplementationForKey(i);
                        }
                    }
                }
                CallSession callSession = videoCallController.callSession;
                // Without a call session the binder is kept, but the notification is not updated
                // and the state listener is not told.
                if (callSession != null) {
                    videoCallController.serviceStateListener.onServiceBound();
                    VideoCallController.updateNotification(callSession, videoCallController, true, false);
                    return;
                }
                return;
            }
        }
        // The class name is read only from a non-null binder, so str2 stays null when the binder
        // is null.
        String str2 = null;
        if (iBinder != null) {
            str2 = iBinder.getClass().getName();
        }
        CallLogger2.INSTANCE.reportError("RtcNotificationController", Strings2.concatThreeStrings("onServiceConnected received null or unexpected binder type: ", str2, "."), null);
        VideoCallController videoCallController2 = this.controller;
        String str3 = videoCallController2.sessionId;
        if (str3 != null) {
            for (int i2 : new int[]{0, 1}) {
                TitleProvider titleProvider2 = videoCallController2.titleProvider;
                switch (i2) {
                    case 0:
                        continue;
                    case 1:
                        String name = iBinder != null ? iBinder.getClass().getName() : null;
                        if (titleProvider2 != null) {
                            MediaCaptureSinkHolder sinkHolder2 = InternalHelpers.getManagedMediaCaptureSinkHolder(titleProvider2);
                            int hashCode2 = str3.hashCode();
                            if (!MediaCaptureSinkHolder.isMarkerOn(sinkHolder2, hashCode2, 16252930)) {
                                break;
                            } else {
                                MediaCaptureSinkHolder.getQuickPerformanceLogger(sinkHolder2).markerPoint(16252930, hashCode2, "on_service_connected_binder_null");
                                QuickPerformanceLogger logger = MediaCaptureSinkHolder.getQuickPerformanceLogger(sinkHolder2);
                                // A null binder is annotated with the literal string "null".
                                if (name == null) {
                                    name = "null";
                                }
                                logger.markerAnnotate(16252930, hashCode2, "binder_class_name", name);
                                break;
                            }
                        } else {
                            continue;
                        }
                    default:
                        throw MessagingUtils2.noImplementationForKey(i2);
                }
            }
        }
        // isBinding is cleared on the failure path too, so a failed connection leaves the flag
        // false just as a good one does.
        this.controller.isBinding = false;
    }
}
