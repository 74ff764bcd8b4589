/*
 * Decides once per provider whether each of five channel content implementations is available, and
 * builds that implementation when it is. Every isXAvailable method takes the same path: a
 * plugin-specific answer from featureGate wins if it is non-null; otherwise an answer from
 * killSwitchProvider; otherwise a static kill-switch cache keyed by LoadState2.version; otherwise
 * a fresh isEnabled computation. The outcome is stored in the matching state field as
 * presentSentinel or absentSentinel. On present, a new content object is stored in the matching
 * content field, with context (and showEditControls for editing) taken from the provider. The
 * provider's fields must be set before a check first runs, because later calls only read the
 * stored state.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.communitymessaging.plugins.channelcreation.chat.chatsuggestion.channeleditingcontent.ChatSuggestionContentImplementation;
import com.facebook.messaging.communitymessaging.plugins.channelcreation.chat.onestepcreation.channeleditingcontent.OneStepCreationContentImplementation;
import com.facebook.messaging.communitymessaging.plugins.channelcreation.chat.templatecreation.channeleditingcontent.TemplateCreationContentImplementation;
import com.facebook.messaging.communitymessaging.plugins.channelcreation.chat.twostepcreation.channeleditingcontent.TwoStepCreationContentImplementation;
import com.facebook.messaging.communitymessaging.plugins.channelediting.channeleditingcontent.ChannelEditingContentImplementation;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Holds the inputs the checks read (context, showEditControls, the two gate sources,
 * classPreloader) and, for each plugin, a state field plus a content field. A content field is
 * written only on a present outcome, so read it only after its check has returned true.
 */
public final class ChannelContentProvider {
   public Context context;
   public ChatSuggestionContentImplementation chatSuggestionContent;
   /**
    * Null until isChatSuggestionAvailable first runs, then presentSentinel or absentSentinel;
    * nothing in this class ever resets it, so the first answer is kept for the provider's
    * lifetime.
    */
   public Object chatSuggestionState;
   /**
    * Each first evaluation opens and closes a trace section on this object and passes it to the
    * kill-switch isEnabled computation, so it must be non-null by then.
    */
   public TraceSession3 classPreloader;
   public ChannelEditingContentImplementation channelEditingContent;
   public Object channelEditingState;
   /**
    * Copied into ChannelEditingContentImplementation only at build time; changing it after
    * isChannelEditingAvailable has built the content does not affect that content.
    */
   public boolean showEditControls;
   public OneStepCreationContentImplementation oneStepCreationContent;
   public Object oneStepCreationState;
   /**
    * Optional. When it is null or returns null for the key, the check falls through to the static
    * kill-switch cache.
    */
   public GatekeeperStore2 killSwitchProvider;
   /**
    * Optional. Every check consults it first, and a non-null answer for that plugin's own key
    * decides the outcome by itself.
    */
   public GatekeeperStore featureGate;
   public TemplateCreationContentImplementation templateCreationContent;
   public Object templateCreationState;
   public TwoStepCreationContentImplementation twoStepCreationContent;
   public Object twoStepCreationState;

