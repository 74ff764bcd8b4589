/*
 * Loads avatar artifact rows and avatar URLs through a mailbox API, with each wait for a response
 * capped at thirty seconds. The constructor builds a FeatureWrapper over a CacheStore and opens a
 * located service handle. fetchAvatars and fetchAvatarUrl each create a MailboxFutureImpl,
 * schedule a task that fills it, and hand the future to MailboxAwaiter.await with the shared
 * logger and timeout. Both are resumable suspend functions: they return COROUTINE_SUSPENDED while
 * waiting and are entered again with the result, which parseResultSet turns into AvatarArtifactRow
 * objects or which is read as a single string.
 */
package com.facebook.fbavatar.artifacto.datasource;

import app.messaging.EventLoggerProvider;

import app.messaging.CancellableTask;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AbstractCqlRow;
import messaging.ArtifactValue;
import messaging.AvatarArtifactRow;
import app.messaging.CacheStore;
import app.messaging.CollectionFactory;
import app.messaging.ConfigProvider5;
import app.messaging.ConsumptionRepositoryProvider;
import app.messaging.CoroutineUtils;

import messaging.FeatureRequestTask;
import messaging.FeatureWrapper;
import messaging.FeatureWrapperCompanion;
import messaging.FetchAvatarsContinuation;
import messaging.FetchAvatarsTask;
import kotlin.ranges.IntRange;
import messaging.IntCursor;
import app.messaging.ListCopier2;
import app.messaging.MailboxApiHandle;
import messaging.MailboxAwaiter;
import app.messaging.MathUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.Provider4;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.ScrollConnectionContinuation;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.SuspendContinuation;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxNullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.collections.EmptyList;

public final class AvatarArtifactMsys {
    public final FbUserSession session;
    public final FeatureWrapper mailboxFeature;
    public final ServiceLocator7 mailboxHandle;
    public final EventLoggerProvider logger;
    /**
     * Wait limit in milliseconds, passed to every MailboxAwaiter.await call made by this class.
     */
    public final long timeoutMillis;

    /**
     * Order matters here: the store is fetched from its provider before mailboxFeature is built on
     * it, and ensureOpen runs on the located handle before the object is usable.
     */
    public AvatarArtifactMsys(FbUserSession session) {
        Preconditions2.checkNotNull(session);
        this.session = session;
        Provider4 storeProvider = new ConsumptionRepositoryProvider(session, 131518);
        FeatureWrapperCompanion emptyFactory =
            FeatureWrapper.defaultSource;
        // The provider's result is cast to CacheStore, so a provider returning another type fails
        // here with ClassCastException.
        CacheStore store = (CacheStore) storeProvider.get();
        this.mailboxFeature = new FeatureWrapper(store);
        this.mailboxHandle = ServiceLocator8.get(230275);
        this.logger = RuntimeHelpers.createReporter();
        TimeUnit unit = TimeUnit.SECONDS;
        ServiceLocator7.ensureOpen(this.mailboxHandle);
        // 30 seconds converts to 30000 milliseconds.
        this.timeoutMillis = unit.toMillis(30L);
    }

