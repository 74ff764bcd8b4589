/*
 * Flow emitter whose kind field selects one of four unrelated handlers for each emitted value.
 * Kind 0 takes a thread item and visibility pair and sets a view manager's composer enabled and
 * visible flags; kind 1 applies an audience state and options pair to an AudienceState. Kind 2
 * validates an archive grid result, turns its edges into archives plus paging data, and forwards
 * them downstream through a mapper; any other kind atomically merges a request and params pair
 * into a repository's state flow, then emits Unit downstream. Kinds 2 and above run as suspending
 * state machines over a FlowContinuation.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.meta.metaai.imagine.creation.impl.data.ImagineGenerationImageRepository;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ArchiveGridCollector implements FlowEmitter2 {

    /**
     * Selects the branch in emit: 0, 1, 2, or any other value for the state-flow merge branch;
     * FlowCollectorMapperC builds this with 2 or 3.
     */
    public final int kind;

    /**
     * Role depends on kind: the view manager for 0, the AudienceState for 1, the downstream
     * emitter for 2, and the repository holding the state flow otherwise.
     */
    public final Object owner;

    /**
     * Read by every branch: for 0 it lets the pair's visibility through, for 1 it is the last flag
     * to AudienceState.apply, for 2 it picks the refreshing mapper for non-server results, and
     * otherwise it is passed to mergeState.
     */
    public final boolean refresh;

    /**
     * Also kind-dependent: a Function0 callback for 0, a ThemeProvider2 for 1, the object given
     * with id 75 to ErrorMessageHelper.getString for 2, and the downstream emitter otherwise.
     */
    public final Object collector;

    /**
     * Argument order is kind, owner, collector, refresh, which differs from the field order;
     * FlowCollectorMapperC passes its values in this order.
     */
    public ArchiveGridCollector(int kind, Object owner, Object collector, boolean refresh) {
        this.kind = kind;
        this.owner = owner;
        this.refresh = refresh;
        this.collector = collector;
    }

    @Override
    public Object emit(Object value, SuspendContinuation continuation) {
        CoroutineSingletons suspended;
        Object result;
        switch (this.kind) {
            case 0: {
                Pair2 pair = (Pair2) value;
                ThreadItem2 item = (ThreadItem2) pair.first;
                // The pair's second element is the incoming visibility, which survives only when
                // refresh is set.
                boolean visible = CollectionFactory.toBoolean(pair.second);
                // Enabled is true only when ThreadCheck reports the item's state as eligible.
                boolean enabled = RuntimeHelpers.intToBoolean(ThreadCheck.isEligible(item.state) ? 1 : 0);
                AiBotThreadViewManager manager = (AiBotThreadViewManager) this.owner;
                AiBotThreadViewManager.getComposerState(manager).setEnabled(enabled);
                SyncState3 composerState = AiBotThreadViewManager.getComposerState(manager);
                boolean refresh = this.refresh;
                boolean flagged = item.flagged;
                Function0 callback = (Function0) this.collector;
                // Without refresh the pair's visibility is discarded: it becomes the item's
                // flagged bit when the callback is reported non-null, else false. Example: refresh
                // false, callback present, flagged true gives visible true; callback absent gives
                // false.
                if (!refresh) {
                    if (CollectionFactory.isNonNull(callback)) {
                        visible = flagged;
                    } else {
                        visible = false;
                    }
                }

                composerState.setVisible(visible);
                return Unit.INSTANCE;
            }
            case 1: {
                Pair2 pair = (Pair2) value;
                AudienceStateValue stateValue = (AudienceStateValue) pair.first;
                AudienceOptions options = (AudienceOptions) pair.second;
                AudienceState audienceState = (AudienceState) this.owner;
                // The audience pair is applied with a literal false followed by this emitter's
                // refresh flag.
                AudienceState.apply((ThemeProvider2) this.collector, audienceState, options, stateValue, false, this.refresh);
                return Unit.INSTANCE;
            }
            case 2: {
                FlowContinuation state;
                int label;
                // reuse the caller's continuation when it belongs to this emitter and is being resumed
                if (continuation instanceof FlowContinuation && (state = (FlowContinuation) continuation).kind == 4 && ((label = state.label) & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the sign bit that marks a resume of
                    // this frame, restoring the real label. Example: 0x80000001 becomes 1. The
                    // kind check of 4 keeps frames of other emitters from being reused.
                    state.label = label - Integer.MIN_VALUE;
                } else {
                    // Otherwise a fresh frame tagged 4 wraps the caller's continuation and starts
                    // at label 0.
                    state = FlowContinuation.create(this, continuation, 4);
                }

                Object pending = state.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = state.label;
                // Label 1 means the downstream collect already ran and was resumed, so only its
                // stored result is unwrapped before returning Unit; any other nonzero label is an
                // illegal state.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw ErrorHelpers.illegalState();
                    }
                    ResultUnwrapper2.unwrap(pending);
                    return Unit.INSTANCE;
                }

                ResultUnwrapper2.unwrap(pending);
                FlowEmitter2 downstream = (FlowEmitter2) this.owner;
                ArchiveGridResult gridResult = (ArchiveGridResult) value;
                // An empty error list skips the check. Otherwise an error is tolerated only if its
                // message, split by string-table pattern 344, contains string-table token 362; the
                // first error that does not, including one with a null message, throws.
                List errors = ArchiveMapper.errorsOf(gridResult);
                if (!(errors instanceof Collection) || !errors.isEmpty()) {
                    for (GraphQLError2 error : (List<GraphQLError2>) errors) {
                        String message = error.message;
                        if (message != null) {
                            List parts = MessagingHelpers2.splitWithPattern(message, StringTable10.getConstant(344), 0);
                            if (parts != null && parts.contains(StringTable10.getConstant(362))) {
                                continue;
                            }
                        }
                        throw CollectionFactory.createError("Archive grid returned GraphQL errors");
                    }
                }

                // Walks data, edges, node and payload to reach the archive; a null at any step
                // leaves archive null and throws below.
                GridData data = (GridData) gridResult.getData();
                GridArchive archive = null;
                if (data != null) {
                    GridEdges edges = data.getEdges();
                    if (edges != null) {
                        GridNode node = edges.getNode();
                        if (node != null) {
                            GridPayload payload = node.getPayload();
                            if (payload != null) {
                                archive = payload.getArchive();
                            }
                        }
                    }
                }

                if (archive == null) {
                    throw CollectionFactory.createError("Required value was null.");
                }

                // Page info and the edges list are both required; a missing one throws instead of
                // producing an empty page.
                GridPageInfo pageInfo = archive.getPageInfo();
                if (pageInfo == null) {
                    throw CollectionFactory.createError("Required value was null.");
                }

                AbstractCollection gridEdges = archive.getEdges();
                if (gridEdges == null) {
                    throw CollectionFactory.createError("Missing archive grid edges");
                }

                ArrayList archives = CollectionFactory.newArrayList();
                // Each edge must carry a node or the whole result fails, but an archive that
                // ArchiveMapper returns as null is just dropped, so the list can be shorter than
                // the edge count.
                for (GridEdge edge : (AbstractCollection<GridEdge>) gridEdges) {
                    GridEdgeNode edgeNode = edge.getNode();
                    if (edgeNode == null) {
                        throw CollectionFactory.createError("Required value was null.");
                    }
                    MsgrQuicksnapArchive quicksnapArchive = ArchiveMapper.toArchive(edgeNode.getArchiveData(), ErrorMessageHelper.getString(this.collector, 75));
                    if (quicksnapArchive != null) {
                        archives.add(quicksnapArchive);
                    }
                }

                String cursor = pageInfo.getCursor();
                boolean hasNext = pageInfo.getHasNext();
                // Count is the raw edge count, not the number of archives kept. Example: 5 edges
                // with one unmappable archive gives count 5 and 4 archives.
                int count = gridEdges.size();
                boolean upToDate;
                // upToDate is true for server results and for the up-to-date cache source, and
                // false for any other source.
                if (gridResult.getSource() != ArchiveSource2.FROM_SERVER) {
                    upToDate = false;
                    if (gridResult.getSource() == ArchiveSource2.FROM_CACHE_UP_TO_DATE) {
                        upToDate = true;
                    }
                } else {
                    upToDate = true;
                }

                TextListFlagHolder holder = new TextListFlagHolder();
                holder.items = archives;
                holder.text = cursor;
                holder.flagA = hasNext;
                holder.count = count;
                holder.flagB = upToDate;
                // store fence: publishes the holder's fields before it is shared
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The refreshing mapper is chosen only when refresh is set and the data did not
                // come from the server; server results always use the plain mapper.
                ArchiveGridMapper mapper = this.refresh && gridResult.getSource() != ArchiveSource2.FROM_SERVER
                        ? new ArchiveGridMapperWithRefresh(holder)
                        : new ArchiveGridMapperPlain(holder);
                FlowContinuation.resetState(state);
                // collectWith may return COROUTINE_SUSPENDED with this frame, which is propagated
                // at the end of emit.
                result = FlowContinuation.collectWith(mapper, state, downstream, 0, 1);
                break;
            }
            default: {
                FlowContinuation state;
                int label;
                // reuse the caller's continuation when it belongs to this emitter and is being resumed
                if (continuation instanceof FlowContinuation && (state = (FlowContinuation) continuation).kind == 22 && ((label = state.label) & 0x80000000) != 0) {
                    // Same sign-bit resume check as kind 2, but this branch's frames are tagged
                    // 22.
                    state.label = label - Integer.MIN_VALUE;
                } else {
                    state = FlowContinuation.create(this, continuation, 22);
                }

                Object pending = state.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = state.label;
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw ErrorHelpers.illegalState();
                    }
                    ResultUnwrapper2.unwrap(pending);
                    return Unit.INSTANCE;
                }

                ResultUnwrapper2.unwrap(pending);
                FlowEmitter2 downstream = (FlowEmitter2) this.collector;
                Pair2 pair = (Pair2) value;
                ImagineRequest request = (ImagineRequest) pair.first;
                ImagineParams params = (ImagineParams) pair.second;
                // The pair supplies the request and params merged into the repository's generation
                // state.
                MutableStateFlow stateFlow = ((ImagineGenerationImageRepository) this.owner).generationState;
                Object current;
                // retry until the updated state is stored atomically
                while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                        ImagineGenerationImageRepository.mergeState(request, (ImagineTopicalGenerateResponse) current, params, this.refresh))) {
                }

                Unit unit = Unit.INSTANCE;
                FlowContinuation.clearState(state);
                // Only Unit is emitted; the merged value is visible only through the state flow.
                result = downstream.emit(unit, state);
                break;
            }
        }

        // Only kinds 2 and above reach here: a suspended downstream result is passed up so the
        // caller resumes later, any other result becomes Unit.
        if (result == suspended) {
            return suspended;
        }

        return Unit.INSTANCE;
    }
}