   /**
    * Returns true when chat suggestion content is available, and computes the answer only on the
    * first call. Example: featureGate null, killSwitchProvider null, and the static cache at the
    * current version holding TRUE. The method builds the content, stores presentSentinel and
    * returns true, and every later call returns true from the else branch without tracing.
    */
   public static final boolean isChatSuggestionAvailable(ChannelContentProvider provider) {
      if (provider.chatSuggestionState == null) {
         AtomicInteger counter = CoroutineUtils.createCounter();
         TraceSession3 classPreloader = provider.classPreloader;
         // The section is opened before the try so that the finally can always end it. It is not
         // ended if markSection itself throws.
         classPreloader.markSection("messaging.communitymessaging.channelcreation.chat.chatsuggestion.channeleditingcontent.ChatSuggestionContentImplementation");

         try {
            // A plugin-specific gate value takes precedence over the kill switch.
            GatekeeperStore featureGate = provider.featureGate;
            if (featureGate != null) {
               Boolean val = featureGate.getGateValue("com.facebook.messaging.communitymessaging.plugins.channelcreation.chat.chatsuggestion.channeleditingcontent.ChatSuggestionContentImplementation");
               // A null answer means the gate has no value for this key, so control falls through
               // to the kill switch instead of deciding absent.
               if (val != null) {
                  if (val) {
                     Context context = provider.context;
                     Preconditions2.checkNotNullParameter(context, 0);
                     ChatSuggestionContentImplementation content = new ChatSuggestionContentImplementation();
                     content.context = context;
                     // This store sits after the content's field is set and before the instance is
                     // stored into the provider; keep that order when adding fields to the
                     // content.
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     provider.chatSuggestionContent = content;
                     // The state is set after the content, so a non-absent state always has its
                     // content field filled.
                     provider.chatSuggestionState = LoadState2.presentSentinel;
                  } else {
                     provider.chatSuggestionState = LoadState2.absentSentinel;
                  }
                  // Returning here ensures the kill switch is never consulted once the gate has
                  // answered, even when the gate says false.
                  return provider.chatSuggestionState != LoadState2.absentSentinel;
               }
            }

            boolean enabled;
            GatekeeperStore2 killSwitchProvider = provider.killSwitchProvider;
            Boolean killSwitchValue;
            // Assigning inside the condition makes a null answer from the provider fall through to
            // the static cache, exactly as a missing provider does.
            if (killSwitchProvider != null
                  && (killSwitchValue = killSwitchProvider.getKillSwitchValue("com.facebook.messaging.communitymessaging.plugins.channelcreation.chat.CommunitymessagingChannelcreationChatKillSwitch")) != null) {
               enabled = killSwitchValue;
            } else {
               int version = LoadState2.version;
               // The static cache is used only when its cachedVersion equals the current
               // LoadState2.version and its value is non-null. In every other case isEnabled
               // computes the value for that version.
               if (CommunitymessagingChannelCreationChatKillSwitch.cachedVersion == version) {
                  Boolean cachedValue = CommunitymessagingChannelCreationChatKillSwitch.cachedValue;
                  if (cachedValue != null) {
                     enabled = cachedValue;
                  } else {
                     enabled = CommunitymessagingChannelCreationChatKillSwitch.isEnabled(classPreloader, counter, version);
                  }
               } else {
                  enabled = CommunitymessagingChannelCreationChatKillSwitch.isEnabled(classPreloader, counter, version);
               }
            }

            if (enabled) {
               Context context = provider.context;
               Preconditions2.checkNotNullParameter(context, 0);
               ChatSuggestionContentImplementation content = new ChatSuggestionContentImplementation();
               content.context = context;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               provider.chatSuggestionContent = content;
               provider.chatSuggestionState = LoadState2.presentSentinel;
            } else {
               provider.chatSuggestionState = LoadState2.absentSentinel;
            }
            return provider.chatSuggestionState != LoadState2.absentSentinel;
         } catch (Exception e) {
            // Marks the plugin absent before rethrowing, so a failure in any gate lookup, check or
            // construction makes every later call return false without retrying.
            provider.chatSuggestionState = LoadState2.absentSentinel;
            throw e;
         } finally {
            // Runs on both return paths and on the exception path, so every first evaluation ends
            // its section and logs once. Calls answered from the stored state do neither.
            TraceUtils.endSystraceSection();
            Logger4.logErrorCode(2);
         }
      } else {
         return provider.chatSuggestionState != LoadState2.absentSentinel;
      }
   }

