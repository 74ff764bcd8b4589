/*
 * Turns one zero-argument callable into any of many bound method references, picked by an integer
 * fixed at construction. The constructor reads the owner class, name, signature and flags for that
 * integer from target() and passes them, with the bound receiver, to FunctionReferenceImpl.
 * invoke() switches on the same integer, casts the receiver to the type that branch expects and
 * runs the action inline, returning Unit.INSTANCE for void actions and the computed value
 * otherwise. Many branches read a MutableStateFlow, update it with a compare-and-set retry loop,
 * and then launch a coroutine in the receiver's ViewModel scope, so guards on the current state
 * stop a repeated tap from starting the same work twice. Any Throwable raised by a branch leaves
 * invoke() unchanged through sneakyThrow.
 */
package app.messaging;

import android.app.Activity;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.messaging.hatchkit.MuseSignUpArtwork$Companion;
import com.facebook.messaging.hatchkit.setup.entrystatus.store.MuseEntryStatusStore;
import com.meta.hatch.activation.HatchActivationQplLogger;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.ui.activation.HatchActivationViewModel;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel$loadConnector$1;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartViewModel;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorViewModel;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.MuseActivity;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthViewModel;
import com.meta.hatch.ui.settings.connectors.HatchConnectorPageViewModel;
import com.meta.hatch.ui.settings.identity.HatchIdentityViewModel;
import com.meta.hatch.ui.settings.permissions.HatchRecipientPermissionsViewModel;
import com.meta.hatch.ui.status.activity.GoalStepsViewModel;
import com.meta.hatch.ui.status.upcoming.TaskPermissionsViewModel;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is bound to one receiver and one selector. The metadata handed to the superclass
 * and the behaviour in invoke() must both come from that one selector, or the reference would
 * describe one method and run another.
 */
public final class CallbackDispatcher3 extends FunctionReferenceImpl implements Function0 {
    // Chooses which bound method reference this instance stands for.
    public final int selector;

