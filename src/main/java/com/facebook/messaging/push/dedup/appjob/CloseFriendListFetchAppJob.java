/*
 * Refreshes the signed-in user's close-friend list and stores it through a content provider,
 * blocking the calling thread while it works. It reads the stored row and returns early if that
 * row was updated within a configured number of hours. Otherwise it runs a GraphQL query with
 * cache limits set to zero and waits up to 30 seconds on a latch for a result in a shared
 * AtomicReference. On success it writes at most 200 ids, joined with commas, together with the
 * current time. Every failure is logged and leaves the stored row as it was, so a later call
 * fetches again.
 */
package com.facebook.messaging.push.dedup.appjob;

import app.messaging.AppContext2;
import app.messaging.AppContextProvider;
import app.messaging.AppStateSyncContract;
import app.messaging.AppointmentEventHelper;
import app.messaging.Clock3;
import app.messaging.CloseFriendListFetcher;
import app.messaging.CloseFriendListResult;
import app.messaging.CloseFriendsAudienceQueryParser;
import app.messaging.CloseFriendsAudienceQueryResponse;
import app.messaging.ConfigResolver;
import app.messaging.FriendshipListQuery;
import app.messaging.FriendshipListRow;
import app.messaging.GraphQlExecutor;
import app.messaging.GraphQlQueryRequest;
import app.messaging.GraphQlRequestFactory;
import app.messaging.LatchedResultCallback;
import app.messaging.ListUtils;
import app.messaging.Logger4;
import app.messaging.LongParser;
import app.messaging.MessagingHelpers2;
import app.messaging.MobileConfigOptions;
import app.messaging.MobileConfigProvider;
import app.messaging.Preconditions2;
import app.messaging.ResultHandler;
import app.messaging.ServiceLocator5;
import app.messaging.StringFormatter3;
import app.messaging.StringTable11;
import app.messaging.ThreadViewHelper;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class CloseFriendListFetchAppJob {
    public final Context context = AppContextProvider.get();
    public final Clock3 clock = AppointmentEventHelper.getClock();
    public final CloseFriendListFetcher fetcher = (CloseFriendListFetcher) ServiceLocator5.getService(115643);

    public final void refreshCloseFriends() {
        FbUserSession session = AppContext2.getCurrentSession();

        try {
            String userId = ((FbUserSessionImpl) session).userId;

            // The single timestamp is used both for the freshness check and as the UpdatedAtMs
            // written below, so the next check measures age from this fetch.
            long now = this.clock.now();

            this.context.getPackageName();

            String listType = StringTable11.getString(0x106);

            FriendshipListRow existing = FriendshipListQuery.query(this.context, userId, "MESSENGER_ANDROID_NATIVE");
            // The config value is in hours; for example 24 becomes 86,400,000 ms, so a row updated
            // two hours ago is skipped. An updatedAtMs of zero or less always leads to a fetch.
            long ttl = TimeUnit.HOURS.toMillis(((MobileConfigUnsafeContext) MobileConfigProvider.getMobileConfig()).getLong(MobileConfigOptions.DEFAULT, 72625861161781820L));
            // Skip the fetch while the stored list is still fresh
            if (existing.updatedAtMs > 0L && now - existing.updatedAtMs < ttl) {
                return;
            }

            // The thread waits on this one-count latch below, and the holder is read only after
            // await returns true.
            CountDownLatch latch = new CountDownLatch(1);
            AtomicReference holder = new AtomicReference(null);

            GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet()();
            GraphQlQueryRequest cached = ThreadViewHelper.buildQueryResult(params,
                    new GraphQlRequestFactory(CloseFriendsAudienceQueryResponse.class, "FBCloseFriendsAudienceQuery", null, "fbandroid", CloseFriendsAudienceQueryParser.INSTANCE,
                            8744647,
                            0, 1604594776L, 1604594776L, false, true));

            // Both cache limits are set to zero so the query is not answered from a stored
            // response.
            cached.cacheTtlMs = 0L;
            cached.setMaxCacheAge(0L);

            GraphQlExecutor executor = ConfigResolver.getExecutor(session);
            ResultHandler.execute(new LatchedResultCallback(holder, latch, 8), executor, cached, latch, 0x24);

            CloseFriendListResult result;
            try {
                // A completed wait with nothing in the holder is treated the same as a failure.
                if (latch.await(30000L, TimeUnit.MILLISECONDS)) {
                    Object obj = holder.get();
                    result = (CloseFriendListResult) (obj != null ? obj : CloseFriendListFetcher.FAILURE);
                } else {
                    // After 30,000 ms without a result the fetch counts as failed.
                    Logger4.logFormatted("CloseFriendListFetcher", "fetchBlocking timed out after %d ms", 30000L);
                    result = CloseFriendListFetcher.FAILURE;
                }
            } catch (InterruptedException e) {
                // The interrupt flag is set again so code further up the thread can still see the
                // interruption.
                Thread.currentThread().interrupt();
                result = CloseFriendListFetcher.FAILURE;
            }
            if (!result.success) {
                // Since UpdatedAtMs is not rewritten, the freshness check lets the next call fetch
                // again.
                Logger4.logMessage("CloseFriendListFetchAppJob", "fetch unsuccessful; leaving existing row untouched");
            } else {
                List ids = result.ids;
                // Only the first 200 ids are stored; a result of 350 ids writes ids 1 to 200 as
                // one comma-separated string.
                String memberIds = MessagingHelpers2.join(",", ListUtils.take(ids, 200));
                Preconditions2.checkNotNull(memberIds);

                boolean persisted;
                this.context.getPackageName();
                Uri uri = AppStateSyncContract.FRIENDSHIP_LIST_URI;
                // A user id that does not parse as a number means nothing is written.
                Long userIdLong = LongParser.toLongOrNull(userId);
                if (userIdLong == null) {
                    Logger4.logMessage("AppStateSyncUtil", "updateFriendshipList: userId could not be parsed as Long");
                    persisted = false;
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("UserId", userIdLong);
                    contentValues.put("ListType", listType);
                    contentValues.put("MemberIds", memberIds);
                    contentValues.put("UpdatedAtMs", Long.valueOf(now));
                    try {
                        ContentResolver contentResolver = this.context.getContentResolver();
                        // An insert that returns null is treated as not persisted, the same as an
                        // exception.
                        if (contentResolver.insert(uri, contentValues) == null) {
                            Logger4.logMessage("AppStateSyncUtil",
                                    StringFormatter3.concat("Friendship list insert returned null for ", uri));
                            persisted = false;
                        } else {
                            persisted = true;
                        }
                    } catch (Exception e4) {
                        Logger4.logWithCause("AppStateSyncUtil", e4, StringFormatter3.concat("Failed to update friendship list for ", uri));
                        persisted = false;
                    }
                }

                // A successful write produces no log.
                if (persisted) {
                    ids.size();
                } else {
                    Logger4.logMessage("CloseFriendListFetchAppJob",
                            "close-friend list write did not persist; will retry on a later foreground");
                }
            }
        } catch (Exception e3) {
            // This catch also covers failures before the fetch, such as a session that is not an
            // FbUserSessionImpl.
            Logger4.logFailure("CloseFriendListFetchAppJob", e3, "close-friend refresh threw");
        }
    }
}
