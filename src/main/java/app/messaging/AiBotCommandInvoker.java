/*
 * Decides how a request to add AI bot commands is handled in a thread. The outcome is one of four:
 * do nothing, only expand and focus the text input, run the creation action directly, or show
 * dialogs first. Limit-sharing metadata that already matches the current setting ends the call
 * early, as do threads that are neither AI bot threads nor carry capability 183. For threads that
 * are not AI or Meta AI, a gate and the unread state can short-circuit to focusing the composer.
 * The rest builds one creation action, wraps it in a fallback tied to a community or group
 * surface, and chooses between running it directly, an advanced dialog, or a contextual upsell
 * followed by an advanced dialog.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.aibot.event.AddAiBotCommandsWithNux;
import com.facebook.xapp.messaging.composer.text.event.ActivateText;
import com.facebook.xapp.messaging.composer.text.event.FocusTextEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.model.limitsharing.LimitSharingThreadSummaryMetadata;

public abstract class AiBotCommandInvoker {
   public static final void invokeAiBotCommands(FragmentManager fragmentHost, FbUserSession userSession, ThreadKey threadKey, Capabilities threadCapabilities,
                                                DialogLauncher2 dialogLauncher, AddAiBotCommandsWithNux translatedEvent, ComposerContext2 composerContext2,
                                                UnreadState unreadState, ComposerDataSourceItem dataSourceItem) {
      // This is read before the argument checks and compared below with the thread's stored
      // limit-sharing flag.
      boolean limitSharingState = RuntimeHelpers.isEnabledWith(composerContext2, userSession);
      Preconditions2.checkArgumentNotNull(fragmentHost);
      Preconditions2.ensureNotNull(threadKey);
      Preconditions2.verifyNotNull(dialogLauncher);
      // Used as a boolean: 1 allows the upsell dialogs, and it drops to 0 for the thread types and
      // gating checked further down.
      int showUpsell = 1;
      if (dataSourceItem != null) {
         HeterogeneousMap metadataMap = dataSourceItem.getMetadataMap();
         if (metadataMap != null) {
            LimitSharingThreadSummaryMetadata metadata = (LimitSharingThreadSummaryMetadata) metadataMap.get(LimitSharingThreadSummaryMetadata.KEY);
            // When the stored flag equals the current state, nothing is done at all. A missing
            // item, map or metadata lets the flow continue.
            if (metadata != null && metadata.limitSharingEnabled == limitSharingState) {
               return;
            }
         }
      }

      // Only AI bot threads, or threads with capability 183, go further.
      if (!threadKey.isAiBot() && !threadCapabilities.has(183)) {
         return;
      }

      boolean isAiOrMetaAi = threadKey.isAiOrMetaAi();
      AiCommandKind noCommandKind = null;
      // For threads that are not AI or Meta AI, any of three cases ends the call after expanding
      // and focusing the text input, without reaching the creation flow: an enabled gate, a null
      // unread state, or any unread messages.
      if (!isAiOrMetaAi) {
         Object nuxGate;
         try {
            nuxGate = ServiceLocator6.get(82362);
         } catch (Throwable e) {
            throw e;
         }

         if (((AiBotNuxGate) nuxGate).isEnabled(userSession) || unreadState == null || unreadState.count > 0) {
            ComposerEventDispatcher.post(composerContext2, ActivateText.EXPAND_TEXT);
            ComposerEventDispatcher.post(composerContext2, FocusTextEvent.INSTANCE);
            return;
         }
      }

      // This request action is passed to the fallback and to each dialog handler built below.
      SwitchedLambda requestCreation = new SwitchedLambda(75, composerContext2, translatedEvent, threadKey);
      AgentSurface agentSurface;
      // Community and announcement threads use the community surface, and every other thread uses
      // the group surface. This value feeds every dialog below.
      if (threadKey.isCommunityOrAnnouncement()) {
         agentSurface = AgentSurface.COMMUNITY_INVOKE;
      } else {
         agentSurface = AgentSurface.GROUP_INVOKE;
      }

      CreationFallbackAction creationFallback = new CreationFallbackAction(
              6,
              agentSurface,
              userSession,
              composerContext2,
              fragmentHost,
              dialogLauncher,
              threadKey,
              requestCreation
      );
      MetaAiGating metaAiGating = StateUtils.getMetaAiGating();
      // Matchmaker threads, encrypted-like threads, or disabled onboarding turn the upsell off.
      if (threadKey.isGemstoneGenaiMatchmaker() || !metaAiGating.isAiOnboardingEnabled() || threadKey.isEncryptedLike()) {
         showUpsell = 0;
      }

      // An empty command list gives null, which counts as not AI_IMAGE.
      AddCommandItem firstItem = (AddCommandItem) ListUtils.firstOrNull(translatedEvent.commands);
      // With the upsell off, a non-image command runs the fallback immediately, while an AI_IMAGE
      // command gets the default advanced dialog with the fallback attached. With the upsell on,
      // both kinds go on to the contextual upsell.
      if ((firstItem != null ? firstItem.type : noCommandKind) != AiCommandKind.AI_IMAGE) {
         if (showUpsell == 0) {
            creationFallback.invoke();
            return;
         }
      } else if (showUpsell == 0) {
         ThreadViewState5 viewState = ThreadViewState5.AI_BOT_DEFAULT;
         dialogLauncher.showAdvancedDialog(composerContext2.context, fragmentHost, agentSurface, userSession, threadKey, viewState, null, creationFallback, new ThreadDialogHandler(requestCreation, 100));
         return;
      }

      Context context = composerContext2.context;
      DispatchFunction dispatchFunction = new DispatchFunction(requestCreation, 142);
      // The dialog launcher is cast to NuxTextHelper, so this path needs that concrete type.
      NuxTextHelper nuxTextHelper = (NuxTextHelper) dialogLauncher;
      // The KAI mode is chosen only when the first flag is on and either the second flag is off or
      // the thread has capability 297. Otherwise the plain contextual mode is used.
      ThreadSummaryMode summaryMode = CoroutineUtils.isFlagOn(NuxTextHelper.getSession(nuxTextHelper), 36319179758385612L)
              && (!CoroutineUtils.isFlagOn(NuxTextHelper.getSession(nuxTextHelper), 36319179758778829L) || threadCapabilities.has(297)) ?
              ThreadSummaryMode.CONTEXTUAL_META_AI_INVOCATION_KAI :
              ThreadSummaryMode.CONTEXTUAL_META_AI_INVOCATION;
      SelectionCallback8 selectionCallback = new SelectionCallback8(dispatchFunction, 121);
      nuxTextHelper.showContextualUpsell(context, fragmentHost, agentSurface, userSession, threadKey, summaryMode, null, new ValueSupplier2(75), new ValueSupplier2(76), selectionCallback, false);

      // After the contextual upsell call, the advanced dialog is also requested in its alternate
      // state, with a dismiss handler and no fallback action.
      ThreadViewState5 viewState = ThreadViewState5.AI_BOT_ALTERNATE;
      DialogDismissHandler dismissHandler = new DialogDismissHandler(29);
      nuxTextHelper.showAdvancedDialog(context, fragmentHost, agentSurface, userSession, threadKey, viewState, null, new ValueSupplier2(77), dismissHandler);
   }
}