   /**
    * Same evaluation as isChatSuggestionAvailable, applied to one-step creation content, with its
    * own gate key. It shares the chat-creation kill switch with the suggestion, template and
    * two-step checks, so when the gate has no answer, that one switch decides all four together.
    */
   public static final boolean isOneStepCreationAvailable(ChannelContentProvider provider) {
      // State is kept per plugin, so an earlier call to another check never fills this state even
      // though they share the kill switch. This check still does its own lookup.
      if (provider.oneStepCreationState == null) {
         AtomicInteger counter = CoroutineUtils.createCounter();
         TraceSession3 classPreloader = provider.classPreloader;
         classPreloader.markSection("messaging.communitymessaging.channelcreation.chat.onestepcreation.channeleditingcontent.OneStepCreationContentImplementation");

         try {
            GatekeeperStore featureGate = provider.featureGate;
            if (featureGate != null) {
               Boolean val = featureGate.getGateValue("com.facebook.messaging.communitymessaging.plugins.channelcreation.chat.onestepcreation.channeleditingcontent.OneStepCreationContentImplementation");
               if (val != null) {
                  if (val) {
                     Context context = provider.context;
                     Preconditions2.checkNotNullParameter(context, 0);
                     OneStepCreationContentImplementation content = new OneStepCreationContentImplementation();
                     content.context = context;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     provider.oneStepCreationContent = content;
                     provider.oneStepCreationState = LoadState2.presentSentinel;
                  } else {
                     provider.oneStepCreationState = LoadState2.absentSentinel;
                  }
                  // The gate's answer is final here too; the shared kill switch can't override a
                  // gate that returned false or true.
                  return provider.oneStepCreationState != LoadState2.absentSentinel;
               }
            }

            boolean enabled;
            GatekeeperStore2 killSwitchProvider = provider.killSwitchProvider;
            Boolean killSwitchValue;
            if (killSwitchProvider != null
                  && (killSwitchValue = killSwitchProvider.getKillSwitchValue("com.facebook.messaging.communitymessaging.plugins.channelcreation.chat.CommunitymessagingChannelcreationChatKillSwitch")) != null) {
               enabled = killSwitchValue;
            } else {
               int version = LoadState2.version;
               // The version test keeps a value cached under an older LoadState2.version from
               // being reused. A mismatch always goes to isEnabled.
               if (CommunitymessagingChannelCreationChatKillSwitch.cachedVersion == version) {
                  Boolean cachedValue = CommunitymessagingChannelCreationChatKillSwitch.cachedValue;
                  if (cachedValue != null) {
                     enabled = cachedValue;
                  } else {
                     enabled = CommunitymessagingChannelCreationChatKillSwitch.isEnabled(classPreloader, counter, version);
                  }
               } else {
                  enabled = CommunitymessagingChannelCreationChatKillSwitch.isEnabled(classPreloader, counter, version);
               }
            }

            if (enabled) {
               Context context = provider.context;
               Preconditions2.checkNotNullParameter(context, 0);
               OneStepCreationContentImplementation content = new OneStepCreationContentImplementation();
               content.context = context;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               provider.oneStepCreationContent = content;
               // Only after this store does oneStepCreationContent hold a usable instance; callers
               // that skip the check may read null.
               provider.oneStepCreationState = LoadState2.presentSentinel;
            } else {
               provider.oneStepCreationState = LoadState2.absentSentinel;
            }
            return provider.oneStepCreationState != LoadState2.absentSentinel;
         } catch (Exception e) {
            // After any exception, one-step creation reads as unavailable for this provider from
            // then on.
            provider.oneStepCreationState = LoadState2.absentSentinel;
            throw e;
         } finally {
            TraceUtils.endSystraceSection();
            Logger4.logErrorCode(2);
         }
      } else {
         return provider.oneStepCreationState != LoadState2.absentSentinel;
      }
   }

   /**
    * Template creation variant of the same evaluation: its own gate key and state, with the shared
    * chat-creation kill switch as fallback.
    */
   public static final boolean isTemplateCreationAvailable(ChannelContentProvider provider) {
      if (provider.templateCreationState == null) {
         AtomicInteger counter = CoroutineUtils.createCounter();
         TraceSession3 classPreloader = provider.classPreloader;
         classPreloader.markSection("messaging.communitymessaging.channelcreation.chat.templatecreation.channeleditingcontent.TemplateCreationContentImplementation");

         try {
            GatekeeperStore featureGate = provider.featureGate;
            if (featureGate != null) {
               Boolean val = featureGate.getGateValue("com.facebook.messaging.communitymessaging.plugins.channelcreation.chat.templatecreation.channeleditingcontent.TemplateCreationContentImplementation");
               if (val != null) {
                  if (val) {
                     Context context = provider.context;
                     Preconditions2.checkNotNullParameter(context, 0);
                     TemplateCreationContentImplementation content = new TemplateCreationContentImplementation();
                     content.context = context;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     provider.templateCreationContent = content;
                     // Store the content before the state, so that a present state never points at
                     // an empty templateCreationContent.
                     provider.templateCreationState = LoadState2.presentSentinel;
                  } else {
                     provider.templateCreationState = LoadState2.absentSentinel;
                  }
                  return provider.templateCreationState != LoadState2.absentSentinel;
               }
            }

            boolean enabled;
            GatekeeperStore2 killSwitchProvider = provider.killSwitchProvider;
            Boolean killSwitchValue;
            // If the provider is present but returns null for the chat-creation key, the result is
            // the same as if no provider were set.
            if (killSwitchProvider != null
                  && (killSwitchValue = killSwitchProvider.getKillSwitchValue("com.facebook.messaging.communitymessaging.plugins.channelcreation.chat.CommunitymessagingChannelcreationChatKillSwitch")) != null) {
               enabled = killSwitchValue;
            } else {
               int version = LoadState2.version;
               if (CommunitymessagingChannelCreationChatKillSwitch.cachedVersion == version) {
                  Boolean cachedValue = CommunitymessagingChannelCreationChatKillSwitch.cachedValue;
                  if (cachedValue != null) {
                     enabled = cachedValue;
                  } else {
                     enabled = CommunitymessagingChannelCreationChatKillSwitch.isEnabled(classPreloader, counter, version);
                  }
               } else {
                  enabled = CommunitymessagingChannelCreationChatKillSwitch.isEnabled(classPreloader, counter, version);
               }
            }

            if (enabled) {
               Context context = provider.context;
               Preconditions2.checkNotNullParameter(context, 0);
               TemplateCreationContentImplementation content = new TemplateCreationContentImplementation();
               content.context = context;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               provider.templateCreationContent = content;
               // Once stored, this present state is returned by every later call without checking
               // the gates again.
               provider.templateCreationState = LoadState2.presentSentinel;
            } else {
               provider.templateCreationState = LoadState2.absentSentinel;
            }
            return provider.templateCreationState != LoadState2.absentSentinel;
         } catch (Exception e) {
            // Rethrows to the caller but leaves the absent marker behind, so the next call returns
            // false instead of throwing again.
            provider.templateCreationState = LoadState2.absentSentinel;
            throw e;
         } finally {
            TraceUtils.endSystraceSection();
            Logger4.logErrorCode(2);
         }
      } else {
         return provider.templateCreationState != LoadState2.absentSentinel;
      }
   }

