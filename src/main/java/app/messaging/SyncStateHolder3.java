/*
 * Holds a load window (start and end timestamps), two item lists and a volatile three-flag state,
 * and acts as a session loader. loadItems runs a block over the session and cache, and
 * createSession chains a user-session-scoped task into a flow, wraps it twice and moves the inner
 * part onto a dispatcher. applyCursorResult is the only code here that changes the state after
 * construction. It runs under the holder's lock, and once it applies a cursor it sets isPending,
 * so every later cursor is ignored.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxFutureImpl;

import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SyncStateHolder3 implements SessionLoader {
    public final SyncSource callback;
    public final Context context;
    public List items;
    public final long endTimestamp;
    /**
     * Each update here builds a fresh BooleanTripleHolder and swaps it in whole, so a reader of
     * this volatile field sees one complete set of flags.
     */
    public volatile BooleanTripleHolder state;
    public final long startTimestamp;
    public List pendingItems;

    public SyncStateHolder3(Context context, SyncSource callback, long startTimestamp, long endTimestamp, boolean awaitingResult) {
        this.context = context;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.callback = callback;
        // Both lists start as the same shared empty list.
        this.pendingItems = EmptyList.INSTANCE;
        this.items = pendingItems;
        BooleanTripleHolder initialState = new BooleanTripleHolder();
        // isPending is the inverse of awaitingResult, so only a holder built with awaitingResult
        // true will accept a cursor in applyCursorResult.
        initialState.isPending = !awaitingResult;
        initialState.isReady = awaitingResult;
        initialState.isUploadScheduled = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.state = initialState;
    }

    @Override
    public Object loadItems(FbUserSession session, SessionCache cache, Continuation continuation) {
        Object result = CoroutineLauncher2.run(continuation, new LoadItemsBlock(session, this, cache, null, 1));
        // If the block suspends, the coroutine suspend marker is passed back so the caller
        // suspends too; a completed run is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public FlowCollector4 createSession(FbUserSession session) {
        Preconditions2.checkNotNull(session);
        // This session-scoped locator feeds both the task flow and the first worker.
        ServiceLocator7 userSessionScope = ServiceLocator4.get(session, 115738);
        FlowCollector4 asFlow = FlowUtils2.asFlow(TaskDispatcher2.create(userSessionScope, this, 62));
        ViewModelWorker viewModelWorker = new ViewModelWorker(userSessionScope, asFlow, this, null, 11);
        Dispatcher6 dispatcher6 = new Dispatcher6(viewModelWorker);
        // The inner chain (task flow plus first worker) is shifted onto
        // DispatcherProvider.getDispatcher() before the session-keyed outer worker wraps it.
        FlowCollector4 flowOn = FlowUtils.flowOn(DispatcherProvider.getDispatcher(), dispatcher6);
        ViewModelWorker viewModelWorker2 = new ViewModelWorker(session, flowOn, this, null, 12);
        return new Dispatcher6(viewModelWorker2);
    }

    public static final void applyCursorResult(FbUserSession session, SyncStateHolder3 holder, UserWrapperB cursorResult) {
        // Locks the holder so two cursor results can't both see isPending false and both apply.
        synchronized (holder) {
            BooleanTripleHolder booleanTripleHolder;
            if (!holder.state.isPending && cursorResult != null) {
                int rowCount = CoroutineUtils.sizeOf(cursorResult);
                long lastId = -1;
                int unflaggedCount = 0;
                // Counts rows whose column 27 flag is false and keeps the id of the last such row;
                // an id that doesn't parse resets lastId to -1. Example: rows [flagged, "42"] give
                // a count of 1 and lastId 42, which is applied; rows ["42", "7"] give a count of 2
                // and leave the state unchanged.
                for (int row = 0; row < rowCount; row++) {
                    boolean skipped = cursorResult.resultSet.getBoolean(row, 27);
                    if (skipped) {
                        continue;
                    }
                    unflaggedCount += 1;
                    Number parsed = LongParser.parse(cursorResult.valueAt(row));
                    lastId = parsed != null ? parsed.longValue() : -1;
                }
                // Only a single unflagged row with a positive id is applied.
                if (unflaggedCount == 1 && lastId > 0) {
                    ProviderHolderI2 providerHolder = (ProviderHolderI2) ServiceLocator5.getService(83767);
                    Preconditions2.checkNotNullIndex(session, 1);
                    boolean isGateEnabled = CoroutineUtils.isGateEnabled(ServiceLocator7.getLazy(providerHolder.provider), 72340658153789847L);
                    if (isGateEnabled) {
                        PlatformUIInjector3 injector = (PlatformUIInjector3) ServiceLocator4.resolve(session, 115735);
                        MailboxApiHandle createHandle = CoroutineUtils.createHandle(injector, 0);
                        MailboxFutureImpl future = CancellableTask.create(createHandle);
                        RuntimeHelpers.cancelIfNotDoneWith(future, createHandle, new RetryCallback(9, lastId, 1, injector, future), false);
                    }
                    // The new state sets isPending so this holder never applies another cursor,
                    // and it records whether the gated mailbox task was started.
                    booleanTripleHolder = new BooleanTripleHolder();
                    booleanTripleHolder.isPending = true;
                    booleanTripleHolder.isReady = true;
                    booleanTripleHolder.isUploadScheduled = isGateEnabled;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    holder.state = booleanTripleHolder;
                }
            }
        }
    }
}
