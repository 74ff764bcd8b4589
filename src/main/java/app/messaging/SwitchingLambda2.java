/*
 * Merges several unrelated one-argument callbacks into one Function1, and switchIndex selects
 * which body invoke() runs. Each instance captures an owner, a payload and a label whose types
 * depend on that index. The branches cover an item click, an account lookup in a bottom sheet,
 * launching an AI task from a thread, logging a key verification prefetch and sending its
 * requests, merging ContentNode updates, starting canvas image generation, opening a result
 * fragment and filling an error state. Cases 4 to 6 return a new ContentNode built from the
 * argument. All other branches act by side effect and return Unit.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import kotlinx.collections.immutable.ImmutableList;

import android.accounts.Account;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.contactacquisition.GmailAcquisitionBottomSheetDialogFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.meta.metaai.imagine.canvas.repository.ImagineCanvasDataRepository;
import com.meta.metaai.imagine.canvas.repository.ImagineCanvasDataRepository$generateImagesForRequest$1;
import com.meta.metaai.imagine.canvas.viewmodel.CanvasCreationViewModel;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SwitchingLambda2 extends LambdaBase implements Function1 {
    // Selects which of the merged lambda bodies runs in invoke()
    public final int switchIndex;
    /**
     * Its type depends on switchIndex, for example an ItemModel in case 0, a List of keys in case
     * 3 and a ContentNode in cases 4 to 6.
     */
    public final Object payload;
    /**
     * Null when built with the ContentNode constructor, and in cases 4 to 6 that null turns off
     * value merging.
     */
    public final String label;
    public final Object owner;

    /**
     * With this constructor the label is always null, so cases 4 to 6 keep the current node's
     * values instead of merging the update's.
     */
    public SwitchingLambda2(HomeRepository repository, ContentNode node, int switchIndex) {
        super(1);
        this.switchIndex = switchIndex;
        this.payload = node;
        this.label = null;
        this.owner = repository;
    }

    /**
     * The parameter order (payload, owner, label, index) differs from the field order, so each
     * argument must match the type its branch expects.
     */
    public SwitchingLambda2(Object payload, Object owner, String label, int switchIndex) {
        super(1);
        this.switchIndex = switchIndex;
        this.owner = owner;
        this.payload = payload;
        this.label = label;
    }

    @Override
    public Object invoke(Object p1) {
        // Any index above 8 reaches the default branch, which expects p1 to be a StateUpdater.
        switch (this.switchIndex) {
            case 0: {
                // Ignores p1 and forwards the item's context and data together with the captured
                // label.
                ItemClickHandler handler = (ItemClickHandler) this.owner;
                ItemModel item = (ItemModel) this.payload;
                handler.handleClick(item.itemContext, item.itemData, this.label);
                break;
            }
            case 1: {
                // The label holds the account name. The session scope and request config are
                // checked first, so a missing config throws before any loading callback fires.
                GmailAcquisitionBottomSheetDialogFragment fragment = ((GmailAcquisitionHost) this.owner).fragment;
                String accountName = this.label;
                NullChecks.checkNotNull(accountName);
                ServiceLocator.ensureOpen(fragment.sessionScope);
                if (fragment.requestConfig == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                OnboardingCallback callback = fragment.onboardingCallback;
                if (callback != null) {
                    callback.onLoadingStarted();
                }
                // If no account matches the name, an error message is shown and onAccountFound is
                // skipped.
                Account account = ((AccountResolver) ServiceLocator.get(fragment.accountResolverProvider)).findAccount(accountName);
                if (account == null) {
                    GmailAcquisitionBottomSheetDialogFragment.showErrorMessage(fragment, 2132027118);
                    break;
                }
                GmailAcquisitionBottomSheetDialogFragment.onAccountFound(account, fragment, accountName);
                break;
            }
            case 2: {
                // p1 is the prompt text, and when the view reference no longer holds an activity
                // the branch does nothing.
                String prompt = (String) p1;
                NullChecks.checkParameterNotNull(prompt, 0);
                ThreadViewState state = (ThreadViewState) this.payload;
                FragmentActivity activity = (FragmentActivity) state.viewRef.get();
                if (activity != null) {
                    FbUserSession session = state.userSession;
                    ThreadKey threadKey = state.threadKey;
                    boolean isAi = threadKey.isAiOrMetaAi();
                    boolean isEncrypted = threadKey.isEncryptedLike();
                    LaunchOptions options = new LaunchOptions(0.0f, 1535, false, true);
                    ImagineLaunchMode mode = ImagineLaunchMode.THREAD_DETERMINISTIC;
                    ImagineFlavor flavor = ImagineFlavors.forThreadKey(threadKey);
                    String entryLabel = this.label;
                    // The prompt and entry label are passed into the task source together with the
                    // thread's encrypted and AI flags.
                    TaskSource source = new TaskSource(flavor, mode, options, null, null, null, prompt, entryLabel, 512127, false, isEncrypted, isAi);
                    MetaAiTaskArgs args = new MetaAiTaskArgs(session, null, source);
                    LaunchListener listener = (LaunchListener) this.owner;
                    MetaAiLauncher.launch(activity, activity, new LaunchCallback(state, listener, 3), args);
                }
                break;
            }
            case 3: {
                VerificationStep step = (VerificationStep) p1;
                NullChecks.checkNotNull(step);
                KeyVerificationFragment fragment = (KeyVerificationFragment) this.owner;
                KeyVerificationLogger logger = fragment.keyVerificationLogger;
                if (logger == null) {
                    NullChecks.reportUninitialized("keyVerificationLogger");
                    throw ExceptionFactory.createAndThrow();
                }
                // The mark point is "verification" + "_prefetch_" + the step's enum text from
                // OptionsHelpers.enumToLowerCase, and it is logged before any request is built.
                String markPoint = Strings2.concatThreeStrings("verification", "_prefetch_", OptionsHelpers.enumToLowerCase(step));
                AppointmentEventHelper.getFlowLogger(logger.loggerHandle).flowMarkPoint(logger.flowInstanceId, markPoint);
                List keys = (List) this.payload;
                String requestLabel = this.label;
                VerificationData data = fragment.verificationData;
                // Without verification data the keys are logged as "FAILURE" and no prefetch
                // requests are sent.
                if (data == null) {
                    KeyVerificationFragment.logResult(fragment, "FAILURE", requestLabel, keys);
                    break;
                }
                PrefetchRequestBuilder builder = PrefetchRequestBuilder.INSTANCE;
                // The "thread_key" argument must be present or this throws, although this branch
                // does not use its value.
                if (fragment.requireArguments().getParcelable("thread_key") == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                FbUserSession session = fragment.userSession;
                if (session == null) {
                    CoroutineUtils.reportMissingSession();
                    throw ExceptionFactory.createAndThrow();
                }
                // One request is built per key set, the requests are combined, and AckCallback
                // receives the combined result on the UI executor.
                ArrayList requests = builder.buildRequests(session, data, keys);
                AckCallback callback = new AckCallback(fragment, keys, requestLabel, 0);
                AackStanza combined = FutureCallbacks.combine(requests);
                FutureCallbacks.addCallback(fragment.uiExecutor, callback, combined);
                break;
            }
            case 4: {
                ContentNode update = (ContentNode) p1;
                NullChecks.checkNotNull(update);
                ContentNode current = (ContentNode) this.payload;
                ImmutableList itemState = current.itemState;
                NodeValues values;
                // A non-null label merges the update's primary values into the current ones; a
                // null label keeps the current values unchanged.
                if (this.label != null) {
                    NodeValues updatedValues = update.primaryValues;
                    NodeValues currentValues = current.primaryValues;
                    values = HomeRepository.mergeValues(FieldKeys.forIndex(85), updatedValues, currentValues);
                } else {
                    values = current.primaryValues;
                }
                return ContentNode.copyWith(itemState, current, update, values);
            }
            case 5: {
                ContentNode update = (ContentNode) p1;
                NullChecks.checkNotNull(update);
                ContentNode current = (ContentNode) this.payload;
                ImmutableList itemState = current.itemState;
                NodeValues values;
                if (this.label != null) {
                    NodeValues updatedValues = update.secondaryValues;
                    NodeValues currentValues = current.secondaryValues;
                    values = HomeRepository.mergeValues(FieldKeys.forIndex(88), updatedValues, currentValues);
                } else {
                    values = current.secondaryValues;
                }
                // Item state and empty state come from the current node, while section type,
                // title, subtitle and primary values come from the update.
                EmptyState emptyState = current.emptyState;
                String title = update.title;
                SectionType sectionType = update.sectionType;
                String subtitle = update.subtitle;
                NodeValues primaryValues = update.primaryValues;
                NullChecks.checkExpressionNotNull(primaryValues);
                NullChecks.checkResultNotNull(values);
                return new ContentNode(sectionType, itemState, emptyState, title, subtitle, primaryValues, values);
            }
            case 6: {
                ContentNode update = (ContentNode) p1;
                NullChecks.checkNotNull(update);
                ContentNode current = (ContentNode) this.payload;
                ImmutableList itemState = current.itemState;
                NodeValues values;
                if (this.label != null) {
                    NodeValues updatedValues = update.secondaryValues;
                    // Works like case 5 but merges the secondary values under a different field
                    // key.
                    NodeValues currentValues = current.secondaryValues;
                    values = HomeRepository.mergeValues(FieldKeys.forIndex(91), updatedValues, currentValues);
                } else {
                    values = current.secondaryValues;
                }
                EmptyState emptyState = current.emptyState;
                String title = update.title;
                SectionType sectionType = update.sectionType;
                String subtitle = update.subtitle;
                NodeValues primaryValues = update.primaryValues;
                NullChecks.checkExpressionNotNull(primaryValues);
                NullChecks.checkResultNotNull(values);
                return new ContentNode(sectionType, itemState, emptyState, title, subtitle, primaryValues, values);
            }
            case 7: {
                // p1 is the number of images to request.
                int imageCount = CollectionFactory.unboxInt(p1);
                CanvasCreationViewModel model = (CanvasCreationViewModel) this.owner;
                String prompt = this.label;
                Object tier = this.payload;
                // Parks the prompt instead of generating when (the model is enabled and the prompt
                // contains media) or prompts are queued, and the tier is not CREATED.
                if ((model.isEnabled && CanvasCreationViewModel.containsMedia(model, prompt) || model.canvasParams.queuePrompts) && tier != ImagineCanvasTier.CREATED) {
                    // Keep the prompt as pending while the canvas is not created yet
                    AppStoreBase pendingState = model.pendingPromptState;
                    Object value;
                    PendingPrompt pending;
                    do {
                        value = pendingState.getValue();
                        NullChecks.checkNotNull(prompt);
                        pending = new PendingPrompt();
                        pending.prompt = prompt;
                    } while (!ProviderHelpers.compareAndSwap(value, pending, pendingState));
                    break;
                }
                // A canvas session is started only when no media items are shown yet.
                if (((CanvasUiState) model.mediaUiState.getValue()).items.isEmpty()) {
                    CanvasCreationViewModel.startCanvasSession(model, prompt);
                }
                AppStoreBase uiState = model.uiState;
                CanvasState canvasState = ((CanvasUiState) uiState.getValue()).canvasState;
                boolean isLoading = model.isLoading;
                boolean featureDisabled = false;
                // featureDisabled becomes true only when the gate check is requested and the gate
                // is off.
                if (model.canvasParams.checkFeatureGate) {
                    if (!FeatureGate.isEnabled(model.featureConfig)) {
                        featureDisabled = true;
                    }
                }
                // The previous generation job is cancelled before the new one is launched, so this
                // model runs at most one generation job started here.
                model.generationJob.cancel(null);
                ImagineCanvasDataRepository repository = model.repository;
                NullChecks.checkParameterNotNull(prompt, 0);
                AppStoreBase repositoryState = repository.canvasState;
                Object currentState;
                // Resets the repository's canvas state to the new prompt with an empty image list,
                // retrying if another writer changes it in between.
                do {
                    currentState = repositoryState.getValue();
                } while (!repositoryState.compareAndSet(currentState, new CanvasState(prompt, EmptyList.INSTANCE, false)));

                ImagineCanvasGenerateRequest request = new ImagineCanvasGenerateRequest();
                request.prompt = prompt;
                // requestIndex -1 is the value this branch always sends with a new prompt request.
                request.requestIndex = -1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                GenerationFlow generation = CoroutineFlows.buildFlow(new ImagineCanvasDataRepository$generateImagesForRequest$1(null, request, repository, null, imageCount, isLoading, featureDisabled));
                ResultFlow results = AppHelpers.newTaggedPair(AppHelpers.newPair(ImagineCoroutineLambda.newInstance(repository, null, 15), generation), new SuspendStepContinuation(repository, null, 4));
                // The launched job is stored in the model so the next call can cancel it.
                model.generationJob = CoroutineJobs.launchIn(repository.scope, results);
                Object previous;
                CanvasUiState state;
                boolean locked;
                boolean blocked;
                List items;
                // Blocked is true when the UI is locked or the prompt is empty; unlocked with ""
                // gives blocked true, and unlocked with "cat" gives false.
                do {
                    previous = uiState.getValue();
                    state = (CanvasUiState) previous;
                    locked = state.locked;
                    if (!locked) {
                        blocked = prompt.length() == 0;
                    } else {
                        blocked = true;
                    }
                    items = state.items;
                } while (!uiState.compareAndSet(previous, CanvasUiState.create(null, canvasState, state.selection, prompt, state.style, state.aspectRatio, items, locked, blocked, false, false, false)));
                break;
            }
            case 8: {
                int imageCount = CollectionFactory.unboxInt(p1);
                String prompt = this.label;
                ImagineGeneratedMedia media = (ImagineGeneratedMedia) this.payload;
                NullChecks.checkNotNull(prompt);
                // The result fragment reads the prompt, the passthrough image and the image count
                // from this bundle.
                Bundle bundle = CollectionFactory.newBundle();
                bundle.putString("prompt", prompt);
                BundleKeys.putParcelable(bundle, media, "passthrough_image");
                bundle.putInt("number_of_images", imageCount);
                FragmentNavUtils.replaceFragment(bundle, (ViewModelHolder4) this.owner, ImagineResultFragment.class, true);
                break;
            }
            default: {
                StateUpdater updater = (StateUpdater) p1;
                NullChecks.checkNotNull(updater);
                ErrorInfo error = (ErrorInfo) this.payload;
                String message = error.message;
                // Uses the error's own message when one exists and otherwise the owner's localized
                // error string, then marks the status as Error.
                updater.message = message == null ? AppUtils.getLocalizedString(((ErrorContext) this.owner).errorResource) : message;
                updater.status = ConfigHolder.Error;
                updater.label = this.label;
                updater.details = error.details;
                break;
            }
        }
        // Every branch that does not return a ContentNode ends here with Unit.
        return Unit.INSTANCE;
    }
}
