/*
 * Adapts one Observer class to several LiveData consumers chosen by kind. Kind 1 drives the upload
 * photo fragment, kinds 3 and 4 log install screen events for two fragments, and kind 5 turns
 * eligibility states into an activity's view state. Any other kind forwards the value through
 * AlphaMath.dispatchChange. As a FunctionAdapter it exposes its target as a Kotlin function: it
 * builds a bound function reference for kinds 1, 3, 4 and 5 and casts the target otherwise. equals
 * and hashCode go through that delegate rather than the observer's own identity.
 */
package app.messaging;

import kotlin.Function;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.facebook.litho.LithoView;
import com.facebook.silverstone.deeplink.FbMuseHsdpZariActivity;
import com.facebook.user.model.User;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SwitchingObserver2 implements Observer, kotlin.jvm.internal.FunctionAdapter {
    /**
     * Selects the branch in every method and is fixed at construction.
     */
    public final int kind;
    /**
     * The fragment or activity for kinds 1, 3, 4 and 5; for any other kind except 0 and 2 it must
     * implement Function, since equals and hashCode reach it through getFunctionDelegate's cast.
     */
    public final Object target;

    @NeverInline
    public SwitchingObserver2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        Object functionDelegate;
        int i = this.kind;
        // Only another Observer that is also a FunctionAdapter can be equal; plain observers are
        // rejected before any delegate is built.
        if (!(obj instanceof Observer)) {
            return false;
        }
        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
            // Kinds 0 and 2 compare against the raw target, which skips getFunctionDelegate and
            // its cast to Function.
            switch (i) {
                case 0:
                case 2:
                    functionDelegate = this.target;
                    break;
                default:
                    functionDelegate = getFunctionDelegate();
                    break;
            }
            return MessagingUiHelpers.isSameDelegate(obj, functionDelegate);
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        // Kinds 1, 3, 4 and 5 build a new one-argument reference bound to target on each call, so
        // equals and hashCode rely on FunctionReferenceImpl comparing by value, not by identity.
        switch (this.kind) {
            case 1:
                return new FunctionReferenceImpl(1, this.target, UploadPhotoFragment.class, "renderViewState", "renderViewState(Lcom/facebook/messaging/avatar/avatarprofile/ui/UploadPhotoViewState;)V", 0);
            case 3:
                return new FunctionReferenceImpl(1, this.target, LegalLinkRouterFragment.class, "mirrorToZariFunnel", "mirrorToZariFunnel(Lcom/facebook/oxygen/preloads/integration/install/model/OxEnrichedEvent;)V", 0);
            case 4:
                return new FunctionReferenceImpl(1, this.target, SilverstoneFullScreenInstallFragment.class, "mirrorToZariFunnel", "mirrorToZariFunnel(Lcom/facebook/oxygen/preloads/integration/install/model/OxEnrichedEvent;)V", 0);
            case 5:
                return new FunctionReferenceImpl(1, this.target, FbMuseHsdpZariActivity.class, "onZariState", "onZariState(Lcom/facebook/oxygen/preloads/integration/install/fb4a/hatch/HatchZariViewModel$State;)V", 0);
            default:
                // Every other kind, 0 and 2 included, needs a target that implements Function, or
                // this cast throws ClassCastException.
                return (Function) this.target;
        }
    }

    @Override
    public final int hashCode() {
        Object functionDelegate;
        // Kept in step with equals so that, for each kind, both methods use the same object.
        switch (this.kind) {
            case 0:
            case 2:
                functionDelegate = this.target;
                break;
            default:
                functionDelegate = getFunctionDelegate();
                break;
        }
        return functionDelegate.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 1:
                UploadPhotoState uploadPhotoState = (UploadPhotoState) obj;
                Preconditions2.checkNotNull(uploadPhotoState);
                UploadPhotoFragment uploadPhotoFragment = (UploadPhotoFragment) this.target;
                // The dialog is created and shown only while onboardingCallback is null, so
                // repeated IN_PROGRESS values show it once; any other state dismisses it if
                // present.
                if (uploadPhotoState == UploadPhotoState.IN_PROGRESS) {
                    if (((UploadPhotoHost) uploadPhotoFragment).onboardingCallback == null) {
                        ((UploadPhotoHost) uploadPhotoFragment).onboardingCallback = ((DialogBuilderFactory) ((UploadPhotoHost) uploadPhotoFragment).dialogBuilderFactory.getValue()).createDialog(uploadPhotoFragment.requireContext(), 2132036417);
                        ((UploadPhotoHost) uploadPhotoFragment).onboardingCallback.show();
                    }
                } else {
                    OnboardingCallback onboardingCallback = ((UploadPhotoHost) uploadPhotoFragment).onboardingCallback;
                    if (onboardingCallback != null) {
                        onboardingCallback.dismiss();
                    }
                }
                // Every branch below returns, so control never falls from here into the kind 3
                // case.
                switch (uploadPhotoState.ordinal()) {
                    case 1:
                        // Sets a freshly built component on the LithoView held in lithoViewHolder.
                        LazyValue4 lazyValue4 = ((UploadPhotoHost) uploadPhotoFragment).lithoViewHolder;
                        ((LithoView) lazyValue4.getValue()).A13(uploadPhotoFragment.buildComponent(((LithoView) lazyValue4.getValue()).A0B));
                        // Once ready is true, the render is all that happens; before that, the
                        // continuation is posted to the view, so it runs after this callback
                        // returns rather than inside it.
                        if (uploadPhotoFragment.ready) {
                            return;
                        }
                        View view = (View) lazyValue4.getValue();
                        SwitchContinuation continuation = SwitchContinuation.create(uploadPhotoFragment, 114);
                        Preconditions2.checkNotNull(view);
                        view.post(new ViewPostRunnable(view, continuation));
                        return;
                    case 2:
                    default:
                        return;
                    case 3:
                        uploadPhotoFragment.requireArguments().getBoolean(StringTable7.getString(51));
                        // Ordinals 3 and 4 both end the same performance marker and differ in the
                        // short status passed to markerEnd; 3 also records a point first, and 4
                        // also shows an error string.
                        PerfLoggerHolder5 perfLoggerHolder = (PerfLoggerHolder5) ((UploadPhotoHost) uploadPhotoFragment).loggerHolder.getValue();
                        PerfLoggerHolder5.getLogger(perfLoggerHolder).markerPoint(744822533, "PHOTO_SAVED");
                        PerfLoggerHolder5.getLogger(perfLoggerHolder).markerEnd(744822533, (short) 2);
                        // Both outcomes leave the fragment marked busy through setBusy with true.
                        UploadPhotoFragment.setBusy(uploadPhotoFragment, true);
                        return;
                    case 4:
                        PerfLoggerHolder5.getLogger((PerfLoggerHolder5) ((UploadPhotoHost) uploadPhotoFragment).loggerHolder.getValue()).markerEnd(744822533, (short) 3);
                        UploadPhotoFragment.setBusy(uploadPhotoFragment, true);
                        UploadPhotoHost.showError(uploadPhotoFragment, 2132023340);
                        return;
                }
            case 3:
                InstallStateEvent installStateEvent = (InstallStateEvent) obj;
                Preconditions2.checkNotNull(installStateEvent);
                LegalLinkRouterFragment legalLinkRouterFragment = (LegalLinkRouterFragment) this.target;
                String str = installStateEvent.action;
                // There are four outcomes by action: DEFAULT's name marks the logger installed and
                // flushes it, CTA_TAP logs a tap, DISMISS and LAUNCHED log a dismissal, and
                // anything else is ignored.
                if (!Preconditions2.areEqual(str, InstallEvent.DEFAULT.name)) {
                    if (Preconditions2.areEqual(str, HatchInstallScreenActions.CTA_TAP)) {
                        InstallLogger installLogger = LegalRouteLogger.getInstallLogger(legalLinkRouterFragment);
                        // A missing pending CTA falls back to INSTALL_CTA, and clearing it after
                        // the log means the next tap falls back again unless a new CTA is stored.
                        InstallCta installCta = legalLinkRouterFragment.pendingCta;
                        if (installCta == null) {
                            installCta = InstallCta.INSTALL_CTA;
                        }
                        InstallLogger.logEvent(installCta.interactionSource, installLogger, "fb_hatch_install_screen_cta_tap", null);
                        legalLinkRouterFragment.pendingCta = null;
                        return;
                    } else if (Preconditions2.areEqual(str, HatchInstallScreenActions.DISMISS)) {
                        InstallLogger installLogger2 = LegalRouteLogger.getInstallLogger(legalLinkRouterFragment);
                        Number value = LazyMode.ZERO;
                        // The dismissed flag is shared with the LAUNCHED branch, so only the first
                        // of DISMISS or a launch is logged; later ones return silently.
                        if (!installLogger2.dismissed) {
                            installLogger2.dismissed = true;
                            // The reason follows the LazyMode constant's intValue: 0 gives
                            // screen_closed, and any other value gives post_install_redirect.
                            InstallLogger.logEvent(null, installLogger2, "fb_hatch_install_screen_dismiss", value.intValue() == 0 ? "screen_closed" : "post_install_redirect");
                            return;
                        }
                        return;
                    } else if (Preconditions2.areEqual(str, HatchInstallScreenActions.LAUNCHED) && Boolean.parseBoolean(CollectionFactory.getStringField("isLaunched", installStateEvent.params))) {
                        InstallLogger installLogger3 = LegalRouteLogger.getInstallLogger(legalLinkRouterFragment);
                        Number value2 = LazyMode.ONE;
                        if (!installLogger3.dismissed) {
                            installLogger3.dismissed = true;
                            InstallLogger.logEvent(null, installLogger3, "fb_hatch_install_screen_dismiss", value2.intValue() == 0 ? "screen_closed" : "post_install_redirect");
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                }
                // Reached only when the action equals InstallEvent.DEFAULT's name.
                InstallLogger installLogger4 = LegalRouteLogger.getInstallLogger(legalLinkRouterFragment);
                installLogger4.installed = true;
                InstallLogger.flush(installLogger4);
                return;
            // Same handling as kind 3, using the C50 action constants, C50InstallCta and the
            // fragment's InteractionLogger.
            case 4:
                InstallStateEvent installStateEvent2 = (InstallStateEvent) obj;
                Preconditions2.checkNotNull(installStateEvent2);
                SilverstoneFullScreenInstallFragment silverstoneFullScreenInstallFragment = (SilverstoneFullScreenInstallFragment) this.target;
                String str2 = installStateEvent2.action;
                if (!Preconditions2.areEqual(str2, InstallEvent.DEFAULT.name)) {
                    if (Preconditions2.areEqual(str2, C50InstallScreenActions.CTA_TAP)) {
                        InteractionLogger lazyDelegate = Utils.getLazyDelegate(silverstoneFullScreenInstallFragment);
                        C50InstallCta c50InstallCta = silverstoneFullScreenInstallFragment.pendingCta;
                        if (c50InstallCta == null) {
                            c50InstallCta = C50InstallCta.INSTALL_CTA;
                        }
                        InteractionLogger.logEvent(c50InstallCta.interactionSource, lazyDelegate, "fb_c50_install_screen_cta_tap", null);
                        silverstoneFullScreenInstallFragment.pendingCta = null;
                        return;
                    } else if (Preconditions2.areEqual(str2, C50InstallScreenActions.DISMISS)) {
                        InteractionLogger lazyDelegate2 = Utils.getLazyDelegate(silverstoneFullScreenInstallFragment);
                        Number value3 = LazyMode.ZERO;
                        if (!lazyDelegate2.dismissed) {
                            lazyDelegate2.dismissed = true;
                            InteractionLogger.logEvent(null, lazyDelegate2, "fb_c50_install_screen_dismiss", value3.intValue() == 0 ? "screen_closed" : "post_install_redirect");
                            return;
                        }
                        return;
                    } else if (Preconditions2.areEqual(str2, C50InstallScreenActions.LAUNCHED) && Boolean.parseBoolean(CollectionFactory.getStringField("isLaunched", installStateEvent2.params))) {
                        InteractionLogger lazyDelegate3 = Utils.getLazyDelegate(silverstoneFullScreenInstallFragment);
                        Number value4 = LazyMode.ONE;
                        if (!lazyDelegate3.dismissed) {
                            lazyDelegate3.dismissed = true;
                            InteractionLogger.logEvent(null, lazyDelegate3, "fb_c50_install_screen_dismiss", value4.intValue() == 0 ? "screen_closed" : "post_install_redirect");
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                }
                InteractionLogger lazyDelegate4 = Utils.getLazyDelegate(silverstoneFullScreenInstallFragment);
                lazyDelegate4.installed = true;
                InteractionLogger.flush(lazyDelegate4);
                return;
            case 5:
                // Cast without a null check, since null is a valid value handled as a no-op at the
                // end.
                EligibilityBase eligibilityBase = (EligibilityBase) obj;
                FbMuseHsdpZariActivity fbMuseHsdpZariActivity = (FbMuseHsdpZariActivity) this.target;
                // Only ZariContentState builds a view state; EligibilityStage finishes the
                // activity, NoState or null is ignored, and any other subtype throws.
                if (eligibilityBase instanceof ZariContentState) {
                    ZariContent zariContent = ((ZariContentState) eligibilityBase).value;
                    // A finished activity skips the view state but still gets its dismiss reason
                    // set below.
                    if (!fbMuseHsdpZariActivity.finished) {
                        fbMuseHsdpZariActivity.pendingState = zariContent;
                        // The title follows the current theme: dark mode takes darkTitle,
                        // otherwise lightTitle.
                        boolean isDarkMode = ColorResolver6.isDarkMode(fbMuseHsdpZariActivity);
                        ZariTheme zariTheme = zariContent.theme;
                        String str3 = isDarkMode ? zariTheme.darkTitle : zariTheme.lightTitle;
                        LiveData liveData = fbMuseHsdpZariActivity.titleLiveData;
                        String str4 = zariContent.headerText;
                        String str5 = zariContent.footerText;
                        User currentUser = MessagingHelpers.getCurrentUser();
                        String displayName = currentUser != null ? currentUser.getDisplayName() : null;
                        // Prefers the current user's display name, then shortName; with no current
                        // user both are null and userName stays null.
                        if (displayName == null) {
                            displayName = currentUser != null ? currentUser.shortName : null;
                        }
                        SpannableStringBuilder format = SpannableFormatter.INSTANCE.format(str3, Utils.createSpanStyle(fbMuseHsdpZariActivity, 32));
                        List list = zariContent.entries;
                        // optionItems starts from ListCopier2.copyOf(entries) and then gets one
                        // OptionItem appended per entry, in entry order.
                        ArrayList optionItems = ListCopier2.copyOf(list);
                        for (ItemSpec itemSpec : (List<ItemSpec>) list) {
                            Integer itemKind;
                            // Entry kinds 0, 1 and 2 map to LazyMode.ZERO, ONE and TWO; any other
                            // value throws, so one bad entry stops the whole state from being
                            // published.
                            switch (itemSpec.kind.intValue()) {
                                case 0:
                                    itemKind = LazyMode.ZERO;
                                    break;
                                case 1:
                                    itemKind = LazyMode.ONE;
                                    break;
                                case 2:
                                    itemKind = LazyMode.TWO;
                                    break;
                                default:
                                    throw CoroutineUtils.createUnreachable();
                            }
                            String str6 = itemSpec.label;
                            Preconditions2.checkNotNullValue(str6);
                            OptionItem optionItem = new OptionItem();
                            optionItem.kind = itemKind;
                            optionItem.label = str6;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            optionItems.add(optionItem);
                        }
                        ZariViewState zariViewState = new ZariViewState();
                        zariViewState.headerText = str4;
                        zariViewState.userName = displayName;
                        zariViewState.message = format;
                        zariViewState.options = optionItems;
                        zariViewState.footerText = str5;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Published only after every option is built, so observers never see a
                        // half-filled list.
                        liveData.setValue(zariViewState);
                    }
                    LegalRouteLogger.getActivityLogger(fbMuseHsdpZariActivity).setDismissReason(LazyMode.ZERO);
                    return;
                } else if (eligibilityBase instanceof EligibilityStage) {
                    // The stage value becomes the dismiss reason before the activity is finished.
                    LegalRouteLogger.getActivityLogger(fbMuseHsdpZariActivity).setDismissReason(((EligibilityStage) eligibilityBase).stage);
                    FbMuseHsdpZariActivity.finishActivity(fbMuseHsdpZariActivity);
                    return;
                } else if (Preconditions2.areEqual(eligibilityBase, NoState.INSTANCE) || eligibilityBase == null) {
                    return;
                } else {
                    throw CoroutineUtils.createUnreachable();
                }
            default:
                // Kinds 0 and 2, and any kind without its own case, hand target and the value to
                // AlphaMath.dispatchChange.
                AlphaMath.dispatchChange(this.target, obj);
                return;
        }
    }
}
