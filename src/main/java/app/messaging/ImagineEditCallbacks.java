/*
 * Builds the callbacks of an image edit screen as one single-argument function, with `kind`
 * choosing the branch in `invoke` and `owner`, `subject` and `flag` holding the values that branch
 * casts to its own types. Kind 0 adds hatch-growth fields to an analytics event builder. Kinds 1
 * and 2 handle a back tap. Kind 3 builds an `EditState` and kind 5 builds a
 * `FeedbackPreviewModel`. Kind 5 wires a new kind 4 instance as the suggestion callback, so
 * picking a suggestion in that preview runs the kind 4 branch with the same holder, media source
 * and flag. Any other kind logs an upsell event from a merged parameter map.
 */
package app.messaging;

import com.meta.metaai.imagine.model.ImagineEditParams;
import com.meta.metaai.imagine.model.ImagineFeature;
import com.meta.metaai.imagine.model.MediaEditParams;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;
import com.meta.metaai.shared.feedback.model.FeedbackMedia;
import com.meta.metaai.shared.feedback.model.FeedbackSuggestionPreviewState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Lambda;

public final class ImagineEditCallbacks extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke: 0 to 5 have their own branches, and every other value takes the
     * default upsell-logging branch.
     */
    public final int kind;
    public final boolean flag;
    /**
     * Its meaning depends on kind: an optional extras map for kind 0, a FeedbackHolder for kinds 1
     * to 5, and an UpsellLogger for the default branch.
     */
    public final Object owner;
    /**
     * Holds HatchParams for kind 0 and the current edit state for kinds 1 and 2. For kind 3 it is
     * passed on to SwitchedTask, for kinds 4 and 5 it is a MediaSource read as MediaMore, and for
     * the default branch it is the base parameter map.
     */
    public final Object subject;

    /**
     * General constructor: the caller must pair kind with owner and subject objects of the types
     * that branch casts to, or invoke fails with a ClassCastException.
     */
    public ImagineEditCallbacks(int i, Object obj, Object obj2, boolean z) {
        super(1);
        this.kind = i;
        this.flag = z;
        this.owner = obj;
        this.subject = obj2;
    }

    /**
     * Kind 0 form with no extras map: owner is null, so invoke skips the event_extra_data step.
     */
    public ImagineEditCallbacks(HatchParams hatchParams, boolean z) {
        super(1);
        this.kind = 0;
        this.subject = hatchParams;
        this.flag = z;
        this.owner = null;
    }

    /**
     * Used by kind 5 with i = 4 to build the suggestion callback; owner and subject receive the
     * same values on both branches.
     */
    public ImagineEditCallbacks(FeedbackHolder holder, MediaSource mediaSource, int i, boolean z) {
        super(1);
        this.kind = i;
        if (4 - i != 0) {
            this.subject = mediaSource;
            this.owner = holder;
        } else {
            this.owner = holder;
            this.subject = mediaSource;
        }
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        FeedbackHolder feedbackHolder;
        ImagineCreationViewModel imagineCreationViewModel;
        int action;
        switch (this.kind) {
            case 0:
                {
                    EventBuilder logHatchGrowthEvent = (AnalyticsLogger5) obj;
                    // The argument must be non-null before any fields are written to it.
                    Preconditions2.checkNotNullValue(logHatchGrowthEvent);
                    HatchParams hatchParams = (HatchParams) this.subject;
                    // The event name depends only on the interaction source: SHARE_SHEET gives the
                    // share-sheet click name, and any other source gives the deeplink click name.
                    MetaAiUtils.logHatchGrowthEvent(logHatchGrowthEvent, hatchParams,
                            hatchParams.interactionSource == InteractionSourceType.SHARE_SHEET ? "msgr_share_sheet_click"
                            : "msgr_hatch_deeplink_click", this.flag);
                    Map map = (Map) this.owner;
                    // A null or empty map leaves the builder without extras; both paths return the
                    // same builder.
                    if (map != null && !map.isEmpty()) {
                        logHatchGrowthEvent.extras.putMap("event_extra_data", map);
                        return logHatchGrowthEvent;
                    }
                    return logHatchGrowthEvent;
                }
            case 1:
                {
                    feedbackHolder = (FeedbackHolder) this.owner;
                    ImagineViewModel imagineViewModel = feedbackHolder.editViewModel;
                    // The edit view model must be set before a back tap is handled; if it is not,
                    // an uninitialized-property error is thrown.
                    if (imagineViewModel == null) {
                        Preconditions2.throwUninitialized("editViewModel");
                        throw ExceptionFactory.createAndThrow();
                    }
                    EditNavigator editNavigator = imagineViewModel.navigator;
                    // The back_button_tap event is logged only when the view model has a
                    // navigator.
                    if (editNavigator != null) {
                        AnalyticsLogger3.logEvent((AnalyticsLogger3) editNavigator, "back_button_tap");
                    }
                    // With an EditedMediaState subject, the canvas surface is reset before
                    // leaving. With any other subject, the holder is simply dismissed.
                    if (this.subject instanceof EditedMediaState) {
                        feedbackHolder.canvasHost.surface.reset();
                        imagineCreationViewModel = feedbackHolder.creationViewModel;
                        if (imagineCreationViewModel == null) {
                            MessagingUtils.throwMissingViewModel();
                            throw ExceptionFactory.createAndThrow();
                        }
                        // A false flag dispatches action 114 through EditorBase; a true flag
                        // navigates the creation view model back instead.
                        if (!this.flag) {
                            action = 114;
                            EditorBase.dispatch(feedbackHolder, action);
                            break;
                        }
                        imagineCreationViewModel.navigateBack();
                        break;
                    }
                    feedbackHolder.dismiss();
                    break;
                }
            case 2:
                {
                    // Same flow as kind 1; the only difference is that a false flag dispatches
                    // action 115.
                    feedbackHolder = (FeedbackHolder) this.owner;
                    ImagineViewModel imagineViewModel = feedbackHolder.editViewModel;
                    if (imagineViewModel == null) {
                        Preconditions2.throwUninitialized("editViewModel");
                        throw ExceptionFactory.createAndThrow();
                    }
                    EditNavigator editNavigator = imagineViewModel.navigator;
                    if (editNavigator != null) {
                        AnalyticsLogger3.logEvent((AnalyticsLogger3) editNavigator, "back_button_tap");
                    }
                    if (this.subject instanceof EditedMediaState) {
                        feedbackHolder.canvasHost.surface.reset();
                        imagineCreationViewModel = feedbackHolder.creationViewModel;
                        if (imagineCreationViewModel == null) {
                            MessagingUtils.throwMissingViewModel();
                            throw ExceptionFactory.createAndThrow();
                        }
                        if (!this.flag) {
                            action = 115;
                            EditorBase.dispatch(feedbackHolder, action);
                            break;
                        }
                        imagineCreationViewModel.navigateBack();
                        break;
                    }
                    feedbackHolder.dismiss();
                    break;
                }
            case 3:
                {
                    boolean isActive = this.flag;
                    FeedbackHolder feedbackHolder2 = (FeedbackHolder) this.owner;
                    ImagineEditParams imagineEditParams = feedbackHolder2.editParams;
                    ImagineFeature feature = imagineEditParams.feature;
                    ImagineFeature backgroundFeature = ImagineFeature.EDIT_BACKGROUND;
                    // Starts true, so EDIT_BACKGROUND and EDIT_BACKDROP skip every check below and
                    // stay editable.
                    boolean canEdit = true;
                    if (feature != backgroundFeature && feature != ImagineFeature.EDIT_BACKDROP) {
                        MediaEditParams mediaParams = imagineEditParams.mediaParams;
                        // Example: a feature other than background or backdrop, with params mode
                        // PRIMARY, takes isEditable directly. With any other params mode, the view
                        // model's own media mode is consulted next.
                        if ((mediaParams != null ? mediaParams.mode : null) != LazyMode.PRIMARY) {
                            ImagineViewModel imagineViewModel = feedbackHolder2.editViewModel;
                            if (imagineViewModel == null) {
                                Preconditions2.throwUninitialized("editViewModel");
                                throw ExceptionFactory.createAndThrow();
                            }
                            MediaEditParams currentParams = imagineViewModel.mediaParams;
                            if ((currentParams != null ? currentParams.mode : null) == LazyMode.SECONDARY) {
                                // In SECONDARY mode, editing also needs the edit feature gate to
                                // pass for the holder's context, not just isEditable.
                                if (!imagineEditParams.isEditable || !FeatureGate2.isEditEnabled(((EditorBase) feedbackHolder2).context)) {
                                    canEdit = false;
                                }
                            } else {
                                canEdit = imagineEditParams.isEditable;
                            }
                        } else {
                            canEdit = imagineEditParams.isEditable;
                        }
                    }
                    boolean uiEnabled = feedbackHolder2.uiState.isEnabled;
                    boolean configEnabled = false;
                    // The config flag is read only when the UI state is enabled; otherwise
                    // configEnabled stays false.
                    if (uiEnabled) {
                        EmptyMarker3 marker = EmptyMarker3.INSTANCE;
                        configEnabled = CoroutineUtils.checkFlag(ConfigSources.current(), 36318969304791089L);
                    }
                    boolean isBackdrop = CollectionFactory.isEqual(feedbackHolder2.uiState.activeFeature, ImagineFeature.EDIT_BACKDROP);
                    ImagineViewModel imagineViewModel2 = feedbackHolder2.editViewModel;
                    SwitchedTask noTask = null;
                    // Checked again here because the earlier check runs only on the
                    // non-background, non-PRIMARY path.
                    if (imagineViewModel2 == null) {
                        Preconditions2.throwUninitialized("editViewModel");
                        throw ExceptionFactory.createAndThrow();
                    }
                    boolean feedbackEnabled = FeatureGate2.isFeedbackEnabled();
                    // Only legacy holders get a switch task built from subject; otherwise onSwitch
                    // stays null.
                    SwitchedTask onSwitch = feedbackHolder2.useLegacy ? SwitchedTask.create(this.subject, feedbackHolder2, 95) : noTask;
                    EditState editState = new EditState();
                    editState.isActive = isActive;
                    editState.canEdit = canEdit;
                    editState.configEnabled = configEnabled;
                    editState.visible = true;
                    editState.isBackdrop = isBackdrop;
                    editState.viewModel = imagineViewModel2;
                    editState.feedbackEnabled = feedbackEnabled;
                    editState.onSwitch = onSwitch;
                    // This volatile write follows every field store, acting as a store barrier
                    // before the finished state is returned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return editState;
                }
            case 4:
                {
                    FeedbackSuggestionPreviewState feedbackSuggestionPreviewState = (FeedbackSuggestionPreviewState) obj;
                    // A null preview state or one without media does nothing, and invoke returns
                    // Unit.
                    if (feedbackSuggestionPreviewState != null) {
                        FeedbackMedia feedbackMedia = feedbackSuggestionPreviewState.media;
                        if (feedbackMedia != null) {
                            FeedbackHolder feedbackHolder3 = (FeedbackHolder) this.owner;
                            MediaSource mediaSource = (MediaSource) this.subject;
                            boolean selected = this.flag;
                            ImagineCreationViewModel imagineCreationViewModel2 = feedbackHolder3.creationViewModel;
                            if (imagineCreationViewModel2 == null) {
                                MessagingUtils.throwMissingViewModel();
                                throw ExceptionFactory.createAndThrow();
                            }
                            String imageUrl = feedbackMedia.imageUrl;
                            String thumbnailUrl = feedbackMedia.thumbnailUrl;
                            ImagineGeneratedMedia imagineGeneratedMedia = ((MediaMore) mediaSource).selectedMedia;
                            AspectCategory aspectCategory = imagineGeneratedMedia.aspectCategory;
                            CanvasMode canvasMode = imagineGeneratedMedia.canvasMode;
                            String mediaId = imagineGeneratedMedia.mediaId;
                            String caption = feedbackMedia.caption;
                            String prompt = feedbackMedia.prompt;
                            // The request takes aspect, canvas mode and media id from the
                            // currently selected media, and image, thumbnail, caption and prompt
                            // from the suggestion.
                            imagineCreationViewModel2.showSuggestion(new SuggestionRequest(aspectCategory, canvasMode, imageUrl, thumbnailUrl, mediaId, caption, prompt, 0, 1, selected), false);
                        }
                    }
                    break;
                }
            case 5:
                {
                    MediaSource mediaSource = (MediaSource) this.subject;
                    ImagineGeneratedMedia imagineGeneratedMedia2 = ((MediaMore) mediaSource).selectedMedia;
                    FeedbackHolder feedbackHolder4 = (FeedbackHolder) this.owner;
                    // The preview state comes from the selected media combined with the current
                    // value of the UI state's preview flow.
                    FeedbackSuggestionPreviewState previewState = FeedbackPreviewStateMapper.toPreviewState(imagineGeneratedMedia2, feedbackHolder4.uiState.previewFlow.value);
                    boolean selected = this.flag;
                    // Codes 6 and 7 become the primary and secondary actions; both share this
                    // holder and flag.
                    FeedbackActionHandler feedbackActionHandler = new FeedbackActionHandler(feedbackHolder4, 6, selected);
                    FeedbackActionHandler feedbackActionHandler2 = new FeedbackActionHandler(feedbackHolder4, 7, selected);
                    ImagineEditCallbacks onSuggestionSelected = new ImagineEditCallbacks(feedbackHolder4, mediaSource, 4, selected);
                    boolean feedbackEnabled = FeatureGate2.isFeedbackEnabled();
                    FeedbackPreviewModel feedbackPreviewModel = new FeedbackPreviewModel();
                    feedbackPreviewModel.previewState = previewState;
                    feedbackPreviewModel.primaryAction = feedbackActionHandler;
                    feedbackPreviewModel.secondaryAction = feedbackActionHandler2;
                    feedbackPreviewModel.onSuggestionSelected = onSuggestionSelected;
                    feedbackPreviewModel.feedbackEnabled = feedbackEnabled;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return feedbackPreviewModel;
                }
            default:
                {
                    // Optional extras supplied by the caller; they may be null.
                    Map extraData = (Map) obj;
                    ConfigState2 configState = ConfigStateFactory.create(ConfigRegistry.get());
                    Map baseParams = (Map) this.subject;
                    _1Jz queryParams = new _1Jz<>();
                    queryParams.putAll(baseParams);
                    String configValue = configState.configValue;
                    // Each config field is added only when non-null, so absent values never appear
                    // as keys.
                    if (configValue != null) {
                        queryParams.put(StringPool.get(139), configValue);
                    }
                    String configName = configState.configName;
                    if (configName != null) {
                        queryParams.put("cta_action", configName);
                    }
                    String configKey = configState.configKey;
                    if (configKey != null) {
                        queryParams.put("cta_url", configKey);
                    }
                    _1Jz snapshot = queryParams.A06();
                    boolean includeExtras = this.flag;
                    _1Jz queryParams2 = new _1Jz<>();
                    queryParams2.putAll(snapshot);
                    // The extras are merged only when flag is true and the argument is non-null.
                    // Because they are put last, they replace base or config entries with the same
                    // key.
                    if (includeExtras && extraData != null) {
                        queryParams2.putAll(extraData);
                    }
                    _1Jz snapshot2 = queryParams2.A06();
                    // Example: an empty base map, all three config fields null and a false flag
                    // give an empty map, so the logger receives null instead.
                    _1Jz payload = snapshot2.isEmpty() ? null : snapshot2;
                    ((UpsellLogger) this.owner).log(UpsellEntryPoint.ENTRY_DEFAULT, UpsellVariant.MP4C, payload);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
