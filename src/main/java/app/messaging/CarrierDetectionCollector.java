/*
 * Routes each emitted value through one of five behaviours picked by tag, reading four untyped
 * slots whose meaning changes per tag. Tag 0 turns a preview fetch outcome into a loaded or
 * failure view state sent on a channel while logging to a performance event. Tag 1 matches text
 * candidates to numbers and batch-inserts contact rows. Tag 2 hands an update event to
 * ActionRunner. Tag 3 and the default path handle carrier detection, forwarding to a downstream
 * emitter and using a BooleanRef held in second. Both suspending paths keep their state in a
 * continuation so they can resume where the downstream emit suspended.
 */
package app.messaging;

import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.OperationApplicationException;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.LruCache;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.services.AiBotImmersivePreviewFetchService;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import libraries.zero.time.MillisecsSinceBoot;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.Triple;

public final class CarrierDetectionCollector implements FlowEmitter2 {
    /**
     * Selects the branch in emit: 0, 1, 2 and 3 have their own cases, and every other value runs
     * the default carrier-detection path.
     */
    public final int tag;
    /**
     * Per tag: the Context for resolving bot entries (0), the config source for the contacts flag
     * (1), a value handed to the dispatcher (2), the previous CarrierEvent (3), or the
     * CarrierRequest whose key must match (default).
     */
    public final Object first;
    /**
     * Per tag: the FbUserSession (0), the list of ContactCandidate (1), a value handed to the
     * dispatcher (2), or a BooleanRef that tag 3 clears and the default path reads and sets.
     */
    public final Object second;
    /**
     * Per tag: the AiBotImmersivePreviewFetchService whose event builder is logged to (0), the
     * ContactsWriter (1), the TimeProvider (2), unused by tag 3, or the CarrierCache (default).
     */
    public final Object third;
    /**
     * Per tag: the PreviewStateChannel (0), the Context used for resources and the content
     * resolver (1), a ViewHolderSource that may be null (2), or the downstream FlowEmitter2 (3 and
     * default).
     */
    public final Object fourth;

