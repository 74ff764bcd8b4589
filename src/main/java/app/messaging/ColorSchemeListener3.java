/*
 * Reacts to an update callback by re-theming one of two targets, chosen by the variant fixed at
 * construction. Variant 0 treats the target as a MessagingFragment. When the runtime color scheme
 * differs from the fragment's, it stores the new scheme first, then recolors the background, list,
 * empty view and refresh controller, updates the suggestion manager and rebuilds the Litho
 * content. Any other variant treats the target as an ActionOptions2: it works out an init mode on
 * the first update, runs the option screen's init steps and then pushes the scheme from the
 * service locator to the banner and the thread view. In the variant 0 branch, a missing scheme,
 * missing session or disabled flag ends at a thrown exception instead of a return.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.os.BaseBundle;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.LithoView;
import com.facebook.messaging.neue.nullstate.RecentsTabEmptyView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.base.Preconditions;

import androidx.fragment.app.FragmentManager;
import X._1Vl;

public final class ColorSchemeListener3 implements ResultListener6 {
    /**
     * 0 means the target is a MessagingFragment; every other value means an ActionOptions2. The
     * target is cast on each call, so it must match the variant it was built with.
     */
    public final int variant;
    public final Object target;

    public ColorSchemeListener3(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    // Applies the current color scheme to the messaging fragment (variant 0) or to the action options screen.
    @Override // app.messaging.ResultListener6
    public final void onUpdate() {
        if (this.variant == 0) {
            MessagingFragment messagingFragment = (MessagingFragment) this.target;
            CallerContext callerContext = MessagingFragment.CALLER_CONTEXT;
            MigColorScheme colorScheme = RuntimeHelpers.getColorScheme();
            MigColorScheme migColorScheme = messagingFragment.colorScheme;
            // An unset fragment scheme is reported here, and control then drops to the exception
            // at the end of the branch instead of re-theming.
            if (migColorScheme == null) {
                Preconditions2.checkInitialized("colorScheme");
            } else {
                // Equal schemes mean nothing changed, so the whole re-theme is skipped and
                // repeated notifications with the same scheme do no work.
                if (migColorScheme.equals(colorScheme)) {
                    return;
                }
                // Stored before anything else, so every later read of
                // messagingFragment.colorScheme in this method sees the new value.
                messagingFragment.colorScheme = colorScheme;
                View view = messagingFragment.getView();
                // getView() can be null here; requireView() is the fallback, and it throws rather
                // than return null.
                if (view == null) {
                    view = messagingFragment.requireView();
                }
                MigColorScheme migColorScheme2 = messagingFragment.colorScheme;
                // The field was just assigned, so this fallback only applies when RuntimeHelpers
                // returned null and that null was stored.
                if (migColorScheme2 == null) {
                    migColorScheme2 = MessagingFragment.defaultScheme(messagingFragment);
                }
                TraceUtils.setBackgroundFromScheme(view, migColorScheme2);
                InboxViewData inboxViewData = messagingFragment.viewData;
                // When the fragment has no view data, the data built by createViewData is used
                // instead, so refreshList always gets an item list.
                if (inboxViewData == null) {
                    inboxViewData = MessagingFragment.createViewData(messagingFragment);
                }
                // Redraws the current items under the "UpdateColorScheme" tag so existing rows
                // pick up the new scheme.
                MessagingFragment.refreshList(messagingFragment, inboxViewData.getItems(), "UpdateColorScheme", false);
                RecentsTabEmptyView recentsTabEmptyView = messagingFragment.emptyView;
                if (recentsTabEmptyView != null) {
                    MigColorScheme defaultScheme = MessagingFragment.defaultScheme(messagingFragment);
                    // The empty view is changed only when its scheme really differs, and it is
                    // rebound only if it already holds a session.
                    if (!Preconditions2.areEqual(recentsTabEmptyView.colorScheme, defaultScheme)) {
                        recentsTabEmptyView.colorScheme = defaultScheme;
                        FbUserSession fbUserSession = recentsTabEmptyView.fbUserSession;
                        if (fbUserSession != null) {
                            RecentsTabEmptyView.bindSession(fbUserSession, recentsTabEmptyView);
                        }
                    }
                }
                ListRefresher listRefresher = messagingFragment.refresher;
                // The refresh controller's view takes the card color as its background and the
                // enabled primary button color for its progress indicator.
                if (listRefresher != null) {
                    MigColorScheme migColorScheme3 = messagingFragment.colorScheme;
                    if (migColorScheme3 == null) {
                        migColorScheme3 = MessagingFragment.defaultScheme(messagingFragment);
                    }
                    RefreshController refreshController = listRefresher.controller;
                    int cardColor = migColorScheme3.getCardColor();
                    refreshController.refreshView.setBackgroundColor(cardColor);
                    refreshController.setProgressColor(migColorScheme3.getPrimaryButtonEnabledColor());
                }
                SuggestionManager suggestionManager = (SuggestionManager) ServiceLocator7.getService(messagingFragment.managerProvider);
                FbUserSession fbUserSession2 = messagingFragment.userSession;
                // Without a user session, the suggestion and Litho steps cannot run. The missing
                // session is logged and control reaches the exception at the end of the branch.
                if (fbUserSession2 == null) {
                    CoroutineUtils.logMissingSession();
                } else {
                    Preconditions2.checkNotNullArg(colorScheme, 1);
                    // The manager's flag gates everything that follows. When it is false, Guava's
                    // checkState below throws, with the SupplierLambda object as its error
                    // message.
                    boolean mobileConfigBool = CollectionFactory.toBoolean(suggestionManager.flag);
                    SupplierLambda supplierLambda = new SupplierLambda(1);
                    if (mobileConfigBool) {
                        // The scheme is stored on the manager first. Suggestions are then reloaded
                        // only if shouldRefresh agrees and a thread id is known.
                        suggestionManager.colorScheme = colorScheme;
                        if (SuggestionManager.shouldRefresh(suggestionManager)) {
                            String str = suggestionManager.threadId;
                            if (str != null) {
                                SuggestionManager.refresh(fbUserSession2, suggestionManager, str, suggestionManager.extra);
                            }
                        }
                        ActionSource3 actionSource3 = messagingFragment.actionSource;
                        MetaAiNavigationRef navigationRef = null;
                        // With an action source present, the fragment re-creates its Litho view,
                        // rebinds data and reapplies its visibility hint. This happens only while
                        // it has a thread key and a view and is added. Either way the method
                        // returns here without building the component below.
                        if (actionSource3 != null) {
                            if (messagingFragment.threadKey != null && messagingFragment.getView() != null && messagingFragment.isAdded()) {
                                MessagingFragment.initLithoView(messagingFragment);
                                MessagingFragment.bindData(messagingFragment);
                                MessagingFragment.updateVisibility(messagingFragment, messagingFragment.getUserVisibleHint());
                                return;
                            }
                            return;
                        }
                        LithoView lithoView = messagingFragment.lithoView;
                        // There is nothing to rebuild without a Litho view, or before the fragment
                        // reports it is ready.
                        if (lithoView == null || !messagingFragment.isReady) {
                            return;
                        }
                        ComponentFactory componentFactory = ComponentFactory.INSTANCE;
                        Context requireContext = messagingFragment.requireContext();
                        _1Vl componentContext = new _1Vl(requireContext, null, null);
                        MigColorScheme defaultScheme2 = MessagingFragment.defaultScheme(messagingFragment);
                        FbUserSession fbUserSession3 = messagingFragment.userSession;
                        if (fbUserSession3 == null) {
                            Preconditions2.checkInitialized("fbUserSession");
                        } else {
                            FragmentManager fragmentManager = messagingFragment.getFragmentManager();
                            // The fragment manager is handed to the built component, so a null one
                            // is rejected before the dependencies are fetched.
                            Preconditions2.checkNotNull(fragmentManager);
                            Object obj2;
                            // The catch only rethrows the same throwable, so a lookup failure
                            // propagates unchanged.
                            try {
                                obj2 = ProviderFactory.getServiceById(83382);
                            } catch (Throwable th) {
                                throw th;
                            }
                            ComponentDependencies componentDependencies = (ComponentDependencies) obj2;
                            ThreadViewMode threadViewMode = ThreadViewMode.AI_FAB;
                            MutableStateFlow actionFlow = messagingFragment.actionHolder.flow;
                            MutableStateFlow stateFlowHolder = messagingFragment.stateFlow;
                            Provider4 provider4 = messagingFragment.lazyHolder.provider;
                            provider4.get();
                            if (messagingFragment.userSession != null) {
                                // When this config flag is off, the component is built with a null
                                // navigation ref. When it is on, the gating check below decides
                                // whether one is passed.
                                if (!CoroutineUtils.getMobileConfigBool(MobileConfigProvider.getConfig(), 72342238700710003L)) {
                                    lithoView.A13(componentFactory.createComponent(fragmentManager, fbUserSession3, componentContext, componentDependencies, threadViewMode, defaultScheme2, navigationRef, actionFlow, null, stateFlowHolder, false).build());
                                    return;
                                }
                                MetaAiGating metaAiGating = (MetaAiGating) provider4.get();
                                FbUserSession fbUserSession5 = messagingFragment.userSession;
                                if (fbUserSession5 != null) {
                                    // A navigation ref is passed only when AI stickers are not
                                    // enabled for the session. Both build calls are otherwise
                                    // identical.
                                    if (!metaAiGating.isAiStickerEnabled(fbUserSession5)) {
                                        navigationRef = new MetaAiNavigationRef(messagingFragment, 2);
                                    }
                                    lithoView.A13(componentFactory.createComponent(fragmentManager, fbUserSession3, componentContext, componentDependencies, threadViewMode, defaultScheme2, navigationRef, actionFlow, null, stateFlowHolder, false).build());
                                    return;
                                }
                                Preconditions2.checkInitialized("fbUserSession");
                            } else {
                                Preconditions2.checkInitialized("fbUserSession");
                            }
                        }
                    } else {
                        Preconditions.checkState(mobileConfigBool, supplierLambda);
                    }
                }
            }
            // Reached only after one of the missing-value branches above (unset scheme, missing
            // session or failed flag check). Each path that completes the update returns before
            // this point.
            throw ExceptionFactory.createAndThrow();
        }
        // Every non-zero variant ends up here, and nothing happens unless canUpdate allows it.
        ActionOptions2 actionOptions2 = (ActionOptions2) this.target;
        if (ActionOptions2.canUpdate(actionOptions2)) {
            Integer initMode;
            // This labelled block computes initMode as DEFERRED, SCHEME_UNCHANGED or null. A break
            // with null also skips beginInit and the config check that end the block.
            resolved:
            {
                if (!actionOptions2.initialized) {
                    BaseBundle mArguments;
                    // DEFERRED applies on the first update when init is not forced and the
                    // fragment arguments set defer_init to true.
                    if (!actionOptions2.forceInit && (mArguments = actionOptions2.mArguments) != null && mArguments.getBoolean("defer_init")) {
                        initMode = InitModes.DEFERRED;
                    } else {
                        MigColorScheme colorScheme = actionOptions2.colorScheme;
                        if (colorScheme == null) {
                            initMode = null;
                            break resolved;
                        }
                        MigColorScheme secondaryColorScheme = actionOptions2.secondaryColorScheme;
                        if (secondaryColorScheme == null) {
                            initMode = null;
                            break resolved;
                        }
                        Object currentScheme = ServiceLocator5.getService(82400);
                        // SCHEME_UNCHANGED needs both the primary and the secondary scheme to
                        // equal the scheme from the service locator. Any mismatch leaves initMode
                        // null.
                        if (!colorScheme.equals(currentScheme) || !secondaryColorScheme.equals(currentScheme)) {
                            initMode = null;
                            break resolved;
                        }
                        initMode = InitModes.SCHEME_UNCHANGED;
                    }
                    // beginInit runs only on a first update that reached a non-null mode.
                    ActionOptions2.beginInit(actionOptions2);
                    // When this config flag is off, the mode just found is discarded, and the
                    // steps below behave as they do for null.
                    if (!CoroutineUtils.getMobileConfigBool(MobileConfigProvider.getConfig(), 72344304581033088L)) {
                        initMode = null;
                    }
                } else {
                    initMode = null;
                }
            }
            // Set before the remaining steps, so later updates skip the first-update block and
            // start with a null mode.
            actionOptions2.initialized = true;
            // Defaults are reapplied unless both schemes were found unchanged. For example, a
            // DEFERRED mode still applies defaults.
            if (initMode != InitModes.SCHEME_UNCHANGED) {
                ActionOptions2.applyDefaults(actionOptions2);
            }
            ActionOptions2.refreshState(actionOptions2);
            // The second flag is cleared below only when toBoolean yields false for this mode.
            boolean mobileConfigBool2 = CollectionFactory.toBoolean(initMode);
            // canUpdate is checked again after refreshState, before either flag is changed.
            if (ActionOptions2.canUpdate(actionOptions2)) {
                ActionOptions2.setFirstFlag(actionOptions2, false);
                if (!mobileConfigBool2) {
                    ActionOptions2.setSecondFlag(actionOptions2, false);
                }
            }
            ActionOptions2.finishInit(actionOptions2);
            // The banner and the thread view, when present, take the scheme from the service
            // locator rather than from the option screen's own fields.
            MigColorScheme migColorScheme4 = (MigColorScheme) ServiceLocator5.getService(82400);
            BannerController currentBanner = ((BannerManager) ServiceLocator7.getService(actionOptions2.bannerProvider)).currentBanner();
            if (currentBanner != null) {
                currentBanner.applyColorScheme(migColorScheme4);
            }
            ThreadViewHolder threadView = actionOptions2.threadView;
            if (threadView != null) {
                threadView.setColorScheme((MigColorScheme) ServiceLocator5.getService(82400));
            }
        }
    }
}
