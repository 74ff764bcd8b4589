/*
 * Foreground service shell whose start work belongs to PushSdkFbnsReceiverServiceDelegate.
 * onCreate and onStartCommand each try to enter the foreground with a low-importance notification
 * before their other work, and onStartCommand queues a ServiceStartRunnable through submitWork
 * instead of calling the superclass. dispatchStartCommand and callSuperOnStartCommand give a way
 * back to DelegatingService.onStartCommand. Both onTimeout overloads log and stop the start id
 * they are given.
 */
package com.facebook.push.fbnslite;

import app.messaging.DelegatingService;
import app.messaging.Logger4;
import app.messaging.NotificationBuilder2;
import app.messaging.Preconditions2;
import app.messaging.ServiceInstrumentation;
import app.messaging.ServiceStartRunnable;
import app.messaging.Strings2;
import app.messaging.TraceLogger2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;

public final class PushSdkFbnsReceiverService extends DelegatingService {
    private final Notification buildNotification() {
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // The channel is created only when missing, so repeated calls reuse it; importance 2 is
        // IMPORTANCE_LOW and the badge is off.
        if (notificationManager != null && notificationManager.getNotificationChannel("pushsdk_fbns_receiver_service_channel") == null) {
            NotificationChannel notificationChannel = new NotificationChannel("pushsdk_fbns_receiver_service_channel", "PushSdk FBNS Receiver Service", 2);
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        getPackageName();
        NotificationBuilder2 notificationBuilder2 = new NotificationBuilder2(this, "pushsdk_fbns_receiver_service_channel");
        notificationBuilder2.setContentTitle("Messenger");
        notificationBuilder2.setContentText("You may have new messages");
        notificationBuilder2.setSmallIcon(2132542633);
        // -1 is PRIORITY_LOW, in line with the channel's low importance.
        notificationBuilder2.setPriority(-1);
        notificationBuilder2.setCategory("service");
        Notification notification = notificationBuilder2.build();
        Preconditions2.checkNotNullResult(notification);
        return notification;
    }

    // Runs the superclass onStartCommand on the given service.
    public static final void dispatchStartCommand(Intent intent, PushSdkFbnsReceiverService pushSdkFbnsReceiverService, int i, int i2) {
        pushSdkFbnsReceiverService.callSuperOnStartCommand(intent, i, i2);
    }

    private final void startForegroundSafely(String str) {
        try {
            ServiceInstrumentation.startForegroundCompat(buildNotification(), this, 20027);
        } catch (IllegalStateException e) {
            Logger4.logThrowable("PushSdkFbnsReceiverService", e, Strings2.concatThreeStrings("Failed to startForeground on ", str, ". No fallback."));
        }
    }

    @Override // app.messaging.DelegatingService
    public final String getDelegateClassName() {
        return "com.facebook.push.fbnslite.PushSdkFbnsReceiverServiceDelegate";
    }

    @Override // android.app.Service, app.messaging.DelegatingService
    public final void onCreate() {
        int instrumentId = ServiceInstrumentation.beginOnCreate(this, 1857995882);
        int beginServiceTrace = TraceLogger2.beginServiceTrace(-1438673127);
        startForegroundSafely("onCreate()");
        super.onCreate();
        TraceLogger2.endServiceTrace(-751756336, beginServiceTrace);
        ServiceInstrumentation.endOnCreate(1625586644, instrumentId);
    }

    @Override // android.app.Service, app.messaging.DelegatingService
    public final int onStartCommand(Intent intent, final int i, final int i2) {
        int instrumentId = ServiceInstrumentation.beginOnStartCommand(this, 2093130609);
        int beginServiceTrace = TraceLogger2.beginServiceTrace(-1712785661);
        // Repeated on every start, not only in onCreate, so each start command tries to enter the
        // foreground again.
        startForegroundSafely("onStartCommand()");
        // The superclass onStartCommand is not called here; only the queued ServiceStartRunnable
        // receives the intent and ids.
        submitWork(new ServiceStartRunnable(intent, this, i, i2));
        TraceLogger2.endServiceTrace(819718504, beginServiceTrace);
        ServiceInstrumentation.endOnStartCommand(1002609535, instrumentId);
        // 2 is START_NOT_STICKY: if the process is killed, the system does not restart the service
        // until a new start arrives.
        return 2;
    }

    @Override // android.app.Service
    public final void onTimeout(int i, int i2) {
        Logger4.logWarning("PushSdkFbnsReceiverService", Strings2.concatStringIntStringIntString("onTimeout called for startId=", ", fgsType=", ". Stopping.", i, i2));
        // stopSelf(startId) stops the service only if that id is the most recent start, so a later
        // start keeps it running.
        stopSelf(i);
    }

    @Override // android.app.Service
    public final void onTimeout(int i) {
        Logger4.logWarning("PushSdkFbnsReceiverService", Strings2.concatStringIntString("onTimeout called (legacy) for startId=", ". Stopping.", i));
        stopSelf(i);
    }

    private int callSuperOnStartCommand(Intent intent, int i, int i2) {
        // Lets the static dispatchStartCommand reach the superclass method that this class's
        // override hides.
        return super.onStartCommand(intent, i, i2);
    }
}
