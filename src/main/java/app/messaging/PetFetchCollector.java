/*
 * Three collectors share this class, chosen by type. Type 0 turns a gadget pet live query result
 * into a PetPayload holding the parsed pet and metadata and emits it downstream. It emits null
 * instead when the query fails or returns no node. Type 1 waits on a mutation engine queue for the
 * item keyed by id and forwards it if one arrives. Any other type finds a matching audience for id
 * from a list and map pair, then hands the resulting creation info to a collector, adding it to a
 * batch when the map already holds that audience.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.gadget.data.model.GadgetPet;
import com.facebook.messaging.gadget.graphql.GadgetPetFetchService;
import com.facebook.messaging.muteng.queue.DefaultMutationEngineQueue;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class PetFetchCollector implements FlowEmitter2 {
    public final int type;
    /**
     * Read per mode: a GadgetPetFetchService for type 0, a DefaultMutationEngineQueue for type 1
     * and an AudienceLookup otherwise.
     */
    public final Object source;
    public final String id;
    /**
     * A FlowEmitter2 for types 0 and 1, and a FlowCollector5 for the audience mode.
     */
    public final Object downstream;

    public PetFetchCollector(Object obj, Object obj2, String str, int i) {
        this.type = i;
        this.source = obj2;
        this.id = str;
        this.downstream = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        CoroutineSingletons suspended;
        Object emitResult;
        switch (this.type) {
            case 0: {
                ContinuationState continuationState;
                int label;
                // Reuse the caller's continuation when resuming, otherwise start a new one.
                if (continuation instanceof ContinuationState && (continuationState = (ContinuationState) continuation).type == 8 && ((label = continuationState.label) & 0x80000000) != 0) {
                    // Clearing the sign bit recovers the saved state number for this resumption.
                    continuationState.label = label - Integer.MIN_VALUE;
                } else {
                    continuationState = ContinuationState.create(this, continuation, 8);
                }
                Object result = continuationState.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = continuationState.label;
                // A label of 1 means the emit already happened, so the resumed call only checks
                // the result for failure.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                FlowEmitter2 flowEmitter2 = (FlowEmitter2) this.downstream;
                GraphResult graphResult = (GraphResult) obj;
                boolean isSuccess = graphResult instanceof GraphQlSuccess;
                PetMetadata metadata = null;
                DataClassSuper payload = null;
                // A success with a non-null node emits a PetPayload even when both its pet and
                // metadata are null; a null node leaves the payload null.
                if (isSuccess) {
                    PetNode petNode = (PetNode) MessagingHelpers.getSessionValue(graphResult);
                    if (petNode != null) {
                        PetMedia petMedia = petNode.getPetMedia();
                        GadgetPet gadgetPet;
                        if (petMedia != null) {
                            PetFragment petFragment = petMedia.getPetFragment();
                            // The pet is parsed only when the node has pet media, and the id is
                            // passed along to the parser.
                            gadgetPet = GadgetPetFetchService.parsePet((GadgetPetFetchService) this.source, petFragment, this.id);
                        } else {
                            gadgetPet = null;
                        }
                        PetMetadataNode metadataNode = petNode.getMetadataNode();
                        if (metadataNode != null) {
                            metadata = GadgetPetFetchService.parseMetadata(metadataNode.getMetadataFragment());
                            payload = metadata;
                        }
                        PetPayload petPayload = new PetPayload();
                        petPayload.pet = gadgetPet;
                        petPayload.metadata = metadata;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        payload = petPayload;
                    }
                } else {
                    // A consent failure is logged with the id and its error and leads to a null
                    // emission instead of an exception; any other result kind is unmatched.
                    if (!(graphResult instanceof ConsentFailure)) {
                        throw CoroutineErrors.noWhenBranchMatched();
                    }
                    Object[] objArr = new Object[2];
                    Object error = ((ConsentFailure) graphResult).error;
                    objArr[0] = this.id;
                    objArr[1] = error;
                    Logger4.log("GadgetPetFetchService", "Gadget pet live query failed for threadId=%s", objArr);
                }
                ContinuationState.resetLocals(continuationState);
                continuationState.savedInt = 0;
                // Label 1 is set before the emit, so a suspended emit resumes into the label-1
                // branch, which returns without emitting again.
                continuationState.label = 1;
                emitResult = flowEmitter2.emit(payload, continuationState);
                break;
            }
            case 1: {
                SuspendCallContinuationD suspendCallContinuationD;
                int label;
                // Reuse the caller's continuation when resuming, otherwise start a new one.
                if (continuation instanceof SuspendCallContinuationD && (suspendCallContinuationD = (SuspendCallContinuationD) continuation).callType == 5 && ((label = suspendCallContinuationD.label) & 0x80000000) != 0) {
                    suspendCallContinuationD.label = label - Integer.MIN_VALUE;
                } else {
                    suspendCallContinuationD = new SuspendCallContinuationD(this, continuation, 5);
                }
                // On resumption this holds the value the continuation was resumed with, which is
                // then used as the awaited queue item.
                Object result = suspendCallContinuationD.savedValue7;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = suspendCallContinuationD.label;
                FlowEmitter2 flowEmitter2;
                int savedInt;
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            throw CoroutineErrors.resumeBeforeInvoke();
                        }
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    // Resuming after the await restores the downstream collector that was saved
                    // into savedValue4 before suspending.
                    savedInt = suspendCallContinuationD.savedInt1;
                    flowEmitter2 = (FlowEmitter2) suspendCallContinuationD.savedValue4;
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    flowEmitter2 = (FlowEmitter2) this.downstream;
                    DefaultMutationEngineQueue queue = (DefaultMutationEngineQueue) this.source;
                    String str = this.id;
                    suspendCallContinuationD.savedValue1 = null;
                    suspendCallContinuationD.savedValue2 = null;
                    suspendCallContinuationD.savedValue3 = null;
                    // The downstream is kept in the continuation because the local variable is
                    // gone once awaitItem suspends and the method later resumes.
                    suspendCallContinuationD.savedValue4 = flowEmitter2;
                    suspendCallContinuationD.savedValue5 = null;
                    suspendCallContinuationD.savedValue6 = null;
                    savedInt = 0;
                    suspendCallContinuationD.savedInt1 = 0;
                    suspendCallContinuationD.savedInt2 = 0;
                    suspendCallContinuationD.label = 1;
                    // If awaitItem returns without suspending, its result is used directly below.
                    result = queue.awaitItem(str, suspendCallContinuationD);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // A null item ends the call without emitting anything.
                if (result != null) {
                    // Saved references are cleared and label 2 is set, so a resumption after this
                    // emit only returns Unit.
                    suspendCallContinuationD.savedValue1 = null;
                    suspendCallContinuationD.savedValue2 = null;
                    suspendCallContinuationD.savedValue3 = null;
                    suspendCallContinuationD.savedValue4 = null;
                    suspendCallContinuationD.savedValue5 = null;
                    suspendCallContinuationD.savedValue6 = null;
                    suspendCallContinuationD.savedInt1 = savedInt;
                    suspendCallContinuationD.label = 2;
                    emitResult = flowEmitter2.emit(result, suspendCallContinuationD);
                    break;
                }
                return Unit.INSTANCE;
            }
            default: {
                ValuePair pair = (ValuePair) obj;
                List list = (List) pair.first;
                Map map = (Map) pair.second;
                AudienceLookup audienceLookup = (AudienceLookup) this.source;
                String str3 = this.id;
                // With no matching audience, nothing is delivered.
                AudienceEntry findMatchingAudience = QuicksnapAudienceResolver.findMatchingAudience(audienceLookup, str3, list);
                if (findMatchingAudience != null) {
                    ThreadUpdate2 resolveCreationInfo = QuicksnapAudienceResolver.resolveCreationInfo(audienceLookup, findMatchingAudience, str3, map);
                    // Example: when the map holds the matched audience's key, the creation info is
                    // appended straight to the batch of the collector, which must then be a
                    // ThreadSinkBatch; otherwise it is offered to the collector.
                    boolean containsKey = map.containsKey(findMatchingAudience.key);
                    FlowCollector5 collector = (FlowCollector5) this.downstream;
                    if (containsKey) {
                        ((ThreadSinkBatch) collector).batch.add(resolveCreationInfo);
                    } else {
                        collector.offer(resolveCreationInfo);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // A suspended emit from either of the first two modes is passed back to the caller.
        if (emitResult == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
