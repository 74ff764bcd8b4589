/*
 * Adapts values from several upstream flows for messaging screens: threads for an AI chat list,
 * archive and story pages, pet simulation state, status notes and editor state. Each
 * MappingCollector is built with a kind, an owner and a downstream object, and emit switches on
 * kind to one branch; branches not handled in emit go to dispatchByCase. Suspending branches
 * follow one pattern: reuse or create a continuation state, convert the value, set label to 1,
 * then forward the result to the downstream emitter, returning COROUTINE_SUSPENDED if that emitter
 * suspends. Resuming with label 1 only rethrows any stored failure and returns Unit. Other
 * branches act on the owner directly, updating fragments, view models, caches or shared
 * references, and return Unit without suspending.
 */
package app.messaging;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.aibot.threading.model.MetaAiThreadingChat$MetaAiThreadingChatItem;
import com.facebook.messaging.friending.immersiveprofilev2.repository.ImmersiveProfileV2InitialFetch;
import com.facebook.messaging.gadget.data.model.GadgetPet;
import com.facebook.messaging.gadget.data.model.Meters;
import com.facebook.messaging.gadget.data.model.PetMood;
import com.facebook.messaging.gadget.data.model.PetSimulationState;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.common.model.ResourceCoroutineExtKt;
import com.facebook.messaging.msys.thread.arena.fragment.ArenaMarketBottomSheetFragment;
import com.facebook.messaging.msys.thread.gadget.overlay.GadgetPetOverlayViewCreator;
import com.facebook.messaging.quicksnap.consumption.archive.cardviewer.MsgrQuicksnapArchiveCardLazyListFragment;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorFragment;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMedia;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMediaType;
import com.facebook.messaging.quicksnap.repository.archive.MsgrQuicksnapArchiveRepositoryImpl;
import com.facebook.messaging.quicksnap.repository.consumption.MsgrQuicksnapConsumptionRepositoryImpl;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NoteWithUserInfo;
import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusActivityElementModel;
import com.facebook.presence.status.viewer.viewmodel.StatusViewerViewModel;
import com.facebook.user.model.User;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.TransformingSequence;

/**
 * A single collector type serves many flows; the meaning and runtime type of owner and downstream
 * depend entirely on kind, and every branch casts them without checks, so a collector built with
 * the wrong pair for its kind fails with ClassCastException on the first emission.
 */
public final class MappingCollector implements FlowEmitter2 {
    /**
     * Selects the branch in emit; fixed at construction, so one instance always handles its values
     * the same way.
     */
    public final int kind;
    /**
     * Context object the branch reads or mutates, such as a fragment, view model, repository or a
     * Function3 predicate; in emitMapValue it is the emitter instead.
     */
    public final Object owner;
    /**
     * Usually the next FlowEmitter2 in the chain, but some branches use it as a map key, an
     * ObjectRef or BooleanRef holding state between emissions, a container view, a fragment or an
     * id list.
     */
    public final Object downstream;

    @NeverInline
    public MappingCollector(Object downstream, Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.downstream = downstream;
    }

    /**
     * Called on first entry to a suspending branch: unwrapping result first makes a failure
     * already stored in the continuation surface as an exception before any conversion, then the
     * downstream emitter is returned for the caller to forward to.
     */
    @NeverInline
    public static FlowEmitter2 requireDownstream(MappingCollector mapper, Object result) {
        ResultUnwrapper2.unwrap(result);
        return (FlowEmitter2) mapper.downstream;
    }

