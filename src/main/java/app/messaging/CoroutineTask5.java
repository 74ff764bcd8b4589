/*
 * Runs one of nine coroutine bodies, chosen by variant, through one state machine. create copies
 * the task for a new continuation, invoke starts that copy, and invokeSuspend runs the body for
 * the variant. The fields input, owner and key carry each body's arguments, and their types differ
 * by variant, so each body casts them itself. A body that calls a suspending function first sets
 * state to 1 and returns COROUTINE_SUSPENDED if that call suspends. On resumption, invokeSuspend
 * runs again with state 1 and only unwraps the result or finishes the work. Some bodies run in a
 * single step and throw if they are resumed.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.botpicker.ugcbot.UgcAiBotSearchViewModel$loadBySearchQuery$2$1;
import com.meta.metaai.imagine.canvas.repository.ImagineCanvasDataRepository;
import com.meta.metaai.imagine.canvas.viewmodel.CanvasCreationViewModel;
import com.meta.metaai.imagine.edit.data.ImagineEditCanvasRepository;
import com.meta.metaai.imagine.model.MediaEditE2eeParams;
import com.meta.metaai.imagine.presets.repo.ImaginePresetsIntentsRepository;

import dalvik.annotation.optimization.NeverInline;

import java.io.OutputStream;
import java.io.StringWriter;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class CoroutineTask5 extends SuspendLambda implements Function2 {
    /**
     * Extra argument for the body, such as a context, cache entry or canvas item. Variant 5 also
     * stores its view model here before suspending, because the resumed call reads it back from
     * owner and that variant's constructor leaves owner null.
     */
    public Object owner;
    /**
     * Chooses the body in create and in invokeSuspend. Any value other than 0 to 7 runs the
     * default branch, and create rebuilds such a task with 8.
     */
    public final int variant;

    /**
     * Set to 0 for a new task and to 1 once a body has started its suspending call. The default
     * body also sets it, although it never suspends. A nonzero value sends the next invokeSuspend
     * down the resume path.
     */
    public int state;

    /**
     * Main argument of the body, such as IapInitParams for variant 0, a session for variant 1 and
     * PresetsIntentsViewModel for variant 5.
     */
    public final Object input;

    /**
     * String handed to the call each body makes. Variant 2 uses it as a storage key and may append
     * a suffix to it before storing the timestamp.
     */
    public final String key;

    /**
     * Builds a variant 5 task. owner stays null until invokeSuspend stores the view model there.
     */
    public CoroutineTask5(PresetsIntentsViewModel session, String key, TaskContinuation continuation) {
        super(2, continuation);
        this.variant = 5;
        this.input = session;
        this.key = key;
    }

    @NeverInline
    public CoroutineTask5(Object owner, Object input, String key, TaskContinuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.input = input;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final TaskContinuation create(Object value, TaskContinuation continuation) {
        switch (this.variant) {
            case 0:
                return new CoroutineTask5(this.owner, this.input, this.key, continuation, 0);
            case 1:
                return new CoroutineTask5(this.owner, this.input, this.key, continuation, 1);
            case 2:
                return new CoroutineTask5(this.owner, this.input, this.key, continuation, 2);
            case 3:
                return new CoroutineTask5(this.owner, this.input, this.key, continuation, 3);
            case 4:
                return new CoroutineTask5(this.owner, this.input, this.key, continuation, 4);
            case 5:
                return new CoroutineTask5((PresetsIntentsViewModel) this.input, this.key, continuation);
            case 6:
                return new CoroutineTask5(this.owner, this.input, this.key, continuation, 6);
            case 7:
                return new CoroutineTask5(this.owner, this.input, this.key, continuation, 7);
            default:
                return new CoroutineTask5(this.owner, this.input, this.key, continuation, 8);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Gets a task from CoroutineUtils.createContinuation using p2, p1 and this, then runs its
        // body once with Unit as the incoming result. It returns either the body's Unit or
        // COROUTINE_SUSPENDED.
        return ((CoroutineTask5) CoroutineUtils.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Read once, so the first-run branch and the resume branch stay separate even after a
            // body sets state to 1.
            int currentState = this.state;
            String requestKey = this.key;
            Object target = this.input;
            switch (this.variant) {
                case 0:
                    if (currentState == 0) {
                        ResultUnwrapper2.unwrap(result);
                        IapInitParams stripeIapInitParams = (IapInitParams) target;
                        ExecutionConfig params = stripeIapInitParams.executionConfig;
                        // The lambda receives the lifecycle owner held in owner, the params and
                        // the key. It is wrapped in a WrappedBlock before either execution path
                        // runs it.
                        UgcAiBotSearchViewModel$loadBySearchQuery$2$1 lambda = new UgcAiBotSearchViewModel$loadBySearchQuery$2$1((LifecycleOwner) this.owner, stripeIapInitParams, requestKey, null);
                        // Set before runScoped so that a resumption takes the else branch, which
                        // only unwraps the result.
                        this.state = 1;
                        Unit unit = Unit.INSTANCE;
                        ExecutionMode mode = params.mode;
                        Function2 block;
                        // DirectMode and ScheduledMode each build a different wrapper around the
                        // same block. Any other mode throws, so a new ExecutionMode needs its own
                        // branch here.
                        if (Preconditions2.areEqual(mode, DirectMode.INSTANCE)) {
                            block = new MultiStepContinuation(new WrappedBlock(lambda, null, 3), params, unit, null, 4);
                        } else {
                            if (!Preconditions2.areEqual(mode, ScheduledMode.INSTANCE)) {
                                throw CoroutineUtils.unexpectedBranch();
                            }
                            block = ResumableTask.createInstance(new WrappedBlock(lambda, null, 3), params, unit, null, 7);
                        }
                        // If the scoped block finishes without suspending, its value falls through
                        // and the body returns Unit.
                        result = CoroutineLauncher2.runScoped(this, block);
                        if (result == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultUnwrapper2.unwrap(result);
                    }
                    break;
                case 1:
                    // This body runs in a single step, so a nonzero state can only come from an
                    // unexpected resumption.
                    if (currentState != 0) {
                        throw CoroutineUtils.resumeError();
                    }
                    ResultUnwrapper2.unwrap(result);
                    SessionActionRunner runner = new SessionActionRunner();
                    FbUserSession session = (FbUserSession) target;
                    // Runs the session action with the context held in owner. The body ends here
                    // without suspending.
                    runner.run((Context) this.owner, session, requestKey);
                    break;
                case 2:
                    // The whole cache write happens on the first run, as in variant 1.
                    if (currentState != 0) {
                        throw CoroutineUtils.resumeError();
                    }
                    ProviderFactory.unwrapResult(result);
                    MetadataCacheStore cacheUtil = (MetadataCacheStore) target;
                    // owner holds the cache entry whose payload and fetchTime are written, and
                    // input holds the store.
                    PromotionsPayload payload = ((CacheEntry) this.owner).payload;
                    LazyHolder storageHolder = cacheUtil.storage;
                    // The same lazily created storage object is used twice: here as
                    // KeyValueStorage for the payload, and below as MetadataStorage for the
                    // timestamp.
                    KeyValueStorage storage = (KeyValueStorage) storageHolder.getValue();
                    // A null payload removes the stored entry. Otherwise the JSON holds
                    // garvoriaVersionId and a promotions array. The fetch time is stored below in
                    // both cases.
                    if (payload == null) {
                        storage.remove(requestKey);
                    } else {
                        OutputStream stream = storage.write(requestKey);
                        try {
                            JsonMapper mapper = JsonMappers.get();
                            JsonObjectNode root = mapper.createObjectNode();
                            root.put("garvoriaVersionId", payload.garvoriaVersionId);
                            JsonArrayNode promotions = root.putArray("promotions");
                            Iterator iterator = ProviderFactory.iteratorOf(payload.promotions);
                            while (iterator.hasNext()) {
                                // Entries whose promotion is null are skipped, so the array can be
                                // shorter than the payload list. For example, three entries with
                                // one null promotion give a two-element array.
                                PromotionData promotion = ((PromotionEntry) iterator.next()).content.promotion;
                                if (promotion != null) {
                                    promotions._children.add(new JsonPojoNode(promotion));
                                }
                            }
                            // Serialises the whole tree to the storage stream in one call.
                            mapper.writeValue(stream, root);
                        } catch (Throwable e) {
                            // Closes the stream while keeping the original failure.
                            try {
                                throw e;
                            } finally {
                                Closeables.closeFinally(stream, e);
                            }
                        }
                        // Runs only on the success path; a failure closes the stream inside the
                        // catch.
                        stream.close();
                    }
                    long fetchTime = ((CacheEntry) this.owner).fetchTime;
                    // Unless useRawKey is true, the timestamp goes under a derived key: "promos"
                    // becomes "promos/lastFetchTime". With useRawKey, the timestamp shares the
                    // payload's key.
                    if (!RuntimeHelpers.isTrue(cacheUtil.useRawKey)) {
                        Preconditions2.checkNotNull(requestKey);
                        requestKey = Strings2.concatThreeStrings(requestKey, "/", "lastFetchTime");
                    }
                    MetadataStore cacheEntry = ((MetadataStorage) storageHolder.getValue()).metadataStore;
                    Long timestamp = fetchTime;
                    Preconditions2.checkNotNull(requestKey);
                    // Stores the boxed fetch time under the chosen key in the "metadata" section.
                    cacheEntry.backend.store(timestamp, requestKey, "metadata");
                    break;
                case 3:
                    if (currentState == 0) {
                        ResultUnwrapper2.unwrap(result);
                        CanvasCreationViewModel imagineGalleryItemViewModel = (CanvasCreationViewModel) target;
                        // Passes the item to the view model's callback as a one-element list
                        // before fetching its data.
                        imagineGalleryItemViewModel.itemsCallback.invoke(Collections.singletonList(this.owner));
                        ImagineCanvasDataRepository repo = imagineGalleryItemViewModel.repository;
                        String itemId = ((CanvasItem) this.owner).id;
                        this.state = 1;
                        // Fetches data for the item's id and the key. The value is discarded on
                        // both the direct path and the resumed path.
                        result = repo.dataSource.fetch(itemId, requestKey, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultUnwrapper2.unwrap(result);
                    }
                    break;
                case 4:
                    if (currentState != 0) {
                        ResultUnwrapper2.unwrap(result);
                    } else {
                        ResultUnwrapper2.unwrap(result);
                        Context context = (Context) this.owner;
                        // The timeout comes from a config value read fresh on each run.
                        long timeout = ConfigProvider5.instance.getLongValue();
                        this.state = 1;
                        // Loads a bitmap for the key using the context held in owner. The bitmap
                        // arrives either directly here or as result on resumption, and both paths
                        // continue below.
                        result = ImageFileSaver.loadBitmap(context, requestKey, this, timeout);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    Bitmap bitMap = (Bitmap) result;
                    // A null bitmap leaves the view model unchanged.
                    if (bitMap != null) {
                        ImagineEditViewModel.applyBitmap(bitMap, (ImagineEditViewModel) target);
                    }
                    break;
                case 5:
                    PresetsIntentsViewModel intentVM;
                    if (currentState != 0) {
                        intentVM = (PresetsIntentsViewModel) this.owner;
                        ResultUnwrapper2.unwrap(result);
                    } else {
                        ResultUnwrapper2.unwrap(result);
                        intentVM = (PresetsIntentsViewModel) target;
                        ImaginePresetsIntentsRepository repo2 = intentVM.repository;
                        // Stored before suspending, because the resume branch reads the view model
                        // from owner.
                        this.owner = intentVM;
                        this.state = 1;
                        String tag = ImaginePresetsIntentsRepository.TAG;
                        // The IntentsResult is handled below, after the first run or after
                        // resumption.
                        result = repo2.fetchIntents(requestKey, false, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    IntentsResult intentsResult = (IntentsResult) result;
                    if (intentsResult instanceof IntentsSuccess) {
                        PresetsPage pdResult = ((IntentsSuccess) intentsResult).page;
                        // The paging cursor and extras are replaced from the page before the list
                        // merge.
                        intentVM.nextPage = pdResult.nextPage;
                        intentVM.extras = pdResult.extras;
                        MutableStateFlow pdVMStateFlow = intentVM.stateFlow;
                        Object expected;
                        PresetsState current;
                        PresetList merged;
                        // Prepends fetched presets that are not shown yet, retrying until the state update wins.
                        do {
                            Object value;
                            // Each attempt reads the current state again, so a concurrent change
                            // makes the merge rebuild from the newer list.
                            expected = value = pdVMStateFlow.getValue();
                            current = (PresetsState) value;
                            PresetList existingPresets = current.presets;
                            List existing;
                            // Null presets count as an empty list.
                            if (existingPresets != null) {
                                existing = ListUtils.toList(existingPresets);
                            } else {
                                existing = EmptyList.INSTANCE;
                            }
                            LinkedHashSet seenIds = CoroutineUtils.newLinkedHashSet();
                            for (PresetItem item : (List<PresetItem>) existing) {
                                seenIds.add(item.id);
                            }
                            List fetched = pdResult.items;
                            AbstractCollection added = CollectionFactory.newArrayList();
                            for (Object candidate : fetched) {
                                // Set.add returns false for an id that is already present, which
                                // drops items already shown and repeats within the page. For
                                // example, existing A,B and fetched B,C,C give added C, and merged
                                // C,A,B.
                                if (seenIds.add(((PresetItem) candidate).id)) {
                                    added.add(candidate);
                                }
                            }
                            // New items come first, followed by the existing list in its order,
                            // and the result is made immutable.
                            merged = ExtensionsKt.toImmutableList(ListUtils.concat(added, existing));
                        } while (!PresetsState.update(current, expected, current.status, merged, pdVMStateFlow));
                        break;
                    }
                    // IntentsFailure leaves the state as it was; any other result type throws.
                    if (!(intentsResult instanceof IntentsFailure)) {
                        throw CoroutineUtils.unexpectedBranch();
                    }
                    break;
                case 6:
                    if (currentState == 0) {
                        ResultUnwrapper2.unwrap(result);
                        ImagineEditCanvasRepository imagineEditCanvasRepository = (ImagineEditCanvasRepository) this.owner;
                        String canvasKey = requestKey;
                        CanvasEditViewModel editViewModel = (CanvasEditViewModel) target;
                        String prompt = CanvasEditViewModel.buildPrompt(editViewModel);
                        MediaEditE2eeParams mediaEditE2eeParams = editViewModel.editConfig.e2eeParams;
                        List list = editViewModel.mediaItems;
                        // The extra tag is passed only when the wardrobe tool is selected;
                        // otherwise it is null.
                        EditResultFlow flow = imagineEditCanvasRepository.requestEdit(mediaEditE2eeParams, canvasKey, prompt, editViewModel.selectedTool == EditTool.WARDROBE ? "fb_intent_hub_wardrobe" : null, list);
                        ImagineEmitter emitter = new ImagineEmitter(editViewModel, 3);
                        this.state = 1;
                        // Each emission goes to the view model through ImagineEmitter, and the
                        // body ends once collect returns.
                        result = flow.collect(emitter, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultUnwrapper2.unwrap(result);
                    }
                    break;
                case 7:
                    if (currentState != 0) {
                        throw CoroutineUtils.resumeError();
                    }
                    ResultUnwrapper2.unwrap(result);
                    ImageSize2 imageSize = (ImageSize2) this.owner;
                    if (imageSize != null) {
                        String label = imageSize.label;
                        if (label != null) {
                            CharSequenceHelpers.truncate(label, 100);
                        }
                    }
                    // owner is read again. A non-null size applies its label, width and height,
                    // and the body returns at once.
                    imageSize = (ImageSize2) this.owner;
                    if (imageSize != null) {
                        UnifiedIntentViewModel.applySelection((UnifiedIntentViewModel) target, imageSize.label, imageSize.width, imageSize.height);
                        return Unit.INSTANCE;
                    }
                    // Without a size, a separate coroutine is launched in the view model's scope
                    // with the key, and this body does not wait for it.
                    ViewModel viewModel = (ViewModel) target;
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineLauncher2.launch(new DeviceSummaryLambda(viewModel, requestKey, null, 15), viewModelScope);
                    break;
                default:
                    if (currentState == 0) {
                        ResultUnwrapper2.unwrap(result);
                        // Default branch, used for variant 8. It serialises the settings held in
                        // owner to a JSON string and saves it under the key, all in one run.
                        CrossPostSettingsStore store = (CrossPostSettingsStore) target;
                        String settingsKey = requestKey;
                        CrossPostSettings settings = (CrossPostSettings) this.owner;
                        // Set before the write, but nothing after it suspends, so this run always
                        // ends with Unit.
                        this.state = 1;
                        CrossPostSettingsStoreImpl storeImpl = (CrossPostSettingsStoreImpl) store;
                        StringWriter stringWriter = new StringWriter();
                        JsonOutput json = JsonFactories.DEFAULT.createWriter(stringWriter);
                        // With null settings, no JSON tokens are written, and the writer's
                        // contents are still saved.
                        if (settings != null) {
                            json.writeStartObject();
                            json.writeFieldName("status");
                            json.writeString(settings.status);
                            JsonWriters.writeArrayFieldStart(json, "identity_mapping");
                            // Null list elements are skipped at every nesting level, so each array
                            // holds only the non-null entries.
                            for (IdentityMapping mapping : (List<IdentityMapping>) settings.identityMappings) {
                                if (mapping != null) {
                                    json.writeStartObject();
                                    json.writeFieldName("source_identity_id");
                                    json.writeString(mapping.sourceIdentityId);
                                    JsonWriters.writeArrayFieldStart(json, "destination_identities");
                                    for (DestinationIdentity identity : (List<DestinationIdentity>) mapping.destinationIdentities) {
                                        if (identity != null) {
                                            json.writeStartObject();
                                            json.writeFieldName("identity_id");
                                            json.writeString(identity.identityId);
                                            json.writeFieldName("identity_type");
                                            json.writeString(identity.identityType);
                                            json.writeFieldName("obfuscated_identity_id");
                                            json.writeString(identity.obfuscatedIdentityId);
                                            JsonWriters.writeArrayFieldStart(json, "surface_to_xpost_eligibilities");
                                            for (SurfaceEligibility eligibility : (List<SurfaceEligibility>) identity.surfaceEligibilities) {
                                                if (eligibility != null) {
                                                    json.writeStartObject();
                                                    json.writeFieldName("surface");
                                                    json.writeString(eligibility.surface);
                                                    json.writeFieldName("is_eligible");
                                                    json.writeBoolean(eligibility.isEligible);
                                                    json.writeFieldName("ineligible_reason");
                                                    json.writeString(eligibility.ineligibleReason);
                                                    json.writeEndObject();
                                                }
                                            }
                                            json.writeEndArray();
                                            json.writeEndObject();
                                        }
                                    }
                                    json.writeEndArray();
                                    json.writeEndObject();
                                }
                            }
                            json.writeEndArray();
                            json.writeFieldName("custom_data");
                            json.writeStartObject();
                            // Each map entry becomes a field. Keys go through String.valueOf, null
                            // values become JSON null, and other values are written as strings.
                            Iterator it = CollectionFactory.entryIterator(settings.customData);
                            while (it.hasNext()) {
                                Map.Entry entry = (Map.Entry) ProviderFactory.nextEntry(it);
                                json.writeFieldName(String.valueOf(entry.getKey()));
                                if (entry.getValue() == null) {
                                    json.writeNull();
                                } else {
                                    json.writeString(CollectionFactory.valueString(entry));
                                }
                            }
                            json.writeEndObject();
                            CustomServiceData serviceData = settings.customServiceData;
                            // custom_service_data is written only when the settings carry service
                            // data. Its inner cross-posting object is written only when that part
                            // is non-null; otherwise the outer object is left empty.
                            if (serviceData != null) {
                                json.writeFieldName("custom_service_data");
                                json.writeStartObject();
                                CrossPostingServiceData crossPosting = serviceData.crossPostingData;
                                if (crossPosting != null) {
                                    json.writeFieldName("cross_posting_custom_service_data");
                                    json.writeStartObject();
                                    JsonWriters.writeArrayFieldStart(json, "metadata_for_destinations");
                                    for (DestinationMetadata metadata : (List<DestinationMetadata>) crossPosting.destinationMetadata) {
                                        if (metadata != null) {
                                            json.writeStartObject();
                                            json.writeFieldName("destination_name");
                                            json.writeString(metadata.destinationName);
                                            json.writeFieldName("destination_app");
                                            json.writeString(metadata.destinationApp);
                                            json.writeFieldName("destination_profile_url_link");
                                            json.writeString(metadata.destinationProfileUrlLink);
                                            json.writeFieldName(StringPool.get(121));
                                            json.writeString(metadata.destinationDetail);
                                            json.writeFieldName(StringPool.get(90));
                                            json.writeString(metadata.destinationExtra);
                                            json.writeEndObject();
                                        }
                                    }
                                    json.writeEndArray();
                                    JsonWriters.writeArrayFieldStart(json, "auto_xpost_setting");
                                    for (AutoCrossPostSetting setting : (List<AutoCrossPostSetting>) crossPosting.autoXpostSettings) {
                                        if (setting != null) {
                                            json.writeStartObject();
                                            json.writeFieldName("source_surface");
                                            json.writeString(setting.sourceSurface);
                                            json.writeFieldName("is_auto_crosspost_enabled");
                                            json.writeBoolean(setting.isAutoCrosspostEnabled);
                                            json.writeFieldName("destination_app");
                                            json.writeString(setting.destinationApp);
                                            json.writeEndObject();
                                        }
                                    }
                                    json.writeEndArray();
                                    json.writeEndObject();
                                }
                                json.writeEndObject();
                            }
                            AppUtils.writeNumberFieldAndEnd(json, "last_update_time_ms", settings.lastUpdateTimeMs);
                        }
                        // Closed before the writer is read, so the written text is complete.
                        json.close();
                        String serialized = CoroutineUtils.writerToString(stringWriter);
                        PrefsEditor2 editor = ServiceLocator7.editPrefs(storeImpl.prefsProvider);
                        PrefKeys prefKeys = (PrefKeys) ServiceLocator7.get(storeImpl.keysProvider);
                        Preconditions2.checkNotNull(settingsKey);
                        // The prefs key is the store's root key extended with the settings key,
                        // and commit is called right after the put.
                        editor.putString(RuntimeHelpers.extendKey(prefKeys.rootKey(), settingsKey), serialized);
                        editor.commit();
                    } else {
                        ResultUnwrapper2.unwrap(result);
                    }
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The throwable is rethrown as it is, with no wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the stream and writer calls without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable leaves unchanged. The declared return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
