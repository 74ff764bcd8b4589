/*
 * Drives the UI side of an AI bot creation flow. The constructor gathers the context, session,
 * fragment container, view model and launcher, and static helpers that take the instance as $this
 * use them. navigateToNextStep finds the step after the current one in the view model's draft and
 * shows that step's fragment, or sends a prompt through the launcher. handleImageSelected crops
 * the picked image using the view model's avatar crop state, saves it and starts upload
 * coroutines. handleAction logs an analytics event for its branch, then opens the avatar editor or
 * an image edit or create sheet. The two dialog helpers confirm closing the screen or discarding
 * changes.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.URLUtil;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$Default;
import com.meta.foa.cds.CdsOpenScreenConfig$BottomSheetMargins;
import com.meta.metaai.imagine.creation.model.ImagineCreateParams;
import com.meta.metaai.imagine.model.ImageAspectRatio;
import com.meta.metaai.imagine.model.ImagineEditParams;
import com.meta.metaai.imagine.model.ImagineFeature;
import com.meta.metaai.imagine.model.ImagineSource;
import com.meta.metaai.imagine.model.MediaEditParams;
import com.meta.metaai.imagine.model.PopoverParams;
import com.meta.metaai.imagine.model.PromptParams;
import com.meta.metaai.shared.model.MetaAILoggingParams;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Extends ContentViewManager. The constructor writes the superclass's profilePhotoActionCommand,
 * and handleAction overrides the superclass hook that is called with the step and entry point.
 */
public final class DialogHelper extends ContentViewManager {
    public final Context appContext;
    public final FbUserSession userSession;
    public final String personaDescription;
    public final FragmentManager fragmentHost;
    /**
     * Container that step fragments are shown in. Each navigation branch asserts it is non-null
     * just before showing a fragment.
     */
    public final ActionsMenuConfig fragmentContainer;
    /**
     * May be null. Every helper guards it and falls back to defaults, such as the CUSTOM_AI type
     * name, a null persona id or skipping the upload.
     */
    public final AiBotCreationViewModel viewModel;
    public final EntryPoint2 entryPoint;
    public final AgentSurface screen;
    /**
     * Every use checks this for null first, and a null value makes navigation, editing and prompt
     * sending return silently.
     */
    public final AiBotLaunchController imagineNavigator;
    public final AlertDialogFactory dialogFactory;
    public final ServiceLocator7 lazyDependencyA;
    /**
     * getNavigationHelper resolves this lazy handle into the CreationNuxLogger.
     */
    public final ServiceLocator7 lazyDependencyB;
    public final ServiceLocator7 lazyDependencyC;
    public final ServiceLocator7 lazyDependencyD;

    /**
     * Rejects a null session before any field is set. The last argument becomes
     * personaDescription, and profileActionCommand goes to the superclass field.
     */
    public DialogHelper(Context context, FragmentManager fragmentManager, AgentSurface agentSurface, FbUserSession fbUserSession, ActionsMenuConfig actionsMenuConfig, EntryPoint2 entryPoint2, AiBotCreationViewModel aiBotCreationViewModel, String profileActionCommand, String str3) {
        Preconditions2.requireNonNull(fbUserSession);
        super.profilePhotoActionCommand = profileActionCommand;
        this.appContext = context;
        this.userSession = fbUserSession;
        this.personaDescription = str3;
        this.fragmentHost = fragmentManager;
        this.fragmentContainer = actionsMenuConfig;
        this.viewModel = aiBotCreationViewModel;
        this.entryPoint = entryPoint2;
        this.screen = agentSurface;
        // The launcher, dialog factory and lazy handles are created once here and shared by every
        // helper for the lifetime of the instance.
        this.imagineNavigator = ThreadingBottomSheetLauncher.create(fbUserSession);
        this.dialogFactory = ComponentFactory2.getThemeService();
        this.lazyDependencyA = ViewHelpers.getServiceHolderB();
        this.lazyDependencyB = ViewHelpers2.getPrimaryProvider();
        // Two more handles are fetched from ServiceLocator8 by their numeric keys.
        this.lazyDependencyC = ServiceLocator8.getService(83695);
        this.lazyDependencyD = ServiceLocator8.getService(83696);
    }

    /**
     * Resolves the CreationNuxLogger through getNavigationHelper and throws it away before
     * returning the session, so the lookup happens as a side effect of reading the session.
     */
    public static FbUserSession getUserSession(DialogHelper $this) {
        getNavigationHelper($this);
        return $this.userSession;
    }

    /**
     * Casts the lazily resolved value of lazyDependencyB. handleAction calls this before each of
     * its logging branches.
     */
    public static final CreationNuxLogger getNavigationHelper(DialogHelper $this) {
        return (CreationNuxLogger) ServiceLocator7.getLazy($this.lazyDependencyB);
    }

