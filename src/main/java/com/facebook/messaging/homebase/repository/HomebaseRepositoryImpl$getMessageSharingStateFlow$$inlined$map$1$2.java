/*
 * Maps each ThreadSummary that reaches this collector to a SharingStateSnapshot and forwards it
 * downstream. emit either reuses an EmitContinuation that is resuming into it or wraps the
 * caller's continuation. It then passes up to two suspension points. Label 1 waits on
 * HomebaseRepositoryImpl.fetchSharingStatus, using the thread key's canonical id, and label 2
 * waits on the downstream emit. Summary, capabilities and status are checked in that order; the
 * first one that is null makes the snapshot null, and that snapshot is still emitted.
 */
package com.facebook.messaging.homebase.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.EmitContinuation;
import app.messaging.FlowEmitter2;
import app.messaging.HomebaseUserSource;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import app.messaging.SharingOwner;
import app.messaging.SharingStateSnapshot;
import app.messaging.SharingStatus;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class HomebaseRepositoryImpl$getMessageSharingStateFlow$$inlined$map$1$2 implements FlowEmitter2 {
    /**
     * Receives every snapshot, including the null ones.
     */
    public final FlowEmitter2 collector;
    public final HomebaseRepositoryImpl repository;
    public final HomebaseUserSource userSource;
    public final ThreadKey threadKey;
    /**
     * ServiceLocator7.load is called on it right before the capability flags are read.
     */
    public final ServiceLocator7 locator;

    public HomebaseRepositoryImpl$getMessageSharingStateFlow$$inlined$map$1$2(ServiceLocator7 locator, HomebaseRepositoryImpl repository,
            HomebaseUserSource userSource, ThreadKey threadKey, FlowEmitter2 collector) {
        this.collector = collector;
        this.repository = repository;
        this.userSource = userSource;
        this.threadKey = threadKey;
        this.locator = locator;
    }

    /*
     * Maps each thread summary to its message sharing state; a missing summary,
     * missing capabilities or missing sharing status map to null.
     */
    @Override
    public final Object emit(Object value, Continuation continuation2) {
        EmitContinuation emitContinuation;
        block1: {
            if (continuation2 instanceof EmitContinuation) {
                emitContinuation = (EmitContinuation)continuation2;
                int label = emitContinuation.label;
                // A set top bit marks this continuation as re-entering emit to resume, and
                // subtracting Integer.MIN_VALUE clears that bit. For example, 0x80000001 becomes
                // label 1. Without the bit, a fresh EmitContinuation wraps the caller's
                // continuation so the state of another emit is not overwritten.
                if ((label & 0x80000000) != 0) {
                    emitContinuation.label = label - Integer.MIN_VALUE;
                    break block1;
                }
            }
            emitContinuation = new EmitContinuation(this, continuation2);
        }
        Object result = emitContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = emitContinuation.label;
        FlowEmitter2 downstream;
        int spilledInt;
        SharingStateSnapshot snapshot;
        block2: {
            Capabilities capabilities;
            if (label == 0) {
                ResultUnwrapper2.unwrap(result);
                downstream = this.collector;
                ThreadSummary summary = (ThreadSummary)value;
                // spilledInt stays 0 on every path; it is only carried through the continuation.
                spilledInt = 0;
                // No status is fetched for a null summary; the null snapshot goes directly to the
                // final emit.
                if (summary == null) {
                    snapshot = null;
                    break block2;
                }
                capabilities = summary.capabilities;
                if (capabilities == null) {
                    snapshot = null;
                    break block2;
                }
                HomebaseRepositoryImpl homebaseRepositoryImpl = this.repository;
                HomebaseUserSource source = this.userSource;
                // The status lookup uses the thread key's canonical id, not anything from the
                // summary.
                long threadFbId = this.threadKey.getCanonicalId();
                emitContinuation.spillRef0 = null;
                emitContinuation.spillRef1 = null;
                emitContinuation.spillRef2 = null;
                emitContinuation.spillRef3 = null;
                // Only downstream, the summary and capabilities are kept across the fetch; the
                // other saved slots are cleared.
                emitContinuation.spillRef4 = downstream;
                emitContinuation.spillRef5 = null;
                emitContinuation.spillRef6 = summary;
                emitContinuation.spillRef7 = capabilities;
                emitContinuation.spillInt0 = 0;
                emitContinuation.spillInt1 = 0;
                emitContinuation.spillInt2 = 0;
                emitContinuation.label = 1;
                result = HomebaseRepositoryImpl.fetchSharingStatus(homebaseRepositoryImpl, source, emitContinuation, threadFbId);
                // On suspension the marker is returned. The later re-entry at label 1 restores
                // capabilities and downstream from the continuation and continues below with the
                // fetched status.
                if (result == suspended) {
                    return suspended;
                }
            } else {
                if (label != 1) {
                    if (label != 2) {
                        throw CoroutineUtils.illegalState();
                    }
                    // Label 2 means the downstream emit suspended and has finished; unwrap throws
                    // its failure, otherwise there is nothing left to do.
                    ResultUnwrapper2.unwrap(result);
                    return Unit.INSTANCE;
                }
                spilledInt = emitContinuation.spillInt0;
                capabilities = (Capabilities)emitContinuation.spillRef7;
                downstream = (FlowEmitter2)emitContinuation.spillRef4;
                ResultUnwrapper2.unwrap(result);
            }
            SharingStatus status = (SharingStatus)result;
            if (status == null) {
                snapshot = null;
            } else {
                boolean enabled = status.enabled;
                boolean active = status.active;
                boolean pending = status.pending;
                Number ownerId = status.ownerId;
                SharingOwner owner;
                // An owner object is built only when ownerId is present, and ownerName is copied
                // into it without a check.
                if (ownerId != null) {
                    long id = ownerId.longValue();
                    String ownerName = status.ownerName;
                    owner = new SharingOwner();
                    owner.id = id;
                    owner.name = ownerName;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    owner = null;
                }
                ServiceLocator7.load(this.locator);
                // The three capability flags come from the summary's capabilities, not from the
                // fetched status.
                boolean supports328 = capabilities.has(328);
                boolean supports336 = capabilities.has(336);
                boolean supports335 = capabilities.has(335);
                snapshot = new SharingStateSnapshot();
                snapshot.supportsCapability328 = supports328;
                snapshot.enabled = enabled;
                snapshot.active = active;
                snapshot.supportsCapability336 = supports336;
                snapshot.supportsCapability335 = supports335;
                // resolved and available are set to true on every snapshot built here, so only a
                // null snapshot signals that no state was found.
                snapshot.resolved = true;
                snapshot.available = true;
                snapshot.pending = pending;
                snapshot.owner = owner;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
        }
        // Every saved reference is cleared before the final emit, because nothing is read after it
        // resumes.
        emitContinuation.spillRef0 = null;
        emitContinuation.spillRef1 = null;
        emitContinuation.spillRef2 = null;
        emitContinuation.spillRef3 = null;
        emitContinuation.spillRef4 = null;
        emitContinuation.spillRef5 = null;
        emitContinuation.spillRef6 = null;
        emitContinuation.spillRef7 = null;
        emitContinuation.spillInt0 = spilledInt;
        emitContinuation.label = 2;
        // A suspension here resumes at label 2, which only unwraps the result and returns Unit.
        if (downstream.emit(snapshot, emitContinuation) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
