/*
 * Decides, when run, whether the corner-peek switcher nux should start, and starts it. The
 * fragment must be added, visible to the user and at least RESUMED, or nothing at all happens. The
 * nux is tried only once: done is set either when it cannot start or after a successful show. A
 * failed show rolls back the active flag and pendingSwitch, so a later run can try again.
 */
package app.messaging;

import androidx.lifecycle.Lifecycle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;

import kotlin.jvm.functions.Function0;

public final class PostSwitcherNuxRunnable implements Runnable {
   public final MsgrQuicksnapComposerFragment fragment;
   public static final String __redex_internal_original_name = "MsgrQuicksnapComposerFragment$postSwitcherNuxIfOwed$1";

   public PostSwitcherNuxRunnable(MsgrQuicksnapComposerFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      MsgrQuicksnapComposerFragment fragment = this.fragment;
      if (fragment.isAdded() && fragment.getUserVisibleHint() && fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
         CornerPeekController controller = ViewHelpers4.getCornerPeekController(fragment);
         // The nux is skipped when lowEndFlagProvider is false or the mode is
         // CORNER_PEEK_VIDEO_PRACTICE, but maybeReleaseLithoView below still runs.
         if (ValueHelpers.isTrue(controller.lowEndFlagProvider) && controller.modeProvider.invoke() != PeekMode.CORNER_PEEK_VIDEO_PRACTICE) {
            FilterStateHolder nuxState = controller.flagProvider;
            if (!nuxState.done) {
               if (!nuxState.canStart()) {
                  // A nux that cannot start is marked done, so later runs never retry it.
                  nuxState.done = true;
               } else {
                  FbUserSession session = controller.userSession;
                  // flagOn is read from the session settings here, and later chooses between the
                  // impression log and the routed log.
                  nuxState.flagOn = CoroutineUtils.getBooleanConfig(ProviderFactory.getSettings(session, 0), 72344832860766937L);
                  // Active and pendingSwitch are set before showPeekContent and reverted if it
                  // returns false; done stays unset, so a later run can retry.
                  nuxState.setActive(true);
                  ComposerState viewState = controller.viewState;
                  viewState.pendingSwitch = true;
                  if (!controller.showPeekContent()) {
                     nuxState.setActive(false);
                     viewState.pendingSwitch = false;
                  } else {
                     nuxState.done = true;
                     nuxState.begin();
                     AudienceStoreAccessor.getStore(session).refresh();
                     Object rootView = controller.rootViewProvider.invoke();
                     // The root view provider may return null; then the hint and ring updates are
                     // skipped.
                     if (rootView != null) {
                        controller.hintUpdater.invoke(rootView);
                        controller.ringUpdater.invoke(rootView);
                     }

                     if (nuxState.flagOn) {
                        CornerPeekController.logNuxImpression(controller);
                     } else {
                        Function0 sessionProvider = controller.loggingSessionProvider;
                        Object source = sessionProvider.invoke();
                        // Nothing is sent when the logging session provider yields SOURCE_NONE.
                        if (!Preconditions2.areEqual(QuicksnapSource.SOURCE_NONE, source)) {
                           SendRouter logger = controller.logger;
                           RouteArgs args = RouteArgs.of(null, nuxState.loggingContext);
                           logger.send(RouteFactory.create(sessionProvider), session, args);
                        }
                     }
                  }
               }
            }
         }

         ComposerLithoViews.maybeReleaseLithoView(fragment);
      }

   }
}
