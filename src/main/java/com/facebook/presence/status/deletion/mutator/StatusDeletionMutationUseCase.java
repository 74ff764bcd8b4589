/*
 * Builds and queues a status deletion. deleteStatus checks the id, wraps the session's user id and
 * the status id in a StatusDeletionModel, serializes it, and enqueues a pending STATUS_DELETION
 * item on the mutation engine, then returns the new mutation id. It is a suspendable state machine
 * with three labels: 0 validates and starts serialization, 1 resumes with the serialized payload
 * and enqueues the item, and 2 resumes after the enqueue and returns the saved id. Locals that
 * must survive a suspension are stored in DeletionSuspendState slots, and slots no longer needed
 * are nulled.
 */
package com.facebook.presence.status.deletion.mutator;

import app.messaging.ArchiveItem;
import app.messaging.ClassKeyFactory2;
import app.messaging.ClassMapper;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DeletionSuspendState;
import app.messaging.MapFactory;
import app.messaging.MapFactory2;
import app.messaging.MutationConfig;
import app.messaging.MutationState;
import app.messaging.MutationType;
import app.messaging.ProviderFactory;
import app.messaging.ProviderFactory2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceKey;
import app.messaging.ServiceLocator7;
import app.messaging.StatusDeletionSerializer;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.muteng.common.MutationEngine;
import com.facebook.presence.status.data.model.StatusDeletionModel;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class StatusDeletionMutationUseCase {
    /**
     * The mutation engine is fetched from this provider on each call, not in the constructor.
     */
    public final ServiceLocator7 engineProvider;
    public final StatusDeletionSerializer deletionRepository;

    public StatusDeletionMutationUseCase() {
        this.engineProvider = ProviderFactory2.createProvider(148801);
        this.deletionRepository = new StatusDeletionSerializer();
    }

    public final Object deleteStatus(FbUserSession session, String statusId, Continuation continuation) {
        DeletionSuspendState state;
        int flags;
        // Reuse the caller's state machine when resuming after a suspension
        if (continuation instanceof DeletionSuspendState && (state = (DeletionSuspendState)continuation).tag == 3 && ((flags = state.resumeFlags) & Integer.MIN_VALUE) != 0) {
            // Clearing the high bit leaves the plain label (0, 1 or 2) in resumeFlags.
            state.resumeFlags = flags - Integer.MIN_VALUE;
        } else {
            state = new DeletionSuspendState(this, continuation, 3);
        }
        Object result = state.resumeValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.resumeFlags;
        String mutationId;
        MutationEngine mutationEngine;
        MutationType mutationType;
        MutationState mutationState;
        Object entryPoint;
        Object returnValue;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.unexpectedState();
                }
                // Label 2 means the enqueue has finished; the mutation id saved in spilledLocal3
                // becomes the return value.
                Object savedReturnValue = state.spilledLocal3;
                ResultUnwrapper2.throwOnFailure(result);
                return savedReturnValue;
            }
            // Label 1 means serialization suspended and result now holds the payload; the item's
            // fields are restored from the slots they were saved in.
            mutationState = (MutationState)state.spilledLocal8;
            mutationType = (MutationType)state.spilledLocal7;
            mutationId = (String)state.spilledLocal6;
            mutationEngine = (MutationEngine)state.spilledLocal5;
            returnValue = state.spilledLocal3;
            entryPoint = state.spilledLocal2;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            // An empty id is rejected before any mutation id or model is created; a null statusId
            // would throw NullPointerException here.
            if (statusId.length() <= 0) {
                throw CollectionFactory.createIllegalArgument("Cannot delete a note without an id");
            }
            // Every call gets a new mutation id, so deleting the same status twice queues two
            // separate items.
            mutationId = ProviderFactory.newId();
            // session must be an FbUserSessionImpl, or this cast throws.
            String userId = ((FbUserSessionImpl)session).userId;
            StatusDeletionModel model = new StatusDeletionModel();
            model.userId = userId;
            model.statusId = statusId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            mutationEngine = (MutationEngine)ServiceLocator7.get(this.engineProvider);
            mutationType = MutationType.STATUS_DELETION;
            mutationState = MutationState.PENDING;
            StatusDeletionSerializer serializer = this.deletionRepository;
            state.spilledLocal0 = null;
            state.spilledLocal1 = null;
            state.spilledLocal2 = null;
            // The mutation id is saved twice: spilledLocal3 is the value returned to the caller, and
            // spilledLocal6 feeds the queued item.
            state.spilledLocal3 = mutationId;
            state.spilledLocal4 = null;
            state.spilledLocal5 = mutationEngine;
            state.spilledLocal6 = mutationId;
            state.spilledLocal7 = mutationType;
            state.spilledLocal8 = mutationState;
            state.resumeFlags = 1;
            // Serialization is keyed by the StatusDeletionModel class. resumeFlags was set to 1
            // just before, so a suspension here resumes into label 1.
            result = serializer.jsonMapper.serialize(model, ClassKeyFactory2.create(ClassMapper.forClass(StatusDeletionModel.class), ServiceKey.INSTANCE));
            if (result == suspended) {
                return suspended;
            }
            entryPoint = null;
            returnValue = mutationId;
        }
        String payload = (String)result;
        Map map;
        // A non-null entry point becomes a one-key "entry_point" map; otherwise, or if that map
        // comes back null, an empty map is used.
        if (entryPoint == null || (map = MapFactory.singletonMap("entry_point", entryPoint)) == null) {
            map = MapFactory2.emptyMap();
        }
        MutationConfig config = MutationConfig.DEFAULT;
        // Both timestamps come from System.nanoTime, which measures elapsed time and not
        // wall-clock time; they are two separate reads.
        long createdAt = System.nanoTime();
        long updatedAt = System.nanoTime();
        // The item carries the mutation type, the pending state, the mutation id, the serialized
        // payload, the default config and the metadata map.
        ArchiveItem item = new ArchiveItem(mutationType, mutationState, null, mutationId, payload, config, map, 0, createdAt, updatedAt);
        // Only the return value must survive this suspension, because label 2 needs nothing else.
        state.spilledLocal0 = null;
        state.spilledLocal1 = null;
        state.spilledLocal2 = null;
        state.spilledLocal3 = returnValue;
        state.spilledLocal4 = null;
        state.spilledLocal5 = null;
        state.spilledLocal6 = null;
        state.spilledLocal7 = null;
        state.spilledLocal8 = null;
        state.resumeFlags = 2;
        // If the engine completes without suspending, the id is returned at once; otherwise label
        // 2 returns it when the enqueue resumes.
        if (mutationEngine.enqueueMutation(item, state) != suspended) {
            return returnValue;
        }
        return suspended;
    }
}
