/*
 * Routes the game shell's navigation and lifecycle callbacks to a QuicksilverActivity. Lifecycle
 * events go straight to the activity's static pause, resume, stop and exit helpers. Menu,
 * screenshot, invite and community-hud requests read the activity's session state and
 * GameViewController, then fan out to the script bridge, the share menu fragment or the dialog
 * renderer. Many paths need lazily set fields such as quicksilverLogger and throw through
 * Preconditions2 when those fields are null, so these callbacks must not arrive before the
 * activity has set them. A screenshot request either finishes at once through its callback or is
 * handed to a background task whose result comes back on the UI executor.
 */
package app.messaging;

import android.view.View;

import X._0AF;
import X._1Fj;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;
import com.facebook.quicksilver.QuicksilverActivity;
import com.facebook.quicksilver.views.common.QuicksilverShareMenuDialogFragment;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONException;
import org.json.JSONObject;

public final class QuicksilverActivityCallbacks implements NavThemeConfig {
    public final QuicksilverActivity activity;

    public QuicksilverActivityCallbacks(QuicksilverActivity quicksilverActivity) {
        this.activity = quicksilverActivity;
    }

    @Override
    public void onResume() {
        QuicksilverActivity.resumeGame(this.activity);
    }

    @Override
    public void onCloseRequested() {
        QuicksilverActivity quicksilverActivity = this.activity;
        LazyProvider4 lazyProvider4 = quicksilverActivity.quicksilverLogger;
        if (lazyProvider4 == null) {
            // The explicit throw after throwUninitialized guarantees that control never falls
            // through to use a null logger.
            Preconditions2.throwUninitialized("quicksilverLogger");
            throw ExceptionFactory.createAndThrow();
        }
        // The exit is logged before exitGame is called, and both calls pass false.
        MessengerHelpers.logger(lazyProvider4).logExit(false);
        QuicksilverActivity.exitGame(quicksilverActivity, false);
    }

    @Override
    public void onGameLoaded() {
        QuicksilverActivity quicksilverActivity = this.activity;
        LazyProvider4 lazyProvider4 = quicksilverActivity.quicksilverLogger;
        if (lazyProvider4 == null) {
            Preconditions2.throwUninitialized("quicksilverLogger");
            throw ExceptionFactory.createAndThrow();
        }
        // A finished load and a game error both lead to showExitPrompt. Neither exits the game
        // directly.
        QuicksilverLogger.showExitPrompt(lazyProvider4, quicksilverActivity);
    }

    @Override
    public void onGameError() {
        QuicksilverActivity quicksilverActivity = this.activity;
        LazyProvider4 lazyProvider4 = quicksilverActivity.quicksilverLogger;
        if (lazyProvider4 == null) {
            Preconditions2.throwUninitialized("quicksilverLogger");
            throw ExceptionFactory.createAndThrow();
        }
        QuicksilverLogger.showExitPrompt(lazyProvider4, quicksilverActivity);
    }