    /**
     * Slots are stored unchecked; a slot whose type does not match the tag fails with
     * ClassCastException only when emit reaches its cast.
     */
    public CarrierDetectionCollector(int tag, Object first, Object second, Object third, Object fourth) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Suspending step for tag 3: first forwards carrierInfo to the downstream emitter. Only after
     * that emit completes, either directly or on resume, does it compare the carrier against the
     * previous event's carrier.
     */
    public final Object emitCarrierCheck(CarrierInfo carrierInfo, Continuation continuation) {
        CollectorContinuation labeled;
        int label;
        // Reuse the caller's continuation when it is being resumed, otherwise start a new one
        if (continuation instanceof CollectorContinuation && (labeled = (CollectorContinuation) continuation).tag == 43
                && ((label = labeled.label) & 0x80000000) != 0) {
            // The high bit marks a resume request; subtracting Integer.MIN_VALUE clears only that
            // bit, so 0x80000001 becomes state 1.
            labeled.label = label - Integer.MIN_VALUE;
        } else {
            // Tag 43 keeps this method from mistaking another CollectorContinuation for its own.
            labeled = CollectorContinuation.create(this, continuation, 43);
        }
        // On resume this holds the downstream emit's outcome, which may wrap a failure.
        Object result = labeled.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // State 0 is the first entry and state 1 is the resume after the downstream emit
        // suspended; any other value is rejected.
        int state = labeled.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.createIllegalState();
            }
            // Local variables do not survive the suspension, so the argument is taken back from
            // the continuation instead of the parameter.
            carrierInfo = (CarrierInfo) labeled.savedArg1;
            // A failure raised by the suspended downstream emit is rethrown here, before the
            // carrier comparison runs.
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            FlowEmitter2 downstream = (FlowEmitter2) fourth;
            // The argument and next state are saved before emitting, so a later resume re-enters
            // at state 1 with carrierInfo intact.
            labeled.savedArg1 = carrierInfo;
            labeled.label = 1;
            // When downstream suspends, the marker is returned unchanged so the caller suspends
            // too; the comparison runs on resume.
            if (downstream.emit(carrierInfo, labeled) == suspended) {
                return suspended;
            }
        }
        int previousCarrier = ((CarrierEvent) first).carrier;
        int currentCarrier = carrierInfo.getCarrier();
        // Negative carriers are clamped to 0 before comparing. For example, -2 against 0 counts as
        // equal and the flag is kept, while 3 against 5 clears the flag.
        if ((previousCarrier < 0 ? 0 : previousCarrier) != (currentCarrier < 0 ? 0 : currentCarrier)) {
            ((BooleanRef) second).element = false;
        }
        // Unit is returned on both the direct path and the resumed path.
        return Unit.INSTANCE;
    }

    /**
     * Every case runs inside one try, so checked exceptions from any branch, such as
     * RemoteException from applyBatch, leave through rethrowUnchecked.
     */
    @Override
    public final Object emit(Object o, Continuation continuation) {
        try {
            switch (tag) {
                case 0:
                    {
                        // ErrorExtractor.extract yields the Throwable when the outcome is a
                        // failure; null sends control to the success branch.
                        ErrorExtractor outcome = (ErrorExtractor) o;
                        Object value = outcome.value;
                        Throwable error = ErrorExtractor.extract(value);
                        BotId thirdBotId = null;
                        PreviewStateChannel channel;
                        ViewStateHolder2 viewState;
                        buildState: {
                            MegaphoneBannerTypes failureState;
                            if (error == null) {
                                // A FailureValue is treated as no result, which leads to the
                                // "aiBotPreviewItem is null" path below.
                                ArchiveGridResult firstResult = (ArchiveGridResult) (value instanceof FailureValue ? null : value);
                                PreviewResponse firstData;
                                PreviewPayload firstPayload;
                                FirstSection firstSection;
                                FirstSectionBot firstBot;
                                BotId firstBotId;
                                // Any null link in the result, data, payload, section and bot
                                // chain leaves firstBotId null instead of throwing.
                                if (firstResult != null && (firstData = (PreviewResponse) firstResult.getData()) != null
                                        && (firstPayload = firstData.getPayload()) != null
                                        && (firstSection = firstPayload.getFirstSection()) != null
                                        && (firstBot = firstSection.getBot()) != null) {
                                    firstBotId = firstBot.getBotEntry();
                                } else {
                                    firstBotId = null;
                                }
                                // All three lookups read the same outcome.value; they differ only
                                // in which section of the payload supplies the bot.
                                Object secondValue = outcome.value;
                                ArchiveGridResult secondResult = (ArchiveGridResult) (secondValue instanceof FailureValue ? null : secondValue);
                                PreviewResponse secondData;
                                PreviewPayload secondPayload;
                                SecondSection secondSection;
                                SecondSectionBot secondBot;
                                BotId secondBotId;
                                if (secondResult != null && (secondData = (PreviewResponse) secondResult.getData()) != null
                                        && (secondPayload = secondData.getPayload()) != null
                                        && (secondSection = secondPayload.getSecondSection()) != null
                                        && (secondBot = secondSection.getBot()) != null) {
                                    secondBotId = secondBot.getBotEntry();
                                } else {
                                    secondBotId = null;
                                }
                                Object thirdValue = outcome.value;
                                ArchiveGridResult thirdResult = (ArchiveGridResult) (thirdValue instanceof FailureValue ? null : thirdValue);
                                // Same null-tolerant chain as above, for the third section;
                                // thirdBotId stays at its initial null when any link is missing.
                                if (thirdResult != null) {
                                    PreviewResponse thirdData = (PreviewResponse) thirdResult.getData();
                                    if (thirdData != null) {
                                        PreviewPayload thirdPayload = thirdData.getPayload();
                                        if (thirdPayload != null) {
                                            ThirdSection thirdSection = thirdPayload.getThirdSection();
                                            if (thirdSection != null) {
                                                ThirdSectionBot thirdBot = thirdSection.getBot();
                                                if (thirdBot != null) {
                                                    thirdBotId = thirdBot.getBotEntry();
                                                }
                                            }
                                        }
                                    }
                                }
                                BotEntryModel entry;
                                // Sections are resolved lazily and in order: the second is
                                // resolved only if the first had no id or resolved to null, and
                                // likewise for the third. The first non-null entry ends up in
                                // entry.
                                if (firstBotId != null && (entry = BotEntryResolver.resolve((Context) first, (FbUserSession) second, firstBotId)) != null
                                        || (secondBotId != null
                                        && (entry = BotEntryResolver.resolve((Context) first, (FbUserSession) second, secondBotId)) != null
                                        || thirdBotId != null && (entry = BotEntryResolver.resolve((Context) first, (FbUserSession) second, thirdBotId)) != null)) {
                                    // On success the event only gets a point marked; it is not
                                    // ended here.
                                    AiBotImmersivePreviewFetchService.getEventBuilder((AiBotImmersivePreviewFetchService) third)
                                            .markPoint(StringTable7.getString(307));
                                    channel = (PreviewStateChannel) fourth;
                                    LoadedState loaded = LoadedState.INSTANCE;
                                    List entries = Collections.singletonList(entry);
                                    // A resolved bot becomes a LoadedState holding a one-element
                                    // list with that entry.
                                    viewState = new ViewStateHolder2(loaded, null, entries);
                                    // Jumping out of the labeled block skips the failure state
                                    // built below and keeps this viewState.
                                    break buildState;
                                }
                                // No section produced an entry: the event is annotated with a
                                // fixed message and ended, and ConnectAction becomes the state.
                                QplEventBuilder eventBuilder = AiBotImmersivePreviewFetchService.getEventBuilder((AiBotImmersivePreviewFetchService) third);
                                eventBuilder.annotate(StringTable7.getString(122), "aiBotPreviewItem is null");
                                eventBuilder.endWithCode(LazyMode.VALUE);
                                channel = (PreviewStateChannel) fourth;
                                failureState = ConnectAction.INSTANCE;
                            } else {
                                // A failed fetch annotates the event with the error message, which
                                // may be null, and then ends it.
                                AiBotImmersivePreviewFetchService service = (AiBotImmersivePreviewFetchService) third;
                                channel = (PreviewStateChannel) fourth;
                                QplEventBuilder eventBuilder = AiBotImmersivePreviewFetchService.getEventBuilder(service);
                                String message = error.getMessage();
                                eventBuilder.annotate(StringTable7.getString(122), message);
                                eventBuilder.endWithCode(LazyMode.VALUE);
                                String errorMessage = error.getMessage();
                                // An error message containing "1675030" selects IdleState; a null
                                // message or any other text selects ConnectAction.
                                failureState = (MegaphoneBannerTypes) (errorMessage != null && StringMatcher.contains(errorMessage, "1675030")
                                        ? IdleState.INSTANCE : ConnectAction.INSTANCE);
                            }
                            // Both failure paths send their state with an empty item list.
                            EmptyList noItems = EmptyList.INSTANCE;
                            viewState = new ViewStateHolder2(failureState, null, noItems);
                        }
                        // Exactly one view state is sent per outcome, on whichever channel the
                        // branch assigned.
                        channel.send(viewState);
                        break;
                    }
                case 1:
                    {
                        // Map that CoroutineUtils.parseNumber uses to turn a candidate's built
                        // digit string into a Number; null means no match, and that candidate is
                        // skipped.
                        Map numbers = (Map) o;
                        ContactsWriter contactsWriter = (ContactsWriter) third;
                        Object configSource = first;
                        List candidates = (List) second;
                        Context context = (Context) fourth;
                        AbstractCollection matches = CollectionFactory.newArrayList();
                        for (ContactCandidate candidate : (List<ContactCandidate>) candidates) {
                            String text = candidate.text;
                            // Each character position of text is passed to appendDigitAt, which
                            // builds the string that is looked up below.
                            StringBuilder digits = CollectionFactory.newStringBuilder();
                            int length = text.length();
                            for (int i = 0; i < length; i++) {
                                MetaAiUtils.appendDigitAt(text, digits, i);
                            }
                            Number number = CoroutineUtils.parseNumber(digits.toString(), numbers);
                            if (number != null) {
                                int startIndex = candidate.startIndex;
                                int endIndex = candidate.endIndex;
                                long longValue = number.longValue();
                                String carrierLabel = candidate.carrierLabel;
                                // carrierLabel must be non-null before a match is built, because
                                // it becomes the contact's display name.
                                Preconditions.checkFieldNotNull(carrierLabel);
                                ContactMatch match = new ContactMatch();
                                match.startIndex = startIndex;
                                match.endIndex = endIndex;
                                match.text = text;
                                match.number = longValue;
                                match.label = carrierLabel;
                                // The volatile write follows the field stores, so they are ordered
                                // before the match is added to the list.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                matches.add(match);
                            }
                        }
                        // The contacts database is opened once, before any match is written.
                        ServiceLocator7.ensureOpen(contactsWriter.database);
                        ProviderFactory2.prefetch(231545);
                        // Each match gets its own operation list and batch, so one failed batch
                        // does not stop later matches.
                        for (ContactMatch match : (AbstractCollection<ContactMatch>) matches) {
                            ArrayList operations = CollectionFactory.newArrayList();
                            // When the config flag is off, no contact rows are written for this
                            // match, but the loop still runs through every match.
                            if (CoroutineUtils.isFlagEnabled(CoroutineUtils.unwrapFlag(configSource), 36318441023485082L)) {
                                String text = match.text;
                                String label = match.label;
                                // The raw contact is inserted through the sync-adapter URI under
                                // the Messenger account type and name.
                                ContentProviderOperation.Builder rawContact = ContentProviderOperation.newInsert(ContactsceUri.getSyncAdapterUri(ContactsContract.RawContacts.CONTENT_URI))
                                        .withValue("account_type", "com.facebook.messenger")
                                        .withValue("account_name", "Messenger");
                                Preconditions.checkNotNull(rawContact);
                                operations.add(rawContact.build());
                                // The raw contact is at index 0 of the fresh list. Each later row
                                // back-references that index, so its raw_contact_id is the id
                                // created by this insert within the same batch.
                                int rawContactIndex = operations.size() - 1;
                                Uri uri = ContactsContract.Data.CONTENT_URI;
                                // The name row stores the carrier label as data1.
                                ContentProviderOperation.Builder nameRow = ContentProviderOperation.newInsert(ContactsceUri.getSyncAdapterUri(uri))
                                        .withValue("mimetype", "vnd.android.cursor.item/name")
                                        .withValueBackReference("raw_contact_id", rawContactIndex).withValue("data1", label);
                                Preconditions.checkNotNull(nameRow);
                                operations.add(nameRow.build());
                                // The chat row stores the candidate text as data1 and two string
                                // resources as data2 and data3.
                                ContentProviderOperation chatRow = ContentProviderOperation.newInsert(ContactsceUri.getSyncAdapterUri(uri))
                                        .withValue("mimetype", "vnd.android.cursor.item/com.facebook.messenger.chat")
                                        .withValueBackReference("raw_contact_id", rawContactIndex).withValue("data1", text)
                                        .withValue("data2", context.getString(2132028833))
                                        .withValue("data3", context.getString(2132028832)).build();
                                Preconditions.checkNotNull(chatRow);
                                operations.add(chatRow);
                                operations.add(nameRow.build());
                                context.checkSelfPermission("android.permission.WRITE_CONTACTS");
                                // The batch goes to the authority given by StringTable13, and its
                                // results must be non-null.
                                if (!operations.isEmpty()) {
                                    try {
                                        Preconditions.checkResultNotNull(context.getContentResolver().applyBatch(StringTable13.getStringByIndex(189), operations));
                                    } catch (OperationApplicationException e) {
                                        Logger4.error("PhonebookRepository",
                                                "Error while adding messenger row to contact book", e);
                                    }
                                }
                            }
                        }
                        break;
                    }
                case 2:
                    {
                        UpdateEvent event = (UpdateEvent) o;
                        TimeProvider provider = (TimeProvider) third;
                        // The clock taken from the provider is passed to ActionRunner.run together
                        // with the event.
                        ActionRunner runner = provider.getClock();
                        ViewHolderSource viewSource = (ViewHolderSource) fourth;
                        // A missing ViewHolderSource passes a null view instead of failing.
                        View view = viewSource != null ? viewSource.getView() : null;
                        Object secondValue = second;
                        Object firstValue = first;
                        // The dispatcher carries the view source, the provider and both stored
                        // values, so the action runs with the same context this collector was
                        // built with.
                        ActionRunner.run(view, runner, event, new ActionDispatcher6(19, viewSource, provider, secondValue, firstValue),
                                SwitchThunk2.of(provider, 169), ActionInvoker2.create(provider, 0),
                                ConstantProvider.create(100));
                        break;
                    }
                case 3:
                    // The result is returned as-is, so a suspension marker from emitCarrierCheck
                    // reaches the caller.
                    return emitCarrierCheck((CarrierInfo) o, continuation);
                default:
                    {
                        // Only an EmitContinuation whose caseIndex is 1 belongs to this branch,
                        // since that is the index it creates below.
                        int resumable;
                        if (continuation instanceof EmitContinuation) {
                            int caseIndex = ((EmitContinuation) continuation).caseIndex;
                            resumable = 1;
                            if (caseIndex != 1) {
                                resumable = 0;
                            }
                        } else {
                            resumable = 0;
                        }
                        EmitContinuation labeled;
                        reuse: {
                            if (resumable != 0) {
                                labeled = (EmitContinuation) continuation;
                                int label = labeled.label;
                                // Clearing the resume bit leaves the saved state number, for
                                // example 0x80000001 becomes 1.
                                if ((label & 0x80000000) != 0) {
                                    labeled.label = label - Integer.MIN_VALUE;
                                    break reuse;
                                }
                            }
                            labeled = new EmitContinuation(this, continuation, 1);
                        }
                        Object result = labeled.result;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = labeled.label;
                        // State 0 processes the detection; state 1 resumes after the downstream
                        // emit and goes straight to saving the cache.
                        if (state != 0) {
                            if (state != 1) {
                                throw CoroutineUtils.createIllegalState();
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                        } else {
                            ResultUnwrapper2.throwOnFailure(result);
                            FlowEmitter2 downstream = (FlowEmitter2) fourth;
                            // The Triple holds the winning detection system, the request key and
                            // the boxed carrier.
                            Triple detection = (Triple) o;
                            Object system = detection.getFirst();
                            String key = (String) detection.getSecond();
                            int carrier = CollectionFactory.unboxInt(detection.getThird());
                            CarrierRequest request = (CarrierRequest) first;
                            // For a foreign key, break leaves the switch: nothing is cached,
                            // emitted or saved, and the marker stays open.
                            if (!Preconditions.areEqual(key, request.key)) {
                                break;
                            }
                            CarrierCache carrierCache = (CarrierCache) third;
                            LruCache cache = carrierCache.cacheMap;
                            CarrierCacheEntry cached = (CarrierCacheEntry) cache.get(key);
                            // Skip a fresh cached result that already matches the detected carrier
                            if (system != DetectionSystem.CAPI && ((BooleanRef) second).element && cached != null && cached.carrier == carrier
                                    && AppUtils.elapsedSinceBoot(cached.timestamp) < carrierCache.threshold) {
                                break;
                            }
                            // A markerId of 0 means no active performance marker, so logging is
                            // skipped.
                            if (carrierCache.markerId != 0) {
                                QuickPerformanceLogger logger = carrierCache.logger;
                                logger.markerPoint(238951033, carrierCache.markerId, "detection");
                                logger.markerAnnotate(238951033, carrierCache.markerId, "winning_detection_system", system.toString());
                                logger.markerAnnotate(238951033, carrierCache.markerId, "detected_carrier", carrier);
                                // The detected and result carriers are annotated with the same
                                // value.
                                logger.markerAnnotate(238951033, carrierCache.markerId, "result_carrier", carrier);
                                // The correction annotation is added only when the cache held a
                                // different carrier for this key.
                                if (cached != null && cached.carrier != carrier) {
                                    logger.markerAnnotate(238951033, carrierCache.markerId, "has_cache_correction", true);
                                }
                            }
                            ((BooleanRef) second).element = true;
                            MillisecsSinceBoot now = new MillisecsSinceBoot(null, 1, 0L);
                            Preconditions.checkKeyNotNull(key);
                            // The new entry replaces any older one for the same key in the LRU
                            // cache.
                            CarrierCacheEntry entry = new CarrierCacheEntry();
                            entry.key = key;
                            entry.carrier = carrier;
                            entry.timestamp = now;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            cache.put(key, entry);
                            // The event carries LazyMode.INITIAL as its value and the new carrier,
                            // request and timestamp.
                            Integer value = LazyMode.INITIAL;
                            MillisecsSinceBoot eventTime = new MillisecsSinceBoot(null, 1, 0L);
                            CarrierEvent carrierEvent = new CarrierEvent(0);
                            carrierEvent.carrier = carrier;
                            carrierEvent.request = request;
                            carrierEvent.value = value;
                            carrierEvent.timestamp = eventTime;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // Only the carrier is kept in the continuation; the other saved fields
                            // are cleared, because the resumed path does not need them.
                            labeled.savedSystem = null;
                            labeled.savedKey = null;
                            labeled.savedCache = null;
                            labeled.savedIndex = 0;
                            labeled.savedCarrier = carrier;
                            labeled.label = 1;
                            // If downstream suspends, the cache is saved only after resumption
                            // re-enters at state 1.
                            if (downstream.emit(carrierEvent, labeled) == suspended) {
                                return suspended;
                            }
                        }
                        CarrierCache carrierCache = (CarrierCache) third;
                        try {
                            JsonFormat format = JsonFormat.DEFAULT;
                            // A snapshot of the LRU values is copied and encoded as a JSON list
                            // through CacheEntrySerializer.
                            ArrayList entries = CollectionFactory.copyToArrayList(carrierCache.cacheMap.snapshot().values());
                            SerializerSpec spec = Serializers.listSerializer(CacheEntrySerializer.INSTANCE);
                            String json = format.encodeToString(entries, new SerializerAdapter(spec));
                            PrefsEditor editor = RuntimeHelpers.prefs().edit();
                            editor.putString(RuntimeHelpers.getPrefKey(SessionService2.cacheKey), json);
                            // The preferences are committed synchronously under the session cache
                            // key.
                            editor.commit();
                        } catch (Exception e) {
                            // A save failure is only logged, so the marker below still ends.
                            Logger4.error("ZeroCarrierDetection", "Failed to save network cache", e);
                        }
                        if (carrierCache.markerId != 0) {
                            carrierCache.logger.markerPoint(238951033, carrierCache.markerId, "cache_saved");
                        }
                        if (carrierCache.markerId != 0) {
                            // The marker is ended once and reset to 0, so later detections skip
                            // logging until a new marker id is set.
                            carrierCache.logger.markerEnd(238951033, carrierCache.markerId, (short) 2);
                            carrierCache.markerId = 0;
                        }
                        break;
                    }
            }
            // Cases 0, 1 and 2, and the default path when it does not suspend or exits on a key
            // mismatch, all complete with Unit.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrowing through the generic helper keeps the original Throwable, checked or not,
            // without wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, so the compiler allows a checked exception through without a
        // throws clause; the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
