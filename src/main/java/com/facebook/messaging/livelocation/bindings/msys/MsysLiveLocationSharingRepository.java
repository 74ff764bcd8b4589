/*
 * Live location sharing backend that both starts shares through the mailbox and reads sharer rows.
 * readSharer converts one result-set row into a LiveLocationSharer, suspending while a
 * SharerLookup fetches the user's details and then storing them as the avatar; the getSharers
 * coroutine calls it once per row. onShare sends a request for the parsed thread key through a
 * mailbox API and cancels the future if dispatch is refused, while onSharerUpdated only reports
 * success.
 */
package com.facebook.messaging.livelocation.bindings.msys;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CancellableTask;
import com.facebook.msys.mca.MailboxFutureImpl;
import app.messaging.CollectionUtils2;
import kotlin.coroutines.Continuation;
import app.messaging.ContinuationFactory;
import app.messaging.CoroutineErrors;
import app.ExecutionContext;
import app.messaging.LazyProvider4;
import app.LiveLocationShare;
import app.messaging.LocationSharingListener;
import app.messaging.MailboxApiHandle;
import app.messaging.MailboxCallbackDispatcher;
import app.MailboxFuture;
import app.messaging.MailboxRequestTask;
import app.ReadSharerContinuation;
import app.ResultSetWrapper;
import app.messaging.ResultUtils;
import app.messaging.ResultWrapper;
import app.SafeResultContinuation;
import app.messaging.ServiceLocator;
import app.messaging.SessionCallback;
import app.messaging.ShareCallback;
import app.SharerLookup;
import app.SharerUpdateCallback;
import app.TimeParser;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.locationsharing.core.models.LiveLocationSharer;
import com.facebook.locationsharing.core.models.Location;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.user.model.UserKey;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class MsysLiveLocationSharingRepository implements LocationSharingListener {

    public FbUserSession userSession;

    public LazyProvider4 locationSharingLazy;

    public String currentSessionId;

    public ExecutionContext scope;

    public ExecutionContext dispatcher;

    /**
     * Reads one sharer row and suspends until the sharer's user details have been looked up.
     */
    public final Object readSharer(ResultSetWrapper results, Continuation continuation, int row) {
        ReadSharerContinuation state;
        int savedLabel;
        // A ReadSharerContinuation of kind 0 whose label has its top bit set is reused as a
        // resumption, and subtracting Integer.MIN_VALUE clears that bit, so 0x80000001 becomes 1.
        // Any other continuation is wrapped in a new state object.
        if (continuation instanceof ReadSharerContinuation
                && (state = (ReadSharerContinuation) continuation).kind == 0
                && ((savedLabel = state.label) & 0x80000000) != 0) {
            state.label = savedLabel - Integer.MIN_VALUE;
        } else {
            state = new ReadSharerContinuation(this, continuation, 0);
        }

        Object $result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        LiveLocationShare share;
        // Label 1 means the lookup has finished; the share built before suspending is restored
        // from the state object.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.illegalState();
            }
            share = (LiveLocationShare) state.share;
            ResultUtils.throwOnFailure($result);
        } else {
            ResultUtils.throwOnFailure($result);
            share = new LiveLocationShare();
            // Column mapping per row: 1 is the user id, 2 and 3 are latitude and longitude, 4 is
            // the location time and 5 is the last-location timestamp.
            share.lastLocationTimeStamp = results.resultSet.getLong(row, 5);
            HashSet locationSet = CollectionUtils2.newHashSet();
            double latitude = results.resultSet.getDouble(row, 2);
            double longitude = results.resultSet.getDouble(row, 3);
            long locationTime = results.resultSet.getLong(row, 4);
            share.location = new Location(null, locationSet, latitude, longitude, -1, Integer.MIN_VALUE, locationTime);
            // Column 1 is read twice: here as the target id text, and below to build the UserKey
            // for the lookup.
            share.targetId = String.valueOf(results.resultSet.getLong(row, 1));
            // The share, the row and label 1 are stored before the lookup so that a later resume
            // can continue with the same share.
            state.owner = null;
            state.share = share;
            state.index = row;
            state.label = 1;
            AtomicReferenceFieldUpdater updater = SafeResultContinuation.RESULT_UPDATER;
            Continuation intercepted = ContinuationFactory.intercept(state);
            SafeResultContinuation safeContinuation = new SafeResultContinuation(intercepted);
            long userId = results.resultSet.getLong(row, 1);
            UserKey userKey = UserKey.fromId(new Long(userId));
            ((SharerLookup) LazyProvider4.get(this.locationSharingLazy))
                    .lookup(new SharerUpdateCallback(this, results, safeContinuation, row), userKey);
            // When getResult yields COROUTINE_SUSPENDED, the call returns it and is later
            // re-entered with label 1; otherwise the lookup result is used at once below.
            $result = safeContinuation.getResult();
            if ($result == suspended) {
                return suspended;
            }
        }

        // Both the direct path and the resumed path arrive here with the lookup result, which is
        // unwrapped into the avatar.
        share.avatar = ResultWrapper.unwrap($result);
        share.address = "";
        return new LiveLocationSharer(share);
    }

    @Override
    public void onShare(SessionCallback callback, String groupishId) {
        MailboxFeature mailbox = (MailboxFeature) ServiceLocator.get(this.userSession, 65569);
        // groupishId is parsed into the thread key that the request task carries.
        long threadKey = TimeParser.parse(groupishId);
        MailboxCallbackDispatcher resultCallback = new MailboxCallbackDispatcher(callback, this, 3);
        MailboxApiHandle api = CoroutineErrors.acquireApi(mailbox, 0);
        MailboxFutureImpl future = CancellableTask.create(api, resultCallback);
        // A refused dispatch cancels the future created above.
        if (!api.dispatch(new MailboxRequestTask(14, threadKey, mailbox, future))) {
            future.cancel(false);
        }
    }

    @Override
    public void onSharerUpdated(
            ShareCallback callback,
            LiveLocationSharer liveLocationSharer,
            String string
    ) {
        // Reports success at once, ignoring the sharer and string arguments.
        callback.onSuccess();
    }
}
