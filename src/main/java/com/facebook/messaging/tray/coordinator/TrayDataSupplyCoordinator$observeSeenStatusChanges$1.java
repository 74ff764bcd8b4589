/*
 * Coroutine body that subscribes the tray coordinator to changes in note seen status. On its first
 * step it reads the seen-status flow from the coordinator's notes repository. It collects that
 * flow with a collector that shares the coordinator, the mutable lastSeenStatusIds reference and
 * the subscription generation given at construction. A normal return from collection, whether
 * immediate or after resuming, ends in an IllegalStateError, so the body never completes with a
 * value.
 */
package com.facebook.messaging.tray.coordinator;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.ExceptionFactory;
import kotlin.Result;
import app.messaging.FlowCollector2;
import app.messaging.IllegalStateError;
import app.messaging.NotesSeenStatusHolder;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.SeenStatusCollector;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.TrayDataSupplyCoordinator;

import com.facebook.presence.note.graphql.repository.GraphQLNotesRepository;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class TrayDataSupplyCoordinator$observeSeenStatusChanges$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final TrayDataSupplyCoordinator coordinator;
    public final long subscriptionGeneration;
    /**
     * This is a mutable box shared with the collector, so any update made through it is seen by
     * every holder of the same reference.
     */
    public final ObjectRef lastSeenStatusIds;

    @NeverInline
    public TrayDataSupplyCoordinator$observeSeenStatusChanges$1(TrayDataSupplyCoordinator coordinator, Continuation continuation, ObjectRef lastSeenStatusIds, long subscriptionGeneration) {
        this.coordinator = coordinator;
        this.subscriptionGeneration = subscriptionGeneration;
        this.lastSeenStatusIds = lastSeenStatusIds;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TrayDataSupplyCoordinator coordinator = this.coordinator;
        long subscriptionGeneration = this.subscriptionGeneration;
        ObjectRef lastSeenStatusIds = this.lastSeenStatusIds;
        // Each start creates a fresh instance with label 0. It carries the same coordinator,
        // generation and shared reference but binds the new continuation.
        return new TrayDataSupplyCoordinator$observeSeenStatusChanges$1(coordinator, continuation, lastSeenStatusIds, subscriptionGeneration);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Binds a new instance to the given scope and continuation, then runs its first step with
        // Unit as the initial result.
        return ((TrayDataSupplyCoordinator$observeSeenStatusChanges$1) CoroutineUtils.create(continuation, coroutineScope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 means collection had already started. Resuming there rethrows a failed result,
        // and a successful one also throws, the same way the first step does when collect returns.
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultUnwrapper2.throwOnFailure(result);
            throw new IllegalStateError(0);
        } else {
            if (result instanceof Result.Failure) {
                ResultUnwrapper2.throwOnFailure(result);
            }
            TrayDataSupplyCoordinator trayDataSupplyCoordinator = this.coordinator;
            GraphQLNotesRepository graphQLNotesRepository = trayDataSupplyCoordinator.notesRepository;
            // A null repository means it was never initialized. This path throws an
            // uninitialized-property error instead of failing later on a null dereference.
            if (graphQLNotesRepository == null) {
                Preconditions2.throwUninitialized("notesRepository");
                throw ExceptionFactory.createAndThrow();
            }
            FlowCollector2 flowCollector2 = ((NotesSeenStatusHolder) graphQLNotesRepository.notesListProvider.provider.get()).seenStatusFlow;
            long j = this.subscriptionGeneration;
            TrayDataSupplyCoordinator trayDataSupplyCoordinator2 = this.coordinator;
            ObjectRef objectRef = this.lastSeenStatusIds;
            SeenStatusCollector seenStatusCollector = new SeenStatusCollector(trayDataSupplyCoordinator2, objectRef, j);
            // The label is set to 1 before collect so that a suspended collection resumes into the
            // branch above instead of subscribing again.
            this.label = 1;
            // Returning the suspension marker hands control back until the flow resumes this
            // continuation.
            if (flowCollector2.collect(seenStatusCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            throw new IllegalStateError(0);
        }
    }
}