   /**
    * Two-step creation variant: its own gate key, state and content fields, and the same
    * chat-creation kill-switch fallback as the other three creation checks.
    */
   public static final boolean isTwoStepCreationAvailable(ChannelContentProvider provider) {
      if (provider.twoStepCreationState == null) {
         AtomicInteger counter = CoroutineUtils.createCounter();
         TraceSession3 classPreloader = provider.classPreloader;
         classPreloader.markSection("messaging.communitymessaging.channelcreation.chat.twostepcreation.channeleditingcontent.TwoStepCreationContentImplementation");

         try {
            GatekeeperStore featureGate = provider.featureGate;
            if (featureGate != null) {
               Boolean val = featureGate.getGateValue("com.facebook.messaging.communitymessaging.plugins.channelcreation.chat.twostepcreation.channeleditingcontent.TwoStepCreationContentImplementation");
               if (val != null) {
                  if (val) {
                     Context context = provider.context;
                     Preconditions2.checkNotNullParameter(context, 0);
                     TwoStepCreationContentImplementation content = new TwoStepCreationContentImplementation();
                     content.context = context;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     provider.twoStepCreationContent = content;
                     provider.twoStepCreationState = LoadState2.presentSentinel;
                  } else {
                     provider.twoStepCreationState = LoadState2.absentSentinel;
                  }
                  // Returns right after a gate answer; the kill-switch branch below runs only when
                  // featureGate is null or had no value.
                  return provider.twoStepCreationState != LoadState2.absentSentinel;
               }
            }

            boolean enabled;
            GatekeeperStore2 killSwitchProvider = provider.killSwitchProvider;
            Boolean killSwitchValue;
            if (killSwitchProvider != null
                  && (killSwitchValue = killSwitchProvider.getKillSwitchValue("com.facebook.messaging.communitymessaging.plugins.channelcreation.chat.CommunitymessagingChannelcreationChatKillSwitch")) != null) {
               enabled = killSwitchValue;
            } else {
               int version = LoadState2.version;
               if (CommunitymessagingChannelCreationChatKillSwitch.cachedVersion == version) {
                  Boolean cachedValue = CommunitymessagingChannelCreationChatKillSwitch.cachedValue;
                  if (cachedValue != null) {
                     enabled = cachedValue;
                  } else {
                     // Runs when the version matches but no value has been cached yet. Like the
                     // mismatch branch below, it passes the current version and this call's
                     // counter.
                     enabled = CommunitymessagingChannelCreationChatKillSwitch.isEnabled(classPreloader, counter, version);
                  }
               } else {
                  enabled = CommunitymessagingChannelCreationChatKillSwitch.isEnabled(classPreloader, counter, version);
               }
            }

            if (enabled) {
               Context context = provider.context;
               Preconditions2.checkNotNullParameter(context, 0);
               TwoStepCreationContentImplementation content = new TwoStepCreationContentImplementation();
               content.context = context;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               provider.twoStepCreationContent = content;
               // Marks two-step creation present only after twoStepCreationContent is assigned.
               provider.twoStepCreationState = LoadState2.presentSentinel;
            } else {
               provider.twoStepCreationState = LoadState2.absentSentinel;
            }
            return provider.twoStepCreationState != LoadState2.absentSentinel;
         } catch (Exception e) {
            // A failure here affects only two-step creation; the other plugins' states are
            // untouched.
            provider.twoStepCreationState = LoadState2.absentSentinel;
            throw e;
         } finally {
            TraceUtils.endSystraceSection();
            Logger4.logErrorCode(2);
         }
      } else {
         return provider.twoStepCreationState != LoadState2.absentSentinel;
      }
   }

