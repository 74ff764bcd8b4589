/*
 * Serves as a single two-argument Kotlin function reference whose behaviour is picked by
 * caseIndex. The constructor uses caseIndex to look up the referenced class, method name and JVM
 * descriptor for the superclass, and invoke switches on the same index to run the matching body
 * against the bound receiver. Bodies cover file renaming, error logging, canvas and camera-roll
 * navigation, save toasts, result-tile and preset logging, feedback sheets and video trim updates.
 * Arguments arrive as Object and are cast per case, so the receiver and argument types must match
 * the chosen index. Any Throwable, checked or not, leaves invoke unchanged through rethrow.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import android.content.Context;
import android.system.Os;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.meta.metaai.imagine.cameraroll.model.CanvasCameraRollParams;
import com.meta.metaai.imagine.creation.model.ImagineCreateParams;
import com.meta.metaai.imagine.feedback.model.FeedbackBadResultParams;
import com.meta.metaai.imagine.model.ImagineSource;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;
import com.meta.metaai.imagine.video.viewmodel.ImagineVideoViewModel;
import com.meta.metaai.shared.feedback.model.FeedbackMedia;
import com.meta.metaai.shared.feedback.model.FeedbackSuggestionPreviewState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CallbackDispatcher7 extends FunctionReferenceImpl implements Callback2 {
    /**
     * Fixed at construction; it selects both the reference metadata passed to the superclass and
     * the branch invoke runs. Values 0 to 21 have their own branches, and every other value,
     * negative ones included, lands on the default handleMenuClick entry in all three lookups and
     * in invoke.
     */
    public final int caseIndex;

    public CallbackDispatcher7(Object obj, int caseIndex) {
        // The static lookups run before the superclass constructor, so they can use only
        // caseIndex. obj becomes the inherited receiver field that each branch casts to its own
        // expected type.
        super(2, obj, targetClass(caseIndex), methodName(caseIndex), methodSignature(caseIndex), 0);
        this.caseIndex = caseIndex;
    }

    /**
     * Must stay index-aligned with methodName, methodSignature and the invoke switch. For example,
     * index 9 gives FeedbackHolder, showSavedToast and (ZLjava/lang/String;)V, and invoke's case 9
     * casts the receiver to FeedbackHolder. Several indexes share a class, such as 12 to 14 for
     * ImagineEditStore.
     */
    private static Class targetClass(int caseIndex) {
        switch (caseIndex) {
            case 0: return FileMover.class;
            case 1: return ExceptionReporter.class;
            case 2: return ExceptionReporter.class;
            case 3: return CanvasLauncherFragment.class;
            case 4: return CanvasIcebreakersNavigator.class;
            case 5: return CanvasLauncherFragment.class;
            case 6: return ImagineCreationNavigator.class;
            case 7: return ImagineCreationNavigator.class;
            case 8: return InspirationNavigator.class;
            case 9: return FeedbackHolder.class;
            case 10: return ResultTileHandler.class;
            case 11: return ResultTileHandler.class;
            case 12: return ImagineEditStore.class;
            case 13: return ImagineEditStore.class;
            case 14: return ImagineEditStore.class;
            case 15: return EditHolder.class;
            case 16: return EditHolder.class;
            case 17: return FeedbackBadResultViewModel.class;
            case 18: return PresetListViewModel.class;
            case 19: return UnifiedIntentHolder.class;
            case 20: return ImagineVideoViewModel.class;
            case 21: return ImagineVideoViewModel.class;
            default: return FeedbackFragment.class;
        }
    }

    /**
     * Names repeat across indexes: onImageSaved appears for 5, 6, 14, 15 and 19, and only the
     * class from targetClass tells those entries apart.
     */
    private static String methodName(int caseIndex) {
        switch (caseIndex) {
            case 0: return "atomicMove";
            case 1: return "reportException";
            case 2: return "reportException";
            case 3: return "onMediaSelected";
            case 4: return "openCameraRollClicked";
            case 5: return "onImageSaved";
            case 6: return "onImageSaved";
            case 7: return "navToResults";
            case 8: return "openCameraRollClicked";
            case 9: return "showSavedToast";
            case 10: return "onImageClicked";
            case 11: return "onGeneratedMediaVisible";
            case 12: return "onCurrentMediaUpdated";
            case 13: return "navToNegativeFeedback";
            case 14: return "onImageSaved";
            case 15: return "onImageSaved";
            case 16: return "navToNegativeFeedback";
            case 17: return "onNegativeFeedbackOptionClicked";
            case 18: return "onPresetVisible";
            case 19: return "onImageSaved";
            case 20: return "onTrimStartUpdated";
            case 21: return "onTrimEndUpdated";
            default: return "handleMenuClick";
        }
    }

    /**
     * Returns JVM method descriptors, where the letters in parentheses are parameter types and the
     * trailing letter is the return type. So (FZ)V is a float and a boolean returning void,
     * matching how cases 20 and 21 read p as a float and p2 as a boolean.
     */
    private static String methodSignature(int caseIndex) {
        switch (caseIndex) {
            case 0: return "atomicMove(Ljava/io/File;Ljava/io/File;)V";
            case 1: return "reportException(Ljava/lang/Exception;Ljava/lang/String;)V";
            case 2: return "reportException(Ljava/lang/Exception;Ljava/lang/String;)V";
            case 3: return "onMediaSelected$fbandroid_java_com_meta_metaai_imagine_creation_impl_fragment_fragment(Ljava/util/List;Ljava/util/Map;)V";
            case 4: return "openCameraRollClicked(Lcom/meta/foa/hostapp/mediapicker/MediaPickerType;Lcom/meta/metaai/imagine/canvas/model/CanvasIcebreakersNavigationState;)V";
            case 5: return "onImageSaved(ZLjava/lang/String;)V";
            case 6: return "onImageSaved(ZLjava/lang/String;)V";
            case 7: return "navToResults$fbandroid_java_com_meta_metaai_imagine_creation_impl_fragment_fragment(Ljava/lang/String;Lcom/meta/metaai/imagine/service/model/ImagineGeneratedMedia;)V";
            case 8: return "openCameraRollClicked(Lcom/meta/foa/hostapp/mediapicker/MediaPickerType;Lcom/meta/metaai/imagine/canvas/model/InspirationNavigationDestination;)V";
            case 9: return "showSavedToast(ZLjava/lang/String;)V";
            case 10: return "onImageClicked(Lcom/meta/metaai/imagine/service/model/ImagineGeneratedMedia;I)V";
            case 11: return "onGeneratedMediaVisible(Lcom/meta/metaai/imagine/service/model/ImagineGeneratedMedia;I)V";
            case 12: return "onCurrentMediaUpdated$fbandroid_java_com_meta_metaai_imagine_edit_fragment_fragment(Lcom/meta/metaai/imagine/service/model/ImagineGeneratedMedia;Z)V";
            case 13: return "navToNegativeFeedback$fbandroid_java_com_meta_metaai_imagine_edit_fragment_fragment(Lcom/meta/metaai/imagine/service/model/ImagineGeneratedMedia;F)V";
            case 14: return "onImageSaved(ZLjava/lang/String;)V";
            case 15: return "onImageSaved(ZLjava/lang/String;)V";
            case 16: return "navToNegativeFeedback$fbandroid_java_com_meta_metaai_imagine_edit_fragment_fragment(Lcom/meta/metaai/imagine/service/model/ImagineGeneratedMedia;F)V";
            case 17: return "onNegativeFeedbackOptionClicked(Lcom/meta/metaai/shared/feedback/model/FeedbackSource;Lcom/meta/metaai/shared/feedback/model/FeedbackSuggestionPreviewState;)V";
            case 18: return "onPresetVisible(Ljava/lang/String;I)V";
            case 19: return "onImageSaved(ZLjava/lang/String;)V";
            case 20: return "onTrimStartUpdated(FZ)V";
            case 21: return "onTrimEndUpdated(FZ)V";
            default: return "handleMenuClick(Lcom/facebook/litho/ComponentContext;Lcom/meta/metaai/shared/litho/ui/tooltip/AnchorHandle;)V";
        }
    }

    /**
     * Every branch that completes falls through to the single Unit return, so callers see Unit
     * whatever the index.
     */
    @Override
    public Object invoke(Object p, Object p2) {
        try {
            switch (caseIndex) {
                // Moves source onto target with the POSIX rename call on canonical paths, so
                // symbolic links in either path are resolved first. rename replaces an existing
                // target file and fails instead of copying across filesystems. IOException from
                // getCanonicalPath and ErrnoException from Os.rename both reach the caller through
                // rethrow.
                case 0: {
                    File source = (File) p;
                    File target = (File) p2;
                    Preconditions2.requireNonNull(source);
                    Preconditions2.requireNonNullValue(target);
                    Os.rename(source.getCanonicalPath(), target.getCanonicalPath());
                    break;
                }
                // Ignores the receiver and logs message together with the throwable under a fixed
                // tag. Only message goes through Preconditions2, so the throwable reaches the
                // logger as given.
                case 1: {
                    Throwable error = (Throwable) p;
                    String message = (String) p2;
                    Preconditions2.requireNonNullValue(message);
                    Logger4.logError("CdsContainerLauncher", message, error);
                    break;
                }
                // Same body as case 1; both indexes map to ExceptionReporter.reportException.
                case 2: {
                    Throwable error = (Throwable) p;
                    String message = (String) p2;
                    Preconditions2.requireNonNullValue(message);
                    Logger4.logError("CdsContainerLauncher", message, error);
                    break;
                }
                // Converts each picked RawCanvasMedia, in order and with a false flag, into a list
                // sized from the input. It then delivers that list plus the map to the fragment's
                // onResult callback. An empty list still delivers an empty result.
                case 3: {
                    List list = (List) p;
                    Map map = (Map) p2;
                    Preconditions2.requireNonNull(list);
                    Preconditions2.requireNonNullValue(map);
                    CanvasLauncherFragment canvasLauncherFragment = (CanvasLauncherFragment) this.receiver;
                    Function1 onResult = canvasLauncherFragment.onResult;
                    // onResult must be assigned before this runs; when it is null,
                    // throwUninitialized receives the property name and the branch ends in a
                    // throw, so nothing is mapped or delivered.
                    if (onResult == null) {
                        Preconditions2.throwUninitialized("onResult");
                        throw ExceptionFactory.createAndThrow();
                    }
                    ArrayList images = CollectionIterator.newSizedList(list);
                    for (RawCanvasMedia canvasImage : (List<RawCanvasMedia>) list) {
                        images.add(CanvasImageMapper.toImagineCanvasImage(canvasImage, false));
                    }
                    FunctionInvoker.invokeWith(onResult, new MediaSelectionResult(images, map));
                    // The result is delivered before the optional canvas refresh, and
                    // setOnReady(null) runs afterwards on both paths.
                    if (ProviderHelpers.getImagineCanvasParams(canvasLauncherFragment.viewModel).isEnabled) {
                        canvasLauncherFragment.refreshCanvas();
                        NoOp unused = NoOp.INSTANCE;
                    }
                    canvasLauncherFragment.setOnReady(null);
                    break;
                }
                // p2 is passed untouched to ActionDispatchFunction with code 21. The sheet opens
                // only while the parent launcher reports isAdded, so requireContext is reached
                // only when the launcher is attached; otherwise the call does nothing beyond
                // building the wrapper.
                case 4: {
                    MediaPickerType pickerType = (MediaPickerType) p;
                    Preconditions2.requireNonNullAt(pickerType, 0);
                    Fragment fragment = (Fragment) this.receiver;
                    CanvasIcebreakersLauncherFragment findParentLauncher = CanvasIcebreakersLauncherFragment.findParentLauncher(fragment);
                    IndexedCallback wrapped = ProviderHelpers.wrapWithIndex(fragment, 21);
                    if (findParentLauncher.isAdded()) {
                        CameraRollSheetLauncher.show(findParentLauncher.requireContext(), findParentLauncher.getServiceProvider(),
                                new CanvasCameraRollParams(pickerType, null, 1, false),
                                new ActionDispatchFunction(21, p2, wrapped, findParentLauncher));
                    }
                    break;
                }
                // p is read as the saved flag and p2 is unused. The flag picks one of two label
                // codes for CallbackFactory3.getLabel, and the canvas is shown with that label on
                // both outcomes.
                case 5: {
                    boolean saved = CollectionFactory.asBoolean(p);
                    CanvasLauncherFragment canvasLauncherFragment = (CanvasLauncherFragment) this.receiver;
                    CanvasLauncherFragment.showCanvas(canvasLauncherFragment,
                            CallbackFactory3.getLabel(canvasLauncherFragment.requireContext(), saved ? 159 : 160));
                    break;
                }
                // Does nothing when the navigator has no view or the view has no context, so a
                // callback arriving after the view is gone is dropped.
                case 6: {
                    boolean saved = CollectionFactory.asBoolean(p);
                    ImagineCreationNavigator navigator = (ImagineCreationNavigator) this.receiver;
                    View view = navigator.mView;
                    if (view != null) {
                        Context context = view.getContext();
                        if (context != null) {
                            ImagineCreationNavigator.openCanvas(navigator, CallbackFactory3.getLabel(context, saved ? 163 : 164));
                        }
                    }
                    break;
                }
                // The reference takes the request id first, but navToResults receives the media
                // first and the id second; ReceiverHelper.getReceiver supplies the navigator.
                case 7: {
                    String requestId = (String) p;
                    ImagineGeneratedMedia media = (ImagineGeneratedMedia) p2;
                    ((ImagineCreationNavigator) ReceiverHelper.getReceiver(requestId, this)).navToResults(media, requestId);
                    break;
                }
                // Same flow as case 4 but through InspirationLauncherFragment, with wrapper index
                // 33 and dispatch code 22; here the sheet is shown without an isAdded check.
                case 8: {
                    MediaPickerType pickerType = (MediaPickerType) p;
                    Preconditions2.requireNonNullAt(pickerType, 0);
                    Fragment fragment2 = (Fragment) this.receiver;
                    InspirationLauncherFragment findParentLauncher2 = InspirationLauncherFragment.findParentLauncher(fragment2);
                    IndexedCallback wrapped2 = ProviderHelpers.wrapWithIndex(fragment2, 33);
                    CameraRollSheetLauncher.show(findParentLauncher2.requireContext(), findParentLauncher2.getServiceProvider(),
                            new CanvasCameraRollParams(pickerType, null, 1, false),
                            new ActionDispatchFunction(22, p2, wrapped2, findParentLauncher2));
                    break;
                }
                // The receiver is also cast to ContextHolder3 to read its context, so it must be
                // both types. The flag selects one string resource together with the matching
                // Success or Error toast type.
                case 9: {
                    boolean saved = CollectionFactory.asBoolean(p);
                    FeedbackHolder receiver = (FeedbackHolder) this.receiver;
                    Context context = ((ContextHolder3) receiver).context;
                    String message;
                    ConfigHolder toastType;
                    if (saved) {
                        message = context.getString(2132029160);
                        toastType = ConfigHolder.Success;
                    } else {
                        message = context.getString(2132029158);
                        toastType = ConfigHolder.Error;
                    }
                    FeedbackHolder.showResultToast(toastType, receiver, message);
                    break;
                }
                case 10: {
                    // Logs the impression and tile event only when params.showAll is set or
                    // AppUtils.isMediaUrlEmpty reports false, while the click goes to onItemClick
                    // every time. For example, showAll false with an empty URL skips both logs but
                    // still forwards the click.
                    ImagineGeneratedMedia media = (ImagineGeneratedMedia) p;
                    int position = CollectionFactory.toInt(p2);
                    Preconditions2.requireNonNullAt(media, 0);
                    ResultTileHandler handler = (ResultTileHandler) this.receiver;
                    ImagineCreateParams params = handler.createParams;
                    if (params.showAll || !AppUtils.isMediaUrlEmpty(media)) {
                        boolean isMemu;
                        // isMemu ends true only when the feature check passes and the media mode
                        // is MEMU; either condition failing yields false.
                        if (ImagineSuggestionMapper.canShowFeature(handler.service, params)) {
                            ImagineCanvasMode mode = media.mode;
                            ImagineCanvasMode memu = ImagineCanvasMode.MEMU;
                            isMemu = true;
                            if (mode != memu) {
                                isMemu = false;
                            }
                        } else {
                            isMemu = false;
                        }
                        ImagineResultLogger paramsHolder = handler.paramsHolder;
                        boolean isPromoted = media.isPromoted;
                        String mediaId = media.mediaId;
                        paramsHolder.logTileImpression(isMemu, "suggested", position, mediaId, isPromoted);
                        paramsHolder.logTileEvent("suggested", media.prompt, mediaId, media.sourceId, media.rank, isMemu, false);
                    }
                    handler.onItemClick.invoke(media);
                    break;
                }
                // Unlike case 10, isMemu here compares the mode with MEMU directly and skips the
                // feature check. The visibility event is logged and the id marked visible before
                // the tile log call.
                case 11: {
                    ImagineGeneratedMedia media = (ImagineGeneratedMedia) p;
                    int position = SpacingFactory.indexOf(p2, media);
                    ResultTileHandler handler = (ResultTileHandler) this.receiver;
                    EventLogger.logEvent(handler.analyticsLogger, "topical_result_tile_visible");
                    VisibilityTracker visibilityTracker = handler.visibilityTracker;
                    String mediaId = media.mediaId;
                    visibilityTracker.markVisible(mediaId);
                    ImagineResultLogger paramsHolder = handler.paramsHolder;
                    boolean isMemu = CollectionFactory.isSame(media.mode, ImagineCanvasMode.MEMU);
                    paramsHolder.logTileVisible("suggested", null, media.title, mediaId, media.prompt, position, isMemu);
                    break;
                }
                // Only records the media and its saved flag on the store; nothing is redrawn or
                // logged here.
                case 12: {
                    ImagineGeneratedMedia media = (ImagineGeneratedMedia) p;
                    boolean isSaved = CollectionFactory.asBoolean(p2);
                    ImagineEditStore store = (ImagineEditStore) this.receiver;
                    store.currentMedia = media;
                    store.isSaved = isSaved;
                    break;
                }
                // Builds bad-result feedback params from the edit canvas source, the media and the
                // score, with the last flag fixed false. It then opens the feedback sheet with the
                // store's context and service provider.
                case 13: {
                    ImagineGeneratedMedia media = (ImagineGeneratedMedia) p;
                    float score = CoroutineUtils.toFloat(p2);
                    Preconditions2.requireNonNullAt(media, 0);
                    ImagineEditStore store = (ImagineEditStore) this.receiver;
                    ImagineSource source = ProviderHelpers.getImagineEditCanvasParams(store.viewModel).source;
                    FeedbackBadResultParams params = new FeedbackBadResultParams(source, media, score, false);
                    FeedbackBottomSheetLauncher.show(store.requireContext(), store.getServiceProvider(), params, ImagineCanvasTask.of(store, 77));
                    break;
                }
                // The saved flag selects one of two codes for ImagineActionLambda.create; case 15
                // does the same on EditHolder with its own pair.
                case 14: {
                    boolean saved = CollectionFactory.asBoolean(p);
                    ImagineEditStore store = (ImagineEditStore) this.receiver;
                    ImagineEditStore.showMessage(store, ImagineActionLambda.create(store.requireContext(), saved ? 68 : 69));
                    break;
                }
                case 15: {
                    boolean saved = CollectionFactory.asBoolean(p);
                    EditHolder holder = (EditHolder) this.receiver;
                    EditHolder.showMessage(holder, ImagineActionLambda.create(holder.requireContext(), saved ? 73 : 74));
                    break;
                }
                // The last params flag is true only when the holder's launch mode equals
                // ForceDarkMode; otherwise the flow matches case 13.
                case 16: {
                    ImagineGeneratedMedia media = (ImagineGeneratedMedia) p;
                    float score = CoroutineUtils.toFloat(p2);
                    EditHolder holder = (EditHolder) ReceiverHelper.getReceiver(media, this);
                    ImagineSource source = ProviderHelpers.getImagineEditParams(holder.viewModel).source;
                    boolean forceDark = CollectionFactory.isSame(holder.getLaunchMode(), LaunchMode.ForceDarkMode);
                    FeedbackBadResultParams params = new FeedbackBadResultParams(source, media, score, forceDark);
                    FeedbackBottomSheetLauncher.show(holder.requireContext(), holder.getServiceProvider(), params, ImagineCanvasTask.of(holder, 90));
                    break;
                }
                // p only feeds ReceiverHelper.getReceiver and the preview task. When the state,
                // its media, and both the media id and url are present, a ShowSuggestionPreview
                // coroutine starts in viewModelScope, which is cancelled when the ViewModel is
                // cleared, and onSubmit is not called here. Any missing piece, a null state
                // included, submits at once.
                case 17: {
                    FeedbackSuggestionPreviewState state = (FeedbackSuggestionPreviewState) p2;
                    FeedbackBadResultViewModel feedbackBadResultViewModel = (FeedbackBadResultViewModel) ReceiverHelper.getReceiver(p, this);
                    if (state != null) {
                        FeedbackMedia feedbackMedia = state.media;
                        if (feedbackMedia != null) {
                            String mediaId = feedbackMedia.id;
                            String mediaUrl = feedbackMedia.url;
                            if (mediaId != null && mediaUrl != null) {
                                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(feedbackBadResultViewModel);
                                CoroutineLauncher.launch(new ShowSuggestionPreview(p, feedbackBadResultViewModel, mediaUrl, mediaId, null, 2), viewModelScope);
                                break;
                            }
                        }
                    }
                    feedbackBadResultViewModel.onSubmit.invoke();
                    break;
                }
                // Acts only when the current state holds a list, an item exists at position, and
                // that item's name equals presetName, so a position that now points at another
                // preset is ignored.
                case 18: {
                    String presetName = (String) p;
                    int position = SpacingFactory.indexOf(p2, presetName);
                    PresetListViewModel viewModel = (PresetListViewModel) this.receiver;
                    List presets = ((PresetListState) viewModel.presetsState.getValue()).items;
                    if (presets != null) {
                        PresetItem preset = (PresetItem) ListUtils.getOrNull(presets, position);
                        if (preset != null) {
                            String name = preset.name;
                            if (presetName.equals(name)) {
                                // The impression is logged only when shownPresets.add returns
                                // true, so repeated visibility of one name logs once; the
                                // pagination check below runs either way.
                                if (viewModel.shownPresets.add(name)) {
                                    PresetLogger logger = viewModel.holder.logger;
                                    String loggedName = preset.name;
                                    logger.logPresetImpression("presets", loggedName, preset.promptText,
                                            (preset.isVideo ? ToggleState.ON : ToggleState.OFF).toString(), loggedName, position);
                                }
                                // Load the next page once one of the last few presets becomes visible.
                                if (position >= presets.size() - 4) {
                                    // Also needs hasMore and a non-null cursor. With 20 presets,
                                    // positions 16 to 19 qualify, since 20 - 4 = 16. If the stored
                                    // loadJob is still active, the branch exits without starting
                                    // another load.
                                    String cursor = viewModel.cursor;
                                    if (viewModel.hasMore && cursor != null) {
                                        Job loadJob = viewModel.loadJob;
                                        if (loadJob != null && loadJob.isActive()) {
                                            break;
                                        }
                                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                                        // Storing the job is what lets later visibility events see
                                        // it as active and skip.
                                        viewModel.loadJob = CoroutineLauncher.launchJob(new LoadMorePresetsTask(viewModel, cursor, null), viewModelScope);
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
                // Shows the toast only when the holder has a context; the flag picks label code 0
                // or 1 for ToastLabelFactory.create.
                case 19: {
                    boolean saved = CollectionFactory.asBoolean(p);
                    UnifiedIntentHolder holder = (UnifiedIntentHolder) this.receiver;
                    Context context = holder.getContext();
                    if (context != null) {
                        UnifiedIntentHolder.showToast(holder, ToastLabelFactory.create(context, saved ? 0 : 1));
                    }
                    break;
                }
                // Sets the trim start from a fraction of the clip duration. The product is
                // computed in float and rounded up, so 0.5 of 9001 ms gives 4500.5 and then 4501.
                // startMs is written before the range is taken as endMs minus it.
                case 20: {
                    float fraction = CoroutineUtils.toFloat(p);
                    boolean snapToTrim = CollectionFactory.asBoolean(p2);
                    ImagineVideoViewModel imagineVideoViewModel = (ImagineVideoViewModel) this.receiver;
                    TrimController trimController = ImagineVideoViewModel.getTrimController(imagineVideoViewModel);
                    // Clears seeking before the new start is applied; case 21 leaves this flag
                    // alone.
                    trimController.seeking = false;
                    long startMs = trimController.startMs = (long) (float) Math.ceil(fraction * trimController.durationMs);
                    // The raw gap and minGapMs go through MathUtils.clampLong, and the displayed
                    // seconds come from this result rather than from endMs - startMs directly.
                    long trimRangeMs = MathUtils.clampLong(trimController.endMs - startMs, trimController.minGapMs);
                    MutableStateHolder trimState = trimController.state;
                    Object expected;
                    TrimUiState current;
                    int seconds;
                    long positionMs;
                    float progress;
                    float secondaryProgress;
                    // Reads, rebuilds and compareAndSets the trim state in a loop. If another
                    // writer changed it in between, the loop retries from the fresh value, so the
                    // label, secondary progress and visibility always come from the latest state.
                    do {
                        expected = trimState.getValue();
                        current = (TrimUiState) expected;
                        // Seconds round up, so a 4500 ms range shows 5 and a 4000 ms range shows
                        // 4.
                        seconds = (int) Math.ceil(trimRangeMs / 1000.0);
                        // When snapping, the playhead moves to the new start and progress is start
                        // over duration, e.g. 4501 / 9001 ≈ 0.5. A zero duration makes this float
                        // division give NaN. Otherwise the current position and progress are kept.
                        if (snapToTrim) {
                            positionMs = trimController.startMs;
                            progress = (float) positionMs / trimController.durationMs;
                        } else {
                            positionMs = current.positionMs;
                            progress = current.progress;
                        }
                        secondaryProgress = current.secondaryProgress;
                    } while (!trimState.compareAndSet(expected,
                            TrimUiState.create(current.label, progress, secondaryProgress, seconds, positionMs, current.visible)));
                    MutableStateHolder videoState = imagineVideoViewModel.videoState;
                    Object expectedVideo;
                    MediaItemModel mediaItem;
                    // The same retry pattern copies the media item, forcing playback off when
                    // snapping and otherwise keeping its current isPlaying.
                    do {
                        expectedVideo = videoState.getValue();
                        mediaItem = (MediaItemModel) expectedVideo;
                    } while (!videoState.compareAndSet(expectedVideo,
                            MediaItemModel.copyWithPlaying(mediaItem, snapToTrim ? false : mediaItem.isPlaying)));
                    break;
                }
                // Mirrors case 20 for the trim end. The float product is rounded down, so 0.5 of
                // 9001 ms gives 4500, and the range is the new endMs minus the stored startMs.
                // Rounding the start up and the end down keeps both within the chosen fractions.
                case 21: {
                    float fraction = CoroutineUtils.toFloat(p);
                    boolean snapToTrim = CollectionFactory.asBoolean(p2);
                    ImagineVideoViewModel imagineVideoViewModel = (ImagineVideoViewModel) this.receiver;
                    TrimController trimController = ImagineVideoViewModel.getTrimController(imagineVideoViewModel);
                    long trimRangeMs = MathUtils.clampLong(
                            (trimController.endMs = (long) (float) Math.floor(fraction * trimController.durationMs)) - trimController.startMs,
                            trimController.minGapMs);
                    MutableStateHolder trimState = trimController.state;
                    Object expected;
                    TrimUiState current;
                    int seconds;
                    long positionMs;
                    float progress;
                    float secondaryProgress;
                    do {
                        expected = trimState.getValue();
                        current = (TrimUiState) expected;
                        seconds = (int) Math.ceil(trimRangeMs / 1000.0);
                        // Snapping moves the playhead to the new end instead of the start.
                        if (snapToTrim) {
                            positionMs = trimController.endMs;
                            progress = (float) positionMs / trimController.durationMs;
                        } else {
                            positionMs = current.positionMs;
                            progress = current.progress;
                        }
                        secondaryProgress = current.secondaryProgress;
                    } while (!trimState.compareAndSet(expected,
                            TrimUiState.create(current.label, progress, secondaryProgress, seconds, positionMs, current.visible)));
                    MutableStateHolder videoState = imagineVideoViewModel.videoState;
                    Object expectedVideo;
                    MediaItemModel mediaItem;
                    do {
                        expectedVideo = videoState.getValue();
                        mediaItem = (MediaItemModel) expectedVideo;
                    } while (!videoState.compareAndSet(expectedVideo,
                            MediaItemModel.copyWithPlaying(mediaItem, snapToTrim ? false : mediaItem.isPlaying)));
                    break;
                }
                // Reached for caseIndex 22 and any other value outside 0 to 21. The menu is
                // dismissed first, then feedbackViewModel must be initialized or the branch fails
                // through throwUninitialized. The feedback UI gets the default options and a
                // MenuClickAction built from both arguments.
                default: {
                    Preconditions2.requireNonNull(p);
                    Preconditions2.requireNonNullValue(p2);
                    FeedbackFragment fragment = (FeedbackFragment) this.receiver;
                    FeedbackFragment.dismissMenu(fragment);
                    FeedbackViewModel feedbackViewModel = fragment.feedbackViewModel;
                    if (feedbackViewModel == null) {
                        Preconditions2.throwUninitialized("feedbackViewModel");
                        throw ExceptionFactory.createAndThrow();
                    }
                    feedbackViewModel.showFeedback(DefaultFeedbackOptions.INSTANCE, null, MenuClickAction.create(p2, fragment, p, 45));
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Catches every Throwable, unchecked ones included, and throws the same object again,
            // so nothing is wrapped and Unit is returned only after a branch completes normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Os.rename or getCanonicalPath) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so this throws the original throwable with its own
        // type and stack trace. The RuntimeException return type only lets the call site be
        // written as throw rethrow(...), and the method never returns.
        throw (T) thrown;
    }
}
