/*
 * Reads and updates client-side notifications through the mailbox feature taken from the session.
 * fetchClientNotifications is a suspend step machine: it queues a MailboxRequestTask, awaits the
 * MailboxFutureImpl, and maps each row of the returned result set to a FriendRequestModel, with
 * the continuation carrying the page size across the suspension. The dismiss and acknowledge
 * methods share one pattern: get an API handle, create a future, dispatch a request task, and
 * cancel the future when dispatch returns false. None of these write methods waits for the result.
 */
package com.facebook.messaging.inbox.jewel.data.datasource;

import app.messaging.CancellableTask;
import app.messaging.AbstractCqlRow;
import app.messaging.ClientNotificationDataSource;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import kotlin.collections.EmptyList;
import app.messaging.FetchClientNotificationsContinuation;
import app.messaging.FriendRequestModel;
import app.messaging.CancellableTask;
import app.messaging.ThreadViewHelper;
import app.messaging.LazyMode;
import app.messaging.ListCopier2;
import app.messaging.MailboxApiHandle;
import app.messaging.MailboxCallbackRunnerB;
import app.messaging.MailboxRequestTask;
import app.messaging.NotificationOrigin;
import app.messaging.ProviderFactory;
import app.messaging.ResultUtils;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator4;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxNullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JewelClientNotificationDataSource implements ClientNotificationDataSource {
    public JewelClientNotificationDataSource() {}

    public Object fetchClientNotifications(FbUserSession session, String userId, Continuation continuation, int cursor, int size) {
        FetchClientNotificationsContinuation kga;
        int label;
        // Reuse the continuation when resuming a suspended call.
        if (continuation instanceof FetchClientNotificationsContinuation && (kga = (FetchClientNotificationsContinuation) continuation).marker == 0 && ((label = kga.label) & 0x80000000) != 0) {
            kga.label = label - -2147483648;
        } else {
            kga = new FetchClientNotificationsContinuation(this, continuation, 0);
        }
        Object result = kga.result;
        Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = kga.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unexpectedLabel();
            }
            // Only size is read after resuming, so it is the one argument restored from the
            // continuation.
            size = kga.limit;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            MailboxFeature feature = (MailboxFeature) ServiceLocator4.getService(session, 83272);
            // Long.parseLong throws NumberFormatException for a non-numeric userId before any
            // request is queued.
            long parseLong = Long.parseLong(userId);
            MailboxApiHandle au = CoroutineUtils.getMailboxApiHandle(feature, 0);
            MailboxFutureImpl impl = CancellableTask.createFuture(au);
            // Queues the fetch for cursor and the parsed user id and ties it to impl, whose
            // completion the await below waits on.
            RuntimeHelpers.cancelIfNotDoneWith(impl, au, new MailboxRequestTask(cursor, 1, parseLong, feature, impl), false);
            // The session and user id are cleared from the continuation because nothing reads them
            // after resuming, while offset and limit are saved.
            kga.session = null;
            kga.userId = null;
            kga.offset = cursor;
            kga.flag = false;
            kga.limit = size;
            kga.label = 1;
            // Returns COROUTINE_SUSPENDED if the future is not yet done; the continuation later
            // resumes this method with label 1.
            result = CancellableTask.await(impl, kga);
            if (result == outcome) {
                return outcome;
            }
        }
        AbstractCqlRow value = (AbstractCqlRow) ((MailboxNullable) result).value;
        // A null row set yields an empty list rather than an error.
        if (value == null) {
            return EmptyList.INSTANCE;
        }
        int i = value.resultSet.getCount();
        ArrayList list = new ArrayList<>(i);
        outcome = list;
        // Each row becomes one model. Column 0 gives the id as a string. Column 2 and the
        // getStringAt value are required, and a null in either throws. Column 4 is read as a plain
        // long, and nullable columns 5 and 6 default to 0. For example, a row with column 5 null
        // and column 6 holding 7 gives 0 and 7 as the last two longs.
        for (int v = 0; v < i; v += 1) {
            String s2 = String.valueOf(value.resultSet.getLong(v, 0));
            NotificationOrigin origin = NotificationOrigin.CLIENT;
            String s3 = value.resultSet.getString(v, 2);
            if (s3 != null) {
                String s4 = AbstractCqlRow.getStringAt(value, v);
                if (s4 != null) {
                    Integer mode = LazyMode.CIRCLE;
                    long l = value.resultSet.getLong(v, 4);
                    long s5 = 0L;
                    Number number = value.resultSet.getNullableLong(v, 5);
                    long l1 = 0L;
                    if (number != null) {
                        l1 = number.longValue();
                    }
                    number = value.resultSet.getNullableLong(v, 6);
                    if (number != null) {
                        s5 = number.longValue();
                    }
                    List v1 = EmptyList.INSTANCE;
                    // Every model gets the requested page size as its int field, not the row
                    // count.
                    int i1 = size;
                    FriendRequestModel model = new FriendRequestModel(null, null, origin, null, mode, s2, "", "aggregate_message_request", s3, s4, "", "", null, null, null, "{}", v1, i1, l, l1, s5);
                    list.add(model);
                } else {
                    throw CollectionFactory.throwNullIllegalState();
                }
            } else {
                throw CollectionFactory.throwNullIllegalState();
            }
        }
        return outcome;
    }

    @Override
    public void dismissNotification(Context context, FbUserSession session, FriendRequestModel notification) {
        MailboxFeature feature = (MailboxFeature) ServiceLocator4.getService(session, 83272);
        long parseLong = Long.parseLong(notification.id);
        MailboxApiHandle au = (feature.mMailboxApiHandleMetaProvider.getApiHandle(0));
        MailboxFutureImpl t = (CancellableTask.createFuture(au));
        // If the handle does not accept the task, the future is cancelled so nothing is left
        // waiting on it; the result is not awaited in either case.
        if (!au.dispatch(new MailboxRequestTask(11, parseLong, feature, t))) {
            t.cancel(false);
        }
    }

    @Override
    public void acknowledgeNotification(Context context, FbUserSession session, FriendRequestModel notification) {
        MailboxFeature feature = (MailboxFeature) ServiceLocator4.getService(session, 83272);
        long parseLong = Long.parseLong(notification.id);
        MailboxApiHandle au = (feature.mMailboxApiHandleMetaProvider.getApiHandle(0));
        MailboxFutureImpl t = (CancellableTask.createFuture(au));
        if (!au.dispatch(new MailboxRequestTask(12, parseLong, feature, t))) {
            t.cancel(false);
        }
    }

    @Override
    public void dismissNotifications(Context context, FbUserSession session, List notifications) {
        MailboxFeature feature = (MailboxFeature) ServiceLocator4.getService(session, 83272);
        ArrayList copy = ListCopier2.copyOf(notifications);
        // Each notification id goes through Long.parseLong, so a non-numeric id throws before
        // anything is dispatched.
        Iterator iterator = notifications.iterator();
        while (iterator.hasNext()) {
            FriendRequestModel next = ThreadViewHelper.nextMediaItem(iterator);
            ProviderFactory.addItem(copy, Long.parseLong(next.id));
        }
        MailboxApiHandle au = (feature.mMailboxApiHandleMetaProvider.getApiHandle(0));
        MailboxFutureImpl t = (CancellableTask.createFuture(au));
        // One batch request is dispatched for the whole list, with the same cancel-on-reject
        // handling as the single-item methods.
        if (!au.dispatch(new MailboxCallbackRunnerB(4, feature, t, copy))) {
            t.cancel(false);
        }
    }

    public JewelClientNotificationDataSource(int i) {}
}
