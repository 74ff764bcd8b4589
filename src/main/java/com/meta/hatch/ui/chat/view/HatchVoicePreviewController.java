/*
 * Loads the available voices from the network into a state flow, tracks which voice is selected or
 * previewing, launches preview coroutines tagged with a generation count, and keeps fetched files
 * in a bounded disk cache. State changes use compare-and-set loops on stateFlow, so a racing
 * update makes the loop retry instead of being overwritten. addVoiceOption keeps a short list of
 * recent requests and derives from it the key sets that decide which cached files are dropped and
 * which keys are pending, then signals uiEvents. close runs once under lock, then cancels the
 * scope and runs a final callback on the main thread. The static methods are coroutine state
 * machines that resume from a label stored on their continuation.
 */
package com.meta.hatch.ui.chat.view;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AudioSource;
import app.messaging.ChatDispatchLambda;
import app.messaging.ChatDispatchRunnable;
import app.messaging.ChatDispatcherHolder;
import app.messaging.CloseHelpers;
import app.messaging.CollectionChecks;
import app.messaging.CollectionFactory;
import app.messaging.CollectionsHelper;
import app.messaging.ContextRunner;
import app.messaging.ContinuationHelper;
import app.messaging.CoroutineAwaiter;
import app.messaging.CoroutineErrors;
import app.messaging.CoroutineJobRef;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.DispatchContext;
import app.messaging.HatchResumeContinuation;
import app.messaging.HatchSuspendTask;
import app.messaging.HatchTaskContinuation;
import app.messaging.HatchVoicePreviewState;
import app.messaging.HttpRequest3;
import app.messaging.HttpResponse2;
import app.messaging.IterableCasts;
import app.messaging.JsonFields;
import app.messaging.ListCopier2;
import app.messaging.ListFilters;
import app.messaging.ListUtils;
import app.messaging.MultiCaseLambda;
import app.messaging.MultiCaseSuspendLambda;
import app.messaging.NetworkStateProducer;
import app.messaging.Pair2;
import app.messaging.PairLists;
import app.messaging.PlaybackState;
import app.messaging.PlayerHolder2;
import app.messaging.Preconditions2;
import app.messaging.PreviewRequestTask;
import app.messaging.ProducerFlow;
import app.messaging.ProducerFlows;
import app.messaging.RequestPaths;
import app.messaging.ResultContinuation;
import app.messaging.ResultUnwrapper2;
import app.messaging.SetHelpers;
import app.messaging.SetHelpers;
import app.messaging.StateCasts;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.StringUtils;
import app.messaging.SuspendAction;
import app.messaging.SuspendContinuation;
import app.messaging.MessagingUtils2;
import app.messaging.VoiceLoadContinuation;
import app.messaging.VoiceOptionController;
import app.messaging.VoicePreviewCoroutine;

import android.net.ConnectivityManager;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.meta.hatch.model.VoiceOptionData;
import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.io.Closeable;
import java.io.File;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.collections.EmptyList;

