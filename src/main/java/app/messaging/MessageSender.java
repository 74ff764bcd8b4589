/*
 * Runs the composer's send path and restores its per-composer state. initSendState seeds a send
 * counter and thread params from saved state or thread metadata. sendMessage reads that counter to
 * tell a first send from later ones, attaches metadata to the send request before building the
 * message, and resolves an entry point and entry-point name. It then hands the message to the
 * ProfileListener, posts a MessageSentEvent, and bumps the counter. When the send has an id, the
 * id's hash keys all the send-to-sent tracing calls, so the start and end of one send are logged
 * under the same key.
 */
package app.messaging;

import android.os.Bundle;
import android.os.Parcelable;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewAiBotParamsMetadata;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.threadview.initparams.metadataprovider.navigationtrigger.model.NavigationTriggerMetadata;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.send.event.MessageSentEvent;
import com.facebook.xapp.messaging.composer.send.event.RetryMessageSendEvent;
import com.facebook.xapp.messaging.composer.send.event.SendMessageEvent;
import com.facebook.xapp.messaging.composer.send.metadata.AiBotMessageQPLLogMetadata;
import com.facebook.xapp.messaging.composer.send.metadata.MetaAiE2eeEntrypointMetadata;
import com.facebook.xapp.messaging.composer.send.metadata.SubsequentSendMetadata;
import com.facebook.xapp.messaging.composer.sendspeed.event.AddSendMarkerPointLoggingEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.initparams.model.OptimisticSwapMetadata;
import com.facebook.xapp.messaging.threadview.model.limitsharing.LimitSharingThreadSummaryMetadata;
import com.meta.foa.facebook.performancelogging.s2s.FBFOAMessagingSendToSentLogger;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public abstract class MessageSender {
   // Restores the send counter and thread params, preferring the saved instance state.
   public static final void initSendState(Bundle bundle, ValueHolder12 sendCount, ValueHolder12 threadParams, HeterogeneousMap map) {
      // The metadata map doubles as the fallback thread params; a non-null saved parcelable
      // replaces it.
      Parcelable params = map;
      // The count starts at 1 only when the map holds OptimisticSwapMetadata whose swap flag
      // MessagingHelpers2.toBoolean reports as true; otherwise it starts at 0.
      int initialCount = 0;
      if (map != null) {
         OptimisticSwapMetadata swapMetadata = (OptimisticSwapMetadata)map.get(OptimisticSwapMetadata.metadataKey);
         if (swapMetadata != null) {
            initialCount = MessagingHelpers2.toBoolean(swapMetadata.isSwapFromOptimisticThread ? 1 : 0, false) ? 1 : 0;
         }
      }

      // With saved state present, its stored count wins even over the swap flag; Bundle.getInt
      // returns 0 when the key is absent.
      sendCount.value = bundle != null ? bundle.getInt("COMPOSER_SEND_COUNT") : initialCount;
      if (bundle != null) {
         Parcelable savedParams = bundle.getParcelable("COMPOSER_SEND_THREAD_PARAMS");
         if (savedParams != null) {
            params = savedParams;
         }
      }

      threadParams.value = params;
   }

   public static final void sendMessage(
      FbUserSession fbUserSession,
      MessagingServiceLocator serviceLocator,
      NameResolver nameResolver,
      Capabilities capabilities,
      ProfileListener profileListener,
      MediaStore2 mediaStore,
      ActionList actionList,
      ThreadKeyProvider threadKeyProvider,
      CapabilityRegistry capabilityRegistry,
      ComposerContext2 composerContext,
      ValueHolder12 counter,
      SendMessageEvent event,
      HeterogeneousMap threadViewParams,
      ComposerDataSourceItem composerDataSourceItem,
      String inboxSurfaceString
   ) {
      SendReason sendReason = event.thread;
      String entrypointName = null;
      ThreadKey threadKey;
      if (threadKeyProvider != null) {
         threadKey = threadKeyProvider.getThreadKey();
      } else {
         threadKey = null;
      }

      // Nothing happens unless the media store accepts the send reason: no metadata, no listener
      // call, no counter change.
      if (mediaStore.shouldSend(sendReason)) {
         String sendID = sendReason.sendId;
         if (sendID != null) {
            // Full tracing starts only for a HotLikeSendReason with a null payload, in a known
            // thread, from a listener not named "AdapterSender". All tracing calls use the send
            // id's hash as their key, and the same hash is used again when tracing stops at the
            // end of this method.
            if (threadKey != null
               && sendReason instanceof HotLikeSendReason
               && ((HotLikeSendReason)sendReason).payload == null
               && !"AdapterSender".equals(profileListener.getName())) {
               int traceKey = sendID.hashCode();
               String trigger = event.text;
               S2STracingHelper.markSendStart(fbUserSession, threadKey, null, sendID);
               S2STracingHelper.logThreadInfo(fbUserSession, traceKey, threadKey.getThreadFbid());
               Integer boxedKey = traceKey;
               S2STracingHelper.startLogger(fbUserSession, boxedKey);
               S2STracingHelper.logTrigger(fbUserSession, trigger, traceKey);
               String navigationChain = ((NavigationChainProvider)ServiceLocator4.get(230175)).getChain(composerContext.context, fbUserSession);
               TraceSection.begin("FBNTextS2STracingHelper.maybeLogNavigationChain", 2082662896);
               // The trace section is closed on both the normal and the failing path; on failure
               // it is closed and the Throwable is rethrown.
               try {
                  S2STracingHelper.tracer.execute(new TracingTask(navigationChain, 10));
                  if (navigationChain != null) {
                     FBFOAMessagingSendToSentLogger logger = SendToSentLoggers.get(fbUserSession, boxedKey);
                     if (logger != null) {
                        logger.onLogNavigationChain(navigationChain);
                     }
                  }
               } catch (Throwable e) {
                  TraceSection.end(767467764);
                  throw e;
               }

               TraceSection.end(-928148381);
            }

            LongHolder contentId = new LongHolder(0);
            contentId.setKey(sendID.hashCode());
            // The send id must be a decimal number here; otherwise Long.parseLong throws
            // NumberFormatException and the send stops before any request metadata is attached.
            Long parsedId = Long.parseLong(sendID);
            new MarkerPointTask(parsedId, 18).invoke(contentId);
            ComposerEvents.post(composerContext, new AddSendMarkerPointLoggingEvent(contentId));
         }

         String triggerString = event.text;
         SendRequest request = new SendRequest(sendReason, triggerString);

         // Each factory may add one metadata entry under its own key, and a null value adds
         // nothing. This must happen before sendReason.build(), which produces the message from
         // the metadata gathered so far.
         for (PhotoFactory factory : (List<PhotoFactory>)actionList.actions) {
            Material metadataKey = factory.getPhotoInfo();
            Clause metadataValue = factory.createPhoto(capabilities, request, capabilityRegistry);
            if (metadataValue != null) {
               sendReason.putMetadata(metadataKey, metadataValue);
            }
         }

         // A missing counter counts as a first send, the same as a stored 0.
         Number sendCount = (Number)counter.value;
         boolean isFirstSend;
         if (sendCount != null) {
            isFirstSend = sendCount.intValue() == 0;
         } else {
            isFirstSend = true;
         }

         boolean isLimitSharing = false;
         if (composerDataSourceItem != null) {
            HeterogeneousMap threadDataMetadata = composerDataSourceItem.getMetadata();
            if (threadDataMetadata != null) {
               LimitSharingThreadSummaryMetadata limitSharingMetadata =
                  (LimitSharingThreadSummaryMetadata)threadDataMetadata.get(LimitSharingThreadSummaryMetadata.LOGGER);
               if (limitSharingMetadata != null && limitSharingMetadata.limited) {
                  isLimitSharing = true;
               }
            }
         }

         // These metadata entries are also added before build so the message carries them: whether
         // this is a later send and whether the capability set has 243.
         sendReason.putMetadata(NoOpReporter.INSTANCE, new SubsequentSendMetadata(!isFirstSend));
         NoOpSink qplKey = NoOpSink.INSTANCE;
         boolean isAiBotMessage = capabilities.has(243);
         sendReason.putMetadata(qplKey, new AiBotMessageQPLLogMetadata(isAiBotMessage));
         SendContext sendContext;
         if (isLimitSharing) {
            sendReason.putMetadata(LimitSharingKey.INSTANCE, LimitSharingValue.INSTANCE);
            sendContext = sendReason.build();
         } else {
            sendContext = sendReason.build();
         }

         boolean isMetaAiInvocation;
         // The mention check runs only for an EmojiStickerItem in a known thread with the config
         // flag on; a null text is checked as an empty string.
         if (threadKey != null
            && sendContext instanceof EmojiStickerItem
            && ((MobileConfigUnsafeContext)MobileConfigProvider.get()).getBoolean(36316929219177895L)) {
            CharSequence text = ((EmojiStickerItem)sendContext).text;
            isMetaAiInvocation = MetaAiMentionDetector.containsMention(text == null ? "" : text);
         } else {
            isMetaAiInvocation = false;
         }

         // Resolve the entry point the message was sent from.
         ContactInfo entryPoint;
         // Without a service locator no entry point is resolved and it stays null. Otherwise the
         // checks run in order of precedence: marketplace assistant thread, "ai_summary_reply",
         // "scheduled_send_now", AI invocation outside the primary service's thread, media viewer
         // surface, and finally the thread's navigation trigger.
         if (serviceLocator != null) {
            String inboxSource;
            // The source becomes "meta_ai_invocation" only for a detected mention with no
            // secondary text; otherwise it is the event's text.
            if (isMetaAiInvocation && event.secondaryText == null) {
               inboxSource = "meta_ai_invocation";
            } else {
               inboxSource = triggerString;
            }

            if (threadKey != null && SessionChecker.isMarketplaceAssistant(fbUserSession, String.valueOf(threadKey.getCanonicalId()))) {
               entryPoint = ContactInfo.MARKETPLACE_ASSISTANT;
            } else if ("ai_summary_reply".equals(inboxSource)) {
               entryPoint = ContactInfo.MESSENGER_INBOX_THREAD_AI_SUMMARY_BOTTOM_SHEET;
            } else if ("scheduled_send_now".equals(inboxSource)) {
               entryPoint = ContactInfo.SCHEDULED_SEND_SCHEDULED_SEND;
            } else if ("meta_ai_invocation".equals(inboxSource)
               && threadKey != null
               && !serviceLocator.primaryService.matchesThread(fbUserSession, threadKey)) {
               entryPoint = ContactInfo.MESSENGER_INBOX_META_AI_INVOCATION;
            } else {
               InboxSurface otherSurface = InboxSurface.OTHER;
               if (TabBarSourceResolver.resolve(otherSurface, inboxSurfaceString) == InboxSurface.MEDIA_VIEWER) {
                  entryPoint = ContactInfo.MEDIA_VIEWER;
               } else {
                  resolved: {
                     NavigationTrigger trigger;
                     triggerFound: {
                        noTriggerMetadata: {
                           // AI bot and side-chat threads first map the inbox surface to an entry
                           // point. A side-chat surface with either gate enabled overrides that,
                           // and a result other than UNKNOWN ends resolution. An UNKNOWN result
                           // falls back to META_AI_TAB when the AI bot metadata flag is set, and
                           // otherwise to the navigation-trigger lookup below.
                           if (threadKey != null && (threadKey.isAiBot() || threadKey.isMetaAiSideChat())) {
                              if (threadViewParams == null) {
                                 break noTriggerMetadata;
                              }

                              ThreadViewAiBotParamsMetadata aiBotMetadata =
                                 (ThreadViewAiBotParamsMetadata)threadViewParams.get(ThreadViewAiBotParamsMetadata.logger);
                              boolean hasMetaAiTab = aiBotMetadata != null ? aiBotMetadata.isAiBotFlag3 : false;
                              InboxSurface surface = TabBarSourceResolver.resolve(otherSurface, inboxSurfaceString);
                              entryPoint = EntryPointMapper.fromSurface(surface);
                              if (surface == InboxSurface.META_AI_SIDE_CHAT
                                 && (serviceLocator.tertiaryService.isEnabled(fbUserSession) || SidechatGating.isEnabled(fbUserSession))) {
                                 entryPoint = ContactInfo.AI_THREAD_FROM_FF_THREAD_SIDECHAT_THREAD_HEADER;
                              }

                              if (entryPoint != ContactInfo.UNKNOWN) {
                                 break resolved;
                              }

                              if (hasMetaAiTab) {
                                 entryPoint = ContactInfo.META_AI_TAB;
                                 break resolved;
                              }
                           } else if (threadViewParams == null) {
                              break noTriggerMetadata;
                           }

                           NavigationTriggerMetadata triggerMetadata =
                              (NavigationTriggerMetadata)threadViewParams.get(NavigationTriggerMetadata.descriptor);
                           if (triggerMetadata != null) {
                              trigger = triggerMetadata.trigger;
                              if (trigger != null) {
                                 break triggerFound;
                              }
                           }
                        }

                        // With no params or no stored trigger, a default trigger for an unknown
                        // thread view is built, and a single-argument trigger is tried if that
                        // returns null.
                        trigger = NavigationTrigger.create(
                           null, "thread_view_messages_fragment_unknown", "messenger_inbox:in_thread"
                        );
                        if (trigger == null) {
                           trigger = NavigationTrigger.create("thread_view_messages_fragment_unknown");
                        }
                     }

                     entryPoint = EntryPointResolver.resolve(trigger, "thread_view", inboxSource);
                  }

                  // For a later send outside AI threads, and not from the suggested-prompt source,
                  // the entry point becomes MESSENGER_INBOX_IN_THREAD unless it is already
                  // META_AI_PROMPT_SHEET. Only entry points resolved in this final branch are
                  // overridden; the earlier direct matches are kept even on later sends.
                  if (!isFirstSend
                     && (threadKey == null || !threadKey.isAiOrMetaAi())
                     && !inboxSource.equals(MessageRow2.ENTITY_DETECTION_SUGGESTED_PROMPT.toString())) {
                     ContactInfo promptSheet = ContactInfo.META_AI_PROMPT_SHEET;
                     if (entryPoint == promptSheet) {
                        entryPoint = promptSheet;
                     } else {
                        entryPoint = ContactInfo.MESSENGER_INBOX_IN_THREAD;
                     }
                  }
               }
            }
         } else {
            entryPoint = null;
         }

         String secondaryText = event.secondaryText;
         // Secondary text, when present, is used as the entry-point name as is; otherwise the name
         // resolver produces it, and with no resolver it stays null.
         if (secondaryText == null) {
            if (nameResolver != null) {
               entrypointName = nameResolver.resolve(composerContext.context, fbUserSession, entryPoint, sendContext);
            }
         } else {
            entrypointName = secondaryText;
         }

         // End-to-end encrypted Meta AI invocations carry their entry point as metadata.
         SendContext taggedContext;
         tagged: {
            if (isMetaAiInvocation
               && threadKey != null
               && threadKey.isAdvancedCrypto()
               && entrypointName != null
               && nameResolver != null) {
               ParamValue e2eeEntrypoint;
               // Only two entry-point names are tagged; any other name leaves the message
               // untagged. If the enum value is null, or withSubrange returns null, the untagged
               // message is used.
               if (entrypointName.equals("messenger_inbox:meta_ai_invocation")) {
                  e2eeEntrypoint = ParamValue.MESSENGER_INBOX_META_AI_INVOCATION;
               } else {
                  if (!entrypointName.equals(StringResources.get(747))) {
                     taggedContext = sendContext;
                     break tagged;
                  }

                  e2eeEntrypoint = ParamValue.META_AI_PROMPT_SHEET;
               }

               String mValue = e2eeEntrypoint.mValue;
               if (mValue == null
                  || (taggedContext = sendContext.withSubrange(MetaAiEntrypointKey.INSTANCE, new MetaAiE2eeEntrypointMetadata(mValue))) == null) {
                  taggedContext = sendContext;
               }
            } else {
               taggedContext = sendContext;
            }
         }

         ContactInfo eventSource = event.source;
         // An event-supplied source takes precedence over the resolved entry point. The listener
         // receives the tagged message, while the MessageSentEvent below carries the untagged one.
         profileListener.onProfileUpdate(fbUserSession, eventSource != null ? eventSource : entryPoint, taggedContext, triggerString, entrypointName);
         Settings.noteMessageSent(fbUserSession, threadKey);
         // Forced sends skip the MessageSentEvent.
         if (!event.forceSend) {
            ComposerEvents.post(composerContext, new MessageSentEvent(sendContext, inboxSurfaceString));
         }

         // The counter is bumped only after a send has gone through, so the next call sees a later
         // send; for example null or 0 becomes 1, and 1 becomes 2.
         Number previousCount = (Number)counter.value;
         int newCount;
         if (previousCount != null) {
            newCount = previousCount.intValue();
         } else {
            newCount = 0;
         }

         newCount++;
         counter.value = newCount;
         String finalSendId = sendReason.sendId;
         if (finalSendId != null) {
            // Recomputes the same hash key used when tracing started, so the sender info,
            // attribution and stop calls close that send's trace.
            int traceKey = finalSendId.hashCode();
            S2STracingHelper.logMessageSenderInfo(
               fbUserSession, StringUtils2.concat(profileListener.getName(), ":", traceKey), traceKey
            );
            S2STracingHelper.logSendAttribution(fbUserSession, entrypointName, traceKey);
            S2STracingHelper.stopComponentAttribution(fbUserSession, traceKey);
            CryptoLogger.logSend(fbUserSession, finalSendId);
            return;
         }
      }
   }

   /**
    * Resends an existing message: it hands the message to the listener's onProfile and posts a
    * MessageSentEvent with no inbox surface. It runs no entry-point resolution, metadata step,
    * counter update or tracing.
    */
   @NeverInline
   public static final void retrySend(
      FbUserSession fbUserSession, ProfileListener profileListener, ComposerContext2 composerContext, RetryMessageSendEvent event
   ) {
      SendContext sendContext = event.message;
      profileListener.onProfile(fbUserSession, sendContext);
      ComposerEvents.post(composerContext, new MessageSentEvent(sendContext, null));
   }
}