    // Owner class, method name, JVM signature and flags of the referenced method for each selector.
    private static Object[] target(int i) {
        // Every index not listed here, including 96 and any negative value, gets the default
        // entry. The fourth element of each array is passed unchanged as the flags argument of the
        // superclass constructor.
        switch (i) {
            // invoke() does not call this method directly: branch 0 calls requestFocus(7) on the
            // receiver's inner focusRequester and returns that result.
            case 0: return (Object[])new Object[] {FocusRequester.class, "requestFocus", "requestFocus()Z", 0};
            case 1: return (Object[])new Object[] {TextMenuDataSource.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0};
            // Selectors 2, 11, 13, 22 and 23 describe the same Clock3.now reference, and invoke()
            // handles all five in one branch.
            case 2: return (Object[])new Object[] {Clock3.class, "now", "now()J", 0};
            case 3: return (Object[])new Object[] {MetaAiSerpController.class, "onSerpShown", "onSerpShown()V", 0};
            case 4: return (Object[])new Object[] {MetaAiSerpController.class, "onSerpDismissed", "onSerpDismissed()V", 0};
            case 5: return (Object[])new Object[] {MetaAiSerpController.class, "launchMetaAI", "launchMetaAI()V", 0};
            case 6: return (Object[])new Object[] {SheetController2.class, "onSheetShown", "onSheetShown()V", 0};
            case 7: return (Object[])new Object[] {SheetController2.class, "onSheetDismissed", "onSheetDismissed()V", 0};
            case 8: return (Object[])new Object[] {AgenticSessionItem.class, "currentAgentIntent", "currentAgentIntent$fbandroid_java_com_facebook_browser_lite_bondi_lite()Ljava/lang/String;", 0};
            case 9: return (Object[])new Object[] {AgenticSessionItem.class, "getAISummariesController", "getAISummariesController()Lcom/facebook/browser/lite/extensions/infohub/AISummariesController;", 0};
            case 10: return (Object[])new Object[] {LayoutMetrics.class, "enableOtaJs", "enableOtaJs()Z", 0};
            case 11: return (Object[])new Object[] {Clock3.class, "now", "now()J", 0};
            case 12: return (Object[])new Object[] {RealtimeSinceBootClock.class, "now", "now()J", 0};
            case 13: return (Object[])new Object[] {Clock3.class, "now", "now()J", 0};
            case 14: return (Object[])new Object[] {PrimarySeeAllHandler.class, "onSeeAllClick", "onSeeAllClick()V", 0};
            case 15: return (Object[])new Object[] {SecondarySeeAllHandler.class, "onSeeAllClick", "onSeeAllClick()V", 0};
            case 16: return (Object[])new Object[] {WallClock.class, "now", "now()J", 0};
            case 17: return (Object[])new Object[] {WallClock.class, "now", "now()J", 0};
            case 18: return (Object[])new Object[] {MuseEntryStatusStore.class, "clear", "clear()V", 0};
            case 19: return (Object[])new Object[] {MuseSignUpArtwork$Companion.class, "root", "root()Ljava/io/File;", 0};
            case 20: return (Object[])new Object[] {WallClock.class, "now", "now()J", 0};
            case 21: return (Object[])new Object[] {WallClock.class, "now", "now()J", 0};
            case 22: return (Object[])new Object[] {Clock3.class, "now", "now()J", 0};
            case 23: return (Object[])new Object[] {Clock3.class, "now", "now()J", 0};
            case 24: return (Object[])new Object[] {WallClock.class, "now", "now()J", 0};
            case 25: return (Object[])new Object[] {HatchSession.class, "holdUnlessClosed", "holdUnlessClosed()Ljava/io/Closeable;", 0};
            case 26: return (Object[])new Object[] {HatchActivationViewModel.class, "onJoinWaitlistClick", "onJoinWaitlistClick()V", 0};
            case 27: return (Object[])new Object[] {HatchActivationViewModel.class, "retryVmProvisioning", "retryVmProvisioning()V", 0};
            case 28: return (Object[])new Object[] {HatchBrowserController.class, "captureClipboardMenuContext", "captureClipboardMenuContext()Lkotlin/jvm/functions/Function0;", 0};
            case 29: return (Object[])new Object[] {HatchBrowserController.class, "dismissClipboardMenu", "dismissClipboardMenu()V", 0};
            case 30: return (Object[])new Object[] {SelectionStore.class, "retry", "retry()V", 0};
            case 31: return (Object[])new Object[] {HatchShoppingCartViewModel.class, "onRetry", "onRetry()V", 0};
            case 32: return (Object[])new Object[] {HatchShoppingCartViewModel.class, "onCheckout", "onCheckout()V", 0};
            case 33: return (Object[])new Object[] {HatchConnectorViewModel.class, "connect", "connect()V", 0};
            case 34: return (Object[])new Object[] {HatchConnectorViewModel.class, "retry", "retry()V", 0};
            case 35: return (Object[])new Object[] {AvatarShareHandler.class, "isArtifactPublishingEnabled", "isArtifactPublishingEnabled()Z", 0};
            case 36: return (Object[])new Object[] {HatchPermissionMessageEditorViewModel.class, "reload", "reload()V", 0};
            case 37: return (Object[])new Object[] {HatchChatViewModel.class, "stopDictation", "stopDictation()V", 0};
            case 38: return (Object[])new Object[] {PresentationState2.class, "stopFollowing", "stopFollowing()V", 0};
            case 39: return (Object[])new Object[] {CallbackViewModel.class, "reload", "reload()V", 0};
            case 40: return (Object[])new Object[] {ChatNavigator.class, "popToRoot", "popToRoot()V", 0};
            case 41: return (Object[])new Object[] {HatchChatClient.class, "refreshIdentity", "refreshIdentity()V", 0};
            case 42: return (Object[])new Object[] {ChatNavigator.class, "popToRoot", "popToRoot()V", 0};
            case 43: return (Object[])new Object[] {ShareController.class, "share", "share()V", 0};
            case 44: return (Object[])new Object[] {MuseActivity.class, "finish", "finish()V", 0};
            case 45: return (Object[])new Object[] {HatchChatClient.class, "connectInBackground", "connectInBackground()V", 0};
            case 46: return (Object[])new Object[] {HatchFileViewerViewModel.class, "save", "save()V", 0};
            case 47: return (Object[])new Object[] {ViewModelState.class, "refreshIdeas", "refreshIdeas()V", 0};
            case 48: return (Object[])new Object[] {ViewModelState.class, "loadMoreIdeas", "loadMoreIdeas()V", 0};
            case 49: return (Object[])new Object[] {HatchLibraryRepository.class, "refreshSilently", "refreshSilently()V", 0};
            case 50: return (Object[])new Object[] {RequestInterceptor.class, "checkAccount", "checkAccount()V", 0};
            // Entries 51, 52 and 59 carry 1 in the flags slot where the other entries carry 0.
            case 51: return (Object[])new Object[] {StageDocumentChecker.class, "isDocumentOnStage", "isDocumentOnStage(Lcom/meta/hatch/ui/library/spaces/repo/HtmlSpacesWebViewSession;)Z", 1};
            case 52: return (Object[])new Object[] {StageDocumentChecker.class, "isDocumentOnStage", "isDocumentOnStage(Lcom/meta/hatch/ui/library/spaces/repo/HtmlSpacesWebViewSession;)Z", 1};
            case 53: return (Object[])new Object[] {CardRetryController.class, "retry", "retry()V", 0};
            case 54: return (Object[])new Object[] {HatchOnboardingUiFlowViewModel.class, "onGreetingFinished", "onGreetingFinished()V", 0};
            case 55: return (Object[])new Object[] {HatchOnboardingUiFlowViewModel.class, "onRegenerateName", "onRegenerateName()V", 0};
            case 56: return (Object[])new Object[] {HatchOnboardingUiFlowViewModel.class, "retryIdeas", "retryIdeas()V", 0};
            case 57: return (Object[])new Object[] {HatchOnboardingUiFlowViewModel.class, "onSkip", "onSkip()V", 0};
            case 58: return (Object[])new Object[] {HatchOnboardingUiFlowViewModel.class, "onContinueFromName", "onContinueFromName()V", 0};
            case 59: return (Object[])new Object[] {FileCopier.class, "inputStream", "inputStream(Ljava/io/File;)Ljava/io/FileInputStream;", 1};
            case 60: return (Object[])new Object[] {HatchConnectorPageViewModel.class, "loadMore", "loadMore()V", 0};
            case 61: return (Object[])new Object[] {HatchConnectorPageViewModel.class, "retry", "retry()V", 0};
            case 62: return (Object[])new Object[] {ConnectorPageCoroutineScope.class, "refresh", "refresh()V", 0};
            case 63: return (Object[])new Object[] {HatchConnectorPageViewModel.class, "loadMore", "loadMore()V", 0};
            case 64: return (Object[])new Object[] {HatchConnectorPageViewModel.class, "refreshFromPull", "refreshFromPull()V", 0};
            case 65: return (Object[])new Object[] {HatchConnectorPageViewModel.class, "retry", "retry()V", 0};
            case 66: return (Object[])new Object[] {HatchConnectorPageViewModel.class, "refresh", "refresh()V", 0};
            case 67: return (Object[])new Object[] {HatchConnectorPageViewModel.class, "loadMore", "loadMore()V", 0};
            case 68: return (Object[])new Object[] {HatchConnectorPageViewModel.class, "retry", "retry()V", 0};
            case 69: return (Object[])new Object[] {ConnectorRequest.class, "refresh", "refresh()V", 0};
            case 70: return (Object[])new Object[] {ConnectorRequest.class, "refresh", "refresh()V", 0};
            case 71: return (Object[])new Object[] {HatchConnectorNativeAuthViewModel.class, "submitPhoneInput", "submitPhoneInput()V", 0};
            case 72: return (Object[])new Object[] {HatchConnectorNativeAuthViewModel.class, "retry", "retry()V", 0};
            case 73: return (Object[])new Object[] {LoadingViewModel.class, "acknowledge", "acknowledge()V", 0};
            case 74: return (Object[])new Object[] {ConnectorDeleteController.class, "deleteDismissed", "deleteDismissed()V", 0};
            case 75: return (Object[])new Object[] {LoadingViewModel.class, "acknowledge", "acknowledge()V", 0};
            case 76: return (Object[])new Object[] {LoadController.class, "load", "load()V", 0};
            case 77: return (Object[])new Object[] {ConnectorDeleteController.class, "customConnectorDeleteCancelTapped", "customConnectorDeleteCancelTapped()V", 0};
            case 78: return (Object[])new Object[] {ConnectorDeleteController.class, "deleteDismissed", "deleteDismissed()V", 0};
            case 79: return (Object[])new Object[] {DataLoader.class, "load", "load()V", 0};
            case 80: return (Object[])new Object[] {HatchIdentityViewModel.class, "loadContent", "loadContent()V", 0};
            case 81: return (Object[])new Object[] {HatchIdentityViewModel.class, "refresh", "refresh()V", 0};
            case 82: return (Object[])new Object[] {CatalogRefresher.class, "refresh", "refresh()V", 0};
            case 83: return (Object[])new Object[] {ListRefresher.class, "refresh", "refresh()V", 0};
            case 84: return (Object[])new Object[] {PermissionRefreshViewModel.class, "refresh", "refresh()V", 0};
            case 85: return (Object[])new Object[] {HatchRecipientPermissionsViewModel.class, "refresh", "refresh()V", 0};
            case 86: return (Object[])new Object[] {Job.class, "cancel", "cancel()V", 0};
            case 87: return (Object[])new Object[] {ChatNavigator.class, "popToRoot", "popToRoot()V", 0};
            case 88: return (Object[])new Object[] {HatchConnectorPageViewModel.class, "retry", "retry()V", 0};
            case 89: return (Object[])new Object[] {GoalStepsViewModel.class, "retryReport", "retryReport()V", 0};
            case 90: return (Object[])new Object[] {GoalStepsViewModel.class, "loadMoreReport", "loadMoreReport()V", 0};
            case 91: return (Object[])new Object[] {GoalStepsViewModel.class, "loadEarlierSteps", "loadEarlierSteps()V", 0};
            case 92: return (Object[])new Object[] {GoalStepsViewModel.class, "loadEarlierSteps", "loadEarlierSteps()V", 0};
            case 93: return (Object[])new Object[] {GoalStepsViewModel.class, "refresh", "refresh()V", 0};
            case 94: return (Object[])new Object[] {TaskPermissionsViewModel.class, "refresh", "refresh()V", 0};
            case 95: return (Object[])new Object[] {TaskPermissionsViewModel.class, "refresh", "refresh()V", 0};
            // Selector 96 lands here, and invoke() has a matching branch 96 that runs the
            // media-picker action on a Fragment receiver.
            default: return (Object[])new Object[] {ImagineActionLambda.class, "launchNativeMediaPicker", "launchNativeMediaPicker()V", 0};
        }
    }

