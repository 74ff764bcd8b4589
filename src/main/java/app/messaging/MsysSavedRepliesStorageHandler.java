/*
 * Stores saved replies through a mailbox feature looked up from the user session, and keeps an
 * in-memory copy of the list while started. Create, update and delete each build a
 * MailboxFutureImpl on API handle 0 and attach a mailbox task to it. Each then hands the caller's
 * callback to the future, wrapped with a tag for that operation. When a reply's media has no id
 * yet, the media is uploaded first and an after-upload callback finishes the save. onStop drops
 * the cache and marks it stale, and the next onStart broadcasts a cache-updated intent.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.messaging.nativepagereply.savedreplies.model.SavedReplyItem;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.ui.media.attachments.model.MediaResource;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class MsysSavedRepliesStorageHandler implements SavedRepliesStorage {
    public FbUserSession session;
    public LazyHolder broadcasterHolder;
    public LazyHolder callbackExecutorHolder;
    /**
     * Registered with the refresh registry in onStart and unregistered in onStop, so it only hears
     * refreshes while the handler is started.
     */
    public CacheRefreshListener refreshListener;
    /**
     * Null means nothing is cached. getSavedReplies fills it only while started, and onStart (when
     * stale) and onStop reset it to null.
     */
    public ArrayList cachedReplies;
    /**
     * Set by onStop; the next onStart clears the cache, sends the update broadcast and resets it.
     * It starts false, so an onStart with no onStop before it sends no broadcast.
     */
    public boolean cacheStale;
    /**
     * Guards onStart and onStop, so a repeated call of either does nothing after the first.
     */
    public boolean started;

    /**
     * Runs the create task asynchronously, and the outcome reaches callback through a
     * MailboxResultCallback tagged 5. A null or empty media string leaves mediaId null; otherwise
     * ProviderFactory.parseLongValue turns it into the Long sent with the task.
     */
    public static final void createReply(FbUserSession fbUserSession, ResultCallback callback, String str, String str2, String str3) {
        Long mediaId;
        MailboxFeature mailboxFeature = (MailboxFeature) ServiceLocator.get(fbUserSession, 83293);
        // createSavedReply passes "" when there is no media, and this check maps that to a null
        // id.
        if (str3 == null || str3.length() == 0) {
            mediaId = null;
        } else {
            mediaId = ProviderFactory.parseLongValue(str3);
        }
        MailboxApiHandle handle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl future = new MailboxFutureImpl(handle);
        BooleanUtils2.attach(future, handle, new CreateReplyMailboxTask(mailboxFeature, future, mediaId, str, str2, 0), false);
        // Tag 5 sets this operation's MailboxResultCallback apart from update (7) and delete (6).
        future.A8S(new MailboxResultCallback(callback, 5));
    }

    /**
     * Mirrors createReply, but also passes j through to UpdateReplyMailboxTask and tags its result
     * callback 7.
     */
    public static final void updateReply(FbUserSession fbUserSession, ResultCallback callback, String str, String str2, String str3, long j) {
        Long mediaId;
        MailboxFeature mailboxFeature = (MailboxFeature) ServiceLocator.get(fbUserSession, 83293);
        // An empty string arrives here from updateSavedReply when no media resource is given.
        if (str3 == null || str3.length() == 0) {
            mediaId = null;
        } else {
            mediaId = ProviderFactory.parseLongValue(str3);
        }
        MailboxApiHandle handle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl future = new MailboxFutureImpl(handle);
        BooleanUtils2.attach(future, handle, new UpdateReplyMailboxTask(mailboxFeature, mediaId, future, str, str2, 0, j), false);
        future.A8S(new MailboxResultCallback(callback, 7));
    }

    @Override // X.SavedRepliesStorage
    public final void createSavedReply(ResultCallback callback, MediaResource mediaResource, String str, String str2) {
        Object uploadService;
        NullChecks.checkParameterNotNull(str);
        NullChecks.checkArgumentNotNull(str2);
        // Without media, the reply is created immediately, with "" standing for no media id.
        if (mediaResource == null) {
            createReply(this.session, callback, str, str2, "");
            return;
        }
        FbUserSession fbUserSession = this.session;
        uploadService = ServiceLocator.get(fbUserSession, 148842);
        // With media, the upload runs first. CreateAfterUploadCallback gets the upload result on
        // the callbackExecutorHolder executor and holds this handler and both strings so it can
        // complete the create.
        FutureCallbacks.addCallback(this.callbackExecutorHolder, new CreateAfterUploadCallback(callback, this, str, str2, 1), MediaUploads.upload((MediaUploadService) uploadService, mediaResource));
    }

    @Override // X.SavedRepliesStorage
    public final void deleteSavedReply(ResultCallback callback, long j) {
        // Uses the same service key as the other operations but casts the result to
        // SavedReplyMailboxFeature. The delete task receives j, and the result callback is tagged
        // 6.
        SavedReplyMailboxFeature feature = (SavedReplyMailboxFeature) ServiceLocator.get(this.session, 83293);
        MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl future = new MailboxFutureImpl(handle);
        BooleanUtils2.attach(future, handle, new DeleteReplyMailboxTask(feature, future, 2, j), false);
        future.A8S(new MailboxResultCallback(callback, 6));
    }

    @Override // X.SavedRepliesStorage
    public final ArrayList getSavedReplies() {
        // A cached list is returned as the same instance, so callers share one list until the
        // cache is reset.
        ArrayList arrayList = this.cachedReplies;
        if (arrayList != null) {
            return arrayList;
        }
        ArrayList replies = CommonUtil.newArrayList();
        try {
            MailboxFeature mailboxFeature = (MailboxFeature) ServiceLocator.get(this.session, 83293);
            MailboxApiHandle handle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
            MailboxFutureImpl future = new MailboxFutureImpl(handle);
            BooleanUtils2.attach(future, handle, new FetchRepliesMailboxTask(mailboxFeature, future, 2), false);
            // future.get() blocks until the fetch task finishes, so this method waits for the
            // mailbox on the calling thread.
            ResultCursor cursor = CursorUtil.toCursor(future.get());
            if (cursor == null) {
                Logger4.logError("MsysSavedRepliesStorageHandler", "Failed to load msys saved reply data due to null cursor");
                return replies;
            }
            // Each row becomes one SavedReplyItem. Columns 0 to 6 and 9 to 11 are read; columns 7
            // and 8 are not.
            int rowCount = DataUtil.getRowCount(cursor);
            for (int i = 0; i < rowCount; i++) {
                long j = cursor.resultSet.getLong(i, 0);
                String string = cursor.resultSet.getString(i, 1);
                String string2 = cursor.resultSet.getString(i, 2);
                // Column 2 is required. A row with null there throws a NullPointerException, which
                // the catch below does not handle, so the whole call fails instead of skipping
                // that row.
                if (string2 != null) {
                    Long nullableLong = cursor.resultSet.getNullableLong(i, 3);
                    Long nullableLong2 = cursor.resultSet.getNullableLong(i, 4);
                    Long nullableLong3 = cursor.resultSet.getNullableLong(i, 5);
                    String string3 = cursor.resultSet.getString(i, 10);
                    String string4 = cursor.resultSet.getString(i, 11);
                    String string5 = cursor.resultSet.getString(i, 9);
                    // String.valueOf on a null Long gives the four-character string "null", not a
                    // null reference.
                    String value = String.valueOf(cursor.resultSet.getNullableLong(i, 6));
                    replies.add(new SavedReplyItem(nullableLong3, nullableLong2, null, null, nullableLong, value, string5, string4, null, string3, string2, string, j));
                } else {
                    throw CommonUtil.createNullPointerException();
                }
            }
        } catch (ExecutionException | CancellationException | InterruptedException e) {
            // future.get() throws these before any row is read, so in that case the list returned
            // below is empty.
            Logger4.logErrorWithCause("MsysSavedRepliesStorageHandler", "Failed to load msys saved reply data", e);
        }
        // A list loaded while stopped is returned but not kept, so the next call loads again.
        if (this.started) {
            this.cachedReplies = replies;
        }
        return replies;
    }

    @Override // X.SavedRepliesStorage
    public final void onStart() {
        if (!this.started) {
            this.started = true;
            ((CacheRefreshRegistry) ServiceLocator.get(this.session, 114792)).register(this.refreshListener);
            // After an onStop the cache is stale. It is dropped, and a
            // "saved_replies_cache_updated" intent carrying the session's viewer context is sent
            // through the local broadcaster.
            if (this.cacheStale) {
                this.cachedReplies = null;
                LocalBroadcaster broadcaster = (LocalBroadcaster) LazyHolder.getValue(this.broadcasterHolder);
                FbUserSession fbUserSession = this.session;
                NullChecks.checkParameterNotNull(fbUserSession);
                Intent intent = AndroidUtil.newIntent();
                intent.setAction("saved_replies_cache_updated");
                ViewerContext viewerContext = ViewerContexts.fromSession(fbUserSession);
                intent.putExtra(StringKeys.getString(5), viewerContext);
                LocalBroadcaster.send(intent, broadcaster);
                // Resetting the flag means only the first onStart after a stop broadcasts.
                this.cacheStale = false;
            }
        }
    }

    @Override // X.SavedRepliesStorage
    public final void onStop() {
        if (this.started) {
            ((CacheRefreshRegistry) ServiceLocator.get(this.session, 114792)).unregister(this.refreshListener);
            // Dropping the list and setting cacheStale makes the next onStart announce that the
            // cache changed.
            this.cachedReplies = null;
            this.started = false;
            this.cacheStale = true;
        }
    }

    @Override // X.SavedRepliesStorage
    public final void updateSavedReply(ResultCallback callback, MediaResource mediaResource, String str, String str2, long j) {
        NullChecks.checkArgumentNotNull(str);
        NullChecks.checkValueNotNull(str2);
        String str3;
        if (mediaResource == null) {
            str3 = "";
        } else {
            // When this value is non-null, it is sent as the media string with no upload.
            str3 = mediaResource.A02();
            if (str3 == null) {
                // The media has no id yet, so upload it first and save the reply afterwards
                Object uploadService = ServiceLocator.get(this.session, 148842);
                // UpdateAfterUploadCallback also holds j, so the update can be issued once the
                // upload result arrives on the callbackExecutorHolder executor.
                FutureCallbacks.addCallback(this.callbackExecutorHolder, new UpdateAfterUploadCallback(callback, this, str, str2, j), MediaUploads.upload((MediaUploadService) uploadService, mediaResource));
                return;
            }
        }
        // Reached with "" when there is no media resource, which updateReply maps to a null media
        // id.
        updateReply(this.session, callback, str, str2, str3, j);
    }
}