    /**
     * Converts a list of ArchiveThreadItem, as produced by mapThreadSummaries, into threading chat
     * items and emits the list wrapped as a result, so a conversion failure reaches the downstream
     * as a value instead of ending the flow.
     */
    public static Object emitChatItems(Object mapperObj, Object value, Continuation continuation) {
        MappingCollector mapper = (MappingCollector) mapperObj;
        ContinuationState state;
        if (continuation instanceof ContinuationState) {
            state = (ContinuationState) continuation;
            // The state object is reused only when it was created for this same branch and its
            // high label bit is set, which marks a resumption of this method; the bit is cleared
            // before label is read. Any other continuation belongs to the caller, so a fresh state
            // wrapping it is created.
            if (state.kind == 0 && (state.label & 0x80000000) != 0) {
                state.label -= 0x80000000;
            } else {
                state = ContinuationState.create(mapper, continuation, 0);
            }
        } else {
            state = ContinuationState.create(mapper, continuation, 0);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 means first entry and does the work; label 1 means the downstream emit suspended
        // and has now resumed, so only its stored outcome is checked. Any other label cannot arise
        // from this method and is rejected.
        if (state.label != 0) {
            if (state.label != 1) {
                throw CoroutineUtils.createIllegalResumeError();
            }
            ResultUnwrapper2.unwrap(result);
        } else {
            FlowEmitter2 emitter = requireDownstream(mapper, result);
            List archiveItems = (List) value;
            Object mappedResult;
            // Any exception while copying or converting, for example a ClassCastException from an
            // unexpected element type, is caught and turned into an error value, so mappedResult
            // is either the converted list or that error.
            try {
                ArrayList converted = ListCopier2.newArrayListFrom(archiveItems);
                mappedResult = converted;
                for (ArchiveThreadItem item : (List<ArchiveThreadItem>) archiveItems) {
                    String name = item.name;
                    String timeText = item.timeText;
                    String subtitle = item.subtitle;
                    long timestamp = item.timestamp;
                    String keyString = item.keyString;
                    boolean active = item.active;
                    ThreadKey threadKey = item.threadKey;
                    boolean isOneToOne = item.isOneToOne;
                    // Field order differs from the item's field order: the thread key goes first
                    // and the timestamp comes after the key string, matching the chat item's
                    // constructor parameters.
                    converted.add(new MetaAiThreadingChat$MetaAiThreadingChatItem(threadKey, name, timeText, subtitle, keyString, timestamp, active, isOneToOne));
                }
            } catch (Exception e) {
                mappedResult = MessagingHelpers2.wrapError(e);
            }
            // Wraps either outcome into a single result object so the downstream always receives
            // one value per input list, success or failure.
            WrappedResult wrapped = ResultWrapper.wrapResult(mappedResult);
            // Spilled locals are cleared and label set to 1 before emitting, so if the downstream
            // suspends, the resumed call takes the label 1 path rather than converting the list a
            // second time.
            ContinuationState.clearSpilled(state);
            state.index = 0;
            state.label = 1;
            // Returning the suspended marker unchanged passes the suspension up to the caller;
            // when emit completes immediately, execution falls through to return Unit.
            if (emitter.emit(wrapped, state) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Converts a thread summary event through ThreadEventMapper and forwards only its boxed flag
     * field, which may be null if the mapper leaves it unset.
     */
    public static Object emitBooleanFlag(Object mapperObj, Object value, Continuation continuation) {
        MappingCollector mapper = (MappingCollector) mapperObj;
        ContinuationState state;
        if (continuation instanceof ContinuationState) {
            state = (ContinuationState) continuation;
            if (state.kind == 1 && (state.label & 0x80000000) != 0) {
                state.label -= 0x80000000;
            } else {
                state = ContinuationState.create(mapper, continuation, 1);
            }
        } else {
            state = ContinuationState.create(mapper, continuation, 1);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (state.label != 0) {
            if (state.label != 1) {
                throw CoroutineUtils.createIllegalResumeError();
            }
            ResultUnwrapper2.unwrap(result);
        } else {
            FlowEmitter2 emitter = requireDownstream(mapper, result);
            Boolean boxed = ThreadEventMapper.fromEvent((ThreadSummaryEvent) value).flag;
            // markResumable prepares the state for the label 1 path before the emit that may
            // suspend, like the explicit label assignments in emitChatItems.
            ContinuationState.markResumable(state);
            if (emitter.emit(boxed, state) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same conversion as emitBooleanFlag, but forwards the whole ThreadListState instead of only
     * its flag.
     */
    public static Object emitConvertedValue(Object mapperObj, Object value, Continuation continuation) {
        MappingCollector mapper = (MappingCollector) mapperObj;
        ContinuationState state;
        if (continuation instanceof ContinuationState) {
            state = (ContinuationState) continuation;
            if (state.kind == 2 && (state.label & 0x80000000) != 0) {
                state.label -= 0x80000000;
            } else {
                state = ContinuationState.create(mapper, continuation, 2);
            }
        } else {
            state = ContinuationState.create(mapper, continuation, 2);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (state.label != 0) {
            if (state.label != 1) {
                throw CoroutineUtils.createIllegalResumeError();
            }
            ResultUnwrapper2.unwrap(result);
        } else {
            FlowEmitter2 emitter = requireDownstream(mapper, result);
            ThreadListState converted = ThreadEventMapper.fromEvent((ThreadSummaryEvent) value);
            ContinuationState.markResumable(state);
            if (emitter.emit(converted, state) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Turns a thread summary event into ArchiveThreadItem records, one per non-null thread, and
     * emits the list. The time text comes from the owner's time provider, and null names and
     * subtitles become empty strings so the later chat item conversion gets non-null text.
     */
    public static Object mapThreadSummaries(Object mapperObj, Object value, Continuation continuation) {
        MappingCollector mapper = (MappingCollector) mapperObj;
        ContinuationState state;
        if (continuation instanceof ContinuationState) {
            state = (ContinuationState) continuation;
            if (state.kind == 3 && (state.label & 0x80000000) != 0) {
                state.label -= 0x80000000;
            } else {
                state = ContinuationState.create(mapper, continuation, 3);
            }
        } else {
            state = ContinuationState.create(mapper, continuation, 3);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (state.label != 0) {
            if (state.label != 1) {
                throw CoroutineUtils.createIllegalResumeError();
            }
            ResultUnwrapper2.unwrap(result);
        } else {
            FlowEmitter2 emitter = requireDownstream(mapper, result);
            ThreadSummaryEvent event = (ThreadSummaryEvent) value;
            // The owner is cast to MetaAiThreadOpener only to reach its time provider; no other
            // part of it is used here.
            MetaAiThreadOpener owner = (MetaAiThreadOpener) mapper.owner;
            AbstractCollection threads = event.getThreads();
            AbstractCollection items = CollectionFactory.newArrayList();
            for (ThreadSummary thread : (AbstractCollection<ThreadSummary>) threads) {
                // Null entries in the thread collection are skipped, so the emitted list can be
                // shorter than the event's thread collection.
                if (thread == null) continue;
                long timestamp = thread.timestampMs;
                // The time provider is resolved on every iteration rather than once before the
                // loop; the result is the same provider each time as long as the locator returns a
                // single instance.
                TimeProvider2 timeProvider = (TimeProvider2) ServiceLocator7.resolveService(owner.timeProvider);
                String timeText = timeProvider.formatTime(LazyMode.ALTERNATE, timestamp);
                boolean isOneToOne = ThreadSummaryUtils.isOneToOne(thread);
                String name = thread.name;
                if (name == null) name = "";
                String subtitle = thread.subtitle;
                if (subtitle == null) subtitle = "";
                ThreadKey threadKey = thread.threadKey;
                // The key string is the decimal form of the thread key's msys id, so for an id of
                // 42 it is "42"; threadKey must be non-null or this line throws.
                String keyString = String.valueOf(threadKey.getMsysId());
                boolean isActive = thread.isActive;
                // Checks that the formatted time text and the already defaulted subtitle are
                // non-null before they are stored, so a provider returning null fails here instead
                // of inside the later conversion.
                NullChecks.checkNotNullArgument(timeText, 1);
                NullChecks.checkNotNullString(subtitle);
                ArchiveThreadItem item = new ArchiveThreadItem();
                item.name = name;
                item.timeText = timeText;
                item.subtitle = subtitle;
                item.timestamp = timestamp;
                item.keyString = keyString;
                item.active = isActive;
                item.threadKey = threadKey;
                item.isOneToOne = isOneToOne;
                // The volatile write after the field stores orders them before the item is added
                // and shared, so a reader on another thread that sees the item also sees its
                // fields.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                items.add(item);
            }
            // The list is emitted even when empty, so downstream sees a cleared thread list when
            // the event carries no threads.
            ContinuationState.markResumable(state);
            if (emitter.emit(items, state) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes an archive page through unchanged, at most once per page, if at least one of its
     * stories is a usable link; otherwise nothing is emitted for that page and Unit is returned.
     */
    public static Object emitValidLinks(Object mapperObj, Object value, Continuation continuation) {
        MappingCollector mapper = (MappingCollector) mapperObj;
        LinkFilterContinuation state;
        if (continuation instanceof LinkFilterContinuation) {
            state = (LinkFilterContinuation) continuation;
            if (state.kind == 1 && (state.label & 0x80000000) != 0) {
                state.label -= 0x80000000;
            } else {
                state = new LinkFilterContinuation(mapper, continuation, 1);
            }
        } else {
            state = new LinkFilterContinuation(mapper, continuation, 1);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (state.label != 0) {
            if (state.label != 1) {
                throw CoroutineUtils.createIllegalResumeError();
            }
            ResultUnwrapper2.unwrap(result);
        } else {
            FlowEmitter2 emitter = requireDownstream(mapper, result);
            ArchivePage page = (ArchivePage) value;
            List items;
            // A null page or a null item list is treated as an empty list, so the loop finds no
            // stories and nothing is emitted.
            if (page == null || (items = page.items) == null) {
                items = EmptyList2.INSTANCE;
            }
            ItemSequence wrapped = ListUtils.asSequence(items);
            // Items are first filtered by StoryFilter and then mapped by the function created with
            // 120; both steps are lazy sequences, so filtering and mapping run only as the
            // iterator advances.
            FilteringSequence filtered = SequenceUtils.filter(StoryFilter.INSTANCE, wrapped);
            TransformingSequence seq = SequenceUtils.map(SwitchFunction3.create(120), filtered);
            SequenceIterator iterator = new SequenceIterator(seq);
            while (iterator.hasNext()) {
                VideoStory story = (VideoStory) iterator.next();
                String linkUriString = story.uriString;
                Uri uri = (linkUriString != null) ? UriParser2.parse(linkUriString) : null;
                String fullHtml = story.title;
                String fallbackHtml = story.caption;
                if (fallbackHtml == null) {
                    fallbackHtml = story.fallbackCaption;
                }
                // A story counts as a link when it has a parsed uri or a non-empty title; for
                // example a null uri string with title "" is rejected, while a null uri with title
                // "Clip" passes.
                boolean uriInvalid = (uri == null && (fullHtml == null || fullHtml.length() == 0));
                // The caption falls back to fallbackCaption only when caption is null; an empty
                // but non-null caption is kept, fails this check and the story is skipped.
                boolean hasCaption = (fallbackHtml != null && fallbackHtml.length() != 0);
                if (!uriInvalid && hasCaption) {
                    LinkFilterContinuation.clearSpilled(state);
                    state.index = 0;
                    state.label = 1;
                    // The original page value is emitted, not the matching story, so downstream
                    // receives the full page.
                    if (emitter.emit(value, state) == suspended) {
                        return suspended;
                    }
                    // Stops after the first matching story so the page is emitted only once even
                    // if several stories qualify.
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Keeps only the ThreadSummary6 items whose key passes the check against FilterKeys.KEY_SET
     * and emits the new list; the source list is left unchanged.
     */
    public static Object emitFilteredList(MappingCollector mapper, Object value, Continuation continuation) {
        ContinuationState state;
        if (continuation instanceof ContinuationState) {
            state = (ContinuationState) continuation;
            if (state.kind == 30 && (state.label & 0x80000000) != 0) {
                state.label -= 0x80000000;
            } else {
                state = ContinuationState.create(mapper, continuation, 30);
            }
        } else {
            state = ContinuationState.create(mapper, continuation, 30);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (state.label != 0) {
            if (state.label != 1) {
                throw CoroutineUtils.createIllegalResumeError();
            }
            ResultUnwrapper2.unwrap(result);
        } else {
            // This branch checks the stored result with throwOnFailure and takes the downstream
            // directly rather than through requireDownstream, but the effect on the first entry is
            // the same check-then-forward order.
            ProviderFactory.throwOnFailure(result);
            FlowEmitter2 emitter = (FlowEmitter2) mapper.downstream;
            List sourceList = (List) value;
            ArrayList filtered = CollectionFactory.newArrayList();
            for (Object itemObj : sourceList) {
                ThreadSummary6 item = (ThreadSummary6) itemObj;
                java.util.Set keys = FilterKeys.KEY_SET;
                // Each item is passed together with its key, and the filtered list is the
                // destination, so addIfInSet decides membership against keys and appends itemObj.
                ComponentFactory2.addIfInSet(item.key, itemObj, filtered, keys);
            }
            // Both the helper and the explicit null clear the spilled slot, so the state holds no
            // reference to the source list while the emit is suspended.
            ContinuationState.clearSpilled(state);
            state.spilled = null;
            state.index = 0;
            state.label = 1;
            if (emitter.emit(filtered, state) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes each colour scheme through ColorSchemeConverter and emits the converted scheme.
     */
    public static Object emitColorScheme(Object mapperObj, Object value, Continuation continuation) {
        MappingCollector mapper = (MappingCollector) mapperObj;
        ContinuationState state;
        if (continuation instanceof ContinuationState) {
            state = (ContinuationState) continuation;
            if (state.kind == 5 && (state.label & 0x80000000) != 0) {
                state.label -= 0x80000000;
            } else {
                state = ContinuationState.create(mapper, continuation, 5);
            }
        } else {
            state = ContinuationState.create(mapper, continuation, 5);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (state.label != 0) {
            if (state.label != 1) {
                throw CoroutineUtils.createIllegalResumeError();
            }
            ResultUnwrapper2.unwrap(result);
        } else {
            FlowEmitter2 emitter = requireDownstream(mapper, result);
            MigColorScheme mapped = ColorSchemeConverter.convert((MigColorScheme) value);
            ContinuationState.markResumable(state);
            if (emitter.emit(mapped, state) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Applies the owner, a ListMapper, to each incoming list and emits its output.
     */
    public static Object emitMappedList(MappingCollector mapper, Object value, Continuation continuation) {
        ContinuationState state;
        if (continuation instanceof ContinuationState) {
            state = (ContinuationState) continuation;
            if (state.kind == 9 && (state.label & 0x80000000) != 0) {
                state.label -= 0x80000000;
            } else {
                state = ContinuationState.create(mapper, continuation, 9);
            }
        } else {
            state = ContinuationState.create(mapper, continuation, 9);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (state.label != 0) {
            if (state.label != 1) {
                throw CoroutineUtils.createIllegalResumeError();
            }
            // On resumption a stored failure is rethrown with throwOnFailure; the first entry uses
            // requireDownstream, which checks the result before forwarding.
            ProviderFactory.throwOnFailure(result);
        } else {
            FlowEmitter2 emitter = requireDownstream(mapper, result);
            List sourceList = (List) value;
            List mapped = ListMapper.apply((ListMapper) mapper.owner, sourceList);
            ContinuationState.markResumable(state);
            if (emitter.emit(mapped, state) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the pet carried by a payload, or null when the payload itself is null, and along the
     * way updates the owner's nudge thresholds.
     */
    public static Object emitGadgetPet(Object mapperObj, Object value, Continuation continuation) {
        MappingCollector mapper = (MappingCollector) mapperObj;
        ContinuationState state;
        if (continuation instanceof ContinuationState) {
            state = (ContinuationState) continuation;
            if (state.kind == 10 && (state.label & 0x80000000) != 0) {
                state.label -= 0x80000000;
            } else {
                state = ContinuationState.create(mapper, continuation, 10);
            }
        } else {
            state = ContinuationState.create(mapper, continuation, 10);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (state.label != 0) {
            if (state.label != 1) {
                throw CoroutineUtils.createIllegalResumeError();
            }
            ResultUnwrapper2.unwrap(result);
        } else {
            FlowEmitter2 emitter = requireDownstream(mapper, result);
            PetPayload payload = (PetPayload) value;
            GadgetPet pet = null;
            // Thresholds are written to the overlay only when the payload carries them, so a
            // payload with null thresholds keeps the previously stored ones.
            if (payload != null) {
                NudgeThresholds nudgeThresholds = payload.thresholds;
                if (nudgeThresholds != null) {
                    ((GadgetPetOverlayViewCreator) mapper.owner).nudgeThresholds = nudgeThresholds;
                }
                pet = payload.pet;
            }
            ContinuationState.markResumable(state);
            if (emitter.emit(pet, state) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Looks up a key in each incoming map and emits the found value. Here the roles of the fields
     * are swapped: owner is the emitter and downstream is the key. For a map of {a: 1} with key a,
     * 1 is emitted; for a missing key, null is emitted.
     */
    public static Object emitMapValue(Object mapperObj, Object value, Continuation continuation) {
        MappingCollector mapper = (MappingCollector) mapperObj;
        ContinuationState state;
        if (continuation instanceof ContinuationState) {
            state = (ContinuationState) continuation;
            if (state.kind == 6 && (state.label & 0x80000000) != 0) {
                state.label -= 0x80000000;
            } else {
                state = ContinuationState.create(mapper, continuation, 6);
            }
        } else {
            state = ContinuationState.create(mapper, continuation, 6);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (state.label != 0) {
            if (state.label != 1) {
                throw CoroutineUtils.createIllegalResumeError();
            }
            ResultUnwrapper2.unwrap(result);
        } else {
            // The stored result is unwrapped directly because requireDownstream would return
            // downstream, which in this branch is the lookup key rather than the emitter.
            ResultUnwrapper2.unwrap(result);
            FlowEmitter2 emitter = (FlowEmitter2) mapper.owner;
            Object mapped = ((Map) value).get(mapper.downstream);
            ContinuationState.markResumable(state);
            if (emitter.emit(mapped, state) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles the kinds that emit does not switch on itself. Some cases suspend like the methods
     * above, each with its own state kind; others act immediately and return Unit. Any kind not
     * listed falls to the default and returns null.
     */
    public static Object dispatchByCase(Object mapperObj, Object value, Continuation continuation, int kind) {
        MappingCollector mapper;
        ContinuationState state;
        FlowEmitter2 emitter;
        Object result;
        switch (kind) {
            // Builds an archive index from the owner's archives and the incoming list, then emits
            // it; the continuation is tagged with kind 12, not 15, so reuse only happens with
            // states created by this case.
            case 15: {
                mapper = (MappingCollector) mapperObj;
                if (continuation instanceof ContinuationState) {
                    state = (ContinuationState) continuation;
                    if (state.kind == 12 && (state.label & 0x80000000) != 0) {
                        state.label -= 0x80000000;
                    } else {
                        state = ContinuationState.create(mapper, continuation, 12);
                    }
                } else {
                    state = ContinuationState.create(mapper, continuation, 12);
                }
                Object result15 = state.result;
                CoroutineSingletons suspended15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (state.label != 0) {
                    if (state.label != 1) {
                        throw CoroutineUtils.createIllegalResumeError();
                    }
                    ResultUnwrapper2.unwrap(result15);
                } else {
                    emitter = requireDownstream(mapper, result15);
                    List listValue = (List) value;
                    result = ArchiveIndexBuilder.buildArchiveIndex(((ArchiveIndexBuilder) mapper.owner).archives, listValue);
                    ContinuationState.markResumable(state);
                    if (emitter.emit(result, state) == suspended15) {
                        return suspended15;
                    }
                }
                return Unit.INSTANCE;
            }
            // A non-suspending refresh trigger: when the value is true, it checks the owner's
            // source handle is open and asks the consumption repository for a refresh with an
            // unspecified source. Any other value does nothing.
            case 16: {
                mapper = (MappingCollector) mapperObj;
                if (CollectionFactory.isTrue(value)) {
                    ServiceLocator7.ensureOpen(((QuicksnapRefresher) mapper.owner).sourceHandle);
                    ExecutorContext holder = (ExecutorContext) mapper.downstream;
                    // The executor context must be non-null before an item holder is made from it;
                    // a null context throws here instead of later inside the refresh.
                    NullChecks.checkNotNullArgument(holder, 0);
                    ItemHolder itemHolder = MessagingUtils.createItemHolder(holder, 196623);
                    RefreshSource source = RefreshSource.UNSPECIFIED;
                    ViewHelpers4.getConsumptionRepository(itemHolder).refresh(source, true, true, false, false);
                }
                return Unit.INSTANCE;
            }
            // Maps a page query result into one of three grid results: an error when there is no
            // page data, a plain result when the data is final, or a refresh variant when newer
            // data may still arrive.
            case 17: {
                mapper = (MappingCollector) mapperObj;
                if (continuation instanceof ContinuationState) {
                    state = (ContinuationState) continuation;
                    if (state.kind == 14 && (state.label & 0x80000000) != 0) {
                        state.label -= 0x80000000;
                    } else {
                        state = ContinuationState.create(mapper, continuation, 14);
                    }
                } else {
                    state = ContinuationState.create(mapper, continuation, 14);
                }
                Object result17 = state.result;
                CoroutineSingletons suspended17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (state.label != 0) {
                    if (state.label != 1) {
                        throw CoroutineUtils.createIllegalResumeError();
                    }
                    ResultUnwrapper2.unwrap(result17);
                } else {
                    emitter = requireDownstream(mapper, result17);
                    PageResult qr = (PageResult) value;
                    PageData pageData = (PageData) qr.value;
                    // Missing page data becomes an ErrorResult3 holding an IllegalStateException
                    // with no value, instead of a thrown exception, so the flow keeps running.
                    if (pageData == null) {
                        IllegalStateException error = CollectionFactory.newIllegalState("The page has no data");
                        result = new ErrorResult3(null, error);
                    } else {
                        ConvertedPage converted = PageConverter.convert(pageData);
                        Summary summary = qr.summary;
                        String source = (summary != null) ? summary.source : null;
                        // A summary with source "network" counts as refreshed data; any other
                        // source, including null, needs one of the other flags to be treated as
                        // final.
                        boolean isRefreshed = "network".equals(source);
                        // Worked case: a summary with source "cache", isFinal false and
                        // isNetworkComplete false gives the refresh variant; the same summary with
                        // isFinal true, or no summary at all, gives the plain one.
                        result = (isRefreshed || summary == null || summary.isFinal || summary.isNetworkComplete) ? new ArchiveGridMapperPlain(converted) : new ArchiveGridMapperWithRefresh(converted);
                    }
                    ContinuationState.markResumable(state);
                    if (emitter.emit(result, state) == suspended17) {
                        return suspended17;
                    }
                }
                return Unit.INSTANCE;
            }
            // Editor state changes are handled without suspending; see announceEditorState.
            case 18: {
                return announceEditorState(value, mapperObj);
            }
            // Converts a GraphQL result with the typed converter, marking it as coming from the
            // server, after confirming the owner's store is open; case 20 repeats this with its
            // own state kind.
            case 19: {
                mapper = (MappingCollector) mapperObj;
                if (continuation instanceof ContinuationState) {
                    state = (ContinuationState) continuation;
                    if (state.kind == 19 && (state.label & 0x80000000) != 0) {
                        state.label -= 0x80000000;
                    } else {
                        state = ContinuationState.create(mapper, continuation, 19);
                    }
                } else {
                    state = ContinuationState.create(mapper, continuation, 19);
                }
                Object result19 = state.result;
                CoroutineSingletons suspended19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (state.label != 0) {
                    if (state.label != 1) {
                        throw CoroutineUtils.createIllegalResumeError();
                    }
                    ResultUnwrapper2.unwrap(result19);
                } else {
                    emitter = requireDownstream(mapper, result19);
                    GraphQLResult graphQLResult = (GraphQLResult) value;
                    ServiceLocator7.ensureOpen(((QueryResultHolder) mapper.owner).store);
                    result = GraphQLResultConverter.fromGraphQLResultTyped(ArchiveSource2.FROM_SERVER, graphQLResult);
                    ContinuationState.markResumable(state);
                    if (emitter.emit(result, state) == suspended19) {
                        return suspended19;
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                mapper = (MappingCollector) mapperObj;
                if (continuation instanceof ContinuationState) {
                    state = (ContinuationState) continuation;
                    if (state.kind == 20 && (state.label & 0x80000000) != 0) {
                        state.label -= 0x80000000;
                    } else {
                        state = ContinuationState.create(mapper, continuation, 20);
                    }
                } else {
                    state = ContinuationState.create(mapper, continuation, 20);
                }
                Object result20 = state.result;
                CoroutineSingletons suspended20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (state.label != 0) {
                    if (state.label != 1) {
                        throw CoroutineUtils.createIllegalResumeError();
                    }
                    ResultUnwrapper2.unwrap(result20);
                } else {
                    emitter = requireDownstream(mapper, result20);
                    GraphQLResult graphQLResult = (GraphQLResult) value;
                    ServiceLocator7.ensureOpen(((QueryResultHolder) mapper.owner).store);
                    result = GraphQLResultConverter.fromGraphQLResultTyped(ArchiveSource2.FROM_SERVER, graphQLResult);
                    ContinuationState.markResumable(state);
                    if (emitter.emit(result, state) == suspended20) {
                        return suspended20;
                    }
                }
                return Unit.INSTANCE;
            }
            // Cases 21, 23 and 24 use the untyped converter; they differ only in state kind and in
            // whether the owner is a QueryResultHolder or a ResultStoreHolder.
            case 21: {
                mapper = (MappingCollector) mapperObj;
                if (continuation instanceof ContinuationState) {
                    state = (ContinuationState) continuation;
                    if (state.kind == 21 && (state.label & 0x80000000) != 0) {
                        state.label -= 0x80000000;
                    } else {
                        state = ContinuationState.create(mapper, continuation, 21);
                    }
                } else {
                    state = ContinuationState.create(mapper, continuation, 21);
                }
                Object result21 = state.result;
                CoroutineSingletons suspended21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (state.label != 0) {
                    if (state.label != 1) {
                        throw CoroutineUtils.createIllegalResumeError();
                    }
                    ResultUnwrapper2.unwrap(result21);
                } else {
                    emitter = requireDownstream(mapper, result21);
                    ServiceLocator7.ensureOpen(((QueryResultHolder) mapper.owner).store);
                    result = GraphQLResultConverter.fromGraphQLResult((GraphQLResult) value);
                    ContinuationState.markResumable(state);
                    if (emitter.emit(result, state) == suspended21) {
                        return suspended21;
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                mapper = (MappingCollector) mapperObj;
                if (continuation instanceof ContinuationState) {
                    state = (ContinuationState) continuation;
                    if (state.kind == 23 && (state.label & 0x80000000) != 0) {
                        state.label -= 0x80000000;
                    } else {
                        state = ContinuationState.create(mapper, continuation, 23);
                    }
                } else {
                    state = ContinuationState.create(mapper, continuation, 23);
                }
                Object result23 = state.result;
                CoroutineSingletons suspended23 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (state.label != 0) {
                    if (state.label != 1) {
                        throw CoroutineUtils.createIllegalResumeError();
                    }
                    ResultUnwrapper2.unwrap(result23);
                } else {
                    emitter = requireDownstream(mapper, result23);
                    ServiceLocator7.ensureOpen(((ResultStoreHolder) mapper.owner).store);
                    result = GraphQLResultConverter.fromGraphQLResult((GraphQLResult) value);
                    ContinuationState.markResumable(state);
                    if (emitter.emit(result, state) == suspended23) {
                        return suspended23;
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                mapper = (MappingCollector) mapperObj;
                if (continuation instanceof ContinuationState) {
                    state = (ContinuationState) continuation;
                    if (state.kind == 24 && (state.label & 0x80000000) != 0) {
                        state.label -= 0x80000000;
                    } else {
                        state = ContinuationState.create(mapper, continuation, 24);
                    }
                } else {
                    state = ContinuationState.create(mapper, continuation, 24);
                }
                Object result24 = state.result;
                CoroutineSingletons suspended24 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (state.label != 0) {
                    if (state.label != 1) {
                        throw CoroutineUtils.createIllegalResumeError();
                    }
                    ResultUnwrapper2.unwrap(result24);
                } else {
                    emitter = requireDownstream(mapper, result24);
                    ServiceLocator7.ensureOpen(((ResultStoreHolder) mapper.owner).store);
                    result = GraphQLResultConverter.fromGraphQLResult((GraphQLResult) value);
                    ContinuationState.markResumable(state);
                    if (emitter.emit(result, state) == suspended24) {
                        return suspended24;
                    }
                }
                return Unit.INSTANCE;
            }
            // Handles the result of a bulk archive delete without suspending. On success with a
            // payload, the returned server ids that were also requested are recorded as deleted in
            // the archive store; every other outcome except the refresh variant ends in a log line
            // with counts.
            case 25: {
                MappingCollector collectorAlt = (MappingCollector) mapperObj;
                ArchiveGridMapper gridResult = (ArchiveGridMapper) value;
                Object[] args;
                String message;
                if (gridResult instanceof ArchiveGridMapperPlain) {
                    GraphQlTree tree = (GraphQlTree) ResourceCoroutineExtKt.extractTree(gridResult);
                    if (tree != null) {
                        // The nested ids tree is read from the cached tree by fixed type and field
                        // identifiers; when it is missing, the success is logged as having no
                        // payload, like the null-tree case below.
                        GraphQlTree nestedTree = CoroutineUtils.getCachedTreeOrNull(tree, ArchiveIdsTree.class, 362373698, -1643471516);
                        if (nestedTree != null) {
                            List ids = (List) collectorAlt.downstream;
                            java.util.Set idsSet = ListUtils.toSet(ids);
                            List serverIds = ListUtils.copyList(nestedTree.getCachedStringList(-654517304));
                            AbstractCollection deletedIds = CollectionFactory.newArrayList();
                            // deletedIds keeps the server ids that were also in the request, in
                            // server order; for request [a, b, c] and server ids [b, d], it is
                            // [b].
                            for (Object id : serverIds) {
                                if (idsSet.contains(id)) {
                                    deletedIds.add(id);
                                }
                            }
                            if (!deletedIds.isEmpty()) {
                                ArchiveStore store = (ArchiveStore) ServiceLocator7.resolveService(((MsgrQuicksnapArchiveRepositoryImpl) collectorAlt.owner).storeProvider);
                                // The store is locked while its sets are read and changed, so
                                // knownIds and deletedIds stay consistent for other threads using
                                // the same lock.
                                synchronized (store) {
                                    Iterator iterator = deletedIds.iterator();
                                    while (iterator.hasNext()) {
                                        String id = CollectionFactory.nextString(iterator);
                                        // Only ids the store already knows are added to its
                                        // deleted set; confirmed ids the store does not know are
                                        // skipped.
                                        if (store.knownIds.contains(id)) {
                                            store.deletedIds.add(id);
                                        }
                                    }
                                }
                            }
                            java.util.Set retrySet = SetHelpers.difference(ListUtils.toSet(deletedIds), idsSet);
                            // When retrySet is empty, no log line is written for this result.
                            if (retrySet.isEmpty()) {
                                return Unit.INSTANCE;
                            }
                            args = new Object[]{MessagingHelpers2.boxInt(deletedIds.size()), MessagingHelpers2.boxInt(ids.size()), MessagingHelpers2.boxInt(retrySet.size())};
                            message = "Bulk archive delete returned %d of %d ids; %d left for retry";
                        } else {
                            args = new Object[]{MessagingHelpers2.boxInt(DrawableFactory.countElements(collectorAlt.downstream))};
                            message = "Bulk archive delete returned success with no payload; %d ids left for retry";
                        }
                    } else {
                        args = new Object[]{MessagingHelpers2.boxInt(DrawableFactory.countElements(collectorAlt.downstream))};
                        message = "Bulk archive delete returned success with no payload; %d ids left for retry";
                    }
                } else {
                    // The refresh variant returns without logging, an error logs a failure with
                    // the size of the requested id list, and any other type throws.
                    if (!(gridResult instanceof ErrorResult3)) {
                        if (!(gridResult instanceof ArchiveGridMapperWithRefresh)) {
                            throw CoroutineUtils.createUnexpectedTypeError();
                        }
                        return Unit.INSTANCE;
                    }
                    args = new Object[]{MessagingHelpers2.boxInt(DrawableFactory.countElements(collectorAlt.downstream))};
                    message = "Bulk archive delete failed; %d ids left for retry";
                }
                Logger4.log("MsgrQuicksnapArchiveRepositoryImpl", message, args);
                return Unit.INSTANCE;
            }
            // Emits the set of all consumption cache keys, pending and cached together; the
            // continuation uses kind 28.
            case 26: {
                mapper = (MappingCollector) mapperObj;
                if (continuation instanceof ContinuationState) {
                    state = (ContinuationState) continuation;
                    if (state.kind == 28 && (state.label & 0x80000000) != 0) {
                        state.label -= 0x80000000;
                    } else {
                        state = ContinuationState.create(mapper, continuation, 28);
                    }
                } else {
                    state = ContinuationState.create(mapper, continuation, 28);
                }
                Object result26 = state.result;
                CoroutineSingletons suspended26 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (state.label != 0) {
                    if (state.label != 1) {
                        throw CoroutineUtils.createIllegalResumeError();
                    }
                    ResultUnwrapper2.unwrap(result26);
                } else {
                    emitter = requireDownstream(mapper, result26);
                    CacheStore2 cache = MsgrQuicksnapConsumptionRepositoryImpl.getCacheStore((MsgrQuicksnapConsumptionRepositoryImpl) ServiceLocator7.resolveService(((UserSessionHolder4) mapper.owner).repositoryProvider));
                    Object lockObj = cache.lock;
                    // Both key sets are read under the cache lock, so the union is a consistent
                    // snapshot and not a mix of two moments while another thread updates the
                    // cache.
                    synchronized (lockObj) {
                        java.util.Set cachedIds = cache.entries.keySet();
                        result = SetHelpers.union(cache.pendingEntries.keySet(), cachedIds);
                    }
                    ContinuationState.markResumable(state);
                    if (emitter.emit(result, state) == suspended26) {
                        return suspended26;
                    }
                }
                return Unit.INSTANCE;
            }
            // Handles the result of marking items seen. On a plain result whose tree holds the
            // window node, every id in owner is stamped with the current clock time and dropped
            // from the cached entries, then the cache evicts and persists. An error result
            // rethrows its error.
            case 27: {
                MappingCollector collector = (MappingCollector) mapperObj;
                ArchiveGridMapper gridResult = (ArchiveGridMapper) value;
                if (gridResult instanceof ArchiveGridMapperPlain) {
                    GraphQlTree tree2 = (GraphQlTree) ResourceCoroutineExtKt.extractTree(gridResult);
                    if (tree2 != null) {
                        List itemIds = (List) collector.owner;
                        ServiceLocator7 store = (ServiceLocator7) collector.downstream;
                        // Without the window node, nothing is written, yet the method still
                        // returns Unit as if it had succeeded.
                        if (tree2.getCachedNullableTree(-633418995, ArchiveWindowTree.class, 1694301305) != null) {
                            CacheStore2 cache = (CacheStore2) ServiceLocator7.resolveService(store);
                            Object cacheLock = cache.lock;
                            // Stamping, removal, eviction and persistence all run under one lock,
                            // so other threads never see an id marked seen while it is still
                            // cached.
                            synchronized (cacheLock) {
                                // One timestamp is read and shared by every id, so all items from
                                // this result get the same seen time.
                                long now = CacheStore2.getClock(cache).now();
                                Iterator iterator = itemIds.iterator();
                                while (iterator.hasNext()) {
                                    CollectionFactory.putLong(CollectionFactory.nextString(iterator), now, cache.seenAt);
                                }
                                Iterator removeIterator = itemIds.iterator();
                                while (removeIterator.hasNext()) {
                                    String id = CollectionFactory.nextString(removeIterator);
                                    cache.cachedEntries.remove(id);
                                    cache.timestamps.remove(id);
                                }
                                CacheStore2.evictExpired(cache);
                                CacheStore2.persist(cache);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Errors are rethrown to the collecting coroutine instead of being logged, which
                // ends that collection unless the caller catches them.
                if (gridResult instanceof ErrorResult3) {
                    throw rethrow(((ErrorResult3) gridResult).error);
                }
                if (gridResult instanceof ArchiveGridMapperWithRefresh) {
                    return Unit.INSTANCE;
                }
                throw CoroutineUtils.createUnexpectedTypeError();
            }
            // Applies a status update to the status bar presenter and remembers the element in the
            // downstream ObjectRef, so the next update can be compared with it.
            case 29: {
                mapper = (MappingCollector) mapperObj;
                StatusUpdate statusUpdate = (StatusUpdate) value;
                StatusElementModel element = statusUpdate.element;
                StatusBarPresenter presenter = (StatusBarPresenter) mapper.owner;
                CallerContext callerContext = StatusBarPresenter.CALLER_CONTEXT;
                StatusBinder binder = presenter.binder;
                // A presenter whose binder is not set yet fails at once; the helper is expected to
                // throw, and the second throw ensures this path never continues.
                if (binder == null) {
                    StatusHelpers.throwUninitialized();
                    throw ExceptionFactory.createAndThrow();
                }
                StatusBarPresenter.bindStatus(binder, presenter);
                if (element instanceof StatusElementModel$StatusActivityElementModel) {
                    // Only activity elements that differ from the last remembered element update
                    // the presenter, so a repeated activity does not reset the displayed status.
                    if (!NullChecks.areEqual(element, ((ObjectRef) mapper.downstream).element)) {
                        StatusBarPresenter.updateStatus(presenter, ((StatusElementModel$StatusActivityElementModel) element).activity);
                        // Loading is cleared unless the presenter is animating and the update came
                        // from cache; a cached update during animation leaves loading as it is.
                        if (!presenter.isAnimating || !statusUpdate.isCached) {
                            StatusBarPresenter.setLoading(presenter, false);
                        }
                    }
                }
                ((ObjectRef) mapper.downstream).element = element;
                return Unit.INSTANCE;
            }
            // Dismisses the status viewer fragment once, on the first dismiss event.
            case 30: {
                mapper = (MappingCollector) mapperObj;
                StatusViewerController controller = (StatusViewerController) mapper.owner;
                boolean alreadyDismissed = controller.dismissed;
                BaseFragment3 fragment = (BaseFragment3) mapper.downstream;
                if (value instanceof StatusDismissEvent && !alreadyDismissed) {
                    boolean dismissed;
                    // Dismissing after the fragment manager has saved state or been destroyed
                    // raises IllegalStateException, so the fragment must also be attached before
                    // dismissSafely is called.
                    if (fragment.isAdded() && !fragment.getParentFragmentManager().isStateSaved()
                            && !fragment.getParentFragmentManager().isDestroyed()) {
                        fragment.dismissSafely();
                        dismissed = true;
                    } else {
                        dismissed = false;
                    }
                    // The dismissed flag is set only after a real dismissal, so an event that
                    // arrives while the fragment cannot be dismissed leaves the flag false and a
                    // later event can try again.
                    if (ProviderFactory.isTrue(dismissed)) {
                        controller.dismissed = true;
                    }
                }
                return Unit.INSTANCE;
            }
            case 31: {
                return applyStatusUpdate(value, mapperObj);
            }
            case 32: {
                return applyViewerState(value, mapperObj);
            }
            // Runs the Function3 predicate in owner against the downstream collector and the
            // value, and stops collection when it returns anything other than true. The predicate
            // may suspend, which is why its result is read from the state on resumption.
            case 33: {
                mapper = (MappingCollector) mapperObj;
                FilterContinuation filterState;
                if (continuation instanceof FilterContinuation) {
                    filterState = (FilterContinuation) continuation;
                    if (filterState.kind == 6 && (filterState.label & 0x80000000) != 0) {
                        filterState.label -= 0x80000000;
                    } else {
                        filterState = new FilterContinuation(mapper, continuation, 6);
                    }
                } else {
                    filterState = new FilterContinuation(mapper, continuation, 6);
                }
                Object result33 = filterState.result;
                CoroutineSingletons suspended33 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (filterState.label != 0) {
                    if (filterState.label != 1) {
                        throw CoroutineUtils.createIllegalResumeError();
                    }
                    ResultUnwrapper2.unwrap(result33);
                } else {
                    // The stored result is unwrapped directly, since downstream here is the first
                    // argument to the predicate and not the next emitter.
                    ResultUnwrapper2.unwrap(result33);
                    Function3 filter = (Function3) mapper.owner;
                    Object collector = mapper.downstream;
                    // The spilled slots are cleared and label set before invoking, so a suspended
                    // predicate resumes into the label 1 path and its boolean arrives as result33.
                    filterState.spilledValue1 = null;
                    filterState.spilledValue2 = null;
                    filterState.index = 0;
                    filterState.label = 1;
                    Object filterResult = filter.invoke(collector, value, filterState);
                    if (filterResult == suspended33) {
                        return suspended33;
                    }
                    result33 = filterResult;
                }
                // A false or non-Boolean predicate result throws CollectorAbort carrying this
                // collector, so the collecting side can tell which collector ended the flow.
                if (!CollectionFactory.isTrue(result33)) {
                    throw new CollectorAbort(mapper);
                }
                return Unit.INSTANCE;
            }
            // Kinds with no case here return null instead of Unit, so callers see null for a kind
            // neither switch knows.
            default: {
                return null;
            }
        }
    }

    /**
     * Reacts to list editor state changes from the initial UI model, giving feedback only when the
     * state differs from the last one stored in the downstream ObjectRef.
     */
    public static Object announceEditorState(Object value, Object ownerObj) {
        MappingCollector mapper = (MappingCollector) ownerObj;
        ListEditorState editorState = ((InitialListUiModel) value).listState;
        // Comparison is by identity, which is exact for enum constants; a repeated state is
        // ignored, so its toast or announcement is not shown twice.
        if (editorState != ((ObjectRef) mapper.downstream).element) {
            ((ObjectRef) mapper.downstream).element = editorState;
            MsgrQuicksnapListEditorFragment fragment = (MsgrQuicksnapListEditorFragment) mapper.owner;
            // Only two editor states give user feedback: a toast plus close, or an accessibility announcement.
            int ordinal = editorState.ordinal();
            if (ordinal != 3) {
                if (ordinal == 6) {
                    ToastProvider toastProvider = (ToastProvider) BundleReader.getServiceById(fragment, 49262);
                    String message = fragment.getString(2132030592);
                    ViewHelpers3.showToastText(toastProvider, message);
                    // The editor is finished right after the toast is queued, so the message stays
                    // visible while the screen closes.
                    fragment.finishEditor();
                }
            } else {
                View lithoView = fragment.lithoView;
                // The announcement is skipped when the view is not created yet or already
                // released.
                if (lithoView != null) {
                    lithoView.announceForAccessibility(fragment.getString(2132037260));
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders one archive card per grid result into the container view in downstream. Plain
     * results add their value, errors add a placeholder card, and refresh results add a card only
     * when it is visible.
     */
    public static Object renderArchiveCard(Object mapperObj, Object value) {
        MappingCollector mapper = (MappingCollector) mapperObj;
        ArchiveGridMapper gridResult = (ArchiveGridMapper) value;
        MsgrQuicksnapArchiveCardLazyListFragment fragment;
        LinearLayout container;
        Object entry;
        if (gridResult instanceof ArchiveGridMapperPlain) {
            fragment = (MsgrQuicksnapArchiveCardLazyListFragment) mapper.owner;
            container = (LinearLayout) mapper.downstream;
            entry = ((ArchiveGridMapperPlain) gridResult).value;
            MsgrQuicksnapArchiveCardLazyListFragment.addCards(container, fragment, Collections.singletonList(entry));
        } else if (gridResult instanceof ErrorResult3) {
            entry = ((ErrorResult3) gridResult).value;
            // An error with no value marks the archive view model as failed and, the first time,
            // reports an error state event for the archive.
            if (entry == null) {
                MsgrQuicksnapArchiveCardLazyListFragment failedFragment = (MsgrQuicksnapArchiveCardLazyListFragment) mapper.owner;
                MsgrQuicksnapArchiveCardLazyListFragment.getArchiveViewModel(failedFragment).setLoadState(LoadState.FAILED, "");
                // hasRequested makes the error event fire only once per fragment, even when
                // several errors arrive.
                if (!failedFragment.hasRequested) {
                    failedFragment.hasRequested = true;
                    ServiceLocator7.ensureOpen(failedFragment.sessionHandle);
                    FbUserSession userSession = failedFragment.userSession;
                    String archiveId = MsgrQuicksnapArchiveCardLazyListFragment.getArchiveViewModel(failedFragment).pendingArchiveId;
                    ReactionMutationRequest request = ReactionMutationRequest.create(MsgrQuicksnapArchiveCardLazyListFragment.getArchive(failedFragment), null, userSession, archiveId);
                    ReactionMutationService.dispatch(null, null, EventSource.QUICKSNAP_ARCHIVE, EventName.QUICKSNAP_ARCHIVE_ERROR_STATE, EventSubject.QUICKSNAP_ARCHIVE, userSession, request);
                }
            }
            fragment = (MsgrQuicksnapArchiveCardLazyListFragment) mapper.owner;
            container = (LinearLayout) mapper.downstream;
            // With no archive to show, a blank published archive with an empty image media entry
            // is built, so the list still gets a card in place of the failed item.
            if (entry == null) {
                LazyValue4[] defaultProperties = MsgrQuicksnapArchive.ARCHIVE_PROPERTIES;
                LazyValue4[] defaultMedia = MsgrQuicksnapMedia.MEDIA_PROPERTIES;
                MsgrQuicksnapMediaType mediaType = MsgrQuicksnapMediaType.IMAGE;
                MsgrQuicksnapMedia media = new MsgrQuicksnapMedia(mediaType, null, "", "", null, null, null, null, null, 0, 0, true);
                ArrayList emptyUsers = CollectionFactory.newArrayList();
                ArrayList emptyItems = CollectionFactory.newArrayList();
                ArchiveStatus status = ArchiveStatus.PUBLISHED;
                entry = new MsgrQuicksnapArchive(status, media, null, "", "", "", "", emptyUsers, emptyItems, null, 0L, false, false, false, false, false, true, false);
            }
            MsgrQuicksnapArchiveCardLazyListFragment.addCards(container, fragment, Collections.singletonList(entry));
        } else {
            // Any grid result type other than the three handled here throws.
            if (!(gridResult instanceof ArchiveGridMapperWithRefresh)) {
                throw CoroutineUtils.createUnexpectedTypeError();
            }
            MsgrQuicksnapArchive refreshValue = (MsgrQuicksnapArchive) ((ArchiveGridMapperWithRefresh) gridResult).value;
            entry = refreshValue;
            // A refresh result that is null or not visible adds nothing, so hidden archives are
            // not shown while fresher data is pending.
            if (entry != null && refreshValue.isVisible) {
                fragment = (MsgrQuicksnapArchiveCardLazyListFragment) mapper.owner;
                container = (LinearLayout) mapper.downstream;
                MsgrQuicksnapArchiveCardLazyListFragment.addCards(container, fragment, Collections.singletonList(entry));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Applies a new market state to the bottom sheet: on entering the default state it clears
     * focus and hides the keyboard, then it stores the state, updates the view model, settles any
     * pending request and renders the sheet.
     */
    public static Object applyArenaState(Object mapperObj, Object value) {
        MappingCollector mapper = (MappingCollector) mapperObj;
        ArenaMarketState state = (ArenaMarketState) value;
        ArenaMarketBottomSheetFragment fragment = (ArenaMarketBottomSheetFragment) mapper.owner;
        ArenaMarketState previous = fragment.latestState;
        Integer prevStateCode = (previous != null) ? previous.stateCode : null;
        Integer nextStateCode = state.stateCode;
        // The keyboard is hidden only on the change into the default state; staying in that state
        // across emissions does not keep hiding it.
        if (prevStateCode != nextStateCode && nextStateCode == LazyMode.DEFAULT) {
            Dialog dialog = fragment.getDialog();
            if (dialog != null) {
                View currentFocus = dialog.getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
            }
            Dialog dialogForWindow = fragment.getDialog();
            if (dialogForWindow != null) {
                Window window = dialogForWindow.getWindow();
                if (window != null) {
                    View fragmentView = (View) mapper.downstream;
                    // Hide the soft keyboard (IME insets type).
                    new WindowInsetsControllerWrapper(fragmentView, window).impl.hide(8);
                }
            }
        }
        // latestState is updated before the view model so the next emission compares against this
        // state.
        fragment.latestState = state;
        ArenaMarketViewModel viewModel = ViewHelpers4.getMarketSheetState(fragment);
        ArenaMarketViewModel.updateState(viewModel, state);
        // A pending request stays open while the status is loading; the first non-loading status
        // clears both flags and calls back.
        if (viewModel.isPending) {
            ArenaMarketStatus marketStatus = state.status;
            if (!(marketStatus instanceof ArenaMarketLoading)) {
                viewModel.isPending = false;
                viewModel.skipNextRequest = false;
                ArenaResultCallback callback = viewModel.currentRequest;
                if (callback != null) {
                    // A failed status gives the callback a new IllegalStateException; any other
                    // non-loading status gives null, which means success.
                    callback.onResult(state, marketStatus instanceof ArenaMarketFailed ? new IllegalStateException() : null);
                }
            }
        }
        // The loading state is recomputed after the pending flags may have changed, and the sheet
        // is rendered last with the new state.
        ArenaMarketViewModel.updateLoadingState(viewModel);
        ArenaMarketBottomSheetFragment.renderSheet(fragment, state);
        return Unit.INSTANCE;
    }

    /**
     * Entry point for every collector: routes the value by kind. Kinds 7, 8, 9 and 13 are handled
     * inline and end at the shared return of Unit; the others return what their method returns,
     * which may be the suspended marker.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return emitChatItems(this, value, continuation);
            case 1:
                return emitBooleanFlag(this, value, continuation);
            case 2:
                return emitConvertedValue(this, value, continuation);
            case 3:
                return mapThreadSummaries(this, value, continuation);
            case 4:
                return emitColorScheme(this, value, continuation);
            case 5:
                return emitValidLinks(this, value, continuation);
            case 6:
                return emitMapValue(this, value, continuation);
            // Stores the fetched value in the downstream ref for later readers, then passes the
            // whole fetch result to the owner's flow.
            case 7: {
                FetchResult fetchResult = (FetchResult) value;
                ((ObjectRef) downstream).element = fetchResult.value;
                UiFactory.invokeBinder(((ImmersiveProfileV2InitialFetch) owner).flow, fetchResult);
                break;
            }
            // Builds a pet model from the simulation state and the pet in downstream and publishes
            // it to the owner's state flow. The description comes from the pet's mood, and the
            // pet's isSimulated flag picks the model type.
            case 8: {
                PetSimulationState simulationState = (PetSimulationState) value;
                ObservableState stateFlow = ((PetStateHolder) owner).stateFlow;
                GadgetPet pet = (GadgetPet) downstream;
                PetMood mood = simulationState.mood;
                String moodDisplay = PetMoodDescriber.describe(pet, mood);
                String name = pet.name;
                Meters meters = simulationState.meters;
                // Both the pet name and the meters must be non-null; either missing throws here
                // before the snapshot is built.
                NullChecks.checkNotNull(name);
                NullChecks.checkValueNotNull(meters);
                PetSnapshot snapshot = new PetSnapshot();
                snapshot.name = name;
                snapshot.description = moodDisplay;
                snapshot.mood = mood;
                snapshot.meters = meters;
                // The volatile writes order the snapshot's field stores, and then the builder's,
                // before the model is published to the state flow.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                DataClassSuper petModel;
                if (pet.isSimulated) {
                    SimulatedPetBuilder simulated = new SimulatedPetBuilder();
                    petModel = simulated;
                    simulated.snapshot = snapshot;
                } else {
                    PetBuilder plain = new PetBuilder();
                    petModel = plain;
                    plain.snapshot = snapshot;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                UiFactory.invokeBinder(stateFlow, petModel);
                break;
            }
            // Passes the value to the downstream collector first, then to the owner's callback, so
            // the callback runs after the downstream collector has received it.
            case 9: {
                ((FlowCollector5) downstream).collect(value);
                ((TranscriptionRequest) owner).callback.invoke(value);
                break;
            }
            case 10:
                return emitMappedList(this, value, continuation);
            case 11:
                return applyArenaState(this, value);
            case 12:
                return emitGadgetPet(this, value, continuation);
            // Adds every archive in a plain result as cards; refresh and error results add nothing
            // here, and any other type throws.
            case 13: {
                ArchiveGridMapper gridResult = (ArchiveGridMapper) value;
                if (gridResult instanceof ArchiveGridMapperPlain) {
                    MsgrQuicksnapArchiveCardLazyListFragment fragment = (MsgrQuicksnapArchiveCardLazyListFragment) owner;
                    MsgrQuicksnapArchiveCardLazyListFragment.addCards((LinearLayout) downstream, fragment, (List) ((ArchiveGridMapperPlain) gridResult).value);
                    break;
                }
                if (!(gridResult instanceof ArchiveGridMapperWithRefresh) && !(gridResult instanceof ErrorResult3)) {
                    throw CoroutineUtils.createUnexpectedTypeError();
                }
                break;
            }
            case 14:
                return renderArchiveCard(this, value);
            case 22:
                return emitGraphQLResult(this, value, continuation);
            case 28:
                return emitFilteredList(this, value, continuation);
            default:
                return dispatchByCase(this, value, continuation, kind);
        }
        // Reached only by the inline kinds, which never suspend.
        return Unit.INSTANCE;
    }

    /**
     * Applies a grid result to the status viewer model. An empty first result is skipped, since
     * the list may not be loaded yet. A later empty plain result clears the viewer and emits a
     * dismiss event.
     */
    public static Object applyViewerState(Object value, Object mapperObj) {
        MappingCollector mapper = (MappingCollector) mapperObj;
        ArchiveGridMapper gridResult = (ArchiveGridMapper) value;
        BooleanRef firstResult = (BooleanRef) mapper.downstream;
        // The BooleanRef is cleared on the first result whatever its content, so only the very
        // first emission can be skipped. For example, an empty first plain result is ignored, and
        // a second empty one dismisses.
        if (firstResult.element) {
            firstResult.element = false;
            if (gridResult instanceof ArchiveGridMapperPlain && ((List) ((ArchiveGridMapperPlain) gridResult).value).isEmpty()) {
                return Unit.INSTANCE;
            }
        }
        StatusViewerViewModel model = (StatusViewerViewModel) mapper.owner;
        model.listState = gridResult;
        // Errors are applied to the model but do not stop the update; the selection is still
        // refreshed below.
        if (gridResult instanceof ErrorResult3) {
            StatusViewerViewModel.applyError(model, ((ErrorResult3) gridResult).error);
        }
        if (gridResult instanceof ArchiveGridMapperPlain) {
            List items = (List) ((ArchiveGridMapperPlain) gridResult).value;
            // An empty plain list clears the statuses, the pending note and both key sets before
            // emitting the dismiss event, and returns without updating the selection.
            if (items.isEmpty()) {
                model.statusList = EmptyList2.INSTANCE;
                model.pendingNote = null;
                model.seenKeys.clear();
                model.pendingKeys.clear();
                model.events.tryEmit(StatusDismissEvent.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        // Statuses and items are updated only for a non-empty list; the plain flag tells
        // updateStatuses whether this is final data.
        List list = StatusViewerViewModel.unwrapList(gridResult);
        if (list != null && !list.isEmpty()) {
            StatusViewerViewModel.updateStatuses(model, list, gridResult instanceof ArchiveGridMapperPlain);
            StatusViewerViewModel.applyItems(model, list);
        }
        StatusViewerViewModel.updateSelection(model);
        return Unit.INSTANCE;
    }

    /**
     * Marks carousel fetch events, applies errors to the status viewer model and, for a non-empty
     * plain page, rebuilds the notes index and publishes an initial user state with one carousel
     * slot per note.
     */
    public static Object applyStatusUpdate(Object value, Object mapperObj) {
        MappingCollector mapper = (MappingCollector) mapperObj;
        ArchiveGridMapper gridResult = (ArchiveGridMapper) value;
        boolean isEnd = gridResult instanceof ArchiveGridMapperPlain;
        String target = null;
        if (isEnd) {
            target = "carousel_fetch_end";
        } else if (gridResult instanceof ErrorResult3) {
            target = "carousel_fetch_fail";
        }
        if (target != null) {
            ObjectRef ref = (ObjectRef) mapper.downstream;
            Object current = ref.element;
            boolean matches = target.equals(current);
            boolean alreadyEnd = NullChecks.areEqual(current, "carousel_fetch_end");
            // "carousel_fetch_end" is terminal: once stored, no later mark is made. Tracing it:
            // null then fail marks fail; fail then end marks end; end then fail marks nothing.
            if (!matches && !alreadyEnd) {
                ref.element = target;
                ((CarouselEventMarker) ServiceLocator7.resolveService(((StatusViewerViewModel) mapper.owner).eventMarkerProvider)).mark(target);
            }
        }
        if (gridResult instanceof ErrorResult3) {
            StatusViewerViewModel.applyError((StatusViewerViewModel) mapper.owner, ((ErrorResult3) gridResult).error);
        }
        // Only a plain result with a non-empty page rebuilds state; an empty page or a null page
        // returns Unit.
        if (isEnd) {
            Object page = ((ArchiveGridMapperPlain) gridResult).value;
            if (!CoroutineUtils.isCollectionEmpty(page)) {
                StatusViewerViewModel model = (StatusViewerViewModel) mapper.owner;
                Map existing = model.notesByKey;
                // The existing map is cleared and refilled, not replaced, so holders of this same
                // map see the new contents. Notes with equal keys keep the last one.
                existing.clear();
                Iterable notes = (Iterable) page;
                AbstractMap map = CoroutineUtils.newMapWithCapacity(ListCopier2.sizeHint(notes));
                for (Object o : notes) {
                    NoteWithUserInfo item = (NoteWithUserInfo) o;
                    map.put(StatusHelpers.getNoteKey(item.note), o);
                }
                existing.putAll(map);
                ObservableState stateFlow = model.stateFlow;
                User user = model.initialUser;
                // A missing initial user throws; the call is expected to throw, and the throw
                // after the if makes sure this path never returns.
                if (user != null) {
                    List notesList = ListUtils.toList(notes);
                    ArrayList list = ListCopier2.newArrayListFrom(notesList);
                    Iterator iterator = notesList.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            InitialUserState initial = new InitialUserState();
                            initial.user = user;
                            initial.items = list;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            UiFactory.invokeBinder(stateFlow, initial);
                            return Unit.INSTANCE;
                        }
                        Note note = ((NoteWithUserInfo) iterator.next()).note;
                        FbUserSession userSession = model.userSession;
                        // A missing session throws in the middle of the loop, after some slots may
                        // already be built; the slots are then never published.
                        if (userSession == null) {
                            CoroutineUtils.throwMissingSession();
                            break;
                        }
                        NullChecks.checkNotNull(note);
                        String noteKey = StatusHelpers.getNoteKey(note);
                        StatusUpdate status = StatusMapper.toStatus(userSession, note, null);
                        Long expiresAt = note.expiresAt;
                        boolean isPinned = note.pinned;
                        CarouselSlot slot = new CarouselSlot();
                        slot.slotId = noteKey;
                        slot.status = status;
                        slot.expiresAt = expiresAt;
                        slot.isPinned = isPinned;
                        // The volatile write orders the slot's field stores before the slot is
                        // added to the list that is published afterwards.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        list.add(slot);
                    }
                } else {
                    NullChecks.throwUninitializedProperty("initialUser");
                }
                throw ExceptionFactory.createAndThrow();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Converts a GraphQL result with the typed server converter, after confirming the owner's
     * store is open, and emits it to downstream.
     */
    public static Object emitGraphQLResult(MappingCollector mapper, Object value, Continuation continuation) {
        ContinuationState state;
        if (continuation instanceof ContinuationState) {
            state = (ContinuationState) continuation;
            if (state.kind == 22 && (state.label & 0x80000000) != 0) {
                state.label -= 0x80000000;
            } else {
                state = ContinuationState.create(mapper, continuation, 22);
            }
        } else {
            state = ContinuationState.create(mapper, continuation, 22);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (state.label != 0) {
            if (state.label != 1) {
                throw CoroutineUtils.createIllegalResumeError();
            }
            ProviderFactory.throwOnFailure(result);
        } else {
            // Both paths check the stored result, so a failure from the previous step or from the
            // downstream emit is rethrown before anything else runs.
            ProviderFactory.throwOnFailure(result);
            FlowEmitter2 emitter = (FlowEmitter2) mapper.downstream;
            GraphQLResult graphQLResult = (GraphQLResult) value;
            ServiceLocator7.ensureOpen(((ResultStoreHolder) mapper.owner).store);
            ArchiveGridMapper converted = GraphQLResultConverter.fromGraphQLResultTyped(ArchiveSource2.FROM_SERVER, graphQLResult);
            ContinuationState.markResumable(state);
            if (emitter.emit(converted, state) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates unchanged whether
        // checked or not; the RuntimeException return type only lets callers write throw
        // rethrow(e), so the compiler sees that the path ends.
        throw (T) thrown;
    }
}