    public CallbackDispatcher3(Object obj, int i) {
        // target(i) runs four times and builds a fresh array each time, reading one element per
        // call. The arity passed is 0, which matches Function0.
        super(0, obj, (Class)target(i)[0], (String)target(i)[1], (String)target(i)[2], ((Number)target(i)[3]).intValue());
        // The field can only be set after super() returns. Both invoke() and the branch for
        // selectors 64 and 66 read it later.
        this.selector = i;
    }

    @Override
    public Object invoke() {
        // Wrapping the whole switch lets checked exceptions, such as IOException from close() in
        // branch 25 or FileNotFoundException from branch 59, escape through sneakyThrow without
        // being declared or wrapped.
        try {
            // Function0 must return an Object, so void actions yield Unit.INSTANCE. Primitive
            // results are boxed, and some branches yield null to mean no value.
            return switch (this.selector) {
                case 0 -> ((FocusRequester)this.receiver).focusRequester.requestFocus(7);
                case 1 -> ((TextMenuDataSource)this.receiver).data();
                // All five Clock3 selectors box the long from now() into a Long.
                case 2, 11, 13, 22, 23 -> Long.valueOf(((Clock3)this.receiver).now());
                // Logs SERP_SHOWN first, then writes a sheet_visible entry only if a sheet logger
                // is present, and only after both does it notify that the SERP was shown.
                case 3 -> {
                    MetaAiSerpController metaAiSerpController = (MetaAiSerpController)this.receiver;
                    MetaAiSerpController.logEvent(metaAiSerpController, ActionEvent.SERP_SHOWN, Ordinals.ZERO, null, null);
                    SheetLogger sheetLogger = MetaAiSerpController.getSheetLogger(metaAiSerpController);
                    // getSheetLogger can return null. Skipping the log in that case still lets the
                    // shown notification go out.
                    if (sheetLogger != null) {
                        sheetLogger.log("sheet_visible");
                    }
                    MetaAiSerpController.notifyShown(metaAiSerpController);
                    yield Unit.INSTANCE;
                }
                case 4 -> {
                    // The dismiss path only logs SERP_DISMISSED with the same ZERO ordinal as
                    // branch 3. It neither touches the sheet logger nor notifies anyone.
                    MetaAiSerpController.logEvent((MetaAiSerpController)this.receiver, ActionEvent.SERP_DISMISSED, Ordinals.ZERO, null, null);
                    yield Unit.INSTANCE;
                }
                case 5 -> {
                    MetaAiSerpController.launch((MetaAiSerpController)this.receiver);
                    yield Unit.INSTANCE;
                }
                case 6 -> {
                    ((SheetController2)this.receiver).onShown.invoke();
                    yield Unit.INSTANCE;
                }
                case 7 -> {
                    ((SheetController2)this.receiver).onDismissed.invoke();
                    yield Unit.INSTANCE;
                }
                // Yields "SHOP" only when the host browser fragment's current URL, once
                // normalized, equals the value in ShopUrlStore. Any other URL yields null, as does
                // a null or empty URL or a URL without a host.
                case 8 -> {
                    String string = ((BrowserFragment)((AgenticSessionItem)this.receiver).host).currentUrl;
                    // A null or empty currentUrl falls through to the final yield null without
                    // being parsed.
                    if (string != null && string.length() != 0) {
                        Uri uri = Uri.parse(string);
                        String host = uri.getHost();
                        // Uri.getHost() returns null for strings with no authority part, and then
                        // the branch yields null.
                        if (host != null) {
                            Locale locale = Locale.ROOT;
                            String lowerHost = host.toLowerCase(locale);
                            String scheme = uri.getScheme();
                            // A URL with no scheme is compared as if its scheme were https.
                            String lowerScheme = scheme != null ? scheme.toLowerCase(locale) : "https";
                            String path = uri.getPath();
                            // scheme://host/path without trailing slashes
                            String normalizedUrl = StringConcat.concat(lowerScheme, "://", lowerHost, StringUtils.trimEnd(path == null ? "" : path, '/'));
                            // Query and fragment are never part of the compared string. For
                            // example, scheme HTTPS, host Shop.Test and path /cart// become https,
                            // shop.test and /cart, and a bare path of / trims to nothing.
                            // Intrinsics.areEqual is null-safe, so an unset store value just fails
                            // to match.
                            if (Intrinsics.areEqual(ShopUrlStore.url.get(), normalizedUrl)) {
                                yield "SHOP";
                            }
                            yield null;
                        }
                    }
                    yield null;
                }
                // Does not use the receiver. It returns the first registered AISummariesController
                // extension, or null if there is none.
                case 9 -> {
                    try {
                        yield (AISummariesController)ListUtils.firstOrNull(BrowserExtensions.getInstance().getExtensions(AISummariesController.class));
                    } catch (Exception e) {
                        // Any Exception during the lookup is logged under the InfoHubStaticAction
                        // tag and turned into a null result instead of propagating.
                        DebugLog.error("InfoHubStaticAction", "Error getting AISummariesController", e);
                        yield null;
                    }
                }
                // The boolean is boxed because invoke() must return an Object.
                case 10 -> Boolean.valueOf(((LayoutMetrics)this.receiver).enableOtaJs());
                case 12 -> Long.valueOf(((RealtimeSinceBootClock)this.receiver).now());
                case 14 -> {
                    ((PrimarySeeAllHandler)this.receiver).onSeeAllClick();
                    yield Unit.INSTANCE;
                }
                case 15 -> {
                    ((SecondarySeeAllHandler)this.receiver).onSeeAllClick();
                    yield Unit.INSTANCE;
                }
                // Holds the store's monitor for the whole reset, so any other block synchronized
                // on the same store sees either none of these changes or all of them.
                case 18 -> {
                    MuseEntryStatusStore museEntryStatusStore = (MuseEntryStatusStore)this.receiver;
                    synchronized (museEntryStatusStore) {
                        // The generation rises by one on every clear, for example from 4 to 5, and
                        // pendingRefresh is set true before the stored values are removed.
                        museEntryStatusStore.generation = museEntryStatusStore.generation + 1L;
                        museEntryStatusStore.pendingRefresh = true;
                        // Both keys are removed in one edit and committed before the in-memory
                        // cachedStatus is dropped.
                        PrefsEditor2 editor = museEntryStatusStore.prefs.edit();
                        editor.remove(museEntryStatusStore.statusKey);
                        editor.remove(museEntryStatusStore.timestampKey);
                        editor.commit();
                        museEntryStatusStore.cachedStatus = null;
                    }
                    yield Unit.INSTANCE;
                }
                // Does not use the receiver. It returns CollectionFactory.newFile for the name
                // muse_sign_up under the application's files directory.
                case 19 -> CollectionFactory.newFile(AppContextProvider.get().getFilesDir(), "muse_sign_up");
                // Yields either an open Closeable, which the caller must close, or null when the
                // session has no id.
                case 25 -> {
                    HatchSession hatchSession = (HatchSession)this.receiver;
                    // This first check avoids taking a hold at all when the session id is already
                    // empty.
                    if (LayoutHelpers.isEmptyString(hatchSession.sessionId)) {
                        yield null;
                    }
                    Closeable closeable = hatchSession.holder.hold();
                    // The id is checked again after hold(), because it may have become empty in
                    // between. The hold just taken is then closed so it is not left open, and the
                    // branch yields null.
                    if (LayoutHelpers.isEmptyString(hatchSession.sessionId)) {
                        closeable.close();
                        yield null;
                    }
                    yield closeable;
                }
                // Acts only while the activation stage is REQUEST_WAITLIST. Outside that stage a
                // tap does nothing.
                case 26 -> {
                    HatchActivationViewModel hatchActivationViewModel = (HatchActivationViewModel)this.receiver;
                    MutableStateFlow stateFlowHolder = hatchActivationViewModel.state;
                    if (((HatchState)stateFlowHolder.getValue()).stage == ActivationStage.REQUEST_WAITLIST) {
                        HatchActivationQplLogger hatchActivationQplLogger = hatchActivationViewModel.qplLogger;
                        hatchActivationQplLogger.logEvent("waitlist_join_tapped");
                        // Uppercasing with Locale.ROOT always gives HATCH_MOBILE, whatever the
                        // device locale.
                        hatchActivationQplLogger.putParam("source", "hatch_mobile".toUpperCase(Locale.ROOT));
                        Object value;
                        HatchState hatchState;
                        // Rereads the state and rebuilds it until compareAndSet succeeds, so a
                        // concurrent update is never overwritten. The copy keeps every field
                        // except the sixth constructor argument, which becomes true.
                        do {
                            value = stateFlowHolder.getValue();
                            hatchState = (HatchState)value;
                        } while (!stateFlowHolder.compareAndSet(value, new HatchState(hatchState.stage, hatchState.detail, hatchState.extra, hatchState.count, hatchState.flagA, true, hatchState.flagB, hatchState.flagC)));
                        // The coroutine is launched only after the state flag is set, so any work
                        // it starts runs with the updated state already published.
                        CoroutineLauncher2.launch(new HatchTaskCoroutine(hatchActivationViewModel, "hatch_mobile", null, 2), ViewModelKt.getViewModelScope(hatchActivationViewModel));
                    }
                    yield Unit.INSTANCE;
                }
                case 27 -> {
                    ViewModel viewModel = (ViewModel)this.receiver;
                    // Launches a suspend lambda in the ViewModel's scope and does nothing else, so
                    // the call returns before provisioning runs.
                    CoroutineLauncher2.launch(new HatchSuspendLambda2(viewModel, null, 12), ViewModelKt.getViewModelScope(viewModel));
                    yield Unit.INSTANCE;
                }
                // Captures the current control epoch, resize epoch and takeover id in a
                // TakeoverStateCheck. The check is returned, as the Function0 in this entry's
                // signature, only if running it once now returns true. Otherwise null is returned.
                case 28 -> {
                    HatchBrowserController hatchBrowserController = (HatchBrowserController)this.receiver;
                    int i = hatchBrowserController.controlEpoch.get();
                    int i2 = hatchBrowserController.resizeEpoch.get();
                    String string2 = hatchBrowserController.takeoverId;
                    TakeoverStateCheck takeoverStateCheck = new TakeoverStateCheck(hatchBrowserController, string2, i, i2);
                    if (CollectionFactory.isTrue(takeoverStateCheck.invoke())) {
                        yield takeoverStateCheck;
                    }
                    yield null;
                }
                case 29 -> {
                    ((HatchBrowserController)this.receiver).taskPresentation.clear(null);
                    yield Unit.INSTANCE;
                }
                case 30 -> {
                    ((SelectionStore)this.receiver).retry();
                    yield Unit.INSTANCE;
                }
                // Retries only when the options are still unselected and not already loading. This
                // keeps a second tap from starting a second load.
                case 31 -> {
                    HatchShoppingCartViewModel hatchShoppingCartViewModel = (HatchShoppingCartViewModel)this.receiver;
                    MutableStateFlow stateFlowHolder2 = hatchShoppingCartViewModel.stateFlow;
                    ShoppingCartOptions shoppingCartOptions = ((ShoppingCartUiState)stateFlowHolder2.getValue()).options;
                    if (shoppingCartOptions instanceof ShoppingCartOptionsUnselected && !((ShoppingCartOptionsUnselected)shoppingCartOptions).loading) {
                        Object value2;
                        ShoppingCartUiState shoppingCartUiState;
                        ShoppingCartOptionsUnselected unselected;
                        do {
                            value2 = stateFlowHolder2.getValue();
                            shoppingCartUiState = (ShoppingCartUiState)value2;
                            // A fresh ShoppingCartOptionsUnselected marked as loading replaces the
                            // old options. presentation and the three flags are carried over from
                            // the value just read.
                            unselected = new ShoppingCartOptionsUnselected();
                            unselected.loading = true;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } while (!stateFlowHolder2.compareAndSet(value2, new ShoppingCartUiState(shoppingCartUiState.presentation, unselected, shoppingCartUiState.flagA, shoppingCartUiState.flagC, shoppingCartUiState.flagB)));
                        // The load coroutine starts only after the loading state is stored, which
                        // makes the loading guard above hold for later taps.
                        CoroutineLauncher2.launch(new ShoppingCartContinuation(hatchShoppingCartViewModel, null, 2), ViewModelKt.getViewModelScope(hatchShoppingCartViewModel));
                    }
                    yield Unit.INSTANCE;
                }
                // Checkout needs flagA and flagB both false, options that are a
                // ShoppingCartOptionsSelected with a non-null item list, and a non-null checkout
                // token. If any of these fails, nothing happens.
                case 32 -> {
                    HatchShoppingCartViewModel hatchShoppingCartViewModel2 = (HatchShoppingCartViewModel)this.receiver;
                    MutableStateFlow stateFlowHolder3 = hatchShoppingCartViewModel2.stateFlow;
                    ShoppingCartUiState shoppingCartUiState2 = (ShoppingCartUiState)stateFlowHolder3.getValue();
                    if (!shoppingCartUiState2.flagA && !shoppingCartUiState2.flagB) {
                        ShoppingCartOptions shoppingCartOptions2 = shoppingCartUiState2.options;
                        if (shoppingCartOptions2 instanceof ShoppingCartOptionsSelected) {
                            ShoppingCartOptionsSelected shoppingCartOptionsSelected = (ShoppingCartOptionsSelected)shoppingCartOptions2;
                            if (shoppingCartOptionsSelected != null) {
                                ShoppingCartItemSet shoppingCartItemSet = shoppingCartOptionsSelected.items;
                                if (shoppingCartItemSet != null && shoppingCartItemSet.list != null) {
                                    String token = hatchShoppingCartViewModel2.checkout.token;
                                    if (token != null) {
                                        Object value3;
                                        ShoppingCartUiState shoppingCartUiState3;
                                        do {
                                            value3 = stateFlowHolder3.getValue();
                                            shoppingCartUiState3 = (ShoppingCartUiState)value3;
                                        } while (!stateFlowHolder3.compareAndSet(value3, new ShoppingCartUiState(shoppingCartUiState3.presentation, shoppingCartUiState3.options, true, false, shoppingCartUiState3.flagB)));
                                        // The coroutine gets the item set and token that were read
                                        // before the state update.
                                        CoroutineLauncher2.launch(new HatchCoroutineBlock(shoppingCartItemSet, hatchShoppingCartViewModel2, token, null, 7), ViewModelKt.getViewModelScope(hatchShoppingCartViewModel2));
                                    }
                                }
                            }
                        }
                    }
                    yield Unit.INSTANCE;
                }
                case 33 -> {
                    HatchConnectorViewModel hatchConnectorViewModel = (HatchConnectorViewModel)this.receiver;
                    // Acts only when the current connector state reports consent as granted.
                    // Without consent the tap does nothing.
                    if (HatchConnectorViewModel.access$currentState(hatchConnectorViewModel).isConsentGranted()) {
                        ConnectorView connectorView = StateHelpers.connectorViewOf(hatchConnectorViewModel.callbackUrl);
                        // The callback URL may not map to a connector view. In that case the
                        // consent_accepted log is skipped, but the job still starts.
                        if (connectorView != null) {
                            connectorView.log("consent_accepted");
                        }
                        // Mode TWO with HatchChatSuspendLambda variant 13 is the same pair that
                        // branch 34 uses for its non-connector retry.
                        HatchConnectorViewModel.access$startJob(hatchConnectorViewModel, Ordinals.TWO, new HatchChatSuspendLambda(hatchConnectorViewModel, null, 13));
                    }
                    yield Unit.INSTANCE;
                }
                case 34 -> {
                    HatchConnectorViewModel hatchConnectorViewModel2 = (HatchConnectorViewModel)this.receiver;
                    Job loadJob = hatchConnectorViewModel2.loadJob;
                    // Returns early while a previous load job is still active or the view model is
                    // closed, so at most one load runs at a time from this path.
                    if (loadJob != null && loadJob.isActive() || HatchConnectorViewModel.isClosed(hatchConnectorViewModel2)) {
                        yield Unit.INSTANCE;
                    }
                    // The old connection is released and authenticated is cleared before the new
                    // job starts, so the job begins unauthenticated.
                    HatchConnectorViewModel.access$releaseConnection(hatchConnectorViewModel2);
                    hatchConnectorViewModel2.authenticated = false;
                    Integer mode;
                    Function1 block;
                    // A connector presentation with no connection yet reloads the connector from
                    // scratch with mode ZERO. Every other case reruns the connect lambda with mode
                    // TWO.
                    if ("connector".equals(hatchConnectorViewModel2.presentation.type) && HatchConnectorViewModel.access$currentState(hatchConnectorViewModel2).connection == null) {
                        mode = Ordinals.ZERO;
                        block = new HatchConnectorViewModel$loadConnector$1(hatchConnectorViewModel2, null, true);
                    } else {
                        mode = Ordinals.TWO;
                        block = new HatchChatSuspendLambda(hatchConnectorViewModel2, null, 13);
                    }
                    HatchConnectorViewModel.access$startJob(hatchConnectorViewModel2, mode, block);
                    yield Unit.INSTANCE;
                }
                case 35 -> CollectionFactory.defaultFlag();
                case 36 -> {
                    ((HatchPermissionMessageEditorViewModel)this.receiver).reload();
                    yield Unit.INSTANCE;
                }
                case 37 -> {
                    HatchChatViewModel hatchChatViewModel = (HatchChatViewModel)this.receiver;
                    if (hatchChatViewModel.hasStarted) {
                        ConversationSession conversationSession = hatchChatViewModel.conversationSession;
                        if (!((ConversationSessionState)conversationSession.stateFlow.getValue()).isDictating) {
                            AnalyticsLogger analyticsLogger = hatchChatViewModel.analytics;
                            // The stop event is logged with the dictating parameter set to true
                            // before interactionLogged is reset and the session is stopped.
                            AnalyticsLogger.logEvent(AnalyticsEventName.DICTATION_STOPPED, analyticsLogger, MapFactory.of(ParamKey.DICTATING.value, "true"));
                            hatchChatViewModel.interactionLogged = false;
                            conversationSession.stop();
                        }
                    }
                    yield Unit.INSTANCE;
                }
                case 38 -> {
                    MutableStates.A0T(((PresentationState2)this.receiver).pending, false);
                    yield Unit.INSTANCE;
                }
                case 39 -> {
                    ViewModel viewModel2 = (ViewModel)this.receiver;
                    // The task is launched in the ViewModel's scope, so cancellation follows that
                    // scope.
                    HatchSuspendTask.launchDetached(viewModel2, ViewModelKt.getViewModelScope(viewModel2), 26);
                    yield Unit.INSTANCE;
                }
                // Selectors 40, 42 and 87 share this single pop-to-root action.
                case 40, 42, 87 -> {
                    ((ChatNavigator)this.receiver).popToRoot();
                    yield Unit.INSTANCE;
                }
                case 41 -> {
                    HatchChatClient hatchChatClient = (HatchChatClient)this.receiver;
                    // Runs on the chat client's own scope instead of a ViewModel scope, so the
                    // work is tied to the client's lifetime.
                    HatchSuspendWork.launch(hatchChatClient, hatchChatClient.scope, 61);
                    yield Unit.INSTANCE;
                }
                case 43 -> {
                    ShareController shareController = (ShareController)this.receiver;
                    // The share call receives a model lambda created for this controller.
                    ShareController.share(shareController, ModelLambda.create(shareController, null, 37));
                    yield Unit.INSTANCE;
                }
                case 44 -> {
                    ((Activity)this.receiver).finish();
                    yield Unit.INSTANCE;
                }
                case 45 -> {
                    HatchChatClient hatchChatClient2 = (HatchChatClient)this.receiver;
                    HatchSuspendWork.launch(hatchChatClient2, hatchChatClient2.scope, 58);
                    yield Unit.INSTANCE;
                }
                case 46 -> {
                    HatchFileViewerViewModel hatchFileViewerViewModel = (HatchFileViewerViewModel)this.receiver;
                    MutableStateFlow stateFlowHolder4 = hatchFileViewerViewModel.stateFlow;
                    ScreenSession screenSession = (ScreenSession)stateFlowHolder4.getValue();
                    // Saves only when no save is in progress, saving is allowed, the file is not
                    // already saved, and fileA differs from fileB by equality.
                    if (!HatchFileViewerViewModel.isSaving(hatchFileViewerViewModel) && screenSession.canSave && !screenSession.saved && !Intrinsics.areEqual(screenSession.fileA, screenSession.fileB)) {
                        Object value4;
                        do {
                            value4 = stateFlowHolder4.getValue();
                        } while (!stateFlowHolder4.compareAndSet(value4, ScreenSession.copy(null, (ScreenSession)value4, null, null, null, 8095, false, false, true, false, false, false)));
                        // The launcher gets screenSession, the snapshot read before the state
                        // update, instead of the updated value.
                        FileSaveLauncher.launch(screenSession, hatchFileViewerViewModel, ViewModelKt.getViewModelScope(hatchFileViewerViewModel), 64);
                    }
                    yield Unit.INSTANCE;
                }
                case 47 -> {
                    // Refreshes the idea cards with status REFRESHING, passing true for both
                    // boolean arguments.
                    ViewModelState.refreshCards(FlowStatus.REFRESHING, (ViewModelState)this.receiver, true, true);
                    yield Unit.INSTANCE;
                }
                case 48 -> {
                    ViewModelState viewModelState = (ViewModelState)this.receiver;
                    Job refreshJob = viewModelState.pendingJob;
                    // A still-active pendingJob blocks a new load-more. A finished or null job
                    // lets it go ahead.
                    if (refreshJob == null || !refreshJob.isActive()) {
                        MutableStateFlow stateFlowHolder5 = viewModelState.uiState;
                        FlowState flowState = (FlowState)stateFlowHolder5.getValue();
                        if (flowState.flag) {
                            FlowStatus status = flowState.status;
                            // Load-more also needs the state flag set and a status other than
                            // LOADING, REFRESHING, REFRESH_SILENTLY or LOADING_MORE, so it never
                            // overlaps a load or refresh already running.
                            if (status != FlowStatus.LOADING && status != FlowStatus.REFRESHING && status != FlowStatus.REFRESH_SILENTLY) {
                                FlowStatus loading_MORE = FlowStatus.LOADING_MORE;
                                if (status != loading_MORE) {
                                    Object value;
                                    do {
                                        value = stateFlowHolder5.getValue();
                                    } while (!FlowState.compareAndSet(loading_MORE, (FlowState)value, value, stateFlowHolder5));
                                    // Storing the new job in pendingJob makes the active-job check
                                    // at the top of this branch reject further calls until the job
                                    // ends.
                                    viewModelState.pendingJob = HatchSuspendTask.launchTask(viewModelState, null, ViewModelKt.getViewModelScope(viewModelState), 47);
                                }
                            }
                        }
                    }
                    yield Unit.INSTANCE;
                }
                case 49 -> {
                    ((HatchLibraryRepository)this.receiver).refreshSilently();
                    yield Unit.INSTANCE;
                }
                case 50 -> {
                    ((RequestInterceptor)this.receiver).checkAccount();
                    yield Unit.INSTANCE;
                }
                // Both selectors run the same static check, with the receiver cast to
                // HtmlSpaceState.
                case 51, 52 -> Boolean.valueOf(StageDocumentChecker.isDocumentOnStage((HtmlSpaceState)this.receiver));
                case 53 -> {
                    CardRetryController cardRetryController = (CardRetryController)this.receiver;
                    MutableStateFlow stateFlowHolder6 = cardRetryController.stateFlow;
                    stateFlowHolder6.getValue();
                    stateFlowHolder6.getValue();
                    cardRetryController.scope.getValue();
                    // The retry itself is done by the static CardRetryController.retry.
                    CardRetryController.retry(cardRetryController);
                    yield Unit.INSTANCE;
                }
                case 54 -> {
                    MutableStateFlow stateFlowHolder7 = ((HatchOnboardingUiFlowViewModel)this.receiver).uiState;
                    Object value5;
                    OnboardingStep copyWithStage;
                    do {
                        value5 = stateFlowHolder7.getValue();
                        OnboardingStep onboardingStep = (OnboardingStep)value5;
                        // Only the GREETING stage moves on to NAME. In any other stage the same
                        // object is written back, so compareAndSet succeeds at once and nothing
                        // changes.
                        copyWithStage = onboardingStep.stage == IdeaStage.GREETING ? OnboardingStep.copyWithStage(IdeaStage.NAME, onboardingStep) : onboardingStep;
                    } while (!stateFlowHolder7.compareAndSet(value5, copyWithStage));
                    yield Unit.INSTANCE;
                }
                case 55 -> {
                    MutableStateFlow stateFlowHolder8 = ((HatchOnboardingUiFlowViewModel)this.receiver).uiState;
                    Object value6;
                    OnboardingStep copyWithStage2;
                    do {
                        value6 = stateFlowHolder8.getValue();
                        copyWithStage2 = (OnboardingStep)value6;
                        List names = copyWithStage2.names;
                        // With an empty names list the state is written back unchanged.
                        if (!names.isEmpty()) {
                            // Switch to the name following the current one, comparing filtered forms.
                            String str = copyWithStage2.name;
                            StringBuilder stringBuilder = CollectionFactory.newStringBuilder();
                            int j = 0;
                            // The current name is filtered character by character, so the lookup
                            // below compares filtered forms and not raw strings.
                            while (j < str.length()) {
                                UiHelpers2.appendFilteredChar(str, stringBuilder, j);
                                ++j;
                            }
                            String string3 = stringBuilder.toString();
                            Iterator iterator = names.iterator();
                            int n = 0;
                            while (true) {
                                // n2 is reset to -1 on every pass and stays -1 only when the
                                // iterator runs out without a match.
                                int n2 = -1;
                                if (iterator.hasNext()) {
                                    String str2 = CollectionFactory.nextString(iterator);
                                    StringBuilder stringBuilder2 = CollectionFactory.newStringBuilder();
                                    int k = 0;
                                    while (k < str2.length()) {
                                        UiHelpers2.appendFilteredChar(str2, stringBuilder2, k);
                                        ++k;
                                    }
                                    // The first matching name wins, so if names repeat after
                                    // filtering, the earliest index is used.
                                    if (!stringBuilder2.toString().equals(string3)) {
                                        ++n;
                                        continue;
                                    }
                                    n2 = n;
                                }
                                // With names A, B and C, a current name matching B gives (1 + 1) %
                                // 3 = 2, so C is chosen. A match on C wraps to (2 + 1) % 3 = 0, so
                                // A is chosen. No match gives (-1 + 1) % 3 = 0, the first name.
                                copyWithStage2 = OnboardingStep.withName(copyWithStage2, (String)names.get((n2 + 1) % names.size()));
                                break;
                            }
                        }
                    } while (!stateFlowHolder8.compareAndSet(value6, copyWithStage2));
                    yield Unit.INSTANCE;
                }
                case 56 -> {
                    // Reloading ideas is left entirely to the view model's static loadIdeas.
                    HatchOnboardingUiFlowViewModel.loadIdeas((HatchOnboardingUiFlowViewModel)this.receiver);
                    yield Unit.INSTANCE;
                }
                case 57 -> {
                    HatchOnboardingUiFlowViewModel hatchOnboardingUiFlowViewModel = (HatchOnboardingUiFlowViewModel)this.receiver;
                    // Skipping launches a session from the current step with an empty string as
                    // the last argument.
                    HatchOnboardingUiFlowViewModel.launchSession(null, (OnboardingStep)hatchOnboardingUiFlowViewModel.uiState.getValue(), hatchOnboardingUiFlowViewModel, "");
                    yield Unit.INSTANCE;
                }
                case 58 -> {
                    MutableStateFlow stateFlowHolder9 = ((HatchOnboardingUiFlowViewModel)this.receiver).uiState;
                    Object value7;
                    OnboardingStep copyWithStage3;
                    do {
                        value7 = stateFlowHolder9.getValue();
                        OnboardingStep onboardingStep3 = (OnboardingStep)value7;
                        // Moves from NAME to IDEAS only when the name is not blank. A blank name
                        // or any other stage leaves the state as it is.
                        copyWithStage3 = onboardingStep3.stage == IdeaStage.NAME && !StringUtils.isBlank(onboardingStep3.name) ? OnboardingStep.copyWithStage(IdeaStage.IDEAS, onboardingStep3) : onboardingStep3;
                    } while (!stateFlowHolder9.compareAndSet(value7, copyWithStage3));
                    yield Unit.INSTANCE;
                }
                // The caller owns the returned stream and must close it. A missing file raises
                // FileNotFoundException, which sneakyThrow rethrows.
                case 59 -> new FileInputStream((File)this.receiver);
                // Selectors 60, 63 and 67 share this single load-more call.
                case 60, 63, 67 -> {
                    ((HatchConnectorPageViewModel)this.receiver).loadMore();
                    yield Unit.INSTANCE;
                }
                case 61, 65, 68, 88 -> {
                    HatchConnectorPageViewModel hatchConnectorPageViewModel = (HatchConnectorPageViewModel)this.receiver;
                    MutableStateFlow stateFlowHolder10 = hatchConnectorPageViewModel.stateFlow;
                    Integer status = ((FormSnapshot)stateFlowHolder10.getValue()).status;
                    // Retry does nothing while the status is TWO, THREE or FOUR.
                    if (status != Ordinals.TWO && status != Ordinals.THREE && status != Ordinals.FOUR) {
                        String token = hatchConnectorPageViewModel.token;
                        // A page token is kept only when the status is SIX. For example, status
                        // SIX with a non-null token resumes from that token, while any other
                        // allowed status reloads from the start with a null token.
                        String pageToken = ((FormSnapshot)stateFlowHolder10.getValue()).status == Ordinals.SIX ? token : null;
                        Job job2 = hatchConnectorPageViewModel.job;
                        if (job2 != null) {
                            // The previous job is cancelled before a new one starts, so two page
                            // loads never run from this path at once.
                            job2.cancel(null);
                        }
                        // The generation rises by one, for example from 3 to 4, and the new value
                        // is handed to the coroutine.
                        long generation = hatchConnectorPageViewModel.generation = hatchConnectorPageViewModel.generation + 1L;
                        FormSnapshot formSnapshot2 = (FormSnapshot)stateFlowHolder10.getValue();
                        // The status becomes FOUR when resuming with a token and TWO otherwise.
                        // Both values block another retry until the status moves on.
                        Integer nextStatus = pageToken != null ? Ordinals.FOUR : Ordinals.TWO;
                        StateHelpers.updateValue(stateFlowHolder10, null, new FormSnapshot(formSnapshot2.payload, nextStatus, formSnapshot2.text));
                        hatchConnectorPageViewModel.job = CoroutineLauncher2.launchJob(new PageLoadCoroutine(hatchConnectorPageViewModel, pageToken, null, 5, generation), ViewModelKt.getViewModelScope(hatchConnectorPageViewModel));
                    }
                    yield Unit.INSTANCE;
                }
                case 62 -> {
                    ConnectorPageCoroutineScope.refresh((ConnectorPageCoroutineScope)this.receiver, false);
                    yield Unit.INSTANCE;
                }
                case 64, 66 -> {
                    // The flag passed is true for selector 64 and false for selector 66.
                    HatchConnectorPageViewModel.refreshWithFlag((HatchConnectorPageViewModel)this.receiver, (int)this.selector == 64);
                    yield Unit.INSTANCE;
                }
                case 69, 70 -> {
                    ((ConnectorRequest)this.receiver).refresh();
                    yield Unit.INSTANCE;
                }
                case 71 -> {
                    HatchConnectorNativeAuthViewModel hatchConnectorNativeAuthViewModel = (HatchConnectorNativeAuthViewModel)this.receiver;
                    MutableStateFlow stateFlowHolder11 = hatchConnectorNativeAuthViewModel.stateFlow;
                    // The current type and value are formatted first. If the formatter returns
                    // null, submitInput returns without doing anything.
                    submitInput(hatchConnectorNativeAuthViewModel, NativeAuthFormatter.format(((ConnectorFormState)stateFlowHolder11.getValue()).type, ((ConnectorFormState)stateFlowHolder11.getValue()).value));
                    yield Unit.INSTANCE;
                }
                case 72 -> {
                    HatchConnectorNativeAuthViewModel hatchConnectorNativeAuthViewModel2 = (HatchConnectorNativeAuthViewModel)this.receiver;
                    MutableStateFlow stateFlowHolder13 = hatchConnectorNativeAuthViewModel2.stateFlow;
                    // Retry is ignored while flagA or flagB is set, which is the same guard
                    // submitInput applies.
                    if (!((ConnectorFormState)stateFlowHolder13.getValue()).flagA && !((ConnectorFormState)stateFlowHolder13.getValue()).flagB) {
                        // For any channel other than the one named in this literal, the session is
                        // simply reset.
                        if (!"whatsapp".equals(hatchConnectorNativeAuthViewModel2.presentation.channel)) {
                            hatchConnectorNativeAuthViewModel2.resetSession();
                        } else if ("poll_exhausted".equals(((ConnectorFormState)stateFlowHolder13.getValue()).reason)) {
                            stateFlowHolder13.setValue(ConnectorFormState.copy(StateUtils.currentState(stateFlowHolder13)));
                            HatchSuspendTask.launchDetached(hatchConnectorNativeAuthViewModel2, ViewModelKt.getViewModelScope(hatchConnectorNativeAuthViewModel2), 79);
                        } else {
                            submitInput(hatchConnectorNativeAuthViewModel2, hatchConnectorNativeAuthViewModel2.callbackUrl);
                        }
                    }
                    yield Unit.INSTANCE;
                }
                case 73, 75 -> {
                    MutableStateFlow stateFlowHolder14 = ((LoadingViewModel)this.receiver).stateFlow;
                    // Acknowledging only resets the state to all false when loaded is false. A
                    // loaded state is left alone.
                    if (!((LoadingState)stateFlowHolder14.getValue()).loaded) {
                        UiFactory.setState(stateFlowHolder14, new LoadingState(false, false, false));
                    }
                    yield Unit.INSTANCE;
                }
                case 74, 78 -> {
                    // Selectors 74 and 78 log the same delete-dialog screen event under the
                    // SETTINGS surface and the CUSTOM_CONNECTOR subsurface.
                    AnalyticsLogger analyticsLogger2 = ((ConnectorDeleteController)this.receiver).logger;
                    AnalyticsSurface surface = AnalyticsSurface.SETTINGS;
                    AnalyticsSubsurface subsurface = AnalyticsSubsurface.CUSTOM_CONNECTOR;
                    AnalyticsScreen screen = AnalyticsScreen.DELETE_DIALOG;
                    analyticsLogger2.logScreen(AnalyticsEventName.CONNECTOR_DELETE, screen, subsurface, surface, null);
                    yield Unit.INSTANCE;
                }
                case 76 -> {
                    ((LoadController)this.receiver).load();
                    yield Unit.INSTANCE;
                }
                case 77 -> {
                    // Unlike 74 and 78, this path logs CONNECTOR_DELETE through the controller's
                    // static log method with a null extra argument.
                    ConnectorDeleteController.log(AnalyticsEventName.CONNECTOR_DELETE, (ConnectorDeleteController)this.receiver, null);
                    yield Unit.INSTANCE;
                }
                case 79 -> {
                    // Loads with false as the flag argument.
                    DataLoader.load((DataLoader)this.receiver, false);
                    yield Unit.INSTANCE;
                }
                case 80 -> {
                    HatchIdentityViewModel hatchIdentityViewModel = (HatchIdentityViewModel)this.receiver;
                    HatchSuspendTask.launchDetached(hatchIdentityViewModel, ViewModelKt.getViewModelScope(hatchIdentityViewModel), 92);
                    yield Unit.INSTANCE;
                }
                case 81 -> {
                    HatchIdentityViewModel hatchIdentityViewModel2 = (HatchIdentityViewModel)this.receiver;
                    // The refresh is launched only when the identity status is not TWO.
                    if (((IdentityState)hatchIdentityViewModel2.identity.getValue()).status != Ordinals.TWO) {
                        IdentityRefreshLauncher.launch(hatchIdentityViewModel2, ViewModelKt.getViewModelScope(hatchIdentityViewModel2), 0);
                    }
                    yield Unit.INSTANCE;
                }
                case 82 -> {
                    // Refreshes with true as the flag argument.
                    CatalogRefresher.refresh((CatalogRefresher)this.receiver, true);
                    yield Unit.INSTANCE;
                }
                case 83 -> {
                    ((ListRefresher)this.receiver).refresh();
                    yield Unit.INSTANCE;
                }
                case 84 -> {
                    ((PermissionRefreshViewModel)this.receiver).refresh();
                    yield Unit.INSTANCE;
                }
                case 85 -> {
                    ((HatchRecipientPermissionsViewModel)this.receiver).refresh();
                    yield Unit.INSTANCE;
                }
                case 86 -> {
                    Job cancellableJob = (Job)this.receiver;
                    Job job3 = cancellableJob.handle;
                    // The handle is cancelled before the reference is cleared, so a running job is
                    // never left without anything able to cancel it. The output is then set to
                    // IdleState.
                    if (job3 != null) {
                        job3.cancel(null);
                    }
                    cancellableJob.handle = null;
                    cancellableJob.output.setValue(IdleState.INSTANCE);
                    yield Unit.INSTANCE;
                }
                // A null reportId does nothing. An empty error reloads the report from scratch,
                // and a non-empty error resumes with loadMore().
                case 89 -> {
                    GoalStepsViewModel goalStepsViewModel = (GoalStepsViewModel)this.receiver;
                    ReportState reportState = (ReportState)goalStepsViewModel.reportState.getValue();
                    String reportId = reportState.reportId;
                    if (reportId != null) {
                        if (reportState.error.length() == 0) {
                            GoalStepsViewModel.openReport(goalStepsViewModel, reportId);
                        } else {
                            goalStepsViewModel.loadMore();
                        }
                    }
                    yield Unit.INSTANCE;
                }
                case 90 -> {
                    ((GoalStepsViewModel)this.receiver).loadMore();
                    yield Unit.INSTANCE;
                }
                case 91, 92 -> {
                    GoalStepsViewModel goalStepsViewModel2 = (GoalStepsViewModel)this.receiver;
                    // flagD chooses which cursor to load from. A null cursor means there is
                    // nothing to load, and the branch does nothing.
                    String str4 = goalStepsViewModel2.flagD ? goalStepsViewModel2.cursorA : goalStepsViewModel2.cursorB;
                    if (str4 != null) {
                        MutableStateFlow stateFlowHolder15 = goalStepsViewModel2.loadingState;
                        // Skips the load while a load is already in progress, and the retry loop
                        // below sets loading to true before the loader starts.
                        if (!((StepsLoadState)stateFlowHolder15.getValue()).loading) {
                            Object value8;
                            StepsLoadState stepsLoadState;
                            do {
                                value8 = stateFlowHolder15.getValue();
                                stepsLoadState = (StepsLoadState)value8;
                            } while (!stateFlowHolder15.compareAndSet(value8, StepsLoadState.copy(stepsLoadState.steps, stepsLoadState.earlierSteps, stepsLoadState.laterSteps, true, stepsLoadState.error, false)));
                            // The loader receives the cursor chosen before the state update.
                            StepsLoader.launch(goalStepsViewModel2, str4, ViewModelKt.getViewModelScope(goalStepsViewModel2), 47);
                        }
                    }
                    yield Unit.INSTANCE;
                }
                case 93 -> {
                    ((GoalStepsViewModel)this.receiver).triggerRefresh();
                    yield Unit.INSTANCE;
                }
                case 94, 95 -> {
                    ((TaskPermissionsViewModel)this.receiver).refresh();
                    yield Unit.INSTANCE;
                }
                case 96 -> {
                    Fragment fragment = (Fragment)this.receiver;
                    FragmentTask fragmentTask = new FragmentTask(fragment, 67);
                    // The picker is shown only while the fragment is attached, so a tap arriving
                    // after detachment does nothing. The FragmentTask is built either way.
                    if (fragment.isAdded()) {
                        UiHelpers2.showMediaPicker(fragment, fragmentTask, 1);
                    }
                    yield Unit.INSTANCE;
                }
                // Any selector without a branch above ends here.
                default -> ComposeHelpers.noWhenBranchMatched();
            };
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword only satisfies the compiler's
            // check that the catch block completes abruptly.
            throw sneakyThrow(thrown);
        }
    }

