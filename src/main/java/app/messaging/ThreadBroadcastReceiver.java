/*
 * Broadcast handler that routes thread-related intents by kind to the object held in target. Kind
 * 0 feeds thread-list updates to a ThreadListManager's update handler. Kinds 1 to 4 forward or
 * react to intents for the thread shown by a ThreadSessionHost. Any other kind reacts to filter
 * events for a FilterBroadcastHost. Each branch opens a trace section with its own id and leaves
 * through the shared SyncTrace.end at the bottom. The validation failures instead end the section
 * themselves before throwing.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.nativepagereply.plugins.filters.filtereditemsupplier.FilteredItemSupplierImplementation;

import dalvik.annotation.optimization.NeverInline;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.enums.EnumEntries;

public final class ThreadBroadcastReceiver implements BroadcastHandler {
    /**
     * Selects the branch in onReceive and so fixes which concrete type target must hold.
     */
    public final int kind;
    public final Object target;

    @NeverInline
    public ThreadBroadcastReceiver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onReceive(Context context, Intent intent, BroadcastResult broadcastResult) {
        int begin;
        int endId;
        RuntimeException error;
        int errorId;
        switch (this.kind) {
            case 0: {
                begin = TraceLogger2.begin(727422920);
                NullChecks.checkNotNullParam(intent, 1);
                ThreadListManager threadListManager = (ThreadListManager) this.target;
                intent.getAction();
                intent.getExtras();
                // The action is logged into a nested trace section. It is ended with the id of the
                // path taken, or with its own id before a failure is rethrown.
                TraceSection.logFormat("threadsUpdatedReceiver action=%s", intent.getAction(), 1470674419);
                int sectionId;
                handled: {
                    try {
                        Bundle bundleExtra = intent.getBundleExtra("broadcast_extras");
                        java.util.Set threadKeys;
                        // Thread keys come only from the multiple_thread_keys extra. If the extra
                        // is absent, the key set is empty. If the extra is present but yields no
                        // list, the sender's calling_class is reported and the set is also empty.
                        if (intent.hasExtra("multiple_thread_keys")) {
                            ArrayList parcelableArrayList = intent.getParcelableArrayListExtra("multiple_thread_keys");
                            if (parcelableArrayList == null) {
                                String stringExtra = intent.getStringExtra("calling_class");
                                LazyServices.getErrorReporter(threadListManager.locator)
                                        .reportError("ThreadListBroadcastReceiverManager_NoThreadsUpdated",
                                        CollectionFactory.concat("null threadKeys from ", stringExtra));
                                threadKeys = EmptyImmutableSet.EMPTY;
                            } else {
                                // The parcelable list becomes a set, so a key listed twice reaches
                                // the handler once. A null result falls back to the empty set.
                                threadKeys = ListUtils.toSet(parcelableArrayList);
                                if (threadKeys == null) {
                                    threadKeys = EmptyImmutableSet.EMPTY;
                                }
                            }
                        } else {
                            threadKeys = EmptyImmutableSet.EMPTY;
                        }
                        EnumEntries entries = EnumEntriesHolder.ENTRIES;
                        // Updates with some broadcast causes end here without notifying the listener.
                        if (bundleExtra != null) {
                            Serializable serializable = bundleExtra.getSerializable("broadcast_cause");
                            if (serializable instanceof BroadcastCause) {
                                BroadcastCause cause = (BroadcastCause) serializable;
                                int ordinal = cause.ordinal();
                                // Causes read from broadcast_extras are matched by ordinal.
                                // Ordinals 1, 2 and 8 go on to the handler, 6 and 10 leave early
                                // with their own section ids, and every other ordinal also goes
                                // on. A missing bundle, or a cause that is not a BroadcastCause,
                                // goes on as well. Reordering the enum changes which causes are
                                // skipped.
                                if (ordinal != 1 && ordinal != 2 && ordinal != 8) {
                                    if (ordinal == 6) {
                                        sectionId = 1328238184;
                                        break handled;
                                    }
                                    if (ordinal == 10) {
                                        sectionId = -241839382;
                                        break handled;
                                    }
                                }
                            }
                        }
                        // A missing calling_class is only reported, and the update still reaches
                        // the handler.
                        if (intent.getStringExtra("calling_class") == null) {
                            LazyServices.getErrorReporter(threadListManager.locator)
                                    .reportError("ThreadListBroadcastReceiverManager_NullCallingClass",
                                    "handleThreadUpdateIntent: calling class is null");
                        }
                        ThreadListUpdateHandler threadListUpdateHandler = threadListManager.updateHandler;
                        // setListener must have run before a broadcast reaches this branch.
                        // Otherwise the error created here is thrown and passes through the catch
                        // that ends the nested section.
                        if (threadListUpdateHandler == null) {
                            throw CollectionFactory.newIllegalState("setListener() was not called");
                        }
                        // The handler receives the intent's action together with the possibly
                        // empty key set.
                        threadListUpdateHandler.onThreadsUpdated(intent.getAction(), threadKeys);
                        sectionId = 551589152;
                    } catch (Throwable t) {
                        // The nested section is closed before rethrowing, so it is not left open
                        // when handling fails.
                        TraceSection.end(677048583);
                        throw t;
                    }
                }
                TraceSection.end(sectionId);
                endId = -1197981620;
                break;
            }
            case 1: {
                // Kinds 1 to 4 start their section through ProviderFactory.startTrace with the
                // intent, instead of through SyncTrace.begin.
                begin = ProviderFactory.startTrace(intent, -202931253);
                ThreadSessionHost threadSessionHost = (ThreadSessionHost) this.target;
                // The intent is forwarded to the host first and the composer is refreshed
                // afterwards. composerController must already be set, or the field check fails.
                ThreadSessionHost.dispatchIntent(intent, threadSessionHost);
                ComposerRefresher composerRefresher = threadSessionHost.composerController;
                NullChecks.checkFieldNotNull(composerRefresher);
                composerRefresher.refresh();
                endId = -1122549906;
                break;
            }
            case 2: {
                begin = ProviderFactory.startTrace(intent, -456310905);
                // This branch applies only while the host shows a pending thread. A host key that
                // is not pending throws an illegal-argument error, and a missing
                // pending_thread_key extra throws a null-pointer error. Each case ends the section
                // with its own id first.
                Parcelable pendingKey = intent.getParcelableExtra("pending_thread_key");
                ThreadSessionHost threadSessionHost = (ThreadSessionHost) this.target;
                ThreadKey threadKey = threadSessionHost.threadKey;
                if (!ThreadKey.isPendingKey(threadKey)) {
                    error = CollectionFactory.newIllegalArgument();
                    errorId = 1104566492;
                    TraceLogger2.end(errorId, begin);
                    throw error;
                }
                if (pendingKey == null) {
                    error = CollectionFactory.newNullPointer();
                    errorId = 29036692;
                    TraceLogger2.end(errorId, begin);
                    throw error;
                }
                // A pending key for another thread is ignored, so each host acts only on
                // broadcasts about its own pending thread.
                if (!pendingKey.equals(threadKey)) {
                    endId = -1550562547;
                    break;
                }
                // A matching key forwards the intent through the same dispatchIntent used by kinds
                // 1 and 4.
                ThreadSessionHost.dispatchIntent(intent, threadSessionHost);
                endId = -244353133;
                break;
            }
            case 3: {
                begin = ProviderFactory.startTrace(intent, 846163135);
                ThreadKey pendingKey = (ThreadKey) intent.getParcelableExtra("pending_thread_key");
                ThreadSessionHost threadSessionHost = (ThreadSessionHost) this.target;
                ThreadKey threadKey = threadSessionHost.threadKey;
                // Kind 3 runs the same pending-key checks as kind 2, with separate section ids.
                if (!ThreadKey.isPendingKey(threadKey)) {
                    error = CollectionFactory.newIllegalArgument();
                    errorId = 2002770620;
                    TraceLogger2.end(errorId, begin);
                    throw error;
                }
                if (pendingKey == null) {
                    error = CollectionFactory.newNullPointer();
                    errorId = 254782592;
                    TraceLogger2.end(errorId, begin);
                    throw error;
                }
                if (!pendingKey.equals(threadKey)) {
                    endId = -521884760;
                    break;
                }
                // The host's pending state is reset before the pending-threads manager is asked to
                // drop the key. A ThreadOperationException from the manager is reported under
                // ThreadViewFragment, and the branch still ends normally.
                ThreadSessionHost.resetPendingState(threadSessionHost);
                try {
                    if (false) {
                        throw (ThreadOperationException) null;
                    }
                    ServiceLocator7 pendingThreadsManagerLazy = threadSessionHost.pendingThreadsManagerLazy;
                    // The lazy manager holder must have been set. A null holder raises an
                    // uninitialized-field error through NullChecks and ThrowHelper.
                    if (pendingThreadsManagerLazy == null) {
                        NullChecks.throwUninitialized("pendingThreadsManagerLazy");
                        throw ThrowHelper.createAndThrow();
                    }
                    ((PendingThreadsManager) pendingThreadsManagerLazy.get()).remove(pendingKey);
                } catch (ThreadOperationException e) {
                    LazyServices.getErrorReporter(threadSessionHost.errorReporterLazy).reportError("ThreadViewFragment", "failed to remove pending thread");
                }
                endId = -40611287;
                break;
            }
            case 4: {
                begin = ProviderFactory.startTrace(intent, 1279588768);
                ThreadKey optimisticKey = (ThreadKey) intent.getParcelableExtra(ExtraKeyStrings.get(108));
                // Kind 4 expects an optimistic key in the extra named by ExtraKeyStrings. The key
                // type is checked before the null check, and either failure ends the section
                // before throwing.
                if (!ThreadKey.isOptimisticKey(optimisticKey)) {
                    error = CollectionFactory.newIllegalArgument();
                    errorId = -1032064636;
                    TraceLogger2.end(errorId, begin);
                    throw error;
                }
                if (optimisticKey == null) {
                    error = CollectionFactory.newNullPointer();
                    errorId = 834821593;
                    TraceLogger2.end(errorId, begin);
                    throw error;
                }
                ThreadSessionHost threadSessionHost = (ThreadSessionHost) this.target;
                // The optimistic key is compared with the host's current key, so only the host
                // showing that thread receives the intent.
                if (!optimisticKey.equals(threadSessionHost.threadKey)) {
                    endId = 799054691;
                    break;
                }
                ThreadSessionHost.dispatchIntent(intent, threadSessionHost);
                endId = 595013253;
                break;
            }
            default: {
                begin = ProviderFactory.startTrace(intent, -169648068);
                // A missing event extra defaults to 3 before EventCodes converts it. Only events
                // that map to LazyMode.MODE_ALT do anything.
                if (EventCodes.fromInt(intent.getIntExtra("event", 3)) == LazyMode.MODE_ALT) {
                    FilterListener filterListener = ((FilterBroadcastHost) this.target).listener;
                    // The host's listener must be set before such an event arrives, or a runtime
                    // error is thrown.
                    if (filterListener == null) {
                        throw CollectionFactory.newRuntimeException("setListener() was not called");
                    }
                    FilterController filterController = filterListener.controller;
                    java.util.Set supportedTypes = FilterController.SUPPORTED_TYPES;
                    FilterSupplierHolder supplierHolder = filterController.supplierHolder;
                    EnumEntries entries = EnumEntriesHolder.ENTRIES;
                    // Switches the filtered-item supplier held by the filter controller to
                    // LazyMode.MODE_DEFAULT.
                    FilteredItemSupplierImplementation.applyMode(supplierHolder.supplier, LazyMode.MODE_DEFAULT);
                }
                endId = -1801509702;
                break;
            }
        }
        // Single exit for every branch that does not throw. endId records which path ran.
        TraceLogger2.end(endId, begin);
    }
}
