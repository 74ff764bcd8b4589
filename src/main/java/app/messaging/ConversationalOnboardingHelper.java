/*
 * Static handlers that link a conversational onboarding flow to the composer. createPlugin builds
 * a plugin only when the onboarding controller finds onboarding for the thread, and the other
 * handlers react to CTA clicks, onboarding state changes and block impressions. Each handler
 * fetches the same OnboardingController service, 81929, for the session, so all of them act on its
 * shared state. The click, state and impression handlers act only when their event extras, dialog
 * params or block params carry the ConversationalOnboardingBannerMetadataType.logTag entry.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.composer.plugin.replacement.businessagentonboarding.BusinessAgentConversationalOnboardingStateChangedEvent;
import com.facebook.messaging.msys.thread.composer.plugin.replacement.event.ComposerBlockImpressionEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import redex.$StoreFenceHelper;

public abstract class ConversationalOnboardingHelper {
   /**
    * Returns null when the controller finds no onboarding for threadKey. Otherwise it builds an
    * OnboardingPlugin or a ContextSessionThreadSyncGate, depending on the requested class, and
    * fills in the context, session and thread key.
    */
   public static final Object createPlugin(Context context, FbUserSession session, ThreadKey threadKey, Class pluginClass) {
      Preconditions2.checkNotNullArg(context, 1);
      Preconditions2.checkNotNullArg(session, 2);
      Preconditions2.checkNotNullArg(threadKey, 3);
      OnboardingController controller = (OnboardingController)ServiceLocator.getService(session, 81929);
      if (OnboardingController.findOnboarding(controller, threadKey) != null) {
         Preconditions2.checkNotNull(pluginClass);
         Object plugin;
         // The requested class is tested as the target of assignment, so ComposerPlugin itself or
         // any supertype of it picks this branch. For example, Object.class yields an
         // OnboardingPlugin, because this test comes first.
         if (pluginClass.isAssignableFrom(ComposerPlugin.class)) {
            plugin = new OnboardingPlugin();
            ((OnboardingPlugin)plugin).threadKey = threadKey;
            ((OnboardingPlugin)plugin).context = context;
            ((OnboardingPlugin)plugin).session = session;
         } else {
            // A class that fits neither test throws here. A null return therefore means only that
            // the thread has no onboarding.
            if (!pluginClass.isAssignableFrom(ContextSessionThreadSyncGate.class)) {
               throw BooleanUtils3.unsupportedClass(pluginClass);
            }

            plugin = new ContextSessionThreadSyncGate();
            ((ContextSessionThreadSyncGate)plugin).context = context;
            ((ContextSessionThreadSyncGate)plugin).session = session;
            ((ContextSessionThreadSyncGate)plugin).threadKey = threadKey;
         }

         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return plugin;
      } else {
         return null;
      }
   }

   /**
    * Acts only when the click's action is a BotActionItem with a non-null sourceId and the extras
    * carry the banner log tag.
    */
   public static final void handleCtaClick(Context context, FbUserSession session, ThreadKey threadKey, ComposerContext2 composerContext, CtaClickEvent event) {
      IteratorUtil.requireAsymmetric(composerContext, session, context);
      Preconditions2.checkFieldNotNull(threadKey);
      CtaSource action = event.action;
      if (action instanceof BotActionItem) {
         BotActionItem botAction = (BotActionItem)action;
         if (botAction != null) {
            String sourceId = botAction.sourceId;
            if (sourceId != null) {
               HeterogeneousMap extras = event.extras;
               if (extras != null && extras.get(ConversationalOnboardingBannerMetadataType.logTag) != null) {
                  OnboardingController controller = (OnboardingController)ServiceLocator.getService(session, 81929);
                  // Source ids are compared exactly. The try id starts onboarding with a click
                  // handler built from the composer context, the learn-more id shows learn-more
                  // content, and any other id is ignored.
                  if (sourceId.equals("client_defined:business_agent_conversational_onboarding_try")) {
                     OnboardingController.start(controller, threadKey, composerContext, ClickHandlerFactory.create(composerContext, 63));
                  } else if (sourceId.equals("client_defined:business_agent_conversational_onboarding_learn_more")) {
                     controller.showLearnMore(context, threadKey);
                  }

               }
            }
         }
      }
   }

   /**
    * Updates the onboarding dialog item held by the dispatcher, then shows a toast for the ready
    * and failed states.
    */
   public static final void handleStateChanged(FbUserSession session, ThreadKey threadKey, BusinessAgentConversationalOnboardingStateChangedEvent event, ActionDispatcher dispatcher, ComposerContext2 composerContext) {
      IteratorUtil.requireAsymmetric(composerContext, dispatcher, session);
      Preconditions2.checkFieldNotNull(threadKey);
      OnboardingState onboardingState = event.onboardingState;
      ActionItem3 item = (ActionItem3)dispatcher.getItem(ActionItem3.class);
      // Only an existing ActionItem3 in state 2 is updated. A missing item, any other state,
      // missing params or a missing log tag leaves the dialog unchanged and shows no toast.
      if (item != null && item.state == 2) {
         DialogParams params = item.params;
         if (params != null) {
            HeterogeneousMap map = params.getMap();
            if (map != null && map.get(ConversationalOnboardingBannerMetadataType.logTag) != null) {
               Preconditions2.checkValueNotNull(onboardingState);
               DialogState dialogState;
               // Idle is matched with equals against its singleton, and it resets the dialog to
               // state 0 with null params.
               if (onboardingState.equals(OnboardingStateIdle.INSTANCE)) {
                  dialogState = new DialogState(0);
                  dialogState.state = 0;
                  dialogState.params = null;
               } else {
                  // For any non-idle state, the resolver returns a pair: the first value is
                  // converted to the new int state and the second is the new params.
                  Pair2 resolved = DialogResolver.resolve(session, onboardingState, threadKey);
                  int resolvedState = CollectionUtils2.toInt(resolved.first);
                  DialogParams second = (DialogParams)resolved.second;
                  dialogState = new DialogState(0);
                  dialogState.state = resolvedState;
                  dialogState.params = second;
               }

               // The replacement item is dispatched before any toast, so the dialog already
               // reflects the new state when the message appears.
               dispatcher.dispatch(new ActionItem3(dialogState));

               int messageRes;
               // Ready and any failed state each show their own resolved string resource through
               // the ToastShower service 114780, in the composer's context. Other states show
               // nothing.
               if (onboardingState.equals(OnboardingStateReady.INSTANCE)) {
                  messageRes = 2132020003;
                  messageRes = AlphaMath.resolveResId(messageRes);
                  ((ToastShower)ServiceLocator.getService(session, 114780)).show(composerContext.context, new ToastMessage(messageRes));
               } else if (onboardingState instanceof OnboardingStateFailed) {
                  messageRes = 2132020000;
                  messageRes = AlphaMath.resolveResId(messageRes);
                  ((ToastShower)ServiceLocator.getService(session, 114780)).show(composerContext.context, new ToastMessage(messageRes));
               }
            }
         }
      }
   }

   /**
    * Records an impression on the controller only when the block params carry the banner log tag
    * and blockIndex is exactly 2. For example, a tagged block at index 1 is ignored.
    */
   public static final void handleBlockImpression(FbUserSession session, ThreadKey threadKey, ComposerBlockImpressionEvent event) {
      Preconditions2.requireNotNull(session);
      Preconditions2.checkNotNullArg(threadKey, 2);
      if (event.params.get(ConversationalOnboardingBannerMetadataType.logTag) != null && event.blockIndex == 2) {
         OnboardingController controller = (OnboardingController)ServiceLocator.getService(session, 81929);
         controller.recordImpression(threadKey);
      }

   }

   /**
    * Resets the controller's onboarding only for the composer context that started it.
    */
   public static final void resetOnboarding(FbUserSession session, ComposerContext2 composerContext) {
      Preconditions2.checkNotNull(composerContext);
      Preconditions2.requireNotNull(session);
      OnboardingController controller = (OnboardingController)ServiceLocator.getService(session, 81929);
      // The check and the reset both run while holding the controller's monitor, so other code
      // that synchronizes on it cannot change pending or composerContext between the two.
      synchronized (controller) {
         // only reset when the pending onboarding belongs to this composer
         if (controller.pending != null && controller.composerContext == composerContext) {
            OnboardingController.reset(controller);
         }
      }

   }
}