    // Shared submit path of submitPhoneInput and retry: stores the input, marks the form busy and starts the request.
    private static void submitInput(HatchConnectorNativeAuthViewModel hatchConnectorNativeAuthViewModel, String input) {
        // A null input, for example from a formatter that rejected the value, makes the whole
        // submit do nothing.
        if (input != null) {
            MutableStateFlow stateFlowHolder12 = hatchConnectorNativeAuthViewModel.stateFlow;
            // Both flags must be clear, so a submit is not repeated while an earlier one is still
            // being handled.
            if (!((ConnectorFormState)stateFlowHolder12.getValue()).flagA && !((ConnectorFormState)stateFlowHolder12.getValue()).flagB) {
                // The input is stored before the request starts, so branch 72 can later resubmit
                // exactly this value.
                hatchConnectorNativeAuthViewModel.callbackUrl = input;
                AnalyticsLogger.log(AnalyticsEventName.PHONE_INPUT_SUBMITTED, hatchConnectorNativeAuthViewModel.logger);
                ConnectorFormState connectorFormState = StateUtils.currentState(stateFlowHolder12);
                boolean b = connectorFormState.flagB;
                String title = connectorFormState.title;
                ConnectorDescriptor view = connectorFormState.view;
                java.util.Set options = connectorFormState.options;
                String type = connectorFormState.type;
                String id = connectorFormState.id;
                // The new state keeps view, title, type, id, options and flagB, sets the second
                // and fourth arguments to null, sets the text argument to an empty string, and
                // sets the next two flags true.
                StateHelpers.updateValue(stateFlowHolder12, null, new ConnectorFormState(view, null, title, null, type, id, "", options, true, true, b));
                // The request coroutine runs in the ViewModel's scope with the same input that was
                // stored in callbackUrl.
                CoroutineLauncher2.launch(new HatchTask(hatchConnectorNativeAuthViewModel, input, null, 21), ViewModelKt.getViewModelScope(hatchConnectorNativeAuthViewModel));
            }
        }
    }

    // Rethrows checked exceptions from invoke() without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked and never fails at runtime, so any
        // Throwable is thrown as it is, without being wrapped.
        throw (T) thrown;
    }
}
