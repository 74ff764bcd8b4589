/*
 * Runs one of many small no-argument actions chosen by a numeric id, each against a single stored
 * receiver object. A caller builds an instance with a receiver and an id, directly or wrapped in a
 * lazy value, and later calls invoke(), which casts the receiver to the type that id expects and
 * acts on it. The actions fall into a few groups: calling a callback stored on a UI state object,
 * reading a field or fragment argument, building a view-model factory for a fragment or activity,
 * and handling clicks in a bot creation flow by logging an analytics event and then moving on. The
 * instance holds no mutable state, so invoke() may run more than once, and each run repeats its
 * side effects.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.profile.UgcProfileEducationalBottomSheetFragment;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.models.AiThreadIdentifier;
import com.facebook.messaging.omnipicker.datamodel.OmnipickerParam;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.threadview.model.xma.citations.AISearchSource;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.Map;
import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Implementing Function0 lets any instance stand wherever Kotlin code expects a no-argument
 * function; invoke() always returns an Object, which is Unit.INSTANCE for the actions that only
 * have side effects.
 */
public final class SecondarySeeAllHandler extends LambdaBase implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int lambdaId;
    /**
     * Typed as Object because each lambdaId expects a different type; the receiver must be the
     * type the chosen case casts to, or invoke() throws ClassCastException.
     */
    public final Object receiver;

    /**
     * Stores the receiver and id and checks neither of them, so a mismatched pair is only found
     * when invoke() casts the receiver.
     */
    @NeverInline
    public SecondarySeeAllHandler(Object obj, int i) {
        super(0);
        this.lambdaId = i;
        this.receiver = obj;
    }

    /**
     * Looks up the EventLogger3 service registered under 82373 and asks it for the session of the
     * receiver, cast to Fragment; every case that returns fragmentSession(this) relies on the
     * receiver being a Fragment.
     */
    public static FbUserSession fragmentSession(SecondarySeeAllHandler secondarySeeAllHandler) {
        return ((EventLogger3) ServiceLocator3.getService(82373)).getSessionFromFragment((Fragment) secondarySeeAllHandler.receiver);
    }

    /**
     * Builds a view-model factory in CREATE mode, first forcing the lazy session with getValue();
     * cases 60, 65, 68, 75, 81, 90, 93, 96, 99, 104, 107, 110 and 118 use it once they have
     * resolved an Application.
     */
    public static CreationViewModelFactory createFactory(Application application, LazyValue4 lazyValue4) {
        return ViewModelFactories.createWithMode(application, (FbUserSession) lazyValue4.getValue(), CreationMode.CREATE);
    }

    /**
     * Looks up instance 83652 and discards the result before returning the receiver, so that
     * lookup always happens before any factory case that uses this helper touches its fragment.
     */
    public static Object resolveReceiver(SecondarySeeAllHandler secondarySeeAllHandler) {
        ServiceLocator5.getInstance(83652);
        return secondarySeeAllHandler.receiver;
    }

    /**
     * Pairs the integer with a new handler for the given receiver and id through LazyFactory2.of,
     * and returns the LazyValue4 it builds, so invoke() runs only when that value asks for it.
     */
    public static LazyValue4 lazyOf(Integer num, Object obj, int i) {
        return LazyFactory2.of(num, new SecondarySeeAllHandler(obj, i));
    }

    /**
     * Gives the same result as the constructor, for callers that want a static factory.
     */
    public static SecondarySeeAllHandler create(Object obj, int i) {
        return new SecondarySeeAllHandler(obj, i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Side-effect cases return Unit.INSTANCE, with two exceptions: case 22 and the null-popup
        // path of cases 50 and 133 return null, so callers must not assume a non-null result.
        // Boolean results come back boxed.
        switch (this.lambdaId) {
            // Cases 0 to 8 only forward the call to a callback stored on the receiver; each id is
            // tied to one field, for example 2 to onConfirm and 3 to onCancel on the same
            // SheetScreen type.
            case 0:
                ((PrimaryButtonSpec) this.receiver).onClick.invoke();
                return Unit.INSTANCE;
            case 1:
                ((EmptyStateComponent2) this.receiver).onAction.invoke();
                return Unit.INSTANCE;
            case 2:
                ((SheetScreen) this.receiver).onConfirm.invoke();
                return Unit.INSTANCE;
            case 3:
                ((SheetScreen) this.receiver).onCancel.invoke();
                return Unit.INSTANCE;
            // Replaces the whole items value with a new list from CollectionFactory.newList
            // instead of changing the old list in place, so anything observing items sees a new
            // value.
            case 4:
                ((SheetScreen) this.receiver).items.setValue(CollectionFactory.newList());
                return Unit.INSTANCE;
            case 5:
                ((SecondaryButtonSpec) this.receiver).onClick.invoke();
                return Unit.INSTANCE;
            case 6:
                ((CardDetailsScreen) this.receiver).onPrimaryAction.invoke();
                return Unit.INSTANCE;
            case 7:
                ((CardDetailsScreen) this.receiver).onSecondaryAction.invoke();
                return Unit.INSTANCE;
            case 8:
                ((CardDetailsScreen) this.receiver).onClose.invoke();
                return Unit.INSTANCE;
            // Sets the receiver's visibility holder to the int 0 through ViewHelpers.setInt; the
            // id alone decides this, with no check of the current value.
            case 9:
                DelayedVisibilityState visibilityState = (DelayedVisibilityState) this.receiver;
                long delay = DelayedVisibilityState.DELAY;
                ViewHelpers.setInt(visibilityState.visibility, 0);
                return Unit.INSTANCE;
            case 10:
                DrawableFactory.invokeTarget(this.receiver);
                return Unit.INSTANCE;
            case 11:
                // Reports whether this row's itemId is in the shared selected collection; the
                // boolean is autoboxed because invoke() returns Object.
                SelectionState selectionState = (SelectionState) this.receiver;
                long selectionDelay = SelectionState.DELAY;
                return selectionState.selected.contains(selectionState.itemId);
            case 12:
                // Case 12 reads the flag, while case 13 builds a fresh FlagState3 and copies
                // enabled into it from a ToggleSettingSource, so the new state starts from the
                // source's current value.
                return ((FlagState3) this.receiver).enabled;
            case 13:
                FlagState3 flagState = new FlagState3(0);
                flagState.enabled = ((ToggleSettingSource) this.receiver).enabled;
                return flagState;
            case 14:
                ServiceLocator5.getInstance(147506);
                // Looks up instance 147506 and discards it before building the resolver from the
                // holder's context, so that lookup always runs first.
                Context context = ((ContextAndHelperHolder) this.receiver).context;
                return new ImageSourceResolver(context);
            case 15:
                // Cases 15 and 16 build the same callback type around the same kind of controller
                // and differ only in the second argument, 0 or 1, which selects the callback's
                // behavior.
                SectionController sectionController = (SectionController) this.receiver;
                return new SectionCallback(sectionController, 0);
            case 16:
                SectionController otherSectionController = (SectionController) this.receiver;
                return new SectionCallback(otherSectionController, 1);
            case 17:
                // Returns whatever AnimationFinisher.finish gives for the component context.
                return AnimationFinisher.finish((ComponentContext3) this.receiver);
            // Ids 18 and 19 share one body: passing null as the token to
            // Handler.removeCallbacksAndMessages removes every pending callback and message on
            // that handler, not only the ones this code posted.
            case 18:
            case 19:
                ((Handler) this.receiver).removeCallbacksAndMessages(null);
                return Unit.INSTANCE;
            case 20:
                // Wraps the holder's session with ServiceLocator7.wrap, then resolves the scoped
                // service 82597 for it.
                return ServiceLocator.getScoped(ServiceLocator7.wrap(((ContextSessionHolder) this.receiver).session), 82597);
            // Cancels the coroutine Job with no cause; the kotlinx API fills in a default
            // cancellation exception, and calling it on a finished or already cancelled job does
            // nothing.
            case 21:
                ((Job) this.receiver).cancel(null);
                return Unit.INSTANCE;
            case 22:
                // Calls the same DrawableFactory helper as case 83, but returns null where case 83
                // returns Unit.INSTANCE.
                DrawableFactory.dismissTarget(this.receiver);
                return null;
            case 23:
                // Builds a lazy value around an ImageSourceFunctionFactory that takes the receiver
                // and the id 83, so the factory's own switch picks what is built.
                Object target = this.receiver;
                return DrawableFactory.lazyOf(new ImageSourceFunctionFactory(target, 83));
            case 24:
                // Clips the view to the outline of its background drawable as its outline
                // provider, but turns clipping off, so the outline shapes shadows without cutting
                // off content.
                View view = (View) this.receiver;
                view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                view.setClipToOutline(false);
                return Unit.INSTANCE;
            case 25:
                // Returns the value of one fixed config flag, read through RuntimeHelpers for this
                // ConfigContext.
                return RuntimeHelpers.readFlag((ConfigContext) this.receiver, 36313295664519579L);
            case 26:
                // Stops the controller's timer and then purges it, fetching it again before each
                // step and checking for null each time; cancel drops every scheduled task, and
                // purge then clears cancelled tasks from the timer's queue.
                AnimatorController animatorController = (AnimatorController) this.receiver;
                Timer timer = (Timer) DrawableFactory.timerOf(animatorController);
                if (timer != null) {
                    timer.cancel();
                }
                Timer timer2 = (Timer) DrawableFactory.timerOf(animatorController);
                if (timer2 != null) {
                    timer2.purge();
                }
                return Unit.INSTANCE;
            // Ids 27 and 28 share one body that hides the ToggleFragment through setShown(false);
            // calling it again when it is already hidden just sets false again.
            case 27:
            case 28:
                ((ToggleFragment) this.receiver).setShown(false);
                return Unit.INSTANCE;
            case 29:
                DrawableFactory.invokeTarget(this.receiver);
                return Unit.INSTANCE;
            // Cases 10, 29, 32 and 113 all hand the receiver to DrawableFactory.invokeTarget and
            // return Unit.INSTANCE.
            case 30:
                FbUserSession composerSession = ((ComposerState9) this.receiver).session;
                // Builds a loader bound to the composer's current session; each call makes a new
                // loader, so a later session change is not seen by loaders already built.
                return new SessionScopedLoader(composerSession);
            case 31:
                // Resolves the GraphQL executor scoped to the fetcher's context and sends one
                // mutation built from a fresh query parameter set, typed to
                // HatchApprovalMutationResponse; the shared tag and callback singletons receive
                // the result, and the method returns Unit without waiting for the response.
                GraphQlExecutor executor = (GraphQlExecutor) ServiceLocator.getScoped(((HatchApprovalFetcher) this.receiver).context, 65630);
                GraphQlRequest request = GraphQlRequestFactory.create(ThreadViewHelper.newQueryParamSet(), new GraphQlRequestDescriptor(HatchApprovalMutationResponse.class, "HatchApprovalFetchEventHandlerMutation", null, null, "fbandroid", 1158244106, 0, 533050197L, 533050197L, false, true));
                HatchApprovalCallback callback = HatchApprovalCallback.INSTANCE;
                executor.execute(HatchApprovalTag.INSTANCE, callback, request, DirectExecutor.INSTANCE);
                return Unit.INSTANCE;
            case 32:
                DrawableFactory.invokeTarget(this.receiver);
                return Unit.INSTANCE;
            case 33:
                PairSource pairSource = (PairSource) this.receiver;
                // Builds a two-item list of the first and second items, in that order.
                return ListUtils.listOfTwo(pairSource.firstItem, pairSource.secondItem);
            // This id does nothing and only returns Unit.INSTANCE.
            case 34:
                return Unit.INSTANCE;
            case 35:
                // Decides whether a citation preview has a usable source.
                CitationPreviewState citationState = (CitationPreviewState) this.receiver;
                FbUserSession citationSession = citationState.userSession;
                Uri uri = citationState.fallbackUri;
                ProviderFactory2.getProvided(82480);
                boolean citationsEnabled = CoroutineUtils.getBoolean(ProviderFactory.mobileConfig(citationSession, 0), 72340155641500783L);
                boolean hasSource = false;
                // Returns true only if the URI is present, the flag is on, parsing gives at least
                // one source, and that first source has a URL. For example, a null URI gives false
                // at once; a URI whose first parsed source has a null url gives false even if
                // later sources have URLs, since only index 0 is checked.
                if (uri != null && citationsEnabled) {
                    List sources = CitationParser.parseSources(uri);
                    if (!sources.isEmpty()) {
                        if (((AISearchSource) sources.get(0)).url != null) {
                            hasSource = true;
                        }
                    }
                }
                return Boolean.valueOf(hasSource);
            case 36:
                // Cases 36, 39, 46, 51, 57, 62, 66, 70, 73, 85, 88, 91, 94, 97, 102, 105, 108,
                // 116, 134, 152, 155, 158, 162 and 165 all return the receiver fragment's session
                // through fragmentSession.
                return fragmentSession(this);
            case 38:
                // Every factory case follows the same pattern: take the Application from the
                // fragment's activity, and fall back to AppContextProvider.get() when
                // getActivity() returns null, as it does for a fragment not attached to an
                // activity. This one builds the default factory from the fragment's lazy session
                // without forcing it here.
                BotDetailsFragment detailsFragment = (BotDetailsFragment) resolveReceiver(this);
                Activity activity = detailsFragment.getActivity();
                Application application = activity != null ? activity.getApplication() : null;
                if (application == null) {
                    application = AppContextProvider.get();
                }
                return ViewModelFactories.createDefault(application, detailsFragment.lazySession);
            case 39:
                return fragmentSession(this);
            case 40:
                // requireArguments() throws IllegalStateException if the fragment has no arguments
                // Bundle; a Bundle without a "persona_id" string throws the missing-value
                // exception instead of returning null.
                String personaId = ((Fragment) this.receiver).requireArguments().getString("persona_id");
                if (personaId == null) {
                    throw CollectionFactory.missingValueException();
                }
                return personaId;
            case 41:
                // Same contract as case 40, but the key comes from
                // StringLookupB.lookupString(162).
                String argumentValue = ((Fragment) this.receiver).requireArguments().getString(StringLookupB.lookupString(162));
                if (argumentValue == null) {
                    throw CollectionFactory.missingValueException();
                }
                return argumentValue;
            case 42:
                // Handles the drafts button in content settings: it logs the click, then opens the
                // drafts screen.
                UgcContentSettingsFragment contentSettingsFragment = (UgcContentSettingsFragment) this.receiver;
                ServiceLocator7.ensureLoaded(contentSettingsFragment.loggerProvider);
                LazyValue4 sessionLazy = contentSettingsFragment.lazySession;
                FbUserSession settingsSession = DrawableFactory.sessionOf(sessionLazy);
                LazyValue4 personaIdLazy = contentSettingsFragment.personaIdLazy;
                String personaValue = (String) personaIdLazy.getValue();
                // Both values are checked before logging, so a missing session or persona id fails
                // here before any event is logged or any screen opens.
                Preconditions2.checkNotNull(settingsSession);
                Preconditions2.checkNotNullValue(personaValue);
                AnalyticsLogger5 draftsLogger = ViewHelpers.createLogger(settingsSession);
                // The event is built and logged only when the logger is sampled; the drafts screen
                // opens either way.
                if (AnalyticsEvent2.isSampled(draftsLogger)) {
                    ListUtils2.logStringParam(draftsLogger, "settings_content_view_drafts_button_clicked", personaValue);
                    draftsLogger.log();
                }
                Context settingsContext = contentSettingsFragment.requireContext();
                // Its return value is discarded; calling it makes the method throw
                // IllegalStateException when the fragment is not attached to an activity, before
                // DraftsLauncher.open is called.
                contentSettingsFragment.requireActivity();
                // The session and persona id are read from their lazy values a second time here;
                // the source id comes from a third lazy value on the fragment.
                DraftsLauncher.open(settingsContext, DrawableFactory.sessionOf(sessionLazy), (String) personaIdLazy.getValue(), (String) contentSettingsFragment.sourceIdLazy.getValue(), null);
                return Unit.INSTANCE;
            case 43:
                // Cases 43 and 84 wrap the whole options or suggestions value as the single item
                // of a new list; they do not copy its elements.
                return ListUtils.listOfOne(((ChipRowState) this.receiver).options);
            case 44:
                return ((ChipRowState) this.receiver).primaryLabel;
            case 45:
                return ((ChipRowState) this.receiver).secondaryLabel;
            case 46:
                return fragmentSession(this);
            case 48:
                BotAppearanceFragment appearanceFragment = (BotAppearanceFragment) resolveReceiver(this);
                Activity activity2 = appearanceFragment.getActivity();
                Application application2 = activity2 != null ? activity2.getApplication() : null;
                if (application2 == null) {
                    application2 = AppContextProvider.get();
                }
                return ViewModelFactories.createDefault(application2, appearanceFragment.lazySession);
            // Clears the image, so the ImageView no longer holds the old drawable.
            case 49:
                ((ImageView) this.receiver).setImageDrawable(null);
                return Unit.INSTANCE;
            case 50:
            // Ids 50 and 133 share one body. The popup lives in a mutable reference that may not
            // be set yet; in that case the method returns null and dismisses nothing.
            case 133:
                PopupWindow popupWindow = (PopupWindow) ((MutableElementRef) this.receiver).element;
                if (popupWindow == null) {
                    return null;
                }
                popupWindow.dismiss();
                return Unit.INSTANCE;
            case 51:
                return fragmentSession(this);
            case 53:
                BotPreviewFragment previewFragment = (BotPreviewFragment) resolveReceiver(this);
                Activity activity3 = previewFragment.getActivity();
                Application application3 = activity3 != null ? activity3.getApplication() : null;
                if (application3 == null) {
                    application3 = AppContextProvider.get();
                }
                // Unlike the CREATE-only helper, this case and cases 72 and 87 pass a mode the
                // fragment itself supplies, and they force the lazy session here through
                // DrawableFactory.sessionOf.
                return ViewModelFactories.createWithMode(application3, DrawableFactory.sessionOf(previewFragment.lazySession), BotPreviewFragment.creationMode(previewFragment));
            case 54:
                // Reports the opposite of the current checked state to onToggle: a row checked as
                // true calls onToggle(false).
                ToggleRowState toggleRow = (ToggleRowState) this.receiver;
                Function1 function1 = toggleRow.onToggle;
                ProviderFactory.invokeWithBoolean(!toggleRow.isChecked, function1);
                return Unit.INSTANCE;
            case 55:
                ToggleRowState toggleRow2 = (ToggleRowState) this.receiver;
                // A locked row ignores the secondary toggle completely; otherwise it works like
                // case 54, using the secondary checked flag and callback.
                if (!toggleRow2.isLocked) {
                    Function1 function12 = toggleRow2.onSecondaryToggle;
                    ProviderFactory.invokeWithBoolean(!toggleRow2.isSecondaryChecked, function12);
                }
                return Unit.INSTANCE;
            case 56:
                // Hands the receiver to ValueHelpers.runOn and returns Unit.INSTANCE.
                ValueHelpers.runOn(this.receiver);
                return Unit.INSTANCE;
            case 57:
                return fragmentSession(this);
            case 60:
                BotNameFragment nameFragment = (BotNameFragment) resolveReceiver(this);
                Activity activity4 = nameFragment.getActivity();
                Application application4 = activity4 != null ? activity4.getApplication() : null;
                if (application4 == null) {
                    application4 = AppContextProvider.get();
                }
                return createFactory(application4, nameFragment.lazySession);
            case 61:
                // Unlike case 60, this builds a SessionScopedViewModelFactory directly, after
                // looking up instance 83657; cases 137, 140, 142 and 146 follow the same steps.
                ServiceLocator5.getInstance(83657);
                BotNameFragment nameFragment2 = (BotNameFragment) this.receiver;
                Activity activity5 = nameFragment2.getActivity();
                Application application5 = activity5 != null ? activity5.getApplication() : null;
                if (application5 == null) {
                    application5 = AppContextProvider.get();
                }
                FbUserSession nameSession = DrawableFactory.sessionOf(nameFragment2.lazySession);
                return new SessionScopedViewModelFactory(application5, nameSession);
            case 62:
                return fragmentSession(this);
            case 64:
                ((Fragment) this.receiver).requireActivity().finish();
                return Unit.INSTANCE;
            case 65:
                BotDescriptionFragment descriptionFragment = (BotDescriptionFragment) resolveReceiver(this);
                Activity activity6 = descriptionFragment.getActivity();
                Application application6 = activity6 != null ? activity6.getApplication() : null;
                if (application6 == null) {
                    application6 = AppContextProvider.get();
                }
                return createFactory(application6, descriptionFragment.lazySession);
            case 66:
                return fragmentSession(this);
            case 68:
                BotInstructionsFragment instructionsFragment = (BotInstructionsFragment) resolveReceiver(this);
                Activity activity7 = instructionsFragment.getActivity();
                Application application7 = activity7 != null ? activity7.getApplication() : null;
                if (application7 == null) {
                    application7 = AppContextProvider.get();
                }
                return createFactory(application7, instructionsFragment.lazySession);
            case 69:
                return ((ActionHolderC) this.receiver).action;
            case 70:
                return fragmentSession(this);
            case 72:
                BotGreetingFragment greetingFragment = (BotGreetingFragment) resolveReceiver(this);
                Activity activity8 = greetingFragment.getActivity();
                Application application8 = activity8 != null ? activity8.getApplication() : null;
                if (application8 == null) {
                    application8 = AppContextProvider.get();
                }
                return ViewModelFactories.createWithMode(application8, DrawableFactory.sessionOf(greetingFragment.lazySession), BotGreetingFragment.creationMode(greetingFragment));
            case 73:
                return fragmentSession(this);
            case 75:
                BotTopicsFragment topicsFragment = (BotTopicsFragment) resolveReceiver(this);
                Activity activity9 = topicsFragment.getActivity();
                Application application9 = activity9 != null ? activity9.getApplication() : null;
                if (application9 == null) {
                    application9 = AppContextProvider.get();
                }
                return createFactory(application9, topicsFragment.lazySession);
            case 76:
                // The retry task is launched in the view model's scope before going back, so it is
                // tied to the view model rather than to this fragment's screen.
                BotImageUploadFragment uploadFragment = (BotImageUploadFragment) this.receiver;
                ViewModel viewModel = (ViewModel) uploadFragment.viewModelLazy.getValue();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                CoroutineLauncher2.launch(new ViewModelTask(viewModel, null, 2, true), viewModelScope);
                CreationNavigator navigator = uploadFragment.navigator;
                // With no navigator the task still runs, but the screen stays where it is.
                if (navigator == null) {
                    return Unit.INSTANCE;
                }
                navigator.goBack();
                return Unit.INSTANCE;
            case 77:
                BotImageUploadFragment uploadFragment2 = (BotImageUploadFragment) this.receiver;
                ViewModel viewModel2 = (ViewModel) uploadFragment2.viewModelLazy.getValue();
                // Same pattern as case 76, but it starts action 27 through FlowLauncher instead of
                // a ViewModelTask.
                FlowLauncher.launchAction(viewModel2, ViewModelKt.getViewModelScope(viewModel2), 27);
                CreationNavigator navigator2 = uploadFragment2.navigator;
                if (navigator2 == null) {
                    return Unit.INSTANCE;
                }
                navigator2.goBack();
                return Unit.INSTANCE;
            case 78:
                // Handles a failed image upload. The order is: log if sampled, record FAILURE with
                // the tracker, reset the upload, dismiss any banner, and only then show the error
                // built from the two string resources.
                BotImageUploadFragment uploadFragment3 = (BotImageUploadFragment) this.receiver;
                ServiceLocator7.ensureLoaded(uploadFragment3.loggerProvider);
                FbUserSession uploadSession = DrawableFactory.sessionOf(uploadFragment3.lazySession);
                LazyValue4 creationViewModelLazy = uploadFragment3.viewModelLazy;
                String uploadPersonaId = AiBotCreationViewModel.personaIdOf(creationViewModelLazy);
                AgentSurface entrySurface = AiBotCreationViewModel.entryPointOf(creationViewModelLazy);
                String surfaceSessionId = AiBotCreationViewModel.surfaceSessionIdOf(creationViewModelLazy);
                AnalyticsLogger5 uploadLogger = AnimationFinisher.loggerFor(uploadSession);
                if (AnalyticsEvent2.isSampled(uploadLogger)) {
                    ViewHelpers2.logUploadEvent(uploadLogger, entrySurface, surfaceSessionId, "image_upload_media_upload_failed", uploadPersonaId);
                }
                UploadTracker.INSTANCE.track(LazyMode.FAILURE);
                BotImageUploadFragment.resetUpload(uploadFragment3);
                BannerListener bannerListener = uploadFragment3.bannerListener;
                if (bannerListener != null) {
                    bannerListener.onDismiss();
                }
                BotImageUploadFragment.showError(uploadFragment3, 2132026144, 2132026145);
                return Unit.INSTANCE;
            case 79:
                // Handles a cancelled upload: it records CANCELLATION and dismisses the banner,
                // but unlike case 78 it neither resets the upload nor shows an error.
                UploadTracker.INSTANCE.track(LazyMode.CANCELLATION);
                BannerListener bannerListener2 = ((BotImageUploadFragment) this.receiver).bannerListener;
                if (bannerListener2 != null) {
                    bannerListener2.onDismiss();
                }
                return Unit.INSTANCE;
            case 81:
                BotImageUploadFragment uploadFragment4 = (BotImageUploadFragment) resolveReceiver(this);
                Activity activity10 = uploadFragment4.getActivity();
                Application application10 = activity10 != null ? activity10.getApplication() : null;
                if (application10 == null) {
                    application10 = AppContextProvider.get();
                }
                return createFactory(application10, uploadFragment4.lazySession);
            case 82:
                // Passing null as the listener removes any insets listener set on this view.
                InsetsCompat.setListener((View) this.receiver, null);
                return Unit.INSTANCE;
            case 83:
                // Cases 83 and 22 call the same helper; only the value returned differs.
                DrawableFactory.dismissTarget(this.receiver);
                return Unit.INSTANCE;
            case 84:
                return ListUtils.listOfOne(((SuggestionListState) this.receiver).suggestions);
            case 85:
                return fragmentSession(this);
            case 87:
                BotReviewFragment reviewFragment = (BotReviewFragment) resolveReceiver(this);
                Activity activity11 = reviewFragment.getActivity();
                Application application11 = activity11 != null ? activity11.getApplication() : null;
                if (application11 == null) {
                    application11 = AppContextProvider.get();
                }
                return ViewModelFactories.createWithMode(application11, DrawableFactory.sessionOf(reviewFragment.lazySession), BotReviewFragment.creationMode(reviewFragment));
            case 88:
                return fragmentSession(this);
            case 90:
                BotVoiceFragment voiceFragment = (BotVoiceFragment) resolveReceiver(this);
                Activity activity12 = voiceFragment.getActivity();
                Application application12 = activity12 != null ? activity12.getApplication() : null;
                if (application12 == null) {
                    application12 = AppContextProvider.get();
                }
                return createFactory(application12, voiceFragment.lazySession);
            case 91:
                return fragmentSession(this);
            case 93:
                BotAudienceFragment audienceFragment = (BotAudienceFragment) resolveReceiver(this);
                Activity activity13 = audienceFragment.getActivity();
                Application application13 = activity13 != null ? activity13.getApplication() : null;
                if (application13 == null) {
                    application13 = AppContextProvider.get();
                }
                return createFactory(application13, audienceFragment.lazySession);
            case 94:
                return fragmentSession(this);
            case 96:
                BotCategoryFragment categoryFragment = (BotCategoryFragment) resolveReceiver(this);
                Activity activity14 = categoryFragment.getActivity();
                Application application14 = activity14 != null ? activity14.getApplication() : null;
                if (application14 == null) {
                    application14 = AppContextProvider.get();
                }
                return createFactory(application14, categoryFragment.lazySession);
            case 97:
                return fragmentSession(this);
            case 99:
                BotExamplesFragment examplesFragment = (BotExamplesFragment) resolveReceiver(this);
                Activity activity15 = examplesFragment.getActivity();
                Application application15 = activity15 != null ? activity15.getApplication() : null;
                if (application15 == null) {
                    application15 = AppContextProvider.get();
                }
                return createFactory(application15, examplesFragment.lazySession);
            case 101:
                // Bottom-sheet fragments keep their session as a plain field, so this factory and
                // the one in case 114 use that field directly in CREATE mode instead of a lazy
                // value.
                BaseMigBottomSheetDialogFragment baseMigBottomSheetDialogFragment = (BaseMigBottomSheetDialogFragment) resolveReceiver(this);
                Activity activity16 = baseMigBottomSheetDialogFragment.getActivity();
                Application application16 = activity16 != null ? activity16.getApplication() : null;
                if (application16 == null) {
                    application16 = AppContextProvider.get();
                }
                BottomSheetConfig6 sheetConfig = BaseMigBottomSheetDialogFragment.DEFAULTS;
                return ViewModelFactories.createWithMode(application16, baseMigBottomSheetDialogFragment.fbUserSession, CreationMode.CREATE);
            case 102:
                return fragmentSession(this);
            case 104:
                BotPersonalityFragment personalityFragment = (BotPersonalityFragment) resolveReceiver(this);
                Activity activity17 = personalityFragment.getActivity();
                Application application17 = activity17 != null ? activity17.getApplication() : null;
                if (application17 == null) {
                    application17 = AppContextProvider.get();
                }
                return createFactory(application17, personalityFragment.lazySession);
            case 105:
                return fragmentSession(this);
            case 107:
                BotSharingFragment sharingFragment = (BotSharingFragment) resolveReceiver(this);
                Activity activity18 = sharingFragment.getActivity();
                Application application18 = activity18 != null ? activity18.getApplication() : null;
                if (application18 == null) {
                    application18 = AppContextProvider.get();
                }
                return createFactory(application18, sharingFragment.lazySession);
            case 108:
                return fragmentSession(this);
            case 110:
                BotEditorFragment editorFragment = (BotEditorFragment) resolveReceiver(this);
                Activity activity19 = editorFragment.getActivity();
                Application application19 = activity19 != null ? activity19.getApplication() : null;
                if (application19 == null) {
                    application19 = AppContextProvider.get();
                }
                return createFactory(application19, editorFragment.lazySession);
            case 111:
                CoroutineDispatcher dispatcher = DispatcherProvider.background();
                // Starts action 24 for the receiver on the background dispatcher and returns at
                // once without waiting for it.
                FlowLauncher.launchAction(this.receiver, dispatcher, 24);
                return Unit.INSTANCE;
            case 113:
                DrawableFactory.invokeTarget(this.receiver);
                return Unit.INSTANCE;
            case 114:
                BaseMigBottomSheetDialogFragment baseMigBottomSheetDialogFragment2 = (BaseMigBottomSheetDialogFragment) resolveReceiver(this);
                Activity activity20 = baseMigBottomSheetDialogFragment2.getActivity();
                Application application20 = activity20 != null ? activity20.getApplication() : null;
                if (application20 == null) {
                    application20 = AppContextProvider.get();
                }
                BottomSheetConfig6 sheetConfig2 = BaseMigBottomSheetDialogFragment.DEFAULTS;
                return ViewModelFactories.createWithMode(application20, baseMigBottomSheetDialogFragment2.fbUserSession, CreationMode.CREATE);
            case 115:
                // Cases 69 and 115 return the stored action as it is, without calling it.
                return ((ActionHolderG) this.receiver).action;
            case 116:
                return fragmentSession(this);
            case 118:
                BotPublishFragment publishFragment = (BotPublishFragment) resolveReceiver(this);
                Activity activity21 = publishFragment.getActivity();
                Application application21 = activity21 != null ? activity21.getApplication() : null;
                if (application21 == null) {
                    application21 = AppContextProvider.get();
                }
                return createFactory(application21, publishFragment.lazySession);
            case 119:
                // Handles the view-profile button on the educational sheet: it logs the click if
                // sampled, then opens the profile for the sheet's profileId with the sheet's
                // session.
                UgcProfileEducationalBottomSheetFragment ugcProfileEducationalBottomSheetFragment = (UgcProfileEducationalBottomSheetFragment) this.receiver;
                BottomSheetConfig6 sheetConfig3 = BaseMigBottomSheetDialogFragment.DEFAULTS;
                ServiceLocator7.ensureLoaded(ugcProfileEducationalBottomSheetFragment.loggerProvider);
                FbUserSession educationalSession = ugcProfileEducationalBottomSheetFragment.fbUserSession;
                String educationalPersonaId = ugcProfileEducationalBottomSheetFragment.personaId;
                AnalyticsLogger3 profileLogger = AnimationFinisher.loggerFor(educationalSession);
                if (AnalyticsEvent2.isSampled(profileLogger)) {
                    // The persona property is set from the result of the helper that adds the
                    // click event to the logger, so the event is added before the property is
                    // attached.
                    profileLogger.addProperty("persona_id", ViewHelpers2.addPersonaEvent(profileLogger, "settings_profile_view_profile_button_clicked", educationalPersonaId));
                    profileLogger.log();
                }
                FbUserSession profileSession = ugcProfileEducationalBottomSheetFragment.fbUserSession;
                String educationalProfileId = ugcProfileEducationalBottomSheetFragment.profileId;
                // Called only so that a detached fragment throws here before ProfileLauncher.open
                // runs.
                ugcProfileEducationalBottomSheetFragment.requireActivity();
                ProfileLauncher.open(ugcProfileEducationalBottomSheetFragment.requireContext(), profileSession, educationalProfileId);
                return Unit.INSTANCE;
            // Asks the creation flow's view model to refresh.
            case 120:
                ((CreationFlowController) this.receiver).viewModel.refresh();
                return Unit.INSTANCE;
            case 121:
                Bundle threadArgs = ((Fragment) this.receiver).requireArguments();
                // Cases 121 and 123 read the thread identifier from the arguments as an
                // AiThreadIdentifier, and requireArgument checks that it is present before it is
                // returned.
                Object threadIdentifier = BundleExtras.read(threadArgs, AiThreadIdentifier.class, "arg_thread_identifier");
                ArgumentChecks.requireArgument(threadArgs, threadIdentifier, "arg_thread_identifier");
                return threadIdentifier;
            case 122:
                Bundle entryArgs = ((Fragment) this.receiver).requireArguments();
                // Cases 122 and 125 read the entry point name and check it is present before
                // handing it to AgentSurface.valueOf.
                String entryPoint = entryArgs.getString("arg_entry_point");
                ArgumentChecks.requireArgument(entryArgs, entryPoint, "arg_entry_point");
                return AgentSurface.valueOf(entryPoint);
            case 123:
                Bundle threadArgs2 = ((Fragment) this.receiver).requireArguments();
                Object threadIdentifier2 = BundleExtras.read(threadArgs2, AiThreadIdentifier.class, "arg_thread_identifier");
                ArgumentChecks.requireArgument(threadArgs2, threadIdentifier2, "arg_thread_identifier");
                return threadIdentifier2;
            case 124:
                ComposerFragment composerFragment = (ComposerFragment) this.receiver;
                Context composerContext = composerFragment.requireContext();
                ComposerContext2 registry = new ComposerContext2(composerContext);
                // Builds a new registry for each call and registers the fragment's composer event
                // queue under the ComposerEventListener key, so code that looks up that listener
                // gets the queue.
                registry.register(ComposerEventListener.class, composerFragment.composerEventQueue$delegate.getValue());
                return registry;
            case 125:
                Bundle entryArgs2 = ((Fragment) this.receiver).requireArguments();
                String entryPoint2 = entryArgs2.getString("arg_entry_point");
                ArgumentChecks.requireArgument(entryArgs2, entryPoint2, "arg_entry_point");
                return AgentSurface.valueOf(entryPoint2);
            case 126:
                return ((ChatHeaderState) this.receiver).title;
            case 127:
                // The raw visibility value is boxed because invoke() returns Object.
                return CollectionFactory.boxed(((ChatHeaderState) this.receiver).rawVisibility);
            case 128:
                CoroutineScope headerScope = ((ChatHeaderState) this.receiver).scope;
                // Checks that the header scope is not null first, so a missing scope fails before
                // any holder is built.
                Preconditions2.checkNotNullArgument(headerScope, 0);
                StateHolder stateHolder = new StateHolder();
                stateHolder.scope = headerScope;
                // The holder starts with state and initialState pointing to the same new flow,
                // holding a header with no values and the flag set to false.
                stateHolder.initialState = stateHolder.state = DrawableFactory.newStateFlow(new HeaderUiState(null, null, false));
                // Keep this store last, after every field of the holder has been set and before
                // the holder is returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return stateHolder;
            case 129:
                ((ConfirmDialogState) this.receiver).onConfirm.invoke();
                return Unit.INSTANCE;
            case 130:
                ((ConfirmDialogState) this.receiver).onDismiss.invoke();
                return Unit.INSTANCE;
            case 131:
                // Opens the picker for the selected contact; with no selected contact it does
                // nothing and still returns Unit.INSTANCE.
                ContactOpener contactOpener = (ContactOpener) this.receiver;
                ContactInfo contact = contactOpener.selectedContact();
                if (contact != null) {
                    UserBuilder userBuilder = new UserBuilder();
                    userBuilder.setId(GraphQlUtil.toUserKey(contact.userId));
                    userBuilder.isSelectable = true;
                    String contactName = contact.name;
                    userBuilder.name = new Name(contactName);
                    // The rank number is stored as its decimal string form, so a rank of 3 becomes
                    // "3".
                    userBuilder.ranking = String.valueOf(contact.rank);
                    User user = new User(userBuilder);
                    ColorSchemeProvider2 intentFactoryProvider = ColorSchemeProvider2.of(148231);
                    OmnipickerParam param = ((OmnipickerParamFactory) ServiceLocator5.getInstance(115107)).create();
                    OmnipickerIntentFactory intentFactory = (OmnipickerIntentFactory) intentFactoryProvider.get();
                    Context contactContext = contactOpener.context;
                    // The picker intent is built around a one-user list holding the new User and a
                    // freshly created OmnipickerParam, and is launched with the opener's own
                    // context.
                    Intent intent = intentFactory.createIntent(contactContext, param, ImmutableList.of(user));
                    ActivityLauncher.launch(contactContext, intent);
                }
                return Unit.INSTANCE;
            case 132:
                GradientDrawable pillDrawable = DrawableFactory.newGradientDrawable();
                ColorResolver colorResolver = (ColorResolver) this.receiver;
                // GradientDrawable.setCornerRadii takes eight values, an x and a y radius for each
                // of the four corners, so the loop sets all eight to 100, giving every corner a
                // 100-pixel radius on both axes.
                float[] radii = new float[8];
                int index = 0;
                do {
                    radii[index] = 100.0f;
                } while (++index < 8);
                pillDrawable.setCornerRadii(radii);
                ColorResolver.applyBackgroundColor(pillDrawable, colorResolver);
                return pillDrawable;
            case 134:
                return fragmentSession(this);
            case 137:
                ServiceLocator5.getInstance(83657);
                BotSettingsFragment settingsFragment = (BotSettingsFragment) this.receiver;
                Activity activity22 = settingsFragment.getActivity();
                Application application22 = activity22 != null ? activity22.getApplication() : null;
                if (application22 == null) {
                    application22 = AppContextProvider.get();
                }
                FbUserSession botSettingsSession = DrawableFactory.sessionOf(settingsFragment.lazySession);
                return new SessionScopedViewModelFactory(application22, botSettingsSession);
            case 138:
                BotSettingsFragment settingsFragment2 = (BotSettingsFragment) resolveReceiver(this);
                Activity activity23 = settingsFragment2.getActivity();
                Application application23 = activity23 != null ? activity23.getApplication() : null;
                if (application23 == null) {
                    application23 = AppContextProvider.get();
                }
                return ViewModelFactories.createDefault(application23, settingsFragment2.lazySession);
            case 140:
                ServiceLocator5.getInstance(83657);
                BaseMigBottomSheetDialogFragment baseMigBottomSheetDialogFragment3 = (BaseMigBottomSheetDialogFragment) this.receiver;
                Activity activity24 = baseMigBottomSheetDialogFragment3.getActivity();
                Application application24 = activity24 != null ? activity24.getApplication() : null;
                if (application24 == null) {
                    application24 = AppContextProvider.get();
                }
                BottomSheetConfig6 sheetConfig4 = BaseMigBottomSheetDialogFragment.DEFAULTS;
                FbUserSession fbUserSession7 = baseMigBottomSheetDialogFragment3.fbUserSession;
                return new SessionScopedViewModelFactory(application24, fbUserSession7);
            case 142:
                ServiceLocator5.getInstance(83657);
                BaseMigBottomSheetDialogFragment baseMigBottomSheetDialogFragment4 = (BaseMigBottomSheetDialogFragment) this.receiver;
                Activity activity25 = baseMigBottomSheetDialogFragment4.getActivity();
                Application application25 = activity25 != null ? activity25.getApplication() : null;
                if (application25 == null) {
                    application25 = AppContextProvider.get();
                }
                BottomSheetConfig6 sheetConfig5 = BaseMigBottomSheetDialogFragment.DEFAULTS;
                FbUserSession fbUserSession8 = baseMigBottomSheetDialogFragment4.fbUserSession;
                return new SessionScopedViewModelFactory(application25, fbUserSession8);
            case 143:
                ((PromptSheetState) this.receiver).onSubmit.invoke();
                return Unit.INSTANCE;
            case 144:
                ((PromptSheetState) this.receiver).onClose.invoke();
                return Unit.INSTANCE;
            case 146:
                ServiceLocator5.getInstance(83657);
                BaseMigBottomSheetDialogFragment baseMigBottomSheetDialogFragment5 = (BaseMigBottomSheetDialogFragment) this.receiver;
                Activity activity26 = baseMigBottomSheetDialogFragment5.getActivity();
                Application application26 = activity26 != null ? activity26.getApplication() : null;
                if (application26 == null) {
                    application26 = AppContextProvider.get();
                }
                BottomSheetConfig6 sheetConfig6 = BaseMigBottomSheetDialogFragment.DEFAULTS;
                FbUserSession fbUserSession9 = baseMigBottomSheetDialogFragment5.fbUserSession;
                return new SessionScopedViewModelFactory(application26, fbUserSession9);
            case 147:
                // Returns the receiver activity's own ViewModelStore; the default case returns the
                // store of a fragment's activity instead.
                return ((ComponentActivity) this.receiver).getViewModelStore();
            case 148:
                FbFragmentActivity fbFragmentActivity = (FbFragmentActivity) resolveReceiver(this);
                Application activityApplication = fbFragmentActivity.getApplication();
                // Unlike the fragment cases, the activity's own application is used and checked
                // for null, and the factory is built in EDIT mode from the activity's session.
                return ViewModelFactories.createWithMode(activityApplication == null ? AppContextProvider.get() : activityApplication, fbFragmentActivity.userSession(), CreationMode.EDIT);
            case 149:
                // Cases 149 and 150 return the first and second id of the stored pair.
                return ((IdPairHolder) this.receiver).ids.first;
            case 150:
                return ((IdPairHolder) this.receiver).ids.second;
            case 151:
                return ((TitleHolder) this.receiver).title;
            case 152:
                return fragmentSession(this);
            case 154:
                BotLanguageFragment languageFragment = (BotLanguageFragment) resolveReceiver(this);
                Activity activity27 = languageFragment.getActivity();
                Application application27 = activity27 != null ? activity27.getApplication() : null;
                if (application27 == null) {
                    application27 = AppContextProvider.get();
                }
                return ViewModelFactories.createDefault(application27, languageFragment.lazySession);
            case 155:
                return fragmentSession(this);
            case 157:
                BotSummaryFragment summaryFragment = (BotSummaryFragment) resolveReceiver(this);
                Activity activity28 = summaryFragment.getActivity();
                Application application28 = activity28 != null ? activity28.getApplication() : null;
                if (application28 == null) {
                    application28 = AppContextProvider.get();
                }
                return ViewModelFactories.createDefault(application28, summaryFragment.lazySession);
            case 158:
                return fragmentSession(this);
            case 160:
                // Handles the create-profile button. A missing navigator or persona id argument
                // throws before anything is logged.
                UgcProfileCreationFragment creationFragment = (UgcProfileCreationFragment) this.receiver;
                CreationNavigator creationNavigator = creationFragment.navigator;
                if (creationNavigator == null) {
                    throw CollectionFactory.missingValueException();
                }
                String creationPersonaId = creationFragment.requireArguments().getString("UgcProfileCreationFragment.persona_id");
                if (creationPersonaId == null) {
                    throw CollectionFactory.missingValueException();
                }
                AgentSurface creationSurface = UgcProfileCreationFragment.entryPoint(creationFragment);
                // The navigator is cast to CreationFlowController, so any other navigator type
                // throws ClassCastException here.
                CreationFlowController flowController = (CreationFlowController) creationNavigator;
                FbUserSession flowSession = flowController.session;
                String actingAccountId = ((FbUserSessionImpl) flowSession).userId;
                // The flow is made sure to be started before the event is logged or the loading
                // screen is shown.
                CreationFlowController.ensureStarted(flowController);
                AnalyticsLogger5 creationLogger = AnimationFinisher.loggerFor(flowSession);
                if (AnalyticsEvent2.isSampled(creationLogger)) {
                    Map extras = MapFactory.mapOf("acting_account_id", actingAccountId);
                    UiFactory.addEntryPoint(creationLogger, creationSurface, "profile_upgrade_nux_create_profile_button_clicked");
                    creationLogger.addExtras(extras);
                    // The persona id goes in as a number parsed in base 10, while the acting
                    // account id goes in as a string in the extras.
                    creationLogger.addProperty("persona_id", LongParser.parseLong(creationPersonaId, 10));
                    creationLogger.log();
                }
                // The loading fragment appears only while the flow has a pending screen; it gets
                // the persona id and the entry point as its arguments.
                if (flowController.pendingScreen != null) {
                    ContentViewManager2 fragmentHost = flowController.fragmentHost;
                    Preconditions2.checkNotNull(fragmentHost);
                    Fragment fragment = new UgcProfileCreationLoadingFragment();
                    Bundle loadingArgs = CollectionFactory.newBundle();
                    loadingArgs.putString("UgcProfileCreationLoadingFragment.persona_id", creationPersonaId);
                    loadingArgs.putSerializable("UgcProfileCreationLoadingFragment.entry_point", creationSurface);
                    fragment.setArguments(loadingArgs);
                    DrawableFactory.showFragment(fragment, fragmentHost, "UgcProfileCreationLoadingFragment");
                }
                AiBotCreationViewModel model = flowController.viewModel;
                // With no view model, the click stops after logging and showing the loading
                // screen.
                if (model == null) {
                    return Unit.INSTANCE;
                }
                BotDraft draft = AiBotCreationViewModel.currentDraft(model);
                String botId;
                // A draft with a bot id leads to profile creation. The draft is read again, and
                // creation launches on the main dispatcher only if no draft is found now or its
                // saved and current names match. For example, saved name "Ava" with current name
                // "Ava" launches it; current name "Ava 2" returns without launching.
                if (draft != null && (botId = draft.botId) != null) {
                    BotDraft latestDraft = AiBotCreationViewModel.currentDraft(model);
                    if (latestDraft == null || Preconditions2.areEqual(latestDraft.savedName, latestDraft.currentName)) {
                        CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(model);
                        CoroutineLauncher2.launchWith(DispatcherProvider.main(), new CreateProfileTask(creationSurface, model, botId, null), viewModelScope2);
                    }
                    return Unit.INSTANCE;
                }
                // No draft or no bot id: an error carrying this message is sent to the error
                // state, and the model is marked failed.
                MutableStateFlow errorState = model.errorState;
                CreationError creationError = new CreationError();
                creationError.message = "Missing required ID to create FB AI profile";
                StateUpdates.emit(errorState, null, creationError);
                AiBotCreationViewModel.markFailed(model);
                return Unit.INSTANCE;
            case 161:
                UgcProfileCreationFragment creationFragment2 = (UgcProfileCreationFragment) resolveReceiver(this);
                Activity activity29 = creationFragment2.getActivity();
                Application application29 = activity29 != null ? activity29.getApplication() : null;
                if (application29 == null) {
                    application29 = AppContextProvider.get();
                }
                // Cases 161 and 164 use the fragment's session field directly rather than a lazy
                // session.
                return ViewModelFactories.createDefault(application29, creationFragment2.session);
            case 162:
                return fragmentSession(this);
            case 164:
                UgcProfileCreationLoadingFragment loadingFragment = (UgcProfileCreationLoadingFragment) resolveReceiver(this);
                Activity activity30 = loadingFragment.getActivity();
                Application application30 = activity30 != null ? activity30.getApplication() : null;
                if (application30 == null) {
                    application30 = AppContextProvider.get();
                }
                return ViewModelFactories.createDefault(application30, loadingFragment.session);
            case 165:
                return fragmentSession(this);
            case 167:
                // Handles the choose-style button. A missing navigator or persona id throws before
                // anything is logged.
                UgcVisualStyleSelectionFragment styleFragment = (UgcVisualStyleSelectionFragment) this.receiver;
                CreationNavigator styleNavigator = styleFragment.navigator;
                if (styleNavigator == null) {
                    throw CollectionFactory.missingValueException();
                }
                String stylePersonaId = styleFragment.requireArguments().getString("UgcVisualStyleSelectionFragment.persona_id");
                if (stylePersonaId == null) {
                    throw CollectionFactory.missingValueException();
                }
                Bundle styleArguments = styleFragment.getArguments();
                if (styleArguments != null) {
                    styleArguments.getSerializable("UgcVisualStyleSelectionFragment.entry_point");
                }
                CreationFlowController styleFlow = (CreationFlowController) styleNavigator;
                // A new bottom-sheet session id is made on every click, and the same id is used
                // for the log entry and for whichever path follows.
                String bottomSheetSessionId = ProviderFactory.newSessionId();
                AnalyticsLogger5 styleLogger = AnimationFinisher.loggerForSession(CreationFlowController.sessionOf(styleFlow));
                if (AnalyticsEvent2.isSampled(styleLogger)) {
                    ListUtils2.logStringParam(styleLogger, "profile_art_style_choose_style_button_clicked", stylePersonaId);
                    ListUtils.logString(styleLogger, "bottom_sheet_session_id", bottomSheetSessionId);
                    styleLogger.log();
                }
                AiBotCreationViewModel styleModel = styleFlow.viewModel;
                // Without a view model, the click ends once the event is logged.
                if (styleModel == null) {
                    return Unit.INSTANCE;
                }
                MutableStateFlow styleState = styleModel.visualStyleState;
                // If there is no style state, no selected style, or a style without an id, the
                // style picker opens instead.
                if (styleState == null) {
                    styleModel.openStyleSelection(true, bottomSheetSessionId);
                    return Unit.INSTANCE;
                }
                VisualStyle selectedStyle = (VisualStyle) styleState.getValue();
                if (selectedStyle == null) {
                    styleModel.openStyleSelection(true, bottomSheetSessionId);
                    return Unit.INSTANCE;
                }
                String styleId = selectedStyle.styleId;
                // A style with an id is applied at once, with a null prompt or image URL replaced
                // by "". For example, a style with an id and no prompt is applied with an empty
                // prompt.
                if (styleId != null) {
                    String stylePrompt = ((VisualStyle) styleState.getValue()).prompt;
                    if (stylePrompt == null) {
                        stylePrompt = "";
                    }
                    String styleImageUrl = ((VisualStyle) styleState.getValue()).imageUrl;
                    CreationFlowController.applyVisualStyle(styleFlow, styleId, stylePrompt, styleImageUrl != null ? styleImageUrl : "", bottomSheetSessionId, new ToggleCallback(styleFlow, 7), false);
                    return Unit.INSTANCE;
                }
                styleModel.openStyleSelection(true, bottomSheetSessionId);
                return Unit.INSTANCE;
            case 168:
                UgcVisualStyleSelectionFragment skipFragment = (UgcVisualStyleSelectionFragment) this.receiver;
                // Handles the skip button: it loads the logger, logs the skip if sampled, and then
                // goes on without a style. A missing persona id throws before any logging.
                ServiceLocator7.ensureLoaded(skipFragment.loggerProvider);
                FbUserSession skipSession = DrawableFactory.sessionOf(skipFragment.lazySession);
                String skipPersonaId = skipFragment.requireArguments().getString("UgcVisualStyleSelectionFragment.persona_id");
                if (skipPersonaId == null) {
                    throw CollectionFactory.missingValueException();
                }
                AnalyticsLogger5 skipLogger = AnimationFinisher.loggerFor(skipSession);
                if (AnalyticsEvent2.isSampled(skipLogger)) {
                    ListUtils2.logStringParam(skipLogger, "profile_art_style_skip_button_clicked", skipPersonaId);
                    skipLogger.log();
                }
                // Runs whether or not the event was sampled.
                UgcVisualStyleSelectionFragment.proceedWithoutStyle(skipFragment);
                return Unit.INSTANCE;
            case 169:
                UgcVisualStyleSelectionFragment styleFragment3 = (UgcVisualStyleSelectionFragment) resolveReceiver(this);
                Activity activity31 = styleFragment3.getActivity();
                Application application31 = activity31 != null ? activity31.getApplication() : null;
                if (application31 == null) {
                    application31 = AppContextProvider.get();
                }
                return ViewModelFactories.createDefault(application31, styleFragment3.lazySession);
            default:
                // Any id without its own case, such as 37, 47 or 52, or any value above 169,
                // returns the ViewModelStore of the fragment's activity, so the receiver for such
                // an id must be a Fragment attached to an activity.
                return ((Fragment) this.receiver).requireActivity().getViewModelStore();
        }
    }
}