   /**
    * Differs from the four chat checks in two ways. The built content also receives
    * showEditControls, and the fallback uses the channel-editing kill switch key and
    * CommunitymessagingChannelEditingKillSwitch's own static cache instead of the chat-creation
    * one.
    */
   public static final boolean isChannelEditingAvailable(ChannelContentProvider provider) {
      if (provider.channelEditingState == null) {
         AtomicInteger counter = CoroutineUtils.createCounter();
         TraceSession3 classPreloader = provider.classPreloader;
         classPreloader.markSection("messaging.communitymessaging.channelediting.channeleditingcontent.ChannelEditingContentImplementation");

         try {
            GatekeeperStore featureGate = provider.featureGate;
            if (featureGate != null) {
               Boolean val = featureGate.getGateValue("com.facebook.messaging.communitymessaging.plugins.channelediting.channeleditingcontent.ChannelEditingContentImplementation");
               if (val != null) {
                  if (val) {
                     Context context = provider.context;
                     // Read at build time, so the value in place at the first successful check is
                     // the one the content keeps.
                     boolean showEditControls = provider.showEditControls;
                     Preconditions2.checkNotNullParameter(context, 0);
                     ChannelEditingContentImplementation content = new ChannelEditingContentImplementation();
                     content.context = context;
                     content.showEditControls = showEditControls;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     provider.channelEditingContent = content;
                     provider.channelEditingState = LoadState2.presentSentinel;
                  } else {
                     provider.channelEditingState = LoadState2.absentSentinel;
                  }
                  return provider.channelEditingState != LoadState2.absentSentinel;
               }
            }

            boolean enabled;
            GatekeeperStore2 killSwitchProvider = provider.killSwitchProvider;
            Boolean killSwitchValue;
            // The key differs from the chat-creation key, so switching channel editing off does
            // not affect the other four checks.
            if (killSwitchProvider != null
                  && (killSwitchValue = killSwitchProvider.getKillSwitchValue("com.facebook.messaging.communitymessaging.plugins.channelediting.CommunitymessagingChanneleditingKillSwitch")) != null) {
               enabled = killSwitchValue;
            } else {
               int version = LoadState2.version;
               // Uses the editing kill switch's own cachedVersion and cachedValue, which are
               // separate from the chat-creation cache.
               if (CommunitymessagingChannelEditingKillSwitch.cachedVersion == version) {
                  Boolean cachedValue = CommunitymessagingChannelEditingKillSwitch.cachedValue;
                  if (cachedValue != null) {
                     enabled = cachedValue;
                  } else {
                     enabled = CommunitymessagingChannelEditingKillSwitch.isEnabled(classPreloader, counter, version);
                  }
               } else {
                  enabled = CommunitymessagingChannelEditingKillSwitch.isEnabled(classPreloader, counter, version);
               }
            }

            if (enabled) {
               Context context = provider.context;
               boolean showEditControls = provider.showEditControls;
               Preconditions2.checkNotNullParameter(context, 0);
               ChannelEditingContentImplementation content = new ChannelEditingContentImplementation();
               content.context = context;
               content.showEditControls = showEditControls;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               provider.channelEditingContent = content;
               // Stored after channelEditingContent, matching the other checks' order.
               provider.channelEditingState = LoadState2.presentSentinel;
            } else {
               provider.channelEditingState = LoadState2.absentSentinel;
            }
            return provider.channelEditingState != LoadState2.absentSentinel;
         } catch (Exception e) {
            // Marks channel editing absent on failure, so later calls return false without
            // retrying.
            provider.channelEditingState = LoadState2.absentSentinel;
            throw e;
         } finally {
            TraceUtils.endSystraceSection();
            Logger4.logErrorCode(2);
         }
      } else {
         // Any state other than absentSentinel counts as available, so only the two sentinels
         // should ever be stored here.
         return provider.channelEditingState != LoadState2.absentSentinel;
      }
   }
}