    /**
     * Builds one AvatarArtifactRow per result-set row, reading 25 columns (0 to 24) by position,
     * so the column layout of the query is a precondition of this method.
     */
    public static final List parseResultSet(ArtifactValue cacheResult) {
        // The range covers indexes 0 to count minus one; a count of 0 gives an empty list.
        IntRange range = MathUtils.rangeFrom(0, cacheResult.resultSet.getCount());
        ArrayList rows = ListCopier2.createList(range);
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int index = ((IntCursor) iterator).nextInt();

            // Columns 0, 1, 8, 9, 10, 15, 16, 21 and 24 are required strings; a null in any of
            // them aborts the whole parse with an IllegalStateException rather than skipping the
            // row.
            String artifactId = cacheResult.resultSet.getString(index, 0);
            if (artifactId == null) throw CollectionFactory.throwNullIllegalState();

            String url = cacheResult.resultSet.getString(index, 1);
            if (url == null) throw CollectionFactory.throwNullIllegalState();

            // Columns 2 and 3 are read as plain longs and narrowed to int, which keeps only the
            // low 32 bits, so a stored 4294967297 would become 1.
            int width = (int) cacheResult.resultSet.getLong(index, 2);
            int height = (int) cacheResult.resultSet.getLong(index, 3);

            String tag = cacheResult.resultSet.getString(index, 8);
            if (tag == null) throw CollectionFactory.throwNullIllegalState();

            String expressionMode = cacheResult.resultSet.getString(index, 4);
            String bodyType = cacheResult.resultSet.getString(index, 5);
            Long withHat = cacheResult.resultSet.getNullableLong(index, 6);
            String props = cacheResult.resultSet.getString(index, 7);

            String buildType = cacheResult.resultSet.getString(index, 9);
            if (buildType == null) throw CollectionFactory.throwNullIllegalState();

            String gender = cacheResult.resultSet.getString(index, 10);
            if (gender == null) throw CollectionFactory.throwNullIllegalState();

            String keywords = cacheResult.resultSet.getString(index, 11);
            Long version = cacheResult.resultSet.getNullableLong(index, 12);

            // Nullable long columns 13, 14, 19 and 20 stay null when absent and are otherwise
            // narrowed to Integer. Columns 6, 12, 18 and 22 stay as Long.
            Number rawWidth = cacheResult.resultSet.getNullableLong(index, 13);
            Integer regularWidth = rawWidth != null ? (int) rawWidth.longValue() : null;

            Number rawHeight = cacheResult.resultSet.getNullableLong(index, 14);
            Integer regularHeight = rawHeight != null ? (int) rawHeight.longValue() : null;

            String itemId = cacheResult.resultSet.getString(index, 15);
            if (itemId == null) throw CollectionFactory.throwNullIllegalState();

            String invalidated = cacheResult.resultSet.getString(index, 16);
            if (invalidated == null) throw CollectionFactory.throwNullIllegalState();

            String metadata = cacheResult.resultSet.getString(index, 17);
            Long schemaVersion = cacheResult.resultSet.getNullableLong(index, 18);

            Number rawSchemaW = cacheResult.resultSet.getNullableLong(index, 19);
            Integer schemaWidth = rawSchemaW != null ? (int) rawSchemaW.longValue() : null;

            Number rawSchemaH = cacheResult.resultSet.getNullableLong(index, 20);
            Integer schemaHeight = rawSchemaH != null ? (int) rawSchemaH.longValue() : null;

            String framework = cacheResult.resultSet.getString(index, 21);
            if (framework == null) throw CollectionFactory.throwNullIllegalState();

            Long variant = cacheResult.resultSet.getNullableLong(index, 22);
            String address = cacheResult.resultSet.getString(index, 23);

            String seqStr = cacheResult.resultSet.getString(index, 24);
            if (seqStr == null) throw CollectionFactory.throwNullIllegalState();

            // The constructor takes arguments grouped by kind rather than in column order:
            // nullable ints, nullable longs, strings, then the width and height from columns 2 and
            // 3 last.
            rows.add(new AvatarArtifactRow(
                regularWidth,
                regularHeight,
                schemaWidth,
                schemaHeight,
                withHat,
                version,
                schemaVersion,
                variant,
                artifactId,
                url,
                tag,
                expressionMode,
                bodyType,
                props,
                buildType,
                gender,
                keywords,
                itemId,
                invalidated,
                metadata,
                framework,
                address,
                seqStr,
                width,
                height));
        }
        return rows;
    }

    /**
     * Queries avatars for a user and cursor, optionally limited to sticker ids, and returns either
     * the parsed rows or COROUTINE_SUSPENDED while the mailbox response is pending. stickerIds
     * must not be null.
     */
    public final Object fetchAvatars(
            String userId,
            String cursor,
            List stickerIds,
            SuspendContinuation $completion,
            int bodyType) {

        // Resume with the caller's continuation if it is ours, else start a fresh one.
        FetchAvatarsContinuation continuation;
        if ($completion instanceof FetchAvatarsContinuation) {
            FetchAvatarsContinuation existing = (FetchAvatarsContinuation) $completion;
            // The sign bit of label marks a continuation being resumed into this method; clearing
            // it restores the real state number so the branch below can dispatch on it.
            if ((existing.label & Integer.MIN_VALUE) != 0) {
                existing.label -= Integer.MIN_VALUE;
                continuation = existing;
            } else {
                continuation = new FetchAvatarsContinuation(this, $completion);
            }
        } else {
            continuation = new FetchAvatarsContinuation(this, $completion);
        }

        Object result = continuation.result;
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

        // State 0 is the first entry and issues the query. State 1 is re-entry after the await,
        // where result already holds the response. Any other state is rejected.
        int label = continuation.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedLabel();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);

            // A number between 10000 and 100000 is drawn from ConfigProvider5.instance, saved into
            // the continuation and passed boxed to the await.
            int dummyParam = ConfigProvider5.instance.nextInt(10000, 100000);

            String stickerIdQuery = null;
            // Ids are joined with commas, so ["12", "34"] becomes "12,34"; an empty list sends
            // null instead of an empty string.
            if (!stickerIds.isEmpty()) {
                stickerIdQuery = MessagingHelpers2.joinItems(",", stickerIds);
            }

            FeatureWrapper mailbox = this.mailboxFeature;
            MailboxApiHandle handle = mailbox.mMailboxApiHandleMetaProvider.getApiHandle(0);
            // The future is created before the task so the task can complete it;
            // cancelIfNotDoneWith receives both the future and the handle.
            MailboxFutureImpl mailboxFuture = CancellableTask.createFuture(handle);
            RuntimeHelpers.cancelIfNotDoneWith(mailboxFuture, handle,
                new FetchAvatarsTask(mailbox, mailboxFuture, userId, cursor, stickerIdQuery, bodyType), false);

            EventLoggerProvider logger = this.logger;
            long timeout = this.timeoutMillis;
            MailboxNullable fallback = new MailboxNullable(null);
            Integer box = MessagingHelpers2.boxInt(dummyParam);

            // Values that must survive suspension are stored in the continuation before awaiting,
            // and unused slots are cleared. The state is set to 1 first, so a later resume skips
            // the query.
            continuation.L$0 = null;
            continuation.L$1 = null;
            continuation.L$2 = null;
            continuation.L$3 = null;
            continuation.I$0 = 0;
            continuation.I$1 = bodyType;
            continuation.I$2 = dummyParam;
            continuation.label = 1;

            result = MailboxAwaiter.await(mailboxFuture, logger, box, fallback, continuation, timeout);

            // When the await has not finished, the suspended marker is returned unchanged and this
            // method is called again later with the response in continuation.result.
            if (result == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED;
            }
        }

        MailboxNullable response = (MailboxNullable) result;
        ArtifactValue value;
        List rows;
        // A missing response or a response with a null value both yield an empty list rather than
        // null.
        if (response != null && (value = (ArtifactValue) response.value) != null) {
            rows = parseResultSet(value);
        } else {
            rows = EmptyList.INSTANCE;
        }

        rows.size();
        return rows;
    }

    /**
     * Fetches a single string for a media id through a mailbox query. It returns the first column
     * of the first result row, null when there is no response or no rows, or COROUTINE_SUSPENDED
     * while waiting.
     */
    public final Object fetchAvatarUrl(SuspendContinuation continuation, long mediaId) {
        // Resume with the caller's continuation if it is ours, else start a fresh one.
        ScrollConnectionContinuation cont;
        if (continuation instanceof ScrollConnectionContinuation) {
            ScrollConnectionContinuation existing = (ScrollConnectionContinuation) continuation;
            // ScrollConnectionContinuation carries a kind, and only kind 1 belongs to this method;
            // a continuation of another kind is wrapped in a new one instead of reused.
            if (existing.kind == 1 && (existing.label & Integer.MIN_VALUE) != 0) {
                existing.label -= Integer.MIN_VALUE;
                cont = existing;
            } else {
                cont = new ScrollConnectionContinuation(this, continuation, 1);
            }
        } else {
            cont = new ScrollConnectionContinuation(this, continuation, 1);
        }

        Object result = cont.result;
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;

        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedLabel();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);

            FeatureWrapper mailbox = this.mailboxFeature;
            MailboxApiHandle handle = mailbox.mMailboxApiHandleMetaProvider.getApiHandle(0);
            MailboxFutureImpl future = CancellableTask.createFuture(handle);
            // The task gets the mailbox and the future it must complete along with mediaId.
            RuntimeHelpers.cancelIfNotDoneWith(future, handle,
                new FeatureRequestTask(7, mediaId, mailbox, future), false);

            EventLoggerProvider logger = this.logger;
            long timeout = this.timeoutMillis;
            // mediaId is saved in the continuation and the state is set to 1 before awaiting, so a
            // resume goes straight to reading the response.
            cont.J$0 = mediaId;
            cont.label = 1;

            result = MailboxAwaiter.await(future, logger, null, null, cont, timeout);

            if (result == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED;
            }
        }

        MailboxNullable response = (MailboxNullable) result;
        String value = null;
        if (response != null) {
            Object raw = response.value;
            AbstractCqlRow row = null;
            if (raw != null) {
                row = (AbstractCqlRow) raw;
            }
            // Only row 0, column 0 is read; any further rows are ignored.
            if (row != null && row.resultSet.getCount() > 0) {
                value = row.resultSet.getString(0, 0);
            }
        }
        return value;
    }
}
