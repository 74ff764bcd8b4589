/*
 * Holds the live pet snapshot in a compare-and-set state holder and applies actions
 * optimistically. applyAction first reduces the action against the latest snapshot. When an
 * overlay host is set, it then asks the overlay for the pet state, passing the version the
 * snapshot had before the action. A snapshot that comes back is merged into whatever state is
 * current. Otherwise the optimistic change is undone, unless a newer state has replaced it
 * meanwhile.
 */
package com.facebook.messaging.gadget.engine;

import billing.CardModel;
import app.messaging.CoroutineErrors;
import app.messaging.MessagingUtils2;
import app.messaging.OverlayCreatorKey;
import app.messaging.PetAndQuicksnapContinuation;
import billing.PetOverlayResult;
import app.messaging.PetSnapshotMerger;
import billing.PetStateReducer;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.EmptySet;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import com.facebook.messaging.gadget.data.model.PetAction;
import com.facebook.messaging.gadget.data.model.PetSnapshot;
import com.facebook.messaging.msys.thread.gadget.overlay.GadgetPetOverlayViewCreator;

import kotlin.jvm.functions.Function0;

/**
 * Applies pet actions to the shared snapshot state and reconciles it with the overlay's result.
 */
public final class PetSimulation {

    public CardModel config;
    public OverlayCreatorKey overlayHost;
    /**
     * Read once per reduce attempt, so each retry stamps the reduction with a fresh time.
     */
    public Function0 clock;
    public MutableStateFlow snapshotState;

    /**
     * Reduces the action locally, then merges the overlay's snapshot into the latest state.
     * Without an overlay snapshot, the local change is rolled back unless a newer one has landed.
     */
    public final Object applyAction(PetAction action, Continuation continuation) {
        PetAndQuicksnapContinuation cont;
        int flags;
        if (continuation instanceof PetAndQuicksnapContinuation && (cont = (PetAndQuicksnapContinuation) continuation).caseId == 0
                && ((flags = cont.flags) & 0x80000000) != 0) {
            cont.flags = flags - Integer.MIN_VALUE;
        } else {
            cont = new PetAndQuicksnapContinuation(this, continuation, 0);
        }
        Object obj = cont.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.flags;
        PetSnapshot next;
        Object current;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineErrors.createIllegalState();
            }
            next = (PetSnapshot) cont.spilledValue3;
            current = cont.spilledValue2;
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            // This pre-action snapshot is kept for rollback, and its version is sent to the
            // overlay as the base.
            PetSnapshot value = (PetSnapshot) snapshotState.getValue();
            current = value;
            Preconditions2.checkNotNull(action);
            MutableStateFlow stateFlowHolder = snapshotState;
            Object expected;
            // If another writer changes the state between the read and compareAndSet, the action
            // is reduced again against the newer snapshot, so no concurrent update is lost.
            do {
                Object latest;
                expected = latest = stateFlowHolder.getValue();
                PetSnapshot latestSnapshot = (PetSnapshot) latest;
                PetStateReducer reducer = PetStateReducer.INSTANCE;
                long now = MessagingUtils2.invokeAsLong(clock);
                next = PetStateReducer.reduce(action, config, latestSnapshot, reducer, EmptySet.INSTANCE, now);
            } while (!stateFlowHolder.compareAndSet(expected, next));
            OverlayCreatorKey overlayCreatorKey = overlayHost;
            // With no overlay host the local change stands and the call returns null.
            if (overlayCreatorKey == null) {
                return null;
            }
            int baseVersion = value.version;
            // Spilled before suspending; state 1 restores current and next from these fields.
            cont.spilledValue1 = null;
            cont.spilledValue2 = current;
            cont.spilledValue3 = next;
            cont.spilledValue4 = null;
            cont.flags = 1;
            obj = GadgetPetOverlayViewCreator.fetchPetState(action, overlayCreatorKey.creator, overlayCreatorKey.key, cont, baseVersion);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        PetOverlayResult result = (PetOverlayResult) obj;
        if (result != null) {
            PetSnapshot snapshot = result.snapshot;
            if (snapshot != null) {
                MutableStateFlow stateFlowHolder = snapshotState;
                Object value;
                // Merges into the latest state rather than into next, so changes made while the
                // overlay call was pending are kept; the loop retries like the reduce loop.
                while (!stateFlowHolder.compareAndSet(value = stateFlowHolder.getValue(),
                        PetSnapshotMerger.mergeSnapshots((PetSnapshot) value, snapshot))) {
                }
                return result;
            }
        }
        int nextVersion = next.version;
        Preconditions2.checkNotNull(current);
        MutableStateFlow stateFlowHolder = snapshotState;
        Object expected;
        Object replacement;
        do {
            Object latest;
            expected = latest = stateFlowHolder.getValue();
            PetSnapshot latestSnapshot = (PetSnapshot) latest;
            replacement = latestSnapshot;
            // Rolls back only if the state still carries the version this action produced. For
            // example, if next had version 7 and another action has since moved the state to 8,
            // the newer state is kept.
            if (latestSnapshot.version == nextVersion) {
                replacement = current;
            }
        } while (!stateFlowHolder.compareAndSet(expected, replacement));
        // Here the result is null or carries no snapshot, and it is returned as it is.
        return result;
    }

}