    /**
     * Chooses among three outcomes. It can post a screenshot request to the running game's script
     * bridge, or take the screenshot natively with a flash and a background task, or let the
     * caller continue through callback.proceed().
     */
    @Override
    public void onScreenshotRequested(ScreenshotCallback callback) {
        QuicksilverActivity quicksilverActivity = this.activity;
        GameSessionState sessionState = quicksilverActivity.sessionState;
        Preconditions2.checkNotNull(sessionState);
        // In the first branch a consent request is pending and the game has loaded, so the game
        // itself is asked for a screenshot. Control then skips the else branch and reaches
        // proceed().
        if (sessionState.pendingConsent != null && quicksilverActivity.gameLoaded) {
            GameViewController controller = quicksilverActivity.gameViewController;
            if (controller != null) {
                ScriptBridge scriptBridge = controller.scriptBridge;
                if (scriptBridge != null) {
                    scriptBridge.postEvent(GameRequestType.REQUEST_SCREENSHOT);
                }
            }
        } else {
            Integer num = LazyMode.ACTIVE;
            GameSessionState sessionState2 = quicksilverActivity.sessionState;
            Preconditions2.checkNotNull(sessionState2);
            // Returns early without calling proceed when loadingState is LazyMode.ACTIVE or there
            // is no controller. Otherwise control falls through to proceed(). For example, with no
            // controller the method returns at once, with neither a flash nor proceed. With a
            // controller whose state is not ACTIVE, it calls proceed().
            if (num == sessionState2.loadingState || quicksilverActivity.gameViewController == null) {
                if (quicksilverActivity.gameViewController != null) {
                    LazyProvider4 animationHelper = quicksilverActivity.animationHelper;
                    if (animationHelper == null) {
                        Preconditions2.throwUninitialized("animationHelper");
                        throw ExceptionFactory.createAndThrow();
                    }
                    animationHelper.get();
                    // Briefly fade in the flash overlay to signal the screenshot
                    View flashView = quicksilverActivity.findView(R.id.id_0x7f0b10be);
                    Preconditions2.checkNotNullValue(flashView, 0);
                    // Cancelling any running animation and setting alpha to 0 before fading to 1
                    // over 30 ms restarts the flash from transparent, even if an earlier flash is
                    // still animating. The value 0 passed to setVisibility is View.VISIBLE.
                    flashView.animate().cancel();
                    flashView.setAlpha(0.0f);
                    flashView.setVisibility(0);
                    flashView.animate().alpha(1.0f).setDuration(30L).setListener(new TypedAnimatorListener(flashView, 3));
                    GameViewController controller = quicksilverActivity.gameViewController;
                    Preconditions2.checkNotNull(controller);
                    GameSessionState sessionState3 = controller.sessionState;
                    // If the controller's session has no pending consent, no task is submitted and
                    // the callback is not called on this path.
                    if (sessionState3 != null) {
                        ConsentRequest consentRequest = sessionState3.pendingConsent;
                        if (consentRequest != null) {
                            // The screenshot work for the consent request runs on the background
                            // executor. The resulting future and the caller's callback are both
                            // handed on with the controller's uiExecutor, so finishing the request
                            // is left to ContinuationCallback.
                            ListenableFuture future = QuicksilverUtils.getExecutorService(controller.backgroundExecutorProvider).submit(new TypedCallable(controller, consentRequest, 7));
                            ContinuationCallback continuationCallback = new ContinuationCallback(callback, controller, 26);
                            _1Fj.A0F(controller.uiExecutor, continuationCallback, future);
                        }
                    }
                }
                return;
            }
        }
        callback.proceed();
    }

    @Override
    public void sendScreenshotMessage() {
    }

