/*
 * Turns a ThreadRequest into a new ThreadRequest whose last flag is the eligibility of a
 * FourFlagState taken from the third argument. When a snapshot is passed, the ThreadLoadState
 * fetched from the registry may adopt it into its orchestrator. In that case its entry lists are
 * shuffled, titles are appended from an ordered flattening, and every session's content flag is
 * republished and logged. Then, until one attempt succeeds, the snapshot's resolved item URI is
 * used to build a PlayRequest and prime a fresh CallReader on the host. All other request fields
 * are copied unchanged.
 */
package app.messaging;

import android.content.Context;

import com.facebook.video.heroplayer.ipc.AudioFocusLossSettings;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class ThreadStateReducer2 implements ThreadViewFactory2 {

    public final FetchParams stateHolder;

    @Override
    public Object reduce(Object request, Object input, Object output, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13) {
        // This stays null unless the third argument carries a non-null FourFlagState; it is
        // resolved after the snapshot work.
        FourFlagState state = null;
        ThreadRequest input2 = (ThreadRequest) request;
        ThreadSnapshot otherInput = (ThreadSnapshot) input;
        ValueHolder13 threadState = (ValueHolder13) output;
        FetchParams thread = this.stateHolder;
        ComponentScope viewer = this.registry;
        // Both checks run before any state is read or changed.
        Preconditions2.checkNotNull(input2);
        Preconditions2.checkPresent(thread.fetchKey);
        // The load state is dereferenced only inside the snapshot branch, so a call without a
        // snapshot never touches it.
        ThreadLoadState threadState2 = (ThreadLoadState) viewer.get(230717);
        // With no incoming snapshot, all orchestrator and playback work is skipped and only
        // eligibility is computed.
        if (otherInput != null) {
            ClientOrchestrator clientOrchestrator = threadState2.orchestrator;
            ThreadSnapshot snapshot = clientOrchestrator.snapshot;
            // Only adopt the incoming snapshot when no populated one is held yet.
            if (snapshot == null || snapshot.groups == null || snapshot.groups.isEmpty()) {
                // Because adoption needs an absent or empty snapshot, a second populated snapshot
                // never replaces the first one.
                clientOrchestrator.snapshot = otherInput;
                clientOrchestrator.changed = true;
                for (ItemGroup group : (Collection<ItemGroup>) IteratorUtil.valuesOf(otherInput.groups)) {
                    for (ItemSection section : (Collection<ItemSection>) IteratorUtil.valuesOf(group.sections)) {
                        for (ItemSlot slot : (Collection<ItemSlot>) IteratorUtil.valuesOf(section.slots)) {
                            for (ItemList itemList : (Collection<ItemList>) IteratorUtil.valuesOf(slot.lists)) {
                                Preconditions2.checkValid(itemList);
                                // Collections.shuffle reorders each entry list in place, so the
                                // adopted snapshot, now referenced by the orchestrator, holds the
                                // shuffled order.
                                Collections.shuffle(itemList.entries);
                            }
                        }
                    }
                }
                StreamingInfo streamingInfo = otherInput.info;
                // A snapshot without info gets an UNSPECIFIED StreamingInfo, so the orchestrator's
                // field is non-null after adoption.
                if (streamingInfo == null) {
                    streamingInfo = new StreamingInfo(null, StreamingState.UNSPECIFIED, null, null, null, null);
                }
                clientOrchestrator.streamingInfo = streamingInfo;
                ThreadSnapshot orchestratorSnapshot = clientOrchestrator.snapshot;
                List orderedEntries;
                if (orchestratorSnapshot == null) {
                    orderedEntries = EmptyList.INSTANCE;
                } else {
                    List flatListScope = orchestratorSnapshot.fallback;
                    Collection groupValues = IteratorUtil.valuesOf(orchestratorSnapshot.groups);
                    // The group values pass through four FlatMapSequence stages keyed 1 to 4 and a
                    // final sortedBy on key 5. The result is materialized, and concat puts the
                    // snapshot's fallback entries after every sorted entry.
                    FlatIterable flattened = new FlatIterable(groupValues, 1);
                    FlatMapSequence byKey1 = new FlatMapSequence(SortComparator2.forKey(1), IdentityMapper.INSTANCE, flattened);
                    FlatMapSequence byKey2 = new FlatMapSequence(SortComparator2.forKey(2), IdentityMapper.INSTANCE, byKey1);
                    FlatMapSequence byKey3 = new FlatMapSequence(SortComparator2.forKey(3), IdentityMapper.INSTANCE, byKey2);
                    FlatMapSequence byKey4 = new FlatMapSequence(SortComparator2.forKey(4), IdentityMapper.INSTANCE, byKey3);
                    Iterable sortedEntries = Iterables.sortedBy(SortComparator2.forKey(5), byKey4);
                    List sortedList = Iterables.toList(sortedEntries);
                    orderedEntries = ListUtils2.concat(sortedList, flatListScope);
                }
                Iterator it = orderedEntries.iterator();
                while (it.hasNext()) {
                    PartyEntry entry = (PartyEntry) it.next();
                    // Titles are only appended here, one TripleString per entry in the order
                    // above; nothing in this method clears them.
                    AbstractCollection titles = clientOrchestrator.titles;
                    titles.add(new TripleString(entry.first, entry.second, entry.third));
                }
                for (SessionTkHolder session : (Set<SessionTkHolder>) clientOrchestrator.sessions) {
                    ThreadSnapshot snapshot2 = clientOrchestrator.snapshot;
                    // hasContent is true only when the held snapshot has a non-null, non-empty
                    // groups map. For example, adopting an input whose groups map is empty yields
                    // false for every session.
                    boolean hasContent = true;
                    if (!(snapshot2 != null && snapshot2.groups != null && !snapshot2.groups.isEmpty())) {
                        hasContent = false;
                    }
                    ThreadStateHolder threadTk = session.tk;
                    FlagHolder31 flagHolder = (FlagHolder31) threadTk.flagHolder.getValue();
                    FourFlagState fourFlagState = flagHolder.flags;
                    // Only the first flag changes; the other three are copied from the current
                    // FourFlagState into a new object before publish.
                    flagHolder.flags = new FourFlagState(hasContent, fourFlagState.isSecondary, fourFlagState.isMuted, fourFlagState.isArchived);
                    FlagHolder31.publish(flagHolder);

                    MarkerHolder markerHelper = (MarkerHolder) LazyProvider4.resolve(threadTk.logKey);
                    // One marker point is logged per session after its flag is published.
                    MarkerHolder.loggerOf(markerHelper).markerPoint(814286340, markerHelper.markerId, StringTable2.stringAt(399));
                }
            }
            // handled becomes true only after a usable URI has been found. Until then every
            // snapshot-bearing call retries, and pending is cleared on each attempt even if
            // nothing is played.
            if (!threadState2.handled) {
                threadState2.pending = null;
                ClientOrchestrator orchestrator = threadState2.orchestrator;
                ThreadSnapshot currentSnapshot = orchestrator.snapshot;
                if (currentSnapshot != null) {
                    StreamingInfo info = currentSnapshot.info;
                    if (info != null) {
                        ResolvedItem result = ClientOrchestrator.resolveItem(info, orchestrator);
                        if (result != null) {
                            PartyEntry entry = result.entry;
                            if (entry != null) {
                                String uri = entry.third;
                                // The URI is entry.third if it is non-empty, else entry.second.
                                // For example, third "" and second "x" gives "x". If both are
                                // empty, nothing is built and handled stays false.
                                if (!uri.isEmpty() || !(uri = entry.second).isEmpty()) {
                                    ThreadOperationHost host = threadState2.host;
                                    String jobKey = entry.first;
                                    Preconditions2.checkElement(jobKey, 0);
                                    CallReader callReader = host.callReader;
                                    // The host's existing reader, if any, is wrapped into a handle
                                    // for the new player config before the host's reader is
                                    // replaced below.
                                    CallHandle callHandle = callReader != null ? new CallHandle(callReader) : null;
                                    BaseUri baseUri = BaseUri.parse(uri);
                                    MediaBuffer config = MediaBuffer.create(baseUri, jobKey, MapFactory2.newHashMap());
                                    int bitfield = MediaType.AUDIO_VIDEO.mValue;
                                    BufferConfig loggingConfig = new BufferConfig(0);
                                    Integer priority = IntConstants.DEFAULT_VALUE;
                                    AudioFocusLossSettings audioSettings = new AudioFocusLossSettings();
                                    AudioFocusLossSettings srcConfig = audioSettings;
                                    ArrayList heroJobs = CollectionUtils2.newArrayList();
                                    ArrayList listenerObservers = CollectionUtils2.newArrayList();
                                    ArrayList heroObservers = CollectionUtils2.newArrayList();
                                    PlayerConfig2 playerConfig = PlayerConfigFactory.create(srcConfig, loggingConfig, config, "", heroJobs, listenerObservers, heroObservers, -1, -1, bitfield, true);
                                    playerConfig.callHandle = callHandle;
                                    PlayRequest playRequest = new PlayRequest();
                                    playRequest.config = playerConfig;
                                    playRequest.tag = priority;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    Context preWarmingContext = host.context;
                                    long startTime = host.time;
                                    // Each successful attempt creates a new CallReader from the
                                    // host's context and time and registers the host's analytics
                                    // reporter as its listener.
                                    CallReader newCall = new CallReader(preWarmingContext, startTime);
                                    host.callReader = newCall;
                                    PlaybackAnalyticsReporter call = host.analyticsReporter;
                                    Preconditions2.checkElement(call, 0);
                                    newCall.listeners.add(call);
                                    CallReader currentCall = host.callReader;
                                    if (currentCall != null) {

                                        PlayerConfig2 playRequestConfig = playRequest.config;
                                        // prepare runs only when the reader is already marked
                                        // started; the slot is configured either way, and the
                                        // reader is marked started afterwards.
                                        if (currentCall.started) {
                                            currentCall.prepare(playRequest);
                                        }
                                        // index % 2 selects one of the reader's two slots by the
                                        // parity of index.
                                        PlayerSlot firstSlot = currentCall.slots[currentCall.index % 2];
                                        Preconditions2.checkElement(playRequestConfig, 0);
                                        Logger9 logger = firstSlot.logger;
                                        logger.setConfig(playRequestConfig);
                                        firstSlot.ready = false;
                                        firstSlot.config = playRequestConfig;
                                        // A null sessionId leaves the slot key as the empty
                                        // string.
                                        firstSlot.key = playRequestConfig.sessionId != null ? playRequestConfig.sessionId : "";
                                        firstSlot.position = 0L;
                                        logger.reset();
                                        firstSlot.setAlpha(1.0F);
                                        currentCall.started = true;
                                    }
                                    // Setting handled here, inside the innermost branch, means any
                                    // null or empty step above leaves playback setup to be tried
                                    // again.
                                    threadState2.handled = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        if (threadState != null) {
            FourFlagState flags = (FourFlagState) threadState.value;
            if (flags != null) {
                state = flags;
            }
        }
        // With no flags from the third argument, an all-false FourFlagState is used and its
        // isEligible result becomes the returned flag.
        if (state == null) {
            state = new FourFlagState(false, false, false, false);
        }
        boolean eligible = state.isEligible();
        Integer startOffset = input2.startOffset;
        // A new request is built instead of changing input2; only the final eligible argument
        // differs from the input.
        ThreadRequest returnData = new ThreadRequest(input2.snapshot, input2.mode, startOffset, input2.endOffset, input2.threadName, input2.time, input2.streaming, input2.finished, eligible);
        return returnData;
    }

    public ThreadStateReducer2(ComponentScope scope, FetchParams stateHolder) {
        this.stateHolder = stateHolder;
        this.registry = scope;
    }
    public final ComponentScope registry;
}