    /**
     * Supplies the flow_type analytics value. It is the view model's creation type, or "CUSTOM_AI"
     * when there is no view model.
     */
    public static final String getBotTypeName(DialogHelper $this) {
        AiBotCreationViewModel viewModel = $this.viewModel;
        if (viewModel != null) {
            return viewModel.getCreationTypeOrDefault();
        }
        return "CUSTOM_AI";
    }

    // Opens the screen for the step that follows the current one.
    public static final void navigateToNextStep(CreationStep currentStep, DialogHelper $this, String avatarUrl, String localAvatarUri, String profileUrl) {
        // Works in two phases: first it decides whether the review-settings screen is reachable,
        // then it finds the ordinal of the next step and dispatches on it.
        AiBotCreationViewModel viewModel = $this.viewModel;
        Boolean reviewScreenReachable;
        int stepOrdinal;
        ActionsMenuConfig actionsMenuConfig;
        Fragment fragment;
        String tag;
        // Breaking out of l1 skips the step search and drops to the dispatch below with
        // stepOrdinal -1, which can only reach the review-settings branch.
        l1: {
            CreationDraft creationDraft;
            if (viewModel != null && (creationDraft = viewModel.creationDraft) != null) {
                // indexOfStep returns -1 when the current step is not in the draft, and that makes
                // the review screen unreachable.
                int stepIndex = DefaultBotInfo.indexOfStep(creationDraft, currentStep);
                boolean reachable;
                if (stepIndex != -1) {
                    int lastStepIndex = DrawableFactory.sizeOrDefault(creationDraft.steps, 1);
                    reachable = true;
                    // The review screen counts as reachable only while the step's index is below
                    // the value sizeOrDefault returns for the steps list.
                    if (stepIndex >= lastStepIndex) {
                        reachable = false;
                    }
                } else {
                    reachable = false;
                }
                reviewScreenReachable = reachable;
            } else {
                // Null here means there is no draft. booleanOrDefault later treats null as false,
                // so the review-settings screen is never shown in that case.
                reviewScreenReachable = null;
                if (viewModel == null) {
                    stepOrdinal = -1;
                    break l1;
                }
            }
            // With a view model but no draft, stepOrdinal becomes -1 as well.
            CreationDraft draft = viewModel.creationDraft;
            if (draft != null) {
                List steps = draft.steps;
                Iterator iterator = steps.iterator();
                Object match;
                CreationStep candidate;
                // Linear search for the first step whose stepName equals the current step's name.
                // Null entries compare with a null name, and match is null when nothing is found.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                    candidate = (CreationStep) match;
                } while (!Preconditions2.areEqual(candidate != null ? candidate.stepName : null, currentStep.stepName));
                // When no step matched, indexOf(null) is -1 unless the list holds a null. For
                // steps [A, B, C], -1 is below lastIndex 2, so A at index 0 is treated as the next
                // step.
                int currentIndex = steps.indexOf(match);
                CreationStep nextStep;
                // A next step exists only when the current index is below the last index. If the
                // current step is last, stepOrdinal becomes -1 and control reaches the final
                // branch.
                if (currentIndex < CoroutineUtils.lastIndex(steps) && (nextStep = (CreationStep) steps.get(currentIndex + 1)) != null) {
                    // Ordinals 4, 5 and 1 are handled inside this block. Ordinals 3 and 2 are
                    // handled after it. Any other ordinal goes to the review-settings branch.
                    stepOrdinal = nextStep.ordinal();
                    if (stepOrdinal == 4) {
                        // The name screen needs avatarUrl, localAvatarUri and the launcher. If any
                        // is missing the method returns without navigating.
                        if (avatarUrl != null && localAvatarUri != null && $this.imagineNavigator != null) {
                            actionsMenuConfig = $this.fragmentContainer;
                            Preconditions2.checkNotNullValue(actionsMenuConfig);
                            fragment = new UgcEnhancedCreationNameFragment();
                            tag = "UgcEnhancedCreationNameFragment";
                            DrawableFactory.showFragment(fragment, actionsMenuConfig, tag);
                            return;
                        }
                        return;
                    }
                    if (stepOrdinal == 5) {
                        // The intro screen needs only localAvatarUri and the launcher, not
                        // avatarUrl.
                        if (localAvatarUri != null && $this.imagineNavigator != null) {
                            actionsMenuConfig = $this.fragmentContainer;
                            Preconditions2.checkNotNullValue(actionsMenuConfig);
                            fragment = new UgcEnhancedCreationIntroFragment();
                            tag = "UgcEnhancedCreationIntroFragment";
                            DrawableFactory.showFragment(fragment, actionsMenuConfig, tag);
                            return;
                        }
                        return;
                    }
                    if (stepOrdinal == 1) {
                        // The personality screen needs profileUrl and passes it to the fragment in
                        // its arguments under the description key.
                        if (profileUrl != null && localAvatarUri != null && $this.imagineNavigator != null) {
                            actionsMenuConfig = $this.fragmentContainer;
                            Preconditions2.checkNotNullValue(actionsMenuConfig);
                            fragment = new UgcEnhancedCreationPersonalityFragment();
                            Bundle arguments = CollectionFactory.newBundle();
                            arguments.putString("UgcEnhancedCreationPersonalityFragment.description", profileUrl);
                            fragment.setArguments(arguments);
                            tag = "UgcEnhancedCreationPersonalityFragment";
                            DrawableFactory.showFragment(fragment, actionsMenuConfig, tag);
                            return;
                        }
                        return;
                    }
                } else {
                    stepOrdinal = -1;
                }
            } else {
                stepOrdinal = -1;
            }
        }
        // Ordinal 3 shows no fragment. It sends localAvatarUri as a prompt through the launcher,
        // for the screen and container, with the flag set to false.
        if (stepOrdinal == 3) {
            if (localAvatarUri != null) {
                AiBotLaunchController imagineNavigator = $this.imagineNavigator;
                if (imagineNavigator != null) {
                    ActionsMenuConfig menuConfig = $this.fragmentContainer;
                    imagineNavigator.sendPromptWithFlag($this.screen, menuConfig, localAvatarUri, false);
                    return;
                }
            }
            return;
        }
        if (stepOrdinal != 2) {
            // This is the fallback for every ordinal other than 3 and 2, including -1. It shows
            // review settings only when reviewScreenReachable is exactly true.
            if (localAvatarUri == null || !RuntimeHelpers.booleanOrDefault(reviewScreenReachable, false) || $this.imagineNavigator == null) {
                return;
            }
            actionsMenuConfig = $this.fragmentContainer;
            Preconditions2.checkNotNullAt(actionsMenuConfig, 0);
            fragment = new UgcEnhancedCreationReviewSettingsFragment();
            tag = "UgcEnhancedCreationReviewSettingsFragment";
        } else {
            // The avatar screen gets avatarUrl as its persona_id argument and also needs
            // localAvatarUri and the launcher.
            if (avatarUrl == null || localAvatarUri == null || $this.imagineNavigator == null) {
                return;
            }
            actionsMenuConfig = $this.fragmentContainer;
            Preconditions2.checkNotNullAt(actionsMenuConfig, 0);
            fragment = new UgcEnhancedCreationAvatarFragment();
            Bundle arguments = CollectionFactory.newBundle();
            arguments.putString("UgcEnhancedCreationAvatarFragment.persona_id", avatarUrl);
            fragment.setArguments(arguments);
            tag = "UgcEnhancedCreationAvatarFragment";
        }
        // Single show call shared by the review-settings and avatar branches, which both fall
        // through to here.
        DrawableFactory.showFragment(fragment, actionsMenuConfig, tag);
    }

    /**
     * When z is false the screen closes at once with no dialog. When z is true, the message is
     * string i2 from the localized resources looked up with i. The positive button carries z2 into
     * ConfirmClickListener and the negative button uses the shared CancelClickListener.
     */
    public static final void showConfirmDialog(DialogHelper $this, int i, int i2, boolean z, boolean z2) {
        if (z) {
            AlertDialogFactory dialogFactory = $this.dialogFactory;
            Context context = $this.appContext;
            DialogBuilder dialogBuilderCreateDialog = dialogFactory.createDialog(context);
            dialogBuilderCreateDialog.setMessage(AnimationFinisher.getLocalizedResources(context, context.getResources(), dialogBuilderCreateDialog, i).getString(i2));
            String string = context.getResources().getString(2132018621);
            dialogBuilderCreateDialog.setPositiveButton(new ConfirmClickListener(0, $this, z2), string);
            String string2 = context.getResources().getString(2132018537);
            dialogBuilderCreateDialog.setNegativeButton(CancelClickListener.INSTANCE, string2);
            ViewHelpers.showDialog(dialogBuilderCreateDialog);
            return;
        }
        $this.closeCurrentScreen();
    }

    public static final void handleImageSelected(DialogHelper $this, MediaResource mediaResource, String str2) {
        // The saver's bitmapCropperLazy supplies the cropper used below.
        AvatarImageSaver imageSaver = (AvatarImageSaver) ServiceLocator6.getInstance(83697);
        AiBotCreationViewModel viewModel = $this.viewModel;
        Pair2 cropSize = null;
        ObservableState avatarState;
        AvatarCropState cropState;
        // Crop values come from the view model's current avatarState. With no view model or no
        // state there is nothing to crop.
        if (viewModel != null && (avatarState = viewModel.avatarState) != null) {
            cropState = (AvatarCropState) avatarState.getValue();
        } else {
            cropState = null;
        }
        FbUserSession session = $this.userSession;
        Uri uri = mediaResource.uri;
        Pair2 cropCenter;
        if (cropState != null) {
            cropCenter = cropState.cropCenter;
            cropSize = cropState.cropSize;
        } else {
            cropCenter = null;
        }
        Preconditions2.checkNotNullAt(session, 0);
        String croppedUri = null;
        // Cropping happens only when the URI and both crop values exist and the file decodes.
        // Otherwise croppedUri stays null and is passed to the upload as null.
        if (uri != null && cropCenter != null && cropSize != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
            if (bitmap != null) {
                // Crop a square around the selected center, clamped to the bitmap bounds.
                double left = CropGeometry.horizontalOf(cropCenter) - CropGeometry.horizontalOf(cropSize) / 2.0;
                double top = CropGeometry.verticalOf(cropCenter) - CropGeometry.verticalOf(cropSize) / 2.0;
                int x = (int) (left * bitmap.getWidth());
                if (x < 0) {
                    x = 0;
                }
                int y = (int) (top * bitmap.getHeight());
                if (y < 0) {
                    y = 0;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                if (width > height) {
                    width = height;
                }
                // The side length comes only from the horizontal crop size. The vertical size
                // affects only the top offset.
                int side = (int) (CropGeometry.horizontalOf(cropSize) * bitmap.getWidth());
                if (side > width) {
                    side = width;
                }
                // Clamping x and y to width - side and height - side keeps the square inside the
                // bitmap after the side has been capped to the shorter dimension.
                int maxX = bitmap.getWidth() - side;
                int cropX = x > maxX ? maxX : x;
                int maxY = bitmap.getHeight() - side;
                int cropY = y > maxY ? maxY : y;
                Uri savedUri = AvatarImageSaver.saveToUri(session, ((BitmapCropper) ServiceLocator7.getLazy(imageSaver.bitmapCropperLazy)).crop(bitmap, cropX, cropY, side, side));
                // The saver returning Uri.EMPTY is treated as no saved file, and the upload then
                // receives a null cropped URI.
                if (!savedUri.equals(Uri.EMPTY)) {
                    croppedUri = savedUri.toString();
                }
            }
        }
        if (viewModel != null) {
            String uriString = CoroutineUtils.stringOf(uri);
            String mediaId = mediaResource.mediaId;
            // Null media and remote ids become empty strings for the request. The raw remoteId is
            // also passed, so it can still be null.
            String mediaIdOrEmpty = mediaId == null ? "" : mediaId;
            String remoteId = mediaResource.remoteId;
            String remoteIdOrEmpty = remoteId == null ? "" : remoteId;
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            ImageUploadRequest uploadRequest = new ImageUploadRequest(viewModel, uriString, remoteIdOrEmpty, croppedUri, mediaIdOrEmpty, remoteId, str2, null, 0, false);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // The upload runs on the default dispatcher in the view model's scope, so it is tied
            // to the view model's lifetime.
            CoroutineLauncher2.launch(dispatcher, uploadRequest, scope);
            ObservableState state = viewModel.avatarState;
            // Reads avatarState again instead of reusing cropState. The ViewModelWorker starts
            // only when the state currently holds a center, a size and a selected image.
            Pair2 center = ((AvatarCropState) state.getValue()).cropCenter;
            if (center != null) {
                Pair2 size = ((AvatarCropState) state.getValue()).cropSize;
                if (size != null) {
                    AvatarSelection selection = ((AvatarCropState) state.getValue()).selectedImage;
                    if (selection != null) {
                        CoroutineScope scope2 = ViewModelKt.getViewModelScope(viewModel);
                        CoroutineLauncher2.launch(dispatcher, new ViewModelWorker(selection, viewModel, size, center, null, 5), scope2);
                    }
                }
            }
        }
    }

    /**
     * Sends originalQuestion to a thread through the launcher, tagged with the
     * SETTINGS_MAIN_SCREEN_PROFILE_BUTTON surface. canSubmit runs before it, and nothing is sent
     * without a launcher.
     */
    public static final void onProfileButtonClicked(DialogHelper $this, String originalQuestion) {
        Context context = $this.appContext;
        context.getResources();
        $this.dialogFactory.createDialog(context);
        Preconditions2.checkNotNullValue($this.userSession);
        $this.canSubmit();
        AiBotLaunchController imagineLauncher = $this.imagineNavigator;
        if (imagineLauncher != null) {
            ActionsMenuConfig fragmentContainer = $this.fragmentContainer;
            imagineLauncher.sendPromptToThread(AgentSurface.SETTINGS_MAIN_SCREEN_PROFILE_BUTTON, fragmentContainer, originalQuestion);
        }
    }

    /**
     * Puts editParams, mediaUri and promptText into a PromptType and opens a thread on the
     * AI_STUDIO_AVATAR_IMAGE surface. It uses the view model's persona id, or null, and wraps
     * editApplied in EditAppliedCallback.
     */
    public static final void launchAvatarEditor(DialogHelper $this, String editParams, String mediaUri, String promptText, String sessionId, SuspendFunction2 editApplied, boolean isLocalFile) {
        String personaId = null;
        PromptType promptInfo = new PromptType(null, null, null, editParams, mediaUri, promptText, false);
        AiBotLaunchController launch = $this.imagineNavigator;
        if (launch != null) {
            FbUserSession analyticsSession = $this.userSession;
            Context context = $this.appContext;
            FragmentManager fragmentHost = $this.fragmentHost;
            AiMenuSource landingSurface = AiMenuSource.AI_STUDIO_AVATAR_IMAGE;
            AiBotCreationViewModel viewModel = $this.viewModel;
            String botPersonaId = viewModel != null ? viewModel.personaId : personaId;
            // Session, context and fragment host must all be non-null before the launcher is
            // called.
            ArgChecks.checkAllNotNull(analyticsSession, context, fragmentHost);
            launch.openThreadWithLifecycle(context, fragmentHost, null, analyticsSession, null, landingSurface, promptInfo, null, botPersonaId, sessionId, new EditAppliedCallback(editApplied, 3), false, false, isLocalFile);
        }
    }

    /**
     * Unlike showConfirmDialog, this always shows a dialog. The positive button text comes from
     * DialogClickListener.setDialogButtonText and runs discardAction, and the negative button only
     * dismisses.
     */
    public static final void showDiscardDialog(DialogHelper $this, Function0 discardAction) {
        AlertDialogFactory dialogFactory = $this.dialogFactory;
        Context context = $this.appContext;
        DialogBuilder dialogBuilderCreateDialog = dialogFactory.createDialog(context);
        dialogBuilderCreateDialog.setMessage(AnimationFinisher.getLocalizedResources(context, context.getResources(), dialogBuilderCreateDialog, 2132026280).getString(2132026279));
        DialogClickListener.setDialogButtonText(dialogBuilderCreateDialog, context.getResources().getString(2132026278), discardAction, 3);
        String string = context.getResources().getString(2132026277);
        dialogBuilderCreateDialog.setNegativeButton(DismissClickListener.INSTANCE, string);
        ViewHelpers.showDialog(dialogBuilderCreateDialog);
    }

    @Override
    public void handleAction(CreationStep step, EntryPoint2 entryPoint2, boolean z2, boolean z3, boolean z4) {
        // A null entry point is rejected before any state is read.
        Preconditions2.checkNotNull(entryPoint2);
        AiBotCreationViewModel aiBotCreationViewModel = viewModel;
        String personaId = null;
        ObservableState nameState;
        AvatarImageState nameValue;
        String imageUrl;
        // imageUrl comes from the name screen's state and becomes "" when the view model, state or
        // value is missing.
        if (aiBotCreationViewModel != null && (nameState = aiBotCreationViewModel.nameScreenState) != null && (nameValue = (AvatarImageState) nameState.getValue()) != null) {
            imageUrl = nameValue.imageUrl;
        } else {
            imageUrl = null;
        }
        if (imageUrl == null) {
            imageUrl = "";
        }
        String imageUri;
        String imagePrompt;
        l1: {
            ObservableState nameState1;
            AvatarImageState nameValue1;
            // imageUri defaults to "" on its own. imagePrompt is read separately, so a prompt can
            // exist even when imageUri is empty, and it is null only without a view model or
            // state.
            if (aiBotCreationViewModel == null || (nameState1 = aiBotCreationViewModel.nameScreenState) == null || (nameValue1 = (AvatarImageState) nameState1.getValue()) == null
                    || (imageUri = nameValue1.imageUri) == null) {
                imageUri = "";
                if (aiBotCreationViewModel == null) {
                    imagePrompt = null;
                    break l1;
                }
            }
            ObservableState nameState2 = aiBotCreationViewModel.nameScreenState;
            AvatarImageState nameValue2;
            if (nameState2 != null && (nameValue2 = (AvatarImageState) nameState2.getValue()) != null) {
                imagePrompt = nameValue2.imagePrompt;
            } else {
                imagePrompt = null;
            }
        }
        // z2 selects the editor path, which gets its own bottom-sheet session id. The else branch
        // only logs and then opens an image edit or create sheet.
        if (z2) {
            String sessionId = ProviderFactory.generateSessionId();
            // Unless z3 is true and z4 is false, the name-screen URL is replaced by the edited
            // image URL, which may be null and which decides the choice at the end of this branch.
            if (!z3 || z4) {
                if (aiBotCreationViewModel != null) {
                    ObservableState nameState3 = aiBotCreationViewModel.nameScreenState;
                    if (nameState3 != null) {
                        AvatarImageState nameValue3 = (AvatarImageState) nameState3.getValue();
                        if (nameValue3 != null) {
                            imageUrl = nameValue3.editedImageUrl;
                        } else {
                            imageUrl = null;
                        }
                    } else {
                        imageUrl = null;
                    }
                } else {
                    imageUrl = null;
                }
            }
            getNavigationHelper(this);
            FbUserSession analyticsSession = userSession;
            AgentSurface surface = screen;
            if (aiBotCreationViewModel != null) {
                personaId = aiBotCreationViewModel.personaId;
            }
            String description = getBotTypeName(this);
            String key = imagePrompt;
            if (imagePrompt == null) {
                key = "";
            }
            AnalyticsLogger5 logger = AnimationFinisher.getLoggingConfig(analyticsSession);
            if (LoggerChecks.isEnabled(logger)) {
                // The event carries image_prompt, with null sent as "", and flow_type, plus the
                // bottom-sheet session id. Nothing is logged when the logger is disabled.
                AbstractMap params = MapFactory2.copyOf(RuntimeHelpers.pairsOf("image_prompt", key, Pair2.pairOf("flow_type", description)));
                if (sessionId != null) {
                    params.put("bottom_sheet_session_id", sessionId);
                }
                AnimationFinisher.logAgentEvent(logger, surface, "enhanced_creation_avatar_screen_edit_image_clicked", personaId);
                logger.putParams(params);
                logger.flush();
            }
            if (imageUrl != null) {
                // For a file URL in imageUri, the editor gets "" as its edit parameters and
                // isLocalFile set to true. Otherwise imageUrl is passed.
                boolean isFileUrl = URLUtil.isFileUrl(imageUri);
                launchAvatarEditor(this, isFileUrl ? "" : imageUrl, imageUri, imagePrompt == null ? "" : imagePrompt, sessionId, new DwellMarkerAction(this, 8), isFileUrl);
            } else if (aiBotCreationViewModel != null) {
                aiBotCreationViewModel.uploadAvatarImage(false, sessionId);
                return;
            }
        } else {
            FbUserSession session;
            // The AVATAR step logs the same edit-image event as above, but without a bottom-sheet
            // session id.
            if (step == CreationStep.AVATAR) {
                getNavigationHelper(this);
                session = userSession;
                AgentSurface surface2 = screen;
                String personaId2 = aiBotCreationViewModel != null ? aiBotCreationViewModel.personaId : null;
                String description2 = getBotTypeName(this);
                String key2 = imagePrompt;
                if (imagePrompt == null) {
                    key2 = "";
                }
                AnalyticsLogger5 logger = AnimationFinisher.getLoggingConfig(session);
                if (LoggerChecks.isEnabled(logger)) {
                    LinkedHashMap params2 = MapFactory2.copyOf(RuntimeHelpers.pairsOf("image_prompt", key2, Pair2.pairOf("flow_type", description2)));
                    AnimationFinisher.logAgentEvent(logger, surface2, "enhanced_creation_avatar_screen_edit_image_clicked", personaId2);
                    logger.putParams(params2);
                    logger.flush();
                }
            } else {
                session = userSession;
                // Each of the two other events is logged only when its config flag is on and the
                // entry point matches: CREATE for the replace-image event, EDIT for the settings
                // event.
                if (CoroutineUtils.isParamEnabled(ProviderFactory.getGatekeeperConfig(session, 0), 72340486355032084L) && entryPoint2 == EntryPoint2.CREATE) {
                    getNavigationHelper(this);
                    AgentSurface surface3;
                    String personaId3;
                    String flowType;
                    if (aiBotCreationViewModel != null) {
                        surface3 = aiBotCreationViewModel.surface;
                        personaId3 = aiBotCreationViewModel.personaId;
                        flowType = aiBotCreationViewModel.getCreationTypeOrDefault();
                    } else {
                        surface3 = null;
                        personaId3 = null;
                        flowType = null;
                    }
                    AnalyticsLogger5 logger = ViewHelpers.getUserSessionStore(session);
                    if (LoggerChecks.isEnabled(logger)) {
                        ViewHelpers2Kt.logFlowEvent(logger, surface3, flowType, "edit_ai_details_replace_image_action_sheet_edit_image_clicked", personaId3);
                    }
                } else if (CoroutineUtils.isParamEnabled(MobileConfigProvider.getMobileConfig(), 72340486355228695L) && entryPoint2 == EntryPoint2.EDIT) {
                    getNavigationHelper(this);
                    AgentSurface surface4;
                    String personaId4;
                    String flowType2;
                    String settingsPersonaId;
                    if (aiBotCreationViewModel != null) {
                        surface4 = aiBotCreationViewModel.surface;
                        personaId4 = aiBotCreationViewModel.personaId;
                        flowType2 = aiBotCreationViewModel.getCreationTypeOrDefault();
                        MutableStateFlow settingsFlow = aiBotCreationViewModel.lifecycleFlagA;
                        if (settingsFlow != null) {
                            BotSettingsState settingsState = (BotSettingsState) settingsFlow.getValue();
                            if (settingsState != null) {
                                settingsPersonaId = settingsState.personaId;
                            } else {
                                settingsPersonaId = null;
                            }
                        } else {
                            settingsPersonaId = null;
                        }
                    } else {
                        surface4 = null;
                        personaId4 = null;
                        flowType2 = null;
                        settingsPersonaId = null;
                    }
                    AnalyticsLogger5 logger = ViewHelpers.getUserSessionStore(session);
                    if (LoggerChecks.isEnabled(logger)) {
                        AnimationFinisher.logAgentEvent(logger, surface4, "settings_main_screen_action_sheet_edit_image_clicked", personaId4);
                        ListUtils.logString(logger, "flow_type", flowType2);
                        // The settings persona id is parsed into a long, or null by
                        // parseLongOrNull, before it is logged.
                        logger.putString("persona_id", UiHelpers.parseLongOrNull(settingsPersonaId));
                        logger.flush();
                    }
                }
            }
            Boolean editedFlag = false;
            String loggingPersonaId = null;
            EmptyList emptyItems = EmptyList.INSTANCE;
            Integer primaryMode = IntConstants.PRIMARY;
            Integer secondaryMode = IntConstants.SECONDARY;
            // Here imageUrl is still the name-screen value, "" when absent, because the edited-URL
            // swap happens only on the z2 path.
            MediaEditParams mediaEditParams = new MediaEditParams(null, editedFlag, null, null, primaryMode, secondaryMode, imageUrl, imageUri, imagePrompt, null, null,
                    null, null, null, null, emptyItems, false, false);
            // Without a launcher, the else path stops after logging and opens no sheet.
            if (imagineNavigator != null) {
                Context context = appContext;
                AiMenuSource menuSource = AiMenuSource.AI_STUDIO_AVATAR_IMAGE;
                if (aiBotCreationViewModel != null) {
                    loggingPersonaId = aiBotCreationViewModel.personaId;
                }
                // The result dispatch function is wrapped in DispatchCallback and shared by both
                // launch paths below.
                DispatchFunction dispatchFunction = DispatchFunction.create(this, 86);
                boolean isAvailable = RuntimeHelpers.isAvailable(session, context);
                ImagineSource source = ImageSourceMapper.toImagineSource(menuSource);
                ImagineFeature imagineFeature = ImagineFeature.EDIT_BACKGROUND;
                ImageAspectRatio imageAspectRatio = ImageAspectRatio.PORTRAIT;
                String loggingSessionId = ProviderFactory.generateSessionId();
                LoggingCategory category = LoggingCategory.MISC;
                MetaAILoggingParams loggingParams = new MetaAILoggingParams(category, null, null, loggingSessionId, loggingPersonaId, null, null, null, null,
                        null, null, null, null, null);
                ImageAspectVariant variant = ImageAspectVariant.DONE;
                ImagineEditParams imagineEditParams = new ImagineEditParams(null, imageAspectRatio, variant, imagineFeature, source, mediaEditParams, null, null,
                        loggingParams, null, null, null, loggingPersonaId, loggingSessionId, false, isAvailable, false, false, false, false, false);
                DispatchCallback dispatchCallback = new DispatchCallback(dispatchFunction, 0);
                MultiFunction2 multiFunction2 = MultiFunction2.create(69);
                EmptyMarker3 emptyMarker3 = EmptyMarker3.INSTANCE;
                // This config flag chooses between the bottom-sheet container path, which returns
                // inside this if, and the full create flow below it.
                if (CoroutineUtils.isParamEnabled(MobileConfigProvider.getMobileConfigSnapshot(), 36318969305511995L)) {
                    String currentPersonaId = imagineEditParams.personaId;
                    // The container needs a persona id. When the id is null or empty, the params
                    // are rebuilt with a generated id and every other field is copied.
                    if (currentPersonaId == null || currentPersonaId.length() == 0) {
                        String newPersonaId = ProviderFactory.generateSessionId();
                        ImagineSource source2 = imagineEditParams.source;
                        MediaEditParams editParams2 = imagineEditParams.editParams;
                        ImageAspectRatio aspectRatio2 = imagineEditParams.aspectRatio;
                        ImagineFeature feature2 = imagineEditParams.feature;
                        PromptParams promptParams2 = imagineEditParams.promptParams;
                        PopoverParams popoverParams2 = imagineEditParams.popoverParams;
                        String sessionId2 = imagineEditParams.sessionId;
                        ImagineFlavor flavor2 = imagineEditParams.flavor;
                        MetaAILoggingParams loggingParams2 = imagineEditParams.loggingParams;
                        ImageAspectVariant variant2 = imagineEditParams.variant;
                        ResponseSource responseSource2 = imagineEditParams.responseSource;
                        imagineEditParams = new ImagineEditParams(flavor2, aspectRatio2, variant2, feature2, source2, editParams2, popoverParams2, promptParams2,
                                loggingParams2, responseSource2, null, null, newPersonaId, sessionId2, false, isAvailable, false, false, false, false, false);
                    }
                    CallbackFactory callbackFactory = CallbackFactory.create(dispatchCallback, 157);
                    CallbackFactory callback = new CallbackFactory();
                    CallbackFactory callbackFactory3 = CallbackFactory.create(multiFunction2, 159);
                    // Passes 16 on SDK 29 and lower and 48 on newer versions as the sheet spec's
                    // integer value.
                    int dimen = Build.VERSION.SDK_INT <= 29 ? 16 : 48;
                    SheetPadding padding = new SheetPadding(null, false, false);
                    CdsOpenScreenConfig$BottomSheetMargins margins = new CdsOpenScreenConfig$BottomSheetMargins(0, 0, 0,
                            0);
                    BundleMode mode = BundleMode.TOP_ROUNDED;
                    LaunchMode launchMode = LaunchMode.Default;
                    Integer value = dimen;
                    SheetHeightMode heightMode = SheetStyles.DEFAULT_HEIGHT;
                    SheetTransition transition = SheetStyles.DEFAULT_TRANSITION;
                    SheetBackdrop backdrop = SheetStyles.DEFAULT_BACKDROP;
                    MessengerContainerLauncher.launchContainer(context, imagineEditParams,
                            BottomSheetSpecFactory.createSpec(null, CdsBottomSheetDimmingBehaviour$Default.INSTANCE, transition, margins, mode, backdrop, heightMode, padding, launchMode,
                            null, value, null, isAvailable, false), session, new ActionDispatcher6(12, imagineEditParams, callbackFactory, callback, callbackFactory3));
                    return;
                }
                ImagineSource imagineSource = imagineEditParams.source;
                PromptParams promptParams = imagineEditParams.promptParams;
                ImageAspectRatio imageAspectRatio2 = imagineEditParams.aspectRatio;
                ImagineFeature imagineFeature2 = imagineEditParams.feature;
                PopoverParams popoverParams = imagineEditParams.popoverParams;
                String existingPersonaId = imagineEditParams.personaId;
                // The same persona fallback as the container path: a blank id is replaced by a
                // generated one.
                String createPersonaId = existingPersonaId == null || existingPersonaId.length() == 0 ? ProviderFactory.generateSessionId() : existingPersonaId;
                String createSessionId = imagineEditParams.sessionId;
                MetaAILoggingParams createLoggingParams = imagineEditParams.loggingParams;
                MediaEditParams editParams = imagineEditParams.editParams;
                ImageAspectVariant imageAspectVariant = imagineEditParams.variant;
                ImagineFlavor imagineFlavor = imagineEditParams.flavor;
                ResponseSource responseSource = imagineEditParams.responseSource;
                // Square requests get 6 images and others get 4. The params were built with
                // PORTRAIT, so this path passes 4.
                int imageCount = imageAspectRatio2 == ImageAspectRatio.SQUARE ? 6 : 4;
                Integer noneMode = IntConstants.NONE;
                ImagineLauncher.launchCreate(context, null, session,
                        new ImagineCreateParams(imagineFlavor, null, null, imageAspectRatio2, imageAspectVariant, imagineFeature2, imagineSource, editParams, popoverParams,
                        promptParams, createLoggingParams, responseSource, null, noneMode, noneMode, null, null, createPersonaId, createSessionId, null, null, null, null, imageCount,
                        isAvailable, false, false, false, false, false, isAvailable, isAvailable, isAvailable, false, false, false, false, false, false,
                        false, false), dispatchCallback, multiFunction2);
                return;
            }
        }
    }
}