public final class HatchVoicePreviewController implements Closeable, VoiceOptionController {
    /**
     * resetPreview and selectVoiceOption increment this. The value current at launch is passed to
     * VoicePreviewCoroutine, so a launch can be told apart from later selections.
     */
    public int previewGeneration;
    public ConnectivityManager connectivityManager;
    public HatchChatClient chatClient;
    public PlayerHolder2 audioPlayer;
    public File tempFile;
    /**
     * Guards close, so the closed flag is set and the disposables are closed exactly once.
     */
    public Object lock;
    public String fallbackText;
    /**
     * Taken from the server's sample_line and set to null when blank. addVoiceOption uses it first
     * and falls back to fallbackText.
     */
    public String sampleLine;
    /**
     * Insertion-ordered, so cacheFile's iteration meets the oldest entry first. Keys are Pair2
     * values and values are Files on disk.
     */
    public LinkedHashMap fileCache;
    public LinkedHashSet pendingKeys;
    /**
     * Holds at most three Pair2 entries of (request key, list of key pairs), newest first, as
     * maintained by addVoiceOption.
     */
    public List recentRequests;
    public Map voiceMap;
    /**
     * Intersected with currentKeys on every addVoiceOption run, so it never keeps keys that no
     * recent request uses.
     */
    public Set retainedKeys;
    /**
     * addVoiceOption never deletes the cached file of a key in this set.
     */
    public Set keptKeys;
    /**
     * Union of the keys across all entries of recentRequests, rebuilt on each change.
     */
    public Set currentKeys;
    public Set disposables;
    public CoroutineScope scope;
    /**
     * The running preview job. It is cancelled before a new preview starts and on every reset.
     */
    public Job pendingJob;
    public CoroutineJobRef uiEvents;
    public MutableStateFlow stateFlow;
    public MutableStateFlow stateHolder;
    /**
     * Held for the whole of loadAvailableVoices, so only one fetch runs at a time and the
     * freshness check reads the last finished fetch.
     */
    public Mutex requestMutex;
    /**
     * RealtimeSinceBootClock time of the last successful fetch. Failed fetches leave it unchanged.
     */
    public long lastFetchTime;
    /**
     * Volatile because addVoiceOption and selectVoiceOption read it without taking lock.
     */
    public volatile boolean closed;

    /**
     * Runs a PreviewRequestTask for the voice and line on the chat client's dispatcher through
     * withContext. Label 0 starts the work and may return COROUTINE_SUSPENDED. Label 1 is the
     * resume path, where result holds the task's outcome. Any other label throws. The outcome must
     * be non-null.
     */
    public static final Object requestPreview(HatchVoicePreviewController controller, String voiceId, String line, SuspendContinuation continuation, boolean isPrefetch) {
        HatchResumeContinuation state;
        int label;
        // The caller's continuation is reused only if it is this method's own (kind 6) with the
        // high bit set, which marks a resume. Subtracting MIN_VALUE clears that bit, so 0x80000001
        // becomes label 1.
        if (continuation instanceof HatchResumeContinuation && (state = (HatchResumeContinuation) continuation).kind == 6 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new HatchResumeContinuation(controller, continuation, 6);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineErrors.illegalResumeState();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            DispatchContext dispatchContext = ChatDispatcherHolder.getDispatcher(controller.chatClient);
            PreviewRequestTask task = new PreviewRequestTask(controller, voiceId, line, null, isPrefetch);
            HatchResumeContinuation.prepareResume(state, 1, isPrefetch);
            result = CoroutineLauncher2.withContext(state, dispatchContext, task);
            if (result == suspended) {
                return suspended;
            }
        }
        Preconditions2.checkNotNull(result);
        return result;
    }

