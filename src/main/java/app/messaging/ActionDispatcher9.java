/*
 * Acts as one Function1 whose behaviour is chosen by kind. Kind 0 performs a reaction undo on a
 * montage card, kinds 1 and 2 handle a group audio call button for a thread, and every other kind
 * routes a ParseResult for a query dispatcher. The four Object fields are cast to different types
 * in each kind, and flag changes meaning too: it is handed to the undoer, used as the media flag,
 * or gates partial results. Every branch that does not throw returns Unit.INSTANCE. Tasks built
 * from results run on the main thread, either directly or through QueryDispatcher.mainHandler.
 */
package app.messaging;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.rtc.marketplace.fragment.MarketplaceCallingRequestBottomSheetFragment;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.groupaudio.GroupAudioRtcCtaHandler;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.dalnera.common.garvoria.payload.GarvoriaACQResources;
import com.dalnera.common.garvoria.payload.GarvoriaComponentQueryResources;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher9 extends LambdaBase implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object primary;
    public final Object card;
    public final Object secondary;
    public final String name;
    public final boolean flag;

    /**
     * The secondary argument is stored in the primary field and the primary argument in the
     * secondary field, and each invoke branch reads its values from those crossed fields.
     */
    public ActionDispatcher9(
            Object secondary,
            Object card,
            Object primary,
            Object owner,
            String name,
            int kind,
            boolean flag
    ) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.primary = secondary;
        this.card = card;
        this.secondary = primary;
        this.name = name;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object arg) {
        // Kinds 0, 1 and 2 are fixed actions; any other value, negatives included, takes the
        // ParseResult path.
        switch (kind) {
            case 0: {
                // The argument is the consumer that is handed on to the undoer, so it is checked
                // by Preconditions2 first.
                Function1 consumer = (Function1) arg;
                Preconditions2.requireNonNullKey(consumer);

                MontageReactionTarget primaryView = (MontageReactionTarget) primary;

                // The undoer is fetched through LazyProvider4 from the owner's provider on every
                // call; this object keeps no reference to it.
                ReactionUndoer undoer = (ReactionUndoer) LazyProvider4.get(
                        ((ReactionUndoSupport) owner).provider
                );

                MontageCard card = (MontageCard) this.card;

                ReactionMultimap reactions = (ReactionMultimap) secondary;

                String reaction = name;

                // When there is no view, BooleanUtils2 checks the card, reactions and reaction
                // name, and the null view is still passed on to perform.
                if (primaryView == null) {
                    BooleanUtils2.validateArgs(card, reactions, reaction);
                    primaryView = null;
                }

                undoer.perform(card, primaryView, reactions, reaction, consumer, flag);
                return Unit.INSTANCE;
            }
            case 1: {
                // A true argument posts an event directly, and false goes through the consent
                // runner and requestCall.
                boolean isAudio = CollectionUtils2.toBoolean(arg);

                GroupAudioRtcCtaHandler owner = (GroupAudioRtcCtaHandler) this.owner;

                View button = (View) primary;

                ThreadKey threadKey = (ThreadKey) card;

                ThreadSummary threadSummary = (ThreadSummary) secondary;

                String analyticsModule = name;

                boolean isMedia = flag;

                // The event bus provider is read before the participant lookup because both the
                // event path and ConsentNuxActionRunner need it.
                LazyProvider4 provider = MessagingUtils.getEventBusProvider();

                if (threadSummary != null) {

                    AbstractCollection participants = threadSummary.participants;

                    Preconditions2.requireNonNullValue(participants);

                    // Find the other participant userId
                    Iterator iterator = participants.iterator();
                    Object found;
                    // Stops at the first participant whose user id differs from currentUserId. If
                    // the list is empty or every participant matches, found ends as null. For
                    // example, with participants "7" and "9" and currentUserId "7", found is the
                    // participant "9".
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }

                        found = iterator.next();
                        ThreadParticipant participant = (ThreadParticipant) found;

                        Preconditions2.requireNonNullOrThrow(participant);
                        if (!Preconditions2.areEqual(participant.participantInfo.userKey.id, threadSummary.currentUserId)) {
                            break;
                        }
                    }
                    ThreadParticipant other = (ThreadParticipant) found;

                    String userId;
                    // Nothing happens unless another participant with a non-null user key and id
                    // exists.
                    if (other != null) {
                        ParticipantInfo info = other.participantInfo;

                        if (info != null && info.userKey != null) {

                            String currentUserId = info.userKey.id;
                            if (currentUserId != null) {
                                userId = currentUserId;

                                if (isAudio) {

                                    EventBus2 eventBus2 = LazyProvider4.eventBusOf(provider);

                                    // Without a thread key no event is posted, even though the bus
                                    // has already been fetched.
                                    if (threadKey != null) {
                                        GroupAudioRtcCtaEvent event = new GroupAudioRtcCtaEvent(
                                                button,
                                                threadKey,
                                                owner,
                                                userId
                                        );

                                        eventBus2.post(event);
                                    }

                                } else {

                                    // The runner carries the thread key, provider, handler, button
                                    // and the other user's id; requestCall then gets it along with
                                    // the analytics module and the media flag.
                                    ConsentNuxActionRunner nuxActionRunner = new ConsentNuxActionRunner(
                                            threadKey,
                                            provider,
                                            owner,
                                            button,
                                            userId,
                                            1
                                    );

                                    GroupAudioRtcCtaHandler.requestCall(owner, analyticsModule, nuxActionRunner, isMedia);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The argument becomes isMarketplace and is used only by GroupAudioCtaCallback.
                boolean isMarketplace = CollectionUtils2.toBoolean(arg);

                GroupAudioRtcCtaHandler owner = (GroupAudioRtcCtaHandler) this.owner;

                View button = (View) primary;

                ThreadKey threadKey = (ThreadKey) card;

                ThreadSummary threadSummary = (ThreadSummary) secondary;

                String analyticsModule = name;

                boolean isMedia = flag;

                // The button's context must cast to the activity type; when it does not, no sheet
                // is shown and Unit is returned.
                FragmentActivity activity = (FragmentActivity) ContextCast.cast(button.getContext(), FbFragmentActivity.class);
                if (activity != null) {

                    // Stays empty when there is no summary, no participant list or no other
                    // participant, so the sheet still shows with an empty name.
                    String participantName = "";

                    if (threadSummary != null) {

                        AbstractCollection participants = threadSummary.participants;
                        if (participants != null) {

                            // Find the other participant's name
                            Iterator iterator = participants.iterator();
                            Object found;
                            // Same search as in kind 1: the first participant whose id differs
                            // from currentUserId, or null if there is none.
                            while (true) {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }

                                found = iterator.next();
                                ThreadParticipant participant = (ThreadParticipant) found;

                                Preconditions2.requireNonNullOrThrow(participant);
                                if (!Preconditions2.areEqual(participant.participantInfo.userKey.id, threadSummary.currentUserId)) {
                                    break;
                                }
                            }
                            ThreadParticipant other = (ThreadParticipant) found;

                            // Get other participant's first name
                            if (other != null) {
                                // Only the first space-separated token is kept, so a display name
                                // of "Sam Lee" yields "Sam".
                                String name = other.participantInfo.displayName.text;
                                if (name != null) {

                                    List split = ViewHelpers4.splitByDelimiter(name, " ");
                                    if (split != null) {

                                        Object first = ListUtils2.firstOf(split);
                                        if (first != null) {
                                            participantName = (String) first;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    FragmentHostManager bottomSheetHost = activity.getSupportFragmentManager();
                    // The callback keeps the thread key, handler, analytics module and both flags
                    // for when the user answers the sheet.
                    GroupAudioCtaCallback consumer = new GroupAudioCtaCallback(
                            threadKey,
                            owner,
                            analyticsModule,
                            isMarketplace,
                            isMedia
                    );
                    BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;

                    DefaultValueSupplier supplier = new DefaultValueSupplier(4);
                    // The sheet opens on the activity's support fragment manager with the first
                    // name and the callback.
                    MarketplaceCallingRequestBottomSheetFragment.show(bottomSheetHost, participantName, consumer,
                            supplier);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any other kind treats the argument as a ParseResult and branches on its concrete
                // class.
                ParseResult result = (ParseResult) arg;
                Preconditions2.requireNonNullAt(result, 0);
                Runnable task;
                // A partial result starts fetches for its async component queries; it never calls
                // markReady and never builds a task.
                if (result instanceof PartialParseResult) {
                    try {
                        // When flag is false, partial results are ignored.
                        if (!flag) {
                            return Unit.INSTANCE;
                        }
                        PartialParseResult partial = (PartialParseResult) result;

                        GarvoriaComponentQueryResources resources = partial.queryResources;
                        if (resources == null) {
                            return Unit.INSTANCE;
                        }

                        QueryDispatcher dispatcher = (QueryDispatcher) owner;
                        Map variables = (Map) secondary;
                        QueryCallback callback = (QueryCallback) card;

                        List queries = resources.asyncComponentQueries;
                        if (queries == null || queries.isEmpty()) {
                            return Unit.INSTANCE;
                        }

                        // A NoopQueryCallback is replaced by null, so the dispatcher receives no
                        // callback for it.
                        QueryCallback normalizedCallback = callback instanceof NoopQueryCallback ? null : callback;

                        queries = resources.asyncComponentQueries;
                        Preconditions2.requireNonNullField(queries);

                        for (Object acqObject : queries) {
                            GarvoriaACQResources acq = (GarvoriaACQResources) acqObject;

                            // Each consumed parameter maps a query parameter name to a variable
                            // name, and that name is looked up in the variables map. For example,
                            // consumedParams {"q": "term"} with variables {"term": "shoes"} gives
                            // params {"q": "shoes"}, and an unknown variable gives a null value.
                            // The LinkedHashMap keeps the order in which the entries are consumed.
                            Map params = new LinkedHashMap();
                            Map consumedParams = acq.consumedParams;
                            if (consumedParams != null) {
                                for (Map.Entry entry : (Set<Map.Entry>) consumedParams.entrySet()) {
                                    Object value = variables.get(entry.getValue());
                                    params.put(entry.getKey(), value);
                                }
                            }

                            // appId names the query, cacheKeys is passed on even when it is null,
                            // and cacheTtl is narrowed to a long.
                            String queryName = acq.appId;
                            Preconditions2.requireNonNullField(queryName);

                            Set scope = acq.cacheKeys;

                            Number ttl = acq.cacheTtl;
                            Preconditions2.requireNonNullField(ttl);
                            long ttlSeconds = ttl.longValue();

                            // Every query is fetched in PARALLEL_FETCH mode, with the two trailing
                            // flags fixed at true and false.
                            dispatcher.fetch(
                                    FetchMode.PARALLEL_FETCH,
                                    normalizedCallback,
                                    queryName,
                                    params,
                                    scope,
                                    ttlSeconds,
                                    true,
                                    false
                            );
                        }

                        return Unit.INSTANCE;
                    } catch (ClassCastException e) {
                        QueryDispatcher dispatcher = (QueryDispatcher) owner;
                        dispatcher.fallback(name, (Map) secondary);
                        return Unit.INSTANCE;
                    }
                } else if (result instanceof FullParseResult) {
                    // The dispatcher is marked ready before the callback check, so readiness is
                    // recorded even when there is no callback.
                    QueryDispatcher.markReady((QueryDispatcher) owner, result);

                    QueryCallback callback = (QueryCallback) card;
                    if (callback == null) {
                        return Unit.INSTANCE;
                    }

                    // FullResultRunnable also needs the host held in primary, besides the result
                    // and the callback.
                    task = new FullResultRunnable(
                            (GarvoriaHost) primary,
                            result,
                            callback
                    );
                } else if (result instanceof NoDataResult) {
                    // No-data results only mark the dispatcher ready; no task runs.
                    QueryDispatcher.markReady((QueryDispatcher) owner, result);
                    return Unit.INSTANCE;
                } else if (result instanceof ErrorResult) {
                    QueryDispatcher.markReady((QueryDispatcher) owner, result);

                    QueryCallback callback = (QueryCallback) card;
                    if (callback == null) {
                        return Unit.INSTANCE;
                    }

                    task = new ResultRunnable(
                            result,
                            callback
                    );
                } else {
                    // A ParseResult subclass that matches none of these arms raises an
                    // illegal-state error instead of being ignored.
                    throw CoroutineErrors.createIllegalState();
                }

                // Looper.myLooper() is null on threads that have no looper, so that case compares
                // unequal to the main looper and the task is posted.
                if (Preconditions2.areEqual(
                        Looper.getMainLooper(),
                        Looper.myLooper()
                )) {
                    task.run();
                } else {
                    QueryDispatcher.mainHandler.post(task);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