    /**
     * Opens the native share menu only when a consent request is pending and its orientation is
     * PORTRAIT. Otherwise it returns without doing anything.
     */
    @Override
    public void sendShareMenuMessage() {
        QuicksilverActivity quicksilverActivity = this.activity;
        GameSessionState sessionState = quicksilverActivity.sessionState;
        Preconditions2.checkNotNull(sessionState);
        ConsentRequest consentRequest = sessionState.pendingConsent;
        if (consentRequest == null) {
            return;
        }
        GameSessionState sessionState2 = quicksilverActivity.sessionState;
        Preconditions2.checkNotNull(sessionState2);
        ConsentRequest consentRequest2 = sessionState2.pendingConsent;
        Preconditions2.checkNotNull(consentRequest2);
        if (consentRequest2.orientation != MediaKind4.PORTRAIT) {
            return;
        }
        LazyProvider4 lazyProvider4 = quicksilverActivity.quicksilverLogger;
        if (lazyProvider4 == null) {
            Preconditions2.throwUninitialized("quicksilverLogger");
            throw ExceptionFactory.createAndThrow();
        }
        // The open event and MENU_PRESENTED are reported before the dialog is shown, so they are
        // recorded even if the show call below throws.
        MessengerHelpers.logger(lazyProvider4).logEvent(QuicksilverEvent.SHARE_MENU_OPENED);
        GameViewController controller = quicksilverActivity.gameViewController;
        if (controller != null) {
            controller.onActivationEvent(GameActivationEvent.MENU_PRESENTED);
        }
        ShareMenuListener shareMenuListener = new ShareMenuListener(quicksilverActivity);
        QuicksilverShareMenuDialogFragment quicksilverShareMenuDialogFragment = new QuicksilverShareMenuDialogFragment();
        quicksilverShareMenuDialogFragment.listener = shareMenuListener;
        // Showing a fragment after the activity's state has been saved makes the fragment manager
        // throw. Those exceptions are caught, soft-reported and logged, and they are not rethrown.
        try {
            quicksilverShareMenuDialogFragment.A1J(quicksilverActivity.Chf(), "quicksilver_menu_popover");
        } catch (IllegalArgumentException | IllegalStateException unused) {
            ServiceLocator7.getReporter(quicksilverActivity.reporterProvider).softReport("instant_game", "saveInstantceState has already been called");
            LazyProvider4 loggerProvider = quicksilverActivity.quicksilverLogger;
            // Unlike the other paths, this one tolerates a missing logger instead of throwing.
            if (loggerProvider != null) {
                ((QuicksilverLogger) loggerProvider.get()).logError("quicksilver_view_error", "saveInstanceState has already been called");
            }
        }
    }

    /**
     * Does nothing when there is no overlayFragment or the overlay gate is off. Otherwise it
     * begins a transaction, applies A0I and then A0H to the overlay fragment, and calls A06.
     */
    @Override
    public void showShareMenuFragment() {
        QuicksilverActivity quicksilverActivity = this.activity;
        if (quicksilverActivity.overlayFragment == null) {
            return;
        }
        ServiceLocator7.get(quicksilverActivity.configProvider);
        if (QuicksilverGating.isOverlayEnabled()) {
            _0AF transaction = FragmentUtils.beginTransaction(quicksilverActivity);
            OverlayFragment overlayFragment = quicksilverActivity.overlayFragment;
            if (overlayFragment == null) {
                throw CollectionFactory.newRequiredValueException("Required value was null.");
            }
            transaction.A0I(overlayFragment);
            transaction.A0H(overlayFragment);
            transaction.A06();
        }
    }

    @Override
    public void onPause() {
        QuicksilverActivity quicksilverActivity = this.activity;
        // The game is paused before the paused flag is set to true.
        QuicksilverActivity.pauseGame(quicksilverActivity);
        QuicksilverActivity.setPaused(quicksilverActivity, true);
    }

    @Override
    public void onStop() {
        QuicksilverActivity.stopGame(this.activity);
    }

    /**
     * With the overlay gate on, an exit goes through the exit prompt, as in onGameLoaded. With the
     * gate off, it logs and exits at once, as in onCloseRequested. On both paths quicksilverLogger
     * must already be set.
     */
    @Override
    public void onExitRequested() {
        QuicksilverActivity quicksilverActivity = this.activity;
        ServiceLocator7.get(quicksilverActivity.configProvider);
        boolean overlayEnabled = QuicksilverGating.isOverlayEnabled();
        LazyProvider4 lazyProvider42 = quicksilverActivity.quicksilverLogger;
        if (overlayEnabled) {
            if (lazyProvider42 == null) {
                Preconditions2.throwUninitialized("quicksilverLogger");
                throw ExceptionFactory.createAndThrow();
            }
            QuicksilverLogger.showExitPrompt(lazyProvider42, quicksilverActivity);
            return;
        }
        if (lazyProvider42 == null) {
            Preconditions2.throwUninitialized("quicksilverLogger");
            throw ExceptionFactory.createAndThrow();
        }
        MessengerHelpers.logger(lazyProvider42).logExit(false);
        QuicksilverActivity.exitGame(quicksilverActivity, false);
    }

    @Override
    public void onDestroy() {
        // Shares onStop's handling, since both call stopGame.
        QuicksilverActivity.stopGame(this.activity);
    }