    /**
     * Returns true at once when the active network's capabilities pass the check. Otherwise it
     * suspends until a callback flow of network updates yields a value the predicate accepts. A
     * missing ConnectivityManager or any RuntimeException gives false. CancellationException is
     * rethrown so the caller's cancellation is not swallowed.
     */
    public static final Object checkNetworkAvailable(HatchVoicePreviewController controller, SuspendContinuation continuation) {
        HatchTaskContinuation state;
        if (continuation instanceof HatchTaskContinuation && ((HatchTaskContinuation) continuation).kind == 39) {
            state = (HatchTaskContinuation) continuation;
            int label = state.label;
            if ((label & 0x80000000) != 0) {
                state.label = label - Integer.MIN_VALUE;
            } else {
                state = HatchTaskContinuation.create(controller, continuation, 39);
            }
        } else {
            state = HatchTaskContinuation.create(controller, continuation, 39);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineErrors.illegalResumeState();
            }
            // On resume, a failure from awaitFirst means false rather than an error.
            try {
                ResultUnwrapper2.throwOnFailure(result);
            } catch (CancellationException e) {
                throw e;
            } catch (RuntimeException e) {
                return false;
            }
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            ConnectivityManager manager = controller.connectivityManager;
            if (manager == null) {
                return false;
            }
            MultiCaseLambda capabilityCheck = new MultiCaseLambda(82);
            try {
                if (CollectionFactory.isTruthy(capabilityCheck.invoke(manager.getNetworkCapabilities(manager.getActiveNetwork())))) {
                    return true;
                }
                // not usable yet: wait for the first network update
                ProducerFlow networkStates = ProducerFlows.callbackFlow(new NetworkStateProducer(manager, null, capabilityCheck));
                MultiCaseSuspendLambda predicate = new MultiCaseSuspendLambda(27, null);
                // Set the label before awaiting, so a resumed call takes the label 1 branch.
                HatchTaskContinuation.setLabel(state, 1);
                result = CoroutineAwaiter.awaitFirst(state, predicate, networkStates);
                if (result == suspended) {
                    return suspended;
                }
            } catch (CancellationException e) {
                throw e;
            } catch (RuntimeException e) {
                return false;
            }
        }
        try {
            // The awaited value, or the value just returned without suspending, is turned into the
            // final boolean.
            return CollectionFactory.isTruthy(result);
        } catch (CancellationException e) {
            throw e;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Holds requestMutex across the whole fetch. Label 0 takes the lock, label 1 resumes once the
     * lock is acquired, and label 2 resumes after the network send. The mutex is unlocked on both
     * the normal path and the throwing path, and the method returns Unit.
     */
    public static final Object loadAvailableVoices(HatchVoicePreviewController controller, SuspendContinuation continuation) {
        VoiceLoadContinuation state;
        if (continuation instanceof VoiceLoadContinuation && ((VoiceLoadContinuation) continuation).kind == 7
                && (((VoiceLoadContinuation) continuation).label & 0x80000000) != 0) {
            state = (VoiceLoadContinuation) continuation;
            state.label = state.label - Integer.MIN_VALUE;
        } else {
            state = new VoiceLoadContinuation(controller, continuation, 7);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        Mutex mutex;
        int heldCount = 0;
        if (currentLabel == 0) {
            ResultUnwrapper2.throwOnFailure(result);
            mutex = controller.requestMutex;
            // Saved on the continuation so a resume at label 1 can get the mutex back.
            state.saved = mutex;
            state.lockCount = 0;
            state.label = 1;
            if (mutex.lock(null, state) == suspended) {
                return suspended;
            }
        } else if (currentLabel == 1) {
            heldCount = state.lockCount;
            mutex = StateCasts.restoreMutex(state.saved, result);
        } else if (currentLabel == 2) {
            mutex = (Mutex) state.saved;
        } else {
            throw CoroutineErrors.illegalResumeState();
        }
        try {
            // a loaded list is reused for five minutes
            boolean fresh = currentLabel != 2
                    && ((HatchVoicePreviewState) controller.stateFlow.getValue()).loaded
                    && RealtimeSinceBootClock.A00.now() - controller.lastFetchTime < 300000L;
            if (!fresh) {
                try {
                    if (currentLabel == 2) {
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        HatchNetworkClient client = controller.chatClient.networkClient;
                        RequestPaths.validate("api/voice/available-voices");
                        HttpRequest3 request = new HttpRequest3(null, null, "api/voice/available-voices", null, null, null,
                                4094, 0L, 0L, 0L, false, false);
                        // Store the mutex and count before suspending in send, because the label 2
                        // resume reads only these saved fields.
                        state.saved = mutex;
                        state.lockCount = heldCount;
                        state.attempt = 0;
                        state.label = 2;
                        result = client.send(request, state);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    JsonObject response = HttpResponse2.toJsonObject(result);
                    // Only an explicit "false" fails. A missing ok field defaults to "" and
                    // passes.
                    if ("false".equals(JsonFields.optString("ok", "", response))) {
                        throw CoroutineErrors.apiError();
                    }
                    // Use the nested "result" object when present, otherwise the top-level
                    // response.
                    JsonObject payload = JsonFields.getObject("result", response);
                    if (payload != null) {
                        response = payload;
                    }
                    AbstractMap descriptions = CoroutineErrors.mutableMapOf();
                    List voiceList = JsonFields.getArrayField("voices", response);
                    // A missing voices array is treated as an empty list, which still produces a
                    // loaded state.
                    List voiceElements = voiceList == null ? EmptyList.INSTANCE : voiceList;
                    ArrayList options = CollectionFactory.newArrayList();
                    Iterator iterator = voiceElements.iterator();
                    while (iterator.hasNext()) {
                        JsonElement element = StateCasts.nextElement(iterator);
                        JsonObject voiceObject;
                        if (element instanceof JsonObject) {
                            voiceObject = (JsonObject) element;
                        } else {
                            voiceObject = null;
                        }
                        VoiceOptionData option;
                        // Elements that are not objects, and objects with a blank id, are skipped
                        // without error.
                        if (voiceObject != null) {
                            String id = JsonFields.optString("id", "", voiceObject);
                            String voiceId = null;
                            if (!StringUtils.isBlank(id)) {
                                voiceId = id;
                            }
                            if (voiceId != null) {
                                // Descriptions are keyed by voice id. A missing description is
                                // stored as "".
                                descriptions.put(voiceId, JsonFields.optString("description", "", voiceObject));
                                String name = JsonFields.optString("name", "", voiceObject);
                                option = new VoiceOptionData(voiceId, name, null);
                            } else {
                                option = null;
                            }
                        } else {
                            option = null;
                        }
                        if (option != null) {
                            options.add(option);
                        }
                    }
                    String line = JsonFields.getStringOrNull("sample_line", response);
                    controller.sampleLine = line == null || StringUtils.isBlank(line) ? null : line;
                    MutableStateFlow flow = controller.stateFlow;
                    Object expected;
                    String currentVoiceId;
                    String onboardingLine;
                    String selectedVoiceId;
                    String previewVoiceId;
                    String previewError;
                    // Takes the server's current voice id and onboarding line and keeps the user's
                    // selected, preview and error fields. loaded becomes true and loadFailed
                    // false. The JSON is read again on each retry of the compare-and-set.
                    do {
                        expected = flow.getValue();
                        HatchVoicePreviewState current = (HatchVoicePreviewState) expected;
                        JsonObject currentObject = JsonFields.getObject("current", response);
                        currentVoiceId = currentObject != null ? JsonFields.getStringOrNull("voice_id", currentObject) : null;
                        onboardingLine = JsonFields.getStringOrNull("onboarding_line", response);
                        selectedVoiceId = current.selectedVoiceId;
                        previewVoiceId = current.previewVoiceId;
                        previewError = current.previewError;
                    } while (!flow.compareAndSet(expected, new HatchVoicePreviewState(currentVoiceId, onboardingLine, selectedVoiceId, previewVoiceId, previewError, options, descriptions, true, false)));
                    // Set only after the state is published, so a failed fetch never starts the
                    // five-minute window.
                    controller.lastFetchTime = RealtimeSinceBootClock.A00.now();
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    MutableStateFlow flow = controller.stateFlow;
                    Object expected;
                    boolean loaded;
                    List voices;
                    String currentVoiceId;
                    String onboardingLine;
                    String selectedVoiceId;
                    String previewVoiceId;
                    String previewError;
                    Map voiceDescriptions;
                    do {
                        expected = flow.getValue();
                        HatchVoicePreviewState current = (HatchVoicePreviewState) expected;
                        loaded = current.loaded;
                        voices = current.voices;
                        currentVoiceId = current.currentVoiceId;
                        onboardingLine = current.onboardingLine;
                        selectedVoiceId = current.selectedVoiceId;
                        previewVoiceId = current.previewVoiceId;
                        previewError = current.previewError;
                        voiceDescriptions = current.voiceDescriptions;
                        Preconditions2.checkNotNullField(voices, 1);
                        Preconditions2.checkNotNullMap(voiceDescriptions);
                    } while (!flow.compareAndSet(expected, new HatchVoicePreviewState(currentVoiceId, onboardingLine, selectedVoiceId, previewVoiceId, previewError, voices, voiceDescriptions, loaded, true)));
                }
            }
        } catch (Throwable t) {
            // Release the lock before rethrowing, or later fetches would wait on it forever.
            mutex.unlock(null);
            throw t;
        }
        mutex.unlock(null);
        return Unit.INSTANCE;
    }

    /**
     * Runs the action and returns its value. A CancellationException thrown by the action, before
     * or after suspending, is caught rather than propagated. Control then falls through to
     * ContinuationHelper.ensureActive, and the method returns null.
     */
    public static final Object runIgnoringCancellation(HatchVoicePreviewController controller, SuspendContinuation continuation, SuspendAction action) {
        ResultContinuation state;
        if (continuation instanceof ResultContinuation && ((ResultContinuation) continuation).kind == 55) {
            state = (ResultContinuation) continuation;
            int label = state.label;
            if ((label & 0x80000000) != 0) {
                state.label = label - Integer.MIN_VALUE;
            } else {
                state = ResultContinuation.create(controller, continuation, 55);
            }
        } else {
            state = ResultContinuation.create(controller, continuation, 55);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineErrors.illegalResumeState();
            }
            try {
                ResultUnwrapper2.throwOnFailure(result);
                return result;
            } catch (CancellationException e) {
                // handled below
            }
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            try {
                state.pending = null;
                state.label = 1;
                Object value = action.invoke(state);
                if (value == suspended) {
                    return suspended;
                }
                return value;
            } catch (CancellationException e) {
                // handled below
            }
        }
        ContinuationHelper.ensureActive(state);
        return null;
    }

    /**
     * Adds the file under key, then evicts the oldest other entries, deleting their files, until
     * at most 32 entries and 5,242,880 bytes remain. Example: adding a 33rd entry evicts the
     * oldest one. With 32 entries totalling 6 MiB, entries are evicted oldest first until the
     * total fits. If only the new entry is left it stays, even when it alone is too large.
     */
    public static final void cacheFile(HatchVoicePreviewController controller, File file, Pair2 key) {
        AbstractMap cache = controller.fileCache;
        cache.put(key, file);
        // keep at most 32 files and 5 MiB, never evicting the file just added
        while (true) {
            if (cache.size() <= 32) {
                long totalSize = 0L;
                // File.length gives 0 for a file that no longer exists, so deleted files do not
                // count toward the limit.
                for (File cached : (Collection<File>) CollectionChecks.valuesOf(cache)) {
                    totalSize += cached.length();
                }
                if (totalSize <= 5242880L) {
                    return;
                }
            }
            Set entries = cache.entrySet();
            Preconditions2.checkNotNullExpressionValue(entries);
            Iterator iterator = entries.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (Preconditions2.areEqual(((Map.Entry) candidate).getKey(), key));
            Map.Entry eldest = (Map.Entry) candidate;
            if (eldest == null) {
                // No other entry is left to evict, so stop even if the limits are still exceeded.
                break;
            }
            File removed = (File) cache.remove(eldest.getKey());
            if (removed != null) {
                removed.delete();
            }
        }
    }

    /**
     * Increments the generation and cancels any running preview job. It stops playback only when
     * the player's source uri starts with "hatch-voice:", so other audio keeps playing. It then
     * clears selectedVoiceId and previewVoiceId and keeps every other state field.
     */
    public final void resetPreview() {
        this.previewGeneration++;
        Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.pendingJob = null;
        PlayerHolder2 player = this.audioPlayer;
        // The playback value may be null when nothing is loaded in the player.
        PlaybackState playback = (PlaybackState) player.playbackState.getValue();
        if (playback != null) {
            AudioSource source = playback.source;
            if (source != null) {
                String uri = source.uri;
                if (uri != null && uri.startsWith("hatch-voice:")) {
                    player.stopPlayback();
                }
            }
        }
        MutableStateFlow flow = this.stateFlow;
        Object expected;
        boolean loaded;
        List voices;
        String currentVoiceId;
        String onboardingLine;
        String previewError;
        boolean loadFailed;
        Map voiceDescriptions;
        do {
            expected = flow.getValue();
            HatchVoicePreviewState current = (HatchVoicePreviewState) expected;
            loaded = current.loaded;
            voices = current.voices;
            currentVoiceId = current.currentVoiceId;
            onboardingLine = current.onboardingLine;
            previewError = current.previewError;
            loadFailed = current.loadFailed;
            voiceDescriptions = current.voiceDescriptions;
            Preconditions2.checkNotNullField(voices, 1);
            Preconditions2.checkNotNullMap(voiceDescriptions);
        } while (!flow.compareAndSet(expected, new HatchVoicePreviewState(currentVoiceId, onboardingLine, null, null, previewError, voices, voiceDescriptions, loaded, loadFailed)));
    }

    @Override
    public MutableStateFlow getVoiceOptions() {
        return this.stateHolder;
    }

    @Override
    public void clearVoiceOptions() {
        // Returns at once; the work runs as a detached task in scope.
        HatchSuspendTask.launchDetached(this, this.scope, 29);
    }

    @Override
    public void addVoiceOption(String primaryKey, String secondaryKey, Collection candidates) {
        CollectionChecks.requireNonNullArgs(0, primaryKey, secondaryKey, candidates);
        String line = this.sampleLine;
        if (line == null) {
            line = this.fallbackText;
        }
        if (!this.closed && !StringUtils.isBlank(line) && line.length() <= 2000) {
            ArrayList filtered = CollectionFactory.newArrayList();
            Iterator candidateIterator = candidates.iterator();
            while (candidateIterator.hasNext()) {
                ListFilters.addNext(filtered, candidateIterator);
            }
            List latest = ListUtils.takeFirst(ListUtils.reversed(filtered), 5);
            ArrayList keys = ListCopier2.newListFor(latest);
            for (Object candidate : latest) {
                PairLists.addPair(candidate, line, keys);
            }
            if (!keys.isEmpty()) {
                // A request is identified by the (primaryKey, secondaryKey) pair. A repeat updates
                // the existing entry rather than adding a new one.
                Pair2 requestKey = Pair2.of(primaryKey, secondaryKey);
                List requests = this.recentRequests;
                Iterator requestIterator = requests.iterator();
                int index = 0;
                boolean found = false;
                while (requestIterator.hasNext()) {
                    if (Preconditions2.areEqual(((Pair2) CoroutineErrors.nextPair(requestIterator)).first, requestKey)) {
                        found = true;
                        break;
                    }
                    index++;
                }
                if (found) {
                    // Same keys as before: return without touching the key sets or emitting an
                    // event.
                    if (Preconditions2.areEqual(((Pair2) requests.get(index)).second, keys)) {
                        return;
                    }
                    // Replace in place, so a repeated request keeps its position in the list.
                    requests.set(index, Pair2.of(requestKey, keys));
                } else {
                    // remember only the three most recent requests
                    requests.add(0, Pair2.of(requestKey, keys));
                    // Example: a fourth distinct request pushes the oldest one off the end.
                    while (requests.size() > 3) {
                        requests.remove(CoroutineErrors.getLastIndex(requests));
                    }
                }
                Set previousKeys = this.currentKeys;
                ArrayList allKeys = CollectionFactory.newArrayList();
                Iterator keyListIterator = requests.iterator();
                while (keyListIterator.hasNext()) {
                    CollectionsHelper.addAll((Iterable) ((Pair2) CoroutineErrors.nextPair(keyListIterator)).second, allKeys);
                }
                this.currentKeys = ListUtils.toSet(allKeys);
                for (Object key : SetHelpers.minus(this.currentKeys, previousKeys)) {
                    if (!this.keptKeys.contains(key)) {
                        File file = (File) this.fileCache.remove(key);
                        if (file != null) {
                            file.delete();
                        }
                    }
                }
                Set retained = this.retainedKeys;
                // Drop retained keys that no recent request still references.
                retained.retainAll(this.currentKeys);
                AbstractCollection pending = this.pendingKeys;
                // Rebuilt from scratch by walking requests newest first, so the set's insertion
                // order follows request recency. retained is passed to each add.
                pending.clear();
                Iterator pendingIterator = requests.iterator();
                while (pendingIterator.hasNext()) {
                    Iterator keyIterator = IterableCasts.iteratorOf(((Pair2) CoroutineErrors.nextPair(pendingIterator)).second);
                    while (keyIterator.hasNext()) {
                        SetHelpers.addNextIfAbsent(pending, keyIterator, retained);
                    }
                }
                // Emitted only when the request list changed, since the unchanged case returned
                // earlier.
                this.uiEvents.emit(Unit.INSTANCE);
                return;
            }
        }
    }

    @Override
    public void setVoiceTags(Set voiceIds) {
        Preconditions2.checkNotNullParameter(voiceIds);
        HatchVoicePreviewState current = (HatchVoicePreviewState) this.stateFlow.getValue();
        if (ListUtils.containsItem(voiceIds, current.selectedVoiceId) || ListUtils.containsItem(voiceIds, current.previewVoiceId)) {
            resetPreview();
        }
    }

    @Override
    public void selectVoiceOption(VoiceOptionData voiceOptionData) {
        Preconditions2.checkNotNullParameter(voiceOptionData);
        if (!this.closed) {
            MutableStateFlow flow = this.stateFlow;
            HatchVoicePreviewState current = (HatchVoicePreviewState) flow.getValue();
            // Captured before the toggle check, so the new coroutine gets the generation that
            // belongs to this selection. A toggle-off increments it again inside resetPreview.
            int generation = ++this.previewGeneration;
            Job job = this.pendingJob;
            if (job != null) {
                job.cancel(null);
            }
            String selectedVoiceId = current.selectedVoiceId;
            String voiceId = voiceOptionData.voiceId;
            if (Preconditions2.areEqual(selectedVoiceId, voiceId) || Preconditions2.areEqual(current.previewVoiceId, voiceId)) {
                resetPreview();
                return;
            }
            PlayerHolder2 player = this.audioPlayer;
            PlaybackState playback = (PlaybackState) player.playbackState.getValue();
            if (playback != null) {
                AudioSource source = playback.source;
                if (source != null) {
                    String uri = source.uri;
                    if (uri != null && uri.startsWith("hatch-voice:")) {
                        player.stopPlayback();
                    }
                }
            }
            Object expected;
            boolean loaded;
            List voices;
            String currentVoiceId;
            String onboardingLine;
            boolean loadFailed;
            Map voiceDescriptions;
            do {
                expected = flow.getValue();
                HatchVoicePreviewState state = (HatchVoicePreviewState) expected;
                loaded = state.loaded;
                voices = state.voices;
                currentVoiceId = state.currentVoiceId;
                onboardingLine = state.onboardingLine;
                loadFailed = state.loadFailed;
                voiceDescriptions = state.voiceDescriptions;
                Preconditions2.checkNotNullField(voices, 1);
                Preconditions2.checkNotNullMap(voiceDescriptions);
            } while (!flow.compareAndSet(expected, new HatchVoicePreviewState(currentVoiceId, onboardingLine, voiceId, null, null, voices, voiceDescriptions, loaded, loadFailed)));
            CoroutineScope coroutineScope = this.scope;
            // Stored so the next selection or reset can cancel this job.
            this.pendingJob = CoroutineLauncher2.launchCoroutine(new VoicePreviewCoroutine(voiceOptionData, this, null, generation, 3), coroutineScope);
        }
    }

    @Override
    public void close() {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            Set resources = this.disposables;
            Iterator iterator = resources.iterator();
            while (iterator.hasNext()) {
                CloseHelpers.closeNext(iterator);
            }
            resources.clear();
            // The temp file is deleted inside the lock, together with the disposables.
            this.tempFile.delete();
        }
        ContextRunner.cancel(null, this.scope);
        ChatDispatchLambda callback = ChatDispatchLambda.create(this, 74);
        // The final callback always runs on the main thread: directly when already there,
        // otherwise posted to the main handler.
        if (MessagingUtils2.isMainThread()) {
            callback.invoke();
            return;
        }
        CollectionFactory.mainHandler().post(new ChatDispatchRunnable(callback));
    }
}
