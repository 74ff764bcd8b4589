/*
 * Receives sync engine events from the native bridge and turns them into calls on a
 * CoreSyncEventListener, with debug logging. callback resolves the event type and reads the
 * event's fields through the JNI dispatcher. Depending on the type, it notifies the listener, only
 * logs, or throws on an unrecognised enum value. The listener, logger and sync manager are held
 * through weak references, so any of them may be cleared by the time an event arrives; a cleared
 * listener turns the event into an error log. Delta and subscription events reset the manager's
 * retry-on-background-disconnect flag, while unsubscription events call into the manager's
 * shutdown check.
 */
package com.meta.mdcore.manager.impl;

import app.messaging.CollectionFactory;
import app.messaging.CoreSyncEventListener;
import app.messaging.DebugLogger2;
import app.messaging.ErrorTypeMapper;
import app.messaging.EventTypeNames;
import app.messaging.EventTypeResolver;
import app.messaging.ExceptionFactory;
import app.messaging.LazyMode;
import app.messaging.MessagingUtils2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;
import app.messaging.Strings2;
import app.messaging.SubscriptionReasonMapper;
import app.messaging.SyncEngineEvent;

import com.messagingclient.deliverykit.mdcore.syncengine.MDCoreSyncEngineEventsMCFBridgejniDispatcher;
import com.messagingclient.deliverykit.mdcore.syncengine.MDCoreSyncEngineMCFBridgeCallbacks$MDCoreSyncEngineEventCallback;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WeakEventCallback extends MDCoreSyncEngineMCFBridgeCallbacks$MDCoreSyncEngineEventCallback {
    /**
     * Held weakly so this callback does not keep the listener alive. callback dereferences this
     * field and loggerRef without a null check, so both must be assigned before the first event;
     * managerRef is null-checked and may stay null.
     */
    public WeakReference listenerRef;
    public WeakReference loggerRef;
    public WeakReference managerRef;

    /**
     * Turns a subscription state constant into its log name: 1 to 8 give the named states and
     * anything else gives UNKNOWN, so 4 gives SUBSCRIBED and 0 gives UNKNOWN. The argument is
     * unboxed, so a null state throws NullPointerException.
     */
    public static String getSubscriptionStateName(Integer num) {
        String mDCoreSyncEngineSubscriptionStateNetworkError;
        switch (num.intValue()) {
            case 1:
                mDCoreSyncEngineSubscriptionStateNetworkError = "NOT_REQUESTED";
                return mDCoreSyncEngineSubscriptionStateNetworkError;
            case 2:
                mDCoreSyncEngineSubscriptionStateNetworkError = "APP_LAYER_REQUESTED";
                return mDCoreSyncEngineSubscriptionStateNetworkError;
            case 3:
                mDCoreSyncEngineSubscriptionStateNetworkError = "REQUESTED";
                return mDCoreSyncEngineSubscriptionStateNetworkError;
            case 4:
                mDCoreSyncEngineSubscriptionStateNetworkError = "SUBSCRIBED";
                return mDCoreSyncEngineSubscriptionStateNetworkError;
            case 5:
                mDCoreSyncEngineSubscriptionStateNetworkError = "UNSUBSCRIBED";
                return mDCoreSyncEngineSubscriptionStateNetworkError;
            case 6:
                mDCoreSyncEngineSubscriptionStateNetworkError = "ERROR";
                return mDCoreSyncEngineSubscriptionStateNetworkError;
            case 7:
                mDCoreSyncEngineSubscriptionStateNetworkError = "TIMEOUT";
                return mDCoreSyncEngineSubscriptionStateNetworkError;
            case 8:
                mDCoreSyncEngineSubscriptionStateNetworkError = "PAUSED";
                return mDCoreSyncEngineSubscriptionStateNetworkError;
            default:
                mDCoreSyncEngineSubscriptionStateNetworkError = "UNKNOWN";
                return mDCoreSyncEngineSubscriptionStateNetworkError;
        }
    }

    // Maps the native subscription state value to its state constant.
    public static Integer toSubscriptionState(int i) {
        // Scans the constants from LazyMode.getConstants(9) in order and returns the first one
        // whose mapped value equals i; the switch maps 1 to 8 to themselves. For i = 6 the
        // constant 6 is returned. If no constant maps to i, the loop ends and the exception from
        // Strings2.newIllegalArgumentInt is thrown.
        Integer[] integerArr = LazyMode.getConstants(9);
        for (Integer num : integerArr) {
            int intValue = num.intValue();
            int value;
            switch (intValue) {
                case 1:
                    value = 1;
                    break;
                case 2:
                    value = 2;
                    break;
                case 3:
                    value = 3;
                    break;
                case 4:
                    value = 4;
                    break;
                case 5:
                    value = 5;
                    break;
                case 6:
                    value = 6;
                    break;
                case 7:
                    value = 7;
                    break;
                case 8:
                    value = 8;
                    break;
                default:
                    // Any constant outside 1..8 maps to 0, so an input of 0 matches the first such
                    // constant if one exists.
                    value = 0;
                    break;
            }
            if (value == i) {
                return num;
            }
        }
        throw Strings2.newIllegalArgumentInt("Unknown MDCoreSyncEngineSubscriptionState value: ", i);
    }

    @Override
    public void callback(SyncEngineEvent syncEngineEvent) {
        // Both weak references are read once per event and either may be null. The logger is
        // optional throughout, while a missing listener skips all handling.
        CoreSyncEventListener coreSyncEventListener = (CoreSyncEventListener) this.listenerRef.get();
        DebugLogger2 debugLogger2 = (DebugLogger2) this.loggerRef.get();
        // The type is resolved before the listener check so that it can be named in the error log
        // when the listener is gone.
        Integer resolveEventType = EventTypeResolver.resolveEventType(syncEngineEvent);
        if (coreSyncEventListener != null) {
            // Only the delta branch (1) and the subscribed branch (3) break out of the switch to
            // reach the retry-flag reset at the end; every other branch returns or throws first.
            switch (resolveEventType.intValue()) {
                case 0: {
                    // Progress events: the sequence id and raw subscription reason are read first,
                    // then the reason is matched against the known reason constants.
                    long sequenceId = MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetSequenceIdNative(syncEngineEvent);
                    int subscriptionReasonValue = MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetSubscriptionReasonNative(syncEngineEvent);
                    for (Integer num : LazyMode.getConstants(9)) {
                        // The first constant whose mapped reason equals the native value wins.
                        // With no match the loop falls through to the throw, so the listener is
                        // never called with an unrecognised reason.
                        if (SubscriptionReasonMapper.getReason(num) == subscriptionReasonValue) {
                            int subscriptionReason = SubscriptionReasonMapper.getReason(num);
                            if (debugLogger2 != null) {
                                debugLogger2.i("MDCoreSyncManagerImpl",
                                        Strings2.concatStringLongStringInt("MDCoreSyncManagerImpl MDCoreSyncEngineRequestCallback seqId ",
                                        ", subscriptionReason ", subscriptionReason, sequenceId));
                            }
                            // Returning here skips the retry-flag reset.
                            coreSyncEventListener.onProgressUpdate(sequenceId, subscriptionReason);
                            return;
                        }
                    }
                    throw Strings2.newIllegalArgumentInt("Unknown MDCoreSyncSubscriptionReason value: ", subscriptionReasonValue);
                }
                case 1: {
                    int syncGroupId = MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetSyncGroupIdNative(syncEngineEvent);
                    byte[] delta;
                    // Copying the delta out of native memory can raise OutOfMemoryError. That case
                    // is logged and the event is dropped, returning before the retry flag is
                    // reset.
                    try {
                        delta = MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetDeltaNative(syncEngineEvent);
                    } catch (OutOfMemoryError outOfMemoryError) {
                        if (debugLogger2 != null) {
                            debugLogger2.e("MDCoreSyncManagerImpl",
                                    Strings2.concatStringIntString("OOM while retrieving delta for sync group ",
                                    ", skipping delta processing", syncGroupId), outOfMemoryError);
                        }
                        return;
                    }
                    if (debugLogger2 != null) {
                        debugLogger2.i("MDCoreSyncManagerImpl", Strings2.concatStringInt("Received delta for sync group: ", syncGroupId));
                    }
                    long lastDeltaSeqId = MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetLastDeltaSeqIdNative(syncEngineEvent);
                    // Non-positive sequence ids are passed on as absent.
                    Long lastDeltaSeqIdOrNull = lastDeltaSeqId;
                    // For example, 0 or -5 reaches the listener as null, while 1234 is boxed and
                    // passed unchanged.
                    if (lastDeltaSeqId <= 0L) {
                        lastDeltaSeqIdOrNull = null;
                    }
                    // A null delta skips the listener but still falls through to the retry-flag
                    // reset.
                    if (delta != null) {
                        try {
                            coreSyncEventListener.onChunk(lastDeltaSeqIdOrNull, delta);
                        } catch (Exception exception) {
                            if (debugLogger2 != null) {
                                debugLogger2.e("MDCoreSyncManagerImpl",
                                        Strings2.concatStringInt("Error processing delta for sync group ", syncGroupId), exception);
                            }
                        }
                    }
                    break;
                }
                case 2: {
                    // Resnapshot events: the payload and group id are read before the error type
                    // is validated. The error message is read only once the type matches a
                    // constant from LazyMode.getConstants(4).
                    byte[] snapshotPayload = MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetSnapshotPayloadNative(syncEngineEvent);
                    int syncGroupId = MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetSyncGroupIdNative(syncEngineEvent);
                    int errorTypeValue = MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetErrorTypeNative(syncEngineEvent);
                    for (Integer num : LazyMode.getConstants(4)) {
                        if (ErrorTypeMapper.getErrorType(num) == errorTypeValue) {
                            int errorType = ErrorTypeMapper.getErrorType(num);
                            String errorMessage = MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetResnapshotErrorMessageNative(syncEngineEvent);
                            if (debugLogger2 != null) {
                                debugLogger2.i("MDCoreSyncManagerImpl",
                                        Strings2.concatStringIntStringIntTwoStrings("Resnapshot requested groupId ", ", errorType ", ", errorMessage ",
                                        errorMessage, syncGroupId, errorType));
                            }
                            // The listener gets the message, the raw snapshot payload and the
                            // mapped error type; an unmatched error type reaches the throw below
                            // instead.
                            coreSyncEventListener.onSegment(errorMessage, snapshotPayload, errorType);
                            return;
                        }
                    }
                    throw Strings2.newIllegalArgumentInt("Unknown MDCoreSyncEngineErrorType value: ", errorTypeValue);
                }
                case 3: {
                    int syncGroupId = MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetSyncGroupIdNative(syncEngineEvent);
                    // Subscription events: both sequence ids and the skip flag are forwarded
                    // unchanged to onRangeRead, and the branch breaks so the retry flag is reset.
                    long subscribedSeqId = MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetSubscribedSeqIdNative(syncEngineEvent);
                    long latestSeqId = MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetLatestSeqIdNative(syncEngineEvent);
                    boolean skippedOnSequenceIdComparison = MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetSkippedOnSequenceIdComparisonNative(syncEngineEvent);
                    if (debugLogger2 != null) {
                        debugLogger2.i("MDCoreSyncManagerImpl",
                                MessagingUtils2.appendWithBoolean(", skippedOnSequenceIdComparison ",
                                CollectionFactory.newStringBuilderWithInt(syncGroupId, "Subscribed to iris groupId ").append(", seqId ").append(subscribedSeqId)
                                .append(", latestSeqId ").append(latestSeqId), skippedOnSequenceIdComparison));
                    }
                    coreSyncEventListener.onRangeRead(subscribedSeqId, latestSeqId, skippedOnSequenceIdComparison);
                    break;
                }
                case 4: {
                    // Unsubscription events: the listener is notified before the manager is
                    // consulted, so onBufferState runs whether or not the manager is still
                    // reachable.
                    boolean fromNetworkError = MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetFromNetworkErrorNative(syncEngineEvent);
                    int networkErrorCode = MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetNetworkErrorCodeNative(syncEngineEvent);
                    boolean didScheduleNewSync = MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetDidScheduleNewSyncNative(syncEngineEvent);
                    if (debugLogger2 != null) {
                        debugLogger2.i("MDCoreSyncManagerImpl",
                                MessagingUtils2.appendWithBoolean(", didScheduleNewSync ",
                                ProviderFactory.startStringBuilderWithBoolean("Unsubscribed to iris fromNetworkError ", fromNetworkError).append(", networkErrorCode ")
                                .append(networkErrorCode), didScheduleNewSync));
                    }
                    coreSyncEventListener.onBufferState(networkErrorCode, fromNetworkError, didScheduleNewSync);
                    // managerRef may be null as well as cleared, and in either case the branch
                    // returns without touching the manager. When the manager is alive, its
                    // shutdown check runs and the exception from ExceptionFactory is thrown, so
                    // the return below is reached only without a manager.
                    Reference reference = this.managerRef;
                    if (reference != null) {
                        MDCoreSyncManagerImpl mDCoreSyncManagerImpl = (MDCoreSyncManagerImpl) reference.get();
                        if (mDCoreSyncManagerImpl != null) {
                            mDCoreSyncManagerImpl.maybeShutdownSyncOnBackgroundDisconnect$fbandroid_libraries_mdcore_src_main_java_com_meta_mdcore_manager_impl_impl();
                            // The shutdown call is not expected to return normally.
                            throw ExceptionFactory.createAndThrow();
                        }
                    }
                    return;
                }
                case 5: {
                    // State-change events are only logged and never sent to the listener. Both
                    // states are converted first, so an unknown state value throws before the
                    // close reason is examined.
                    Integer subscriptionState = toSubscriptionState(MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetSubscriptionStateNative(syncEngineEvent));
                    Integer previousSubscriptionState = toSubscriptionState(MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetPreviousSubscriptionStateNative(syncEngineEvent));
                    int closeReasonValue = MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetCloseReasonNative(syncEngineEvent);
                    Integer[] integerArr = LazyMode.getConstants(13);
                    int length = integerArr.length;
                    // Close-reason constants from LazyMode.getConstants(13) are scanned the same
                    // way as subscription states. Values 1 to 12 map to themselves and all others
                    // map to 0, and the first match ends the scan.
                    for (int i4 = 0; i4 < length; i4++) {
                        Number number = integerArr[i4];
                        int value;
                        switch (number.intValue()) {
                            case 1:
                                value = 1;
                                break;
                            case 2:
                                value = 2;
                                break;
                            case 3:
                                value = 3;
                                break;
                            case 4:
                                value = 4;
                                break;
                            case 5:
                                value = 5;
                                break;
                            case 6:
                                value = 6;
                                break;
                            case 7:
                                value = 7;
                                break;
                            case 8:
                                value = 8;
                                break;
                            case 9:
                                value = 9;
                                break;
                            case 10:
                                value = 10;
                                break;
                            case 11:
                                value = 11;
                                break;
                            case 12:
                                value = 12;
                                break;
                            default:
                                value = 0;
                                break;
                        }
                        if (value == closeReasonValue) {
                            // The code comes back as a possibly null Number and is narrowed to an
                            // Integer only when present; otherwise it is left null for the log.
                            Number networkErrorCodeNumber = MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetSubscriptionStateNetworkErrorCodeNative(syncEngineEvent);
                            Integer networkErrorCode = null;
                            if (networkErrorCodeNumber != null) {
                                networkErrorCode = networkErrorCodeNumber.intValue();
                            }
                            if (debugLogger2 != null) {
                                StringBuilder stringBuilder = CollectionFactory.newStringBuilder("MDCoreSyncManagerImpl subscription state changed ")
                                        .append(getSubscriptionStateName(previousSubscriptionState)).append(" -> ").append(getSubscriptionStateName(subscriptionState))
                                        .append(", closeReason ");
                                String closeReason;
                                // The name comes from the matched constant: 2 is named
                                // NETWORK_ERROR, while a constant outside 1..12, which mapped to
                                // value 0 above, is named ACCOUNT_SESSION_SHUTDOWN.
                                switch (number.intValue()) {
                                    case 1:
                                        closeReason = "MISSING_CLOSE_NEW_REQUEST";
                                        break;
                                    case 2:
                                        closeReason = "NETWORK_ERROR";
                                        break;
                                    case 3:
                                        closeReason = "NEW_SEQUENCE_ID";
                                        break;
                                    case 4:
                                        closeReason = "ON_SYNC_FAILURE";
                                        break;
                                    case 5:
                                        closeReason = "RESNAPSHOT";
                                        break;
                                    case 6:
                                        closeReason = "SYNC_TRANSACTION_FAILURE";
                                        break;
                                    case 7:
                                        closeReason = "TIMEOUT";
                                        break;
                                    case 8:
                                        closeReason = "UNKNOWN";
                                        break;
                                    case 9:
                                        closeReason = "UNSUBSCRIBE";
                                        break;
                                    case 10:
                                        closeReason = "BACKGROUND_SYNC_SHUTDOWN";
                                        break;
                                    case 11:
                                        closeReason = "NETWORK_DISCONNECTED";
                                        break;
                                    case 12:
                                        closeReason = "MULTI_ACCOUNT_SYNC_SHUTDOWN";
                                        break;
                                    default:
                                        closeReason = "ACCOUNT_SESSION_SHUTDOWN";
                                        break;
                                }
                                debugLogger2.i("MDCoreSyncManagerImpl",
                                        StringFormatter3.formatIntegerStringBuilder(networkErrorCode, ", networkErrorCode ", stringBuilder.append(closeReason)));
                                // Both paths return, so state changes never reset the retry flag.
                                return;
                            }
                            return;
                        }
                    }
                    throw Strings2.newIllegalArgumentInt("Unknown MSCEpochCloseReason value: ", closeReasonValue);
                }
                default:
                    // Unrecognised event types are only logged, and only when a logger exists;
                    // they never reach the listener or the retry flag.
                    if (debugLogger2 != null) {
                        debugLogger2.e("MDCoreSyncManagerImpl",
                                Strings2.concatStrings("Unknown event type: ", EventTypeNames.getName(resolveEventType)), null);
                        return;
                    }
                    return;
            }
            // A delta or a successful subscription clears the retry flag.
            Reference reference = this.managerRef;
            if (reference != null) {
                MDCoreSyncManagerImpl mDCoreSyncManagerImpl = (MDCoreSyncManagerImpl) reference.get();
                if (mDCoreSyncManagerImpl != null) {
                    // The flag is read from the manager's field and may itself be null, in which
                    // case nothing is reset.
                    AtomicBoolean shouldRetrySyncOnBackgroundDisconnect = mDCoreSyncManagerImpl.shouldRetrySyncOnBackgroundDisconnect;
                    if (shouldRetrySyncOnBackgroundDisconnect != null) {
                        shouldRetrySyncOnBackgroundDisconnect.set(false);
                        return;
                    }
                    return;
                }
            }
            return;
        }
        // With the listener collected, the event is dropped. If a logger is still alive, the event
        // is reported as an error naming its type.
        if (debugLogger2 == null) {
            return;
        }
        debugLogger2.e("MDCoreSyncManagerImpl",
                Strings2.concatStrings("Event callback listener is null for event type: ", EventTypeNames.getName(resolveEventType)), null);
    }

    /**
     * Passes 0 to the bridge base class and leaves all three weak references null.
     */
    public WeakEventCallback() {
        super(0);
    }
}