    /**
     * Builds a friend_finder query and renders it through the controller's dialog renderer,
     * creating the renderer on first use. Without a controller nothing happens.
     */
    @Override
    public void showPlayerInvite() {
        GameViewController controller = this.activity.gameViewController;
        if (controller != null) {
            if (controller.dialogRenderer == null) {
                GameViewController.initDialogRenderer(controller);
            }
            try {
                FbUserSession fbUserSession = controller.session;
                if (fbUserSession == null) {
                    // A missing session raises IllegalStateException. The JSONException handler
                    // below does not catch it, so it reaches the caller.
                    throw CollectionFactory.newIllegalStateException();
                }
                NtViewQueryHelper queryHelper = controller.ntViewQueryHelper;
                if (queryHelper == null) {
                    Preconditions2.throwUninitialized("ntViewQueryHelper");
                    throw ExceptionFactory.createAndThrow();
                }
                JSONObject query = queryHelper.buildQuery("friend_finder", null, null);
                NtDialogRenderer dialogRenderer = controller.dialogRenderer;
                // If initDialogRenderer still left the renderer null, the invite does nothing.
                if (dialogRenderer != null) {
                    dialogRenderer.render(fbUserSession, controller.dialogEnvironment, new DialogResultCallback(controller, 6), GameViewController.getRecipientList(controller), "friend_finder", query.toString(), null);
                    return;
                }
                return;
            } catch (JSONException e) {
                Utils.markRenderFailed(controller);
                QuicksilverLogger quicksilverLogger = controller.quicksilverLogger;
                if (quicksilverLogger != null) {
                    QuicksilverLogger.logException(quicksilverLogger, "Error rendering NT Player Invite Dialog", e);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Follows the same flow as showPlayerInvite but sends the community_hud request with a promise
     * id and uses callback type 4 instead of 6.
     */
    @Override
    public void showCommunityHud() {
        GameViewController controller = this.activity.gameViewController;
        if (controller != null) {
            if (controller.dialogRenderer == null) {
                GameViewController.initDialogRenderer(controller);
            }
            try {
                FbUserSession fbUserSession = controller.session;
                if (fbUserSession == null) {
                    throw CollectionFactory.newIllegalStateException();
                }
                NtViewQueryHelper queryHelper = controller.ntViewQueryHelper;
                if (queryHelper == null) {
                    Preconditions2.throwUninitialized("ntViewQueryHelper");
                    throw ExceptionFactory.createAndThrow();
                }
                JSONObject query = queryHelper.buildQuery("community_hud", "communityHudPromiseId", null);
                NtDialogRenderer dialogRenderer = controller.dialogRenderer;
                if (dialogRenderer != null) {
                    dialogRenderer.render(fbUserSession, controller.dialogEnvironment, new DialogResultCallback(controller, 4), GameViewController.getRecipientList(controller), "community_hud", query.toString(), null);
                }
                // Unlike the invite, this path reports MENU_PRESENTED, and it does so even when
                // the renderer is null.
                controller.onActivationEvent(GameActivationEvent.MENU_PRESENTED);
            } catch (JSONException e) {
                Utils.markRenderFailed(controller);
                QuicksilverLogger quicksilverLogger = controller.quicksilverLogger;
                if (quicksilverLogger != null) {
                    QuicksilverLogger.logException(quicksilverLogger, "Error rendering NT Community Hud Dialog", e);
                }
            }
        }
    }

    /**
     * Refreshes the community hud for the current session when both a controller and a hud exist.
     * A controller without a session throws.
     */
    @Override
    public void onContextChanged() {
        GameViewController controller = this.activity.gameViewController;
        if (controller != null) {
            FbUserSession fbUserSession = controller.session;
            if (fbUserSession == null) {
                throw CollectionFactory.newIllegalStateException();
            }
            CommunityHudController hudController = controller.getHudController();
            if (hudController != null) {
                hudController.refresh(fbUserSession);
            }
        }
    }
}
