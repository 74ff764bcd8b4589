/*
 * Writes a push-status row for one user through a content provider and then deletes rows belonging
 * to any other user id. A config flag read at construction chooses between plain ContentResolver
 * calls and a ContentProviderClient that is acquired and released around each call. syncPushStatus
 * works out the app version, a mute status and whether the reels player is showing before the
 * insert. The insert and the delete are separate steps: each logs its own SQLite, argument and
 * dead-object errors, and the delete is attempted even when the insert failed.
 */
package com.facebook.messaging.push.dedup.appjob;

import app.messaging.AppContextProvider;
import app.messaging.AppStateSyncContract;
import app.messaging.Clock3;
import app.messaging.Logger4;
import app.messaging.LongParser;
import app.messaging.MessagingUtils2;
import app.messaging.MobileConfigProvider;
import app.messaging.PlayerStateHolder;
import app.messaging.ProviderClients;
import app.messaging.ProviderFactory2;
import app.messaging.PushPermissionChecker;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.StringFormatter3;
import app.messaging.StringTable;
import app.messaging.ThreadCache;
import app.messaging.UserSessionProvider2;

import android.app.Application;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.DeadObjectException;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class MuteStatusUpdateAppJob {
    public final Context context;
    public final Clock3 clock;
    public final ThreadCache pushSettings;
    public final PushPermissionChecker pushPermissions;
    public final ServiceLocator7 appStateProvider;
    public final ServiceLocator7 reelsStateProvider;
    public final FbUserSession userSession;
    public final boolean useProviderClient;

    public MuteStatusUpdateAppJob() {
        Application app = AppContextProvider.application;
        // When no Application instance is set, the context provider is used instead.
        this.context = app == null ? AppContextProvider.get() : app;
        this.clock = (Clock3) ServiceLocator6.getService(197313);
        this.pushSettings = (ThreadCache) ServiceLocator5.getService(16601);
        this.pushPermissions = (PushPermissionChecker) ServiceLocator5.getService(131244);
        this.appStateProvider = ProviderFactory2.get(16446);
        this.reelsStateProvider = ProviderFactory2.get(231558);
        this.userSession = ((UserSessionProvider2) ServiceLocator6.getService(82373)).getSession();
        // The flag is read once here, so a config change affects only jobs created later.
        this.useProviderClient = ((MobileConfigUnsafeContext) MobileConfigProvider.getDefaultMobileConfig()).getBoolean(36317968577081951L);
    }

    /**
     * The version is read through job.context, but the insert and delete use the context passed
     * in.
     */
    public static final void syncPushStatus(Context context, MuteStatusUpdateAppJob job, String userId, long timestamp, boolean isAppActive) {
        String versionName;
        try {
            Context appContext = job.context;
            versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger4.logWithCause("MuteStatusUpdateAppJob", e, "Exception in getting version name");
            // A missing package leaves versionName null, which is stored as a null AppVersion.
            versionName = null;
        }
        String muteStatus = null;
        // The status is "PUSHABLE" only when the permission checker and the app's notification
        // settings both report notifications as enabled; any other case falls back to the table
        // string below.
        if (job.pushPermissions.areNotificationsEnabled()) {
            context.getPackageName();
            ThreadCache threadCache = job.pushSettings;
            if (threadCache.getNotificationSettings().areEnabled() && job.pushPermissions.areNotificationsEnabled()) {
                muteStatus = "PUSHABLE";
            }
        }
        if (muteStatus == null) {
            muteStatus = StringTable.getString(580);
        }

        boolean useProviderClient = job.useProviderClient;
        // Player state 3 means the reels player is showing
        boolean isOnReelsPlayer = ((PlayerStateHolder) job.reelsStateProvider.supplier.get()).playerState.get() == 3;
        context.getPackageName();
        Uri uri = AppStateSyncContract.PUSH_STATUS_URI;
        try {
            // Parsing uses radix 10: "12345" becomes 12345L, while "abc" gives null, which skips
            // the insert; the delete block parses the id again and returns early as well.
            Long userIdLong = LongParser.toLongOrNull(userId, 10);
            if (userIdLong == null) {
                Logger4.logMessage("AppStateSyncUtil", "insertOrUpdatePushStatus: userId could not be parsed as Long");
            } else {
                ContentValues values = new ContentValues();
                values.put("UserId", userIdLong);
                values.put("AppId", 256002347743983L);
                values.put("MuteStatus", muteStatus);
                values.put("TimeStamp", timestamp);
                values.put("AppVersion", versionName);
                values.put("IsAppActive", Boolean.valueOf(isAppActive));
                values.put("IsOnReelsPlayer", Boolean.valueOf(isOnReelsPlayer));
                ContentResolver contentResolver = context.getContentResolver();
                // When the flag is off, the insert goes straight through the ContentResolver.
                if (!useProviderClient) {
                    contentResolver.insert(uri, values);
                } else {
                    ContentProviderClient client = ProviderClients.acquire(contentResolver, uri, -547608658);
                    if (client == null) {
                        // A provider that cannot be acquired raises IllegalArgumentException,
                        // which the catch below logs like an insert failure.
                        throw MessagingUtils2.illegalArgumentWithObject(uri, "Failed to acquire provider: ");
                    }
                    try {
                        client.insert(uri, values);
                    } finally {
                        // The client is released in finally, so it is freed even when the insert
                        // throws.
                        client.release();
                    }
                }
            }
        } catch (SQLiteException e) {
            Logger4.logWithCause("AppStateSyncUtil", e, StringFormatter3.concat("failed to insert push status to uri ", uri));
        } catch (IllegalArgumentException e2) {
            Logger4.logWithCause("AppStateSyncUtil", e2, StringFormatter3.concat("failed to insert push status to uri ", uri));
        } catch (DeadObjectException e3) {
            Logger4.logWithCause("AppStateSyncUtil", e3, StringFormatter3.concat("failed to insert push status to uri ", uri));
        }

        // This step runs whether or not the insert succeeded.
        ContentResolver contentResolver2 = context.getContentResolver();
        try {
            Long userIdLong2 = LongParser.toLongOrNull(userId, 10);
            if (userIdLong2 == null) {
                Logger4.logMessage("AppStateSyncUtil", "deleteRowsWithOtherUserIds: userId could not be parsed as Long");
                return;
            }
            // For user id 12345 the selection is "UserId != 12345", with no selection arguments,
            // so every row written for another account is removed.
            String whereClause = StringFormatter3.concat("UserId != ", userIdLong2);
            if (!useProviderClient) {
                contentResolver2.delete(uri, whereClause, null);
                return;
            }
            // Same acquire, null check and release pattern as the insert, under its own client.
            ContentProviderClient deleteClient = ProviderClients.acquire(contentResolver2, uri, 1678093752);
            if (deleteClient == null) {
                throw MessagingUtils2.illegalArgumentWithObject(uri, "Failed to acquire provider: ");
            }
            try {
                deleteClient.delete(uri, whereClause, null);
            } finally {
                deleteClient.release();
            }
        } catch (IllegalArgumentException e4) {
            Logger4.logWithCause("AppStateSyncUtil", e4, StringFormatter3.concat("deleteRowsWithOtherUserIds failed for ", uri));
        } catch (DeadObjectException e5) {
            Logger4.logWithCause("AppStateSyncUtil", e5, StringFormatter3.concat("deleteRowsWithOtherUserIds failed for ", uri));
        } catch (SQLiteException e6) {
            Logger4.logWithCause("AppStateSyncUtil", e6, StringFormatter3.concat("deleteRowsWithOtherUserIds failed for ", uri));
        }
    }
}
