/*
 * Answers each sender-context question for one message (icon, name-click action, label text,
 * creation hook and single-line layout) by asking a fixed chain of decorations and using the first
 * one whose predicate on the shared SenderContextState matches, so the order of each chain sets
 * precedence. Every public method takes a SenderContextHolder, reads its state, bumps the static
 * LoadState2.counter, and wraps its work in a method trace section that its finally block closes.
 * Each matched decoration opens a nested implementation section, and both the normal and the
 * throwing paths close it and pop SectionStack by two. getSenderText also resolves five optional
 * decorations lazily and caches a load state for each on the shared state, so later calls on the
 * same state reuse that decision. Overrides, kill switches and static caches tagged with a
 * generation decide whether those decorations load.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.imagine.model.MsgrGenAiImagineIntentFeature;
import com.facebook.messaging.aibot.plugins.core.forwardsnippet.AiForwardAttributionContextualSnippetPlugin;
import com.facebook.messaging.bump.plugins.bump.sendercontext.BumpSenderContext;
import com.facebook.messaging.communitymessaging.plugins.chatcaptain.chatcaptainroleclick.ChatCaptainRoleClickImplementation;
import com.facebook.messaging.communitymessaging.plugins.takedowns.messagetakedownsendername.MessageTakedownSenderNameImplementation;
import com.facebook.messaging.editmessage.plugins.editmessage.sendercontext.EditMessageDecorationImplementation;
import com.facebook.messaging.forward.plugins.forward.highlyforwardedmessageindicator.MessageHighlyForwardIndicatorDecoration;
import com.facebook.messaging.forward.plugins.forward.messageindicator.MessageForwardIndicatorDecoration;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessageRepliedTo;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.platformmetadata.common.PlatformMetadata;
import com.facebook.messaging.model.platformmetadata.types.persona.MessagePersonaPlatformMetadata;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.thread.editwithai.message.plugins.eyebrow.EditedWithAiEyebrowTextImplementation;
import com.facebook.messaging.pinnedmessages.plugins.production.sendercontextdecoration.PinnedMessageSenderContext;
import com.facebook.messaging.threadview.plugins.paidpartnership.sendercontext.PaidPartnershipSenderContextDecorationImplementation;
import com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.sendercontextdecoration.BlockedUserSenderContextDecorationImplementation;
import com.facebook.presence.note.plugins.mention.mention.NoteMentionImplementation;
import com.facebook.secure.secrettypes.SecretString;
import com.facebook.systrace.Systrace;
import com.facebook.xapp.messaging.threadview.model.aibotforwarded.AiForwardedMetadata;
import com.facebook.xapp.messaging.threadview.model.aigenerated.AIGeneratedMetadata;
import com.facebook.xapp.messaging.threadview.model.contentbranding.ContentBrandingMetadata;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds only static entry points and no fields. All per-message data, including the lazy load
 * states that getSenderText writes, lives on the SenderContextState reached through the holder, so
 * those states persist across calls that share a holder.
 */
public abstract class SenderContextDispatch {
    /**
     * Returns the icon of the first matching decoration, in this order: AI forward, blocked user,
     * pinned message, reply v2, reply, bump, status reply, highly forwarded, forwarded, highlights
     * birthday, note mention. A match that sets no icon still ends the search and returns null;
     * this covers blocked user, bump, and a pinned message whose settings are not pinned. With no
     * match the method returns null without opening an implementation section.
     */
    public static IconType getSenderIcon(SenderContextHolder sc) {
        SenderContextState s = sc.state;
        // The static counter is bumped once on entry and once more for each implementation section
        // opened below, so a call to this method adds one or two to it.
        AtomicInteger counter = LoadState2.counter;
        counter.getAndIncrement();
        TraceSession sp = s.traceSession;
        // Opens the outer method section. The finally block closes it on every exit, including the
        // early null return and any rethrown failure from a decoration.
        sp.beginMethod("messaging.threadview.message.decorations.sendercontext.SenderContextDecorationInterfaceSpec", "getIcon");
        try {
            IconType icon = null;
            if (SenderContextState.isAiForward(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.aibot.core.forwardsnippet.AiForwardAttributionContextualSnippetPlugin", "getIcon");
                try {
                    icon = IconType.FORWARD;
                } catch (Throwable t) {
                    // On a throw, the implementation section is closed with endCallSection and the
                    // stack is popped by two before rethrowing, which keeps trace nesting
                    // balanced. The outer finally then still ends the method section.
                    TraceHelpers.endCallSection();
                    SectionStack.pop(2);
                    throw t;
                }
            } else if (SenderContextState.isBlockedUser(s)) {
                counter.getAndIncrement();
                // No icon is assigned here, so icon stays null. Because this branch matched,
                // however, the pinned, reply and later checks are skipped, and the common close
                // and pop at the bottom still run for the section opened here.
                sp.beginImplementation("messaging.wellbeing.selfremediation.groupprotections.sendercontextdecoration.BlockedUserSenderContextDecorationImplementation", "getIcon");
            } else if (SenderContextState.isPinnedMessage(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.pinnedmessages.production.sendercontextdecoration.PinnedMessageSenderContext", "getIcon");
                try {
                    // A pinned message gets the REPLY icon only when its settings report isPinned.
                    // Otherwise icon stays null, and later decorations are still not consulted.
                    if (s.pinnedMessage.settings.isPinned) {
                        icon = IconType.REPLY;
                    }
                } catch (Throwable t) {
                    TraceHelpers.endCallSection();
                    SectionStack.pop(2);
                    throw t;
                }
            } else if (SenderContextState.isReplyV2(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.replies.replies.sendercontextv2.ReplySenderContextV2", "getIcon");
                try {
                    // replyType is a nullable Number whose int value selects the icon. For
                    // example, 4 or 5 yields FORWARD, 3 yields REPLY, and a null replyType also
                    // yields REPLY.
                    Number replyType = s.replyContext.replyData.replyType;
                    if (replyType != null) {
                        int value = replyType.intValue();
                        if (value == 4 || value == 5) {
                            icon = IconType.FORWARD;
                        } else {
                            icon = IconType.REPLY;
                        }
                    } else {
                        icon = IconType.REPLY;
                    }
                } catch (Throwable t) {
                    TraceHelpers.endCallSection();
                    SectionStack.pop(2);
                    throw t;
                }
            } else if (SenderContextState.isReply(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.replies.replies.sendercontext.ReplySenderContext", "getIcon");
                try {
                    icon = IconType.REPLY;
                } catch (Throwable t) {
                    TraceHelpers.endCallSection();
                    SectionStack.pop(2);
                    throw t;
                }
            } else if (SenderContextState.isBump(s)) {
                counter.getAndIncrement();
                // Like the blocked-user branch, bump claims the slot and leaves icon null.
                sp.beginImplementation("messaging.bump.bump.sendercontext.BumpSenderContext", "getIcon");
            } else if (SenderContextState.isStatusReply(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.userstatus.userstatus.replysendercontext.StatusReplySenderContext", "getIcon");
                try {
                    icon = IconType.REPLY;
                } catch (Throwable t) {
                    TraceHelpers.endCallSection();
                    SectionStack.pop(2);
                    throw t;
                }
            } else if (SenderContextState.isHighlyForwarded(s)) {
                // Highly forwarded is tested before plain forwarded, so a message matching both
                // predicates gets FORWARD_STACK rather than FORWARD.
                counter.getAndIncrement();
                sp.beginImplementation("messaging.forward.forward.highlyforwardedmessageindicator.MessageHighlyForwardIndicatorDecoration", "getIcon");
                try {
                    icon = IconType.FORWARD_STACK;
                } catch (Throwable t) {
                    TraceHelpers.endCallSection();
                    SectionStack.pop(2);
                    throw t;
                }
            } else if (SenderContextState.isForwarded(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.forward.forward.messageindicator.MessageForwardIndicatorDecoration", "getIcon");
                try {
                    icon = IconType.FORWARD;
                } catch (Throwable t) {
                    TraceHelpers.endCallSection();
                    SectionStack.pop(2);
                    throw t;
                }
            } else if (SenderContextState.isHighlightsBirthday(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.highlightstab.message.contextsnippet.orca.sendercontext.birthday.HighlightsTabBirthdaySenderContextImplementation", "getIcon");
                try {
                    icon = IconType.CAKE;
                } catch (Throwable t) {
                    TraceHelpers.endCallSection();
                    SectionStack.pop(2);
                    throw t;
                }
            } else if (SenderContextState.isNoteMention(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("presence.note.mention.mention.NoteMentionImplementation", "getIcon");
                try {
                    icon = IconType.FORWARD;
                } catch (Throwable t) {
                    TraceHelpers.endCallSection();
                    SectionStack.pop(2);
                    throw t;
                }
            } else {
                // No decoration matched and no implementation section was opened, so the method
                // returns before the shared close and pop below. Only the outer finally runs.
                return icon;
            }
            // This is the common success close for whichever decoration matched. The trace end
            // call happens only while tracing tag 4 is on, but the pop by two always happens,
            // matching the push made by beginImplementation.
            if (Systrace.isTracing(4L)) {
                TraceEvents.end(4L, 820237276);
            }
            SectionStack.pop(2);
            return icon;
        } finally {
            sp.endMethod();
        }
    }

    /**
     * Returns a click action for the sender name, checking chat captain before edit message. Any
     * other state gets null. The action is a ButtonActionSpec whose first two arguments are null
     * and whose third is a handler built from the matching decoration's implementation.
     */
    public static ButtonActionSpec getNameClickHandler(SenderContextHolder sc) {
        SenderContextState s = sc.state;
        AtomicInteger counter = LoadState2.counter;
        counter.getAndIncrement();
        TraceSession sp = s.traceSession;
        sp.beginMethod("messaging.threadview.message.decorations.sendercontext.SenderContextDecorationInterfaceSpec", "getNameClickHandler");
        try {
            ButtonActionSpec buttonActionSpec;
            if (SenderContextState.isChatCaptain(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.communitymessaging.chatcaptain.chatcaptainroleclick.ChatCaptainRoleClickImplementation", "getNameClickHandler");
                try {
                    ChatCaptainRoleClickImplementation chatCaptainRoleClickImplementation = s.chatCaptainRole;
                    // The handler wraps the chat captain implementation taken from the state,
                    // together with the constant 9 passed to its constructor.
                    ChatCaptainClickHandler chatCaptainClickHandler = new ChatCaptainClickHandler(chatCaptainRoleClickImplementation, 9);
                    buttonActionSpec = new ButtonActionSpec(null, null, chatCaptainClickHandler);
                } catch (Throwable th) {
                    TraceHelpers.endCallSection();
                    SectionStack.pop(2);
                    throw th;
                }
            } else if (SenderContextState.isEditMessage(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.editmessage.editmessage.sendercontext.EditMessageDecorationImplementation", "getNameClickHandler");
                try {
                    // LambdaDispatcher.create receives the edit message implementation and the
                    // constant 35, and the resulting dispatcher becomes the action.
                    LambdaDispatcher lambdaDispatcher = LambdaDispatcher.create(s.editMessage, 35);
                    buttonActionSpec = new ButtonActionSpec(null, null, lambdaDispatcher);
                } catch (Throwable th2) {
                    TraceHelpers.endCallSection();
                    SectionStack.pop(2);
                    throw th2;
                }
            } else {
                // Returns before any implementation section is opened, so there is nothing to pop.
                // Only the outer finally ends the method section.
                return null;
            }
            if (Systrace.isTracing(4L)) {
                TraceEvents.end(4L, 820237276);
            }
            SectionStack.pop(2);
            return buttonActionSpec;
        } finally {
            sp.endMethod();
        }
    }

    /**
     * Produces the label text for the sender context row. It returns the text of the first
     * decoration that applies, or null when none does. The order is AI forward, message takedown,
     * chat captain, blocked user, paid partnership, edit message, pinned message, reply v2, reply,
     * bump, status reply, highly forwarded, forwarded, persona, sender name, highlights birthday,
     * highlights reply attribution, note mention, edited with AI, and business AI label. Lazy
     * decorations are resolved only when the chain reaches them, so an earlier match stops later
     * ones from being resolved on that call.
     */
    public static CharSequence getSenderText(SenderContextHolder sc) {
        SenderContextState s = sc.state;
        AtomicInteger counter = LoadState2.counter;
        counter.getAndIncrement();
        TraceSession sp = s.traceSession;
        sp.beginMethod("messaging.threadview.message.decorations.sendercontext.SenderContextDecorationInterfaceSpec", "getText");
        try {
            CharSequence sequence;
            if (SenderContextState.isAiForward(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.aibot.core.forwardsnippet.AiForwardAttributionContextualSnippetPlugin", "getText");
                try {
                    // The AI forward text is built from the plugin's own session, context,
                    // fragment manager and settings rather than from the shared state fields.
                    AiForwardAttributionContextualSnippetPlugin plugin = s.aiPlugin;
                    FbUserSession session = plugin.session;
                    Context context = plugin.context;
                    BottomSheetConfig settings = plugin.settings;
                    boolean isSelf = settings.isSelf;
                    String senderName = settings.senderName;
                    FragmentManager fragmentManager = plugin.fragmentManager;
                    AiForwardedMetadata md = settings.message.aiForwarded;
                    // A message without aiForwarded metadata passes a null source, so the builder
                    // still receives the sender name and self flag but no attribution source.
                    sequence = ForwardAttributionText.build(context, fragmentManager, session,
                            md != null ? md.source : null, senderName, isSelf);
                } catch (Throwable t) {
                    // This failure path closes the implementation section with the tracing-guarded
                    // end call rather than endCallSection, then pops by two and rethrows. The same
                    // pattern is repeated in every later branch of this method.
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.end(4L, 820237276);
                    }
                    SectionStack.pop(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    TraceEvents.end(4L, 820237276);
                }
                SectionStack.pop(2);
                return sequence;
            }
            // Each optional plugin is resolved once; its state stays null until then.
            if (s.takedownState == null) {
                counter.getAndIncrement();
                sp.beginClass("messaging.communitymessaging.takedowns.messagetakedownsendername.MessageTakedownSenderNameImplementation");
                try {
                    try {
                        // An override entry keyed by the implementation class name takes
                        // precedence over kill switches and message checks. True constructs the
                        // implementation and marks it LOADED; false marks it UNLOADED without
                        // constructing anything.
                        Boolean override = s.overrides.get("com.facebook.messaging.communitymessaging.plugins.takedowns.messagetakedownsendername.MessageTakedownSenderNameImplementation");
                        Object state;
                        if (override != null) {
                            if (override) {
                                s.takedownName = new MessageTakedownSenderNameImplementation(s.context);
                                state = LoadState.LOADED;
                            } else {
                                state = LoadState.UNLOADED;
                            }
                        } else {
                            // A value from s.killSwitches wins. Only when it is null does the
                            // static cache apply, and that cache counts only while its generation
                            // equals LoadState2.generation. A generation mismatch or a cached null
                            // goes through KillSwitchCache.isKillSwitchOn.
                            Boolean switchValue = s.killSwitches.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.takedowns.CommunitymessagingTakedownsKillSwitch");
                            boolean enabled;
                            if (switchValue == null) {
                                int generation = LoadState2.generation;
                                if (KillSwitchCache.cachedVersion == generation) {
                                    switchValue = KillSwitchCache.cachedValue;
                                    if (switchValue != null) {
                                        enabled = switchValue;
                                    } else {
                                        enabled = KillSwitchCache.isKillSwitchOn(sp, counter, generation);
                                    }
                                } else {
                                    enabled = KillSwitchCache.isKillSwitchOn(sp, counter, generation);
                                }
                            } else {
                                enabled = switchValue;
                            }
                            // With the switch on, the takedown name loads only when three
                            // conditions hold: the message has a true takedownFlag, the viewer is
                            // not the sender, and the thread summary is not a public chat. A null
                            // takedownFlag counts as false.
                            if (enabled) {
                                BottomSheetConfig settings = s.settings;
                                Message message = settings.message;
                                Boolean takedownFlag = message.takedownFlag;
                                if (takedownFlag != null && takedownFlag && !settings.isSelf
                                        && !ThreadSummaryUtils.isPublicChat(settings.threadSummary)) {
                                    s.takedownName = new MessageTakedownSenderNameImplementation(s.context);
                                    state = LoadState.LOADED;
                                } else {
                                    state = LoadState.UNLOADED;
                                }
                            } else {
                                state = LoadState.UNLOADED;
                            }
                        }
                        // Storing the state makes the decision last for this state object. The
                        // implementation field is assigned only on the LOADED paths.
                        s.takedownState = state;
                    } catch (Exception e) {
                        // A failure during resolution still records UNLOADED before rethrowing, so
                        // later calls do not retry and treat the takedown decoration as absent.
                        s.takedownState = LoadState.UNLOADED;
                        throw e;
                    }
                } catch (Throwable t) {
                    // Load sections use a different trace end id than implementation sections, but
                    // are popped by two in the same way.
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.end(4L, -1763805368);
                    }
                    SectionStack.pop(2);
                    throw t;
                }
                // On success, the load section is closed with endLoadSection and popped before the
                // implementation section below opens, keeping the two sections sequential rather
                // than nested.
                TraceHelpers.endLoadSection();
                SectionStack.pop(2);
            }
            // Any state other than UNLOADED counts as loaded. The takedown text is then a single
            // string resource read from the implementation's own context, and it replaces every
            // later decoration's text.
            if (RuntimeHelpers.notEqual(s.takedownState, LoadState.UNLOADED)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.communitymessaging.takedowns.messagetakedownsendername.MessageTakedownSenderNameImplementation", "getText");
                try {
                    sequence = s.takedownName.context.getString(2132018891);
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.end(4L, 820237276);
                    }
                    SectionStack.pop(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    TraceEvents.end(4L, 820237276);
                }
                SectionStack.pop(2);
                return sequence;
            }
            if (SenderContextState.isChatCaptain(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.communitymessaging.chatcaptain.chatcaptainroleclick.ChatCaptainRoleClickImplementation", "getText");
                try {
                    // Settings are read from the chat captain implementation rather than from the
                    // shared state settings.
                    BottomSheetConfig settings = s.chatCaptainRole.settings;
                    sequence = settings.senderName;
                    // When settings give no sender name, the text falls back to the secret name of
                    // the message sender. A missing sender or secret name leaves name null, and
                    // that value is then passed to String.valueOf.
                    if (sequence == null) {
                        ParticipantInfo participantInfo = settings.message.sender;
                        SecretString secretName;
                        String name;
                        if (participantInfo != null && (secretName = participantInfo.secretName) != null) {
                            name = secretName.value;
                        } else {
                            name = null;
                        }
                        sequence = String.valueOf(name);
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.end(4L, 820237276);
                    }
                    SectionStack.pop(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    TraceEvents.end(4L, 820237276);
                }
                SectionStack.pop(2);
                return sequence;
            }
            if (SenderContextState.isBlockedUser(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.wellbeing.selfremediation.groupprotections.sendercontextdecoration.BlockedUserSenderContextDecorationImplementation", "getText");
                try {
                    BlockedUserSenderContextDecorationImplementation blockedUserSenderContextDecorationImplementation = s.blockedUser;
                    BottomSheetConfig settings = blockedUserSenderContextDecorationImplementation.settings;
                    String senderName = settings.senderName;
                    // A null sender name becomes an empty string so that the format call always
                    // gets an argument. BlockedUserHelper.isBlocked picks which of two format
                    // strings is used; both take the name as their only argument.
                    String name = senderName == null ? "" : senderName;
                    boolean isBlocked = BlockedUserHelper.isBlocked(settings);
                    sequence = blockedUserSenderContextDecorationImplementation.context.getString(isBlocked ? 2132036715 : 2132036716, name);
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.end(4L, 820237276);
                    }
                    SectionStack.pop(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    TraceEvents.end(4L, 820237276);
                }
                SectionStack.pop(2);
                return sequence;
            }
            // The paid partnership decoration is resolved the same way as the takedown state. The
            // override comes first, then the kill switch, then message checks; the result is
            // cached on the state, and UNLOADED is recorded if resolution fails.
            if (s.paidPartnershipState == null) {
                counter.getAndIncrement();
                sp.beginClass("messaging.threadview.paidpartnership.sendercontext.PaidPartnershipSenderContextDecorationImplementation");
                try {
                    try {
                        Boolean override = s.overrides.get("com.facebook.messaging.threadview.plugins.paidpartnership.sendercontext.PaidPartnershipSenderContextDecorationImplementation");
                        Object state;
                        if (override != null) {
                            if (override) {
                                s.paidPartnership = PaidPartnershipDecorationFactory.create(s.context, s.session, s.settings);
                                state = LoadState.LOADED;
                            } else {
                                state = LoadState.UNLOADED;
                            }
                        } else {
                            Boolean switchValue = s.killSwitches.getKillSwitch("com.facebook.messaging.threadview.plugins.paidpartnership.ThreadviewPaidpartnershipKillSwitch");
                            boolean enabled;
                            // A value present in s.killSwitches is used directly. Only a null
                            // there falls through to the static PaidPartnershipKillSwitch cache.
                            if (switchValue == null) {
                                int generation = LoadState2.generation;
                                int cachedGeneration = PaidPartnershipKillSwitch.generation;
                                // The cache counts only when its generation equals
                                // LoadState2.generation and it holds a value. switchValue is
                                // reassigned inside the condition only when the generations match,
                                // because && stops at the first false operand.
                                if (cachedGeneration == generation && (switchValue = PaidPartnershipKillSwitch.cachedBoolean) != null) {
                                    enabled = switchValue;
                                } else {
                                    // On a miss, the cache is set to true with the current
                                    // generation inside its own kill switch trace section. Later
                                    // calls in the same generation then read true from the cache
                                    // without opening that section again.
                                    if (PaidPartnershipKillSwitch.cachedBoolean == null || cachedGeneration != generation) {
                                        counter.getAndIncrement();
                                        sp.beginKillSwitch("messaging.threadview.paidpartnership.ThreadviewPaidpartnershipKillSwitch");
                                        try {
                                            PaidPartnershipKillSwitch.cachedBoolean = true;
                                            PaidPartnershipKillSwitch.generation = generation;
                                        } finally {
                                            sp.endKillSwitch();
                                        }
                                    }
                                    enabled = PaidPartnershipKillSwitch.cachedBoolean;
                                }
                            } else {
                                enabled = switchValue;
                            }
                            if (enabled) {
                                BottomSheetConfig settings = s.settings;
                                FbUserSession session = s.session;
                                // ServiceLocator supplies an optional user key, which is compared
                                // with the sender's userKey. A null sender compares as null
                                // against that key.
                                Object brandedUserKey = ServiceLocator.getOptionalValue(16710);
                                Message message = settings.message;
                                ParticipantInfo sender = message.sender;
                                boolean isBrandedSender = ObjectChecks.areEqual(sender != null ? sender.userKey : null, brandedUserKey);
                                ContentBrandingMetadata metadata = message.contentBranding;
                                // Branded content is required. Null contentBranding metadata, or a
                                // brandedContent value that RuntimeHelpers.isTrue with true
                                // rejects, gives UNLOADED before any config flag is read.
                                if (metadata == null || !RuntimeHelpers.isTrue(metadata.brandedContent, true)) {
                                    state = LoadState.UNLOADED;
                                } else if (!isBrandedSender
                                        && CoroutineErrors.isEnabled(MobileConfigProvider.getConfigContext(), 36315782448359268L)) {
                                    s.paidPartnership = PaidPartnershipDecorationFactory.create(s.context, session, settings);
                                    state = LoadState.LOADED;
                                } else if (CoroutineErrors.isEnabled(MobileConfigProvider.getConfigContext(), 36315782448424805L)) {
                                    s.paidPartnership = PaidPartnershipDecorationFactory.create(s.context, session, settings);
                                    state = LoadState.LOADED;
                                } else {
                                    state = LoadState.UNLOADED;
                                }
                            } else {
                                state = LoadState.UNLOADED;
                            }
                        }
                        s.paidPartnershipState = state;
                    } catch (Exception e) {
                        s.paidPartnershipState = LoadState.UNLOADED;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.end(4L, -1763805368);
                    }
                    SectionStack.pop(2);
                    throw t;
                }
                TraceHelpers.endLoadSection();
                SectionStack.pop(2);
            }
            // A loaded paid partnership decoration takes the slot even when its subtitle checks
            // fail; in that case it returns its base text alone.
            if (RuntimeHelpers.notEqual(s.paidPartnershipState, LoadState.UNLOADED)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.threadview.paidpartnership.sendercontext.PaidPartnershipSenderContextDecorationImplementation", "getText");
                try {
                    PaidPartnershipSenderContextDecorationImplementation paidPartnershipSenderContextDecorationImplementation = s.paidPartnership;
                    // The base text is read with getText, which keeps any styling in the resource.
                    // The labelled block below may extend it with a subtitle.
                    sequence = paidPartnershipSenderContextDecorationImplementation.context.getText(2132028516);
                    FbUserSession session = paidPartnershipSenderContextDecorationImplementation.session;
                    BottomSheetConfig settings = paidPartnershipSenderContextDecorationImplementation.settings;
                    LazyService sessionService = SessionServices.getLazy(session, 66051);
                    LazyService visibilityChecker = ProviderFactory.getProvider(147758);
                    boolean inPinnedList = settings.experiments.hasFlag("isUsedInPinnedMessagesV2ListRendering");
                    String senderName = settings.senderName;
                    // The subtitle is only appended when the sender name is shown.
                    appendSubtitle:
                    {
                        // Pinned-messages list rendering is signalled by an experiment flag on
                        // settings. In that mode only a non-null sender name is needed, and the
                        // thread and message checks below are skipped.
                        if (inPinnedList) {
                            if (senderName == null) {
                                break appendSubtitle;
                            }
                        } else {
                            if (senderName == null || settings.isSelf) {
                                break appendSubtitle;
                            }
                            // The session service is opened only on the normal path, just before
                            // the message checks.
                            LazyService.ensureOpen(sessionService);
                            Message message = settings.message;
                            ThreadKey threadKey = message.threadKey;
                            // Outside the pinned list, a subtitle requires a thread key that is a
                            // group, marketplace, community or announcement key, or a social or
                            // broadcast channel key. A null thread key stops it. So does an
                            // encrypted, hidden, forwarded, system or link message, or a blocked
                            // thread.
                            if (!(threadKey != null && (threadKey.isGroup() || threadKey.isMarketplace()
                                    || ThreadKey.isCommunityOrAnnouncementKey(threadKey)
                                    || ThreadKey.isSocialOrBroadcastChannelKey(threadKey)))
                                    || ThreadConstants.isEncryptedMessage(message)
                                    || ((ReplyVisibilityChecker) LazyService.get(visibilityChecker)).isHidden(message)
                                    || ThreadConstants.isForwardedMessage(message)
                                    || ThreadConstants.isSystemMessage(message)
                                    || ThreadConstants.isLinkMessage(message)
                                    || ThreadInfoChecker.isBlocked(settings.threadInfo)) {
                                break appendSubtitle;
                            }
                            // hasPinned stays false when the message has no template holder or
                            // element. When it is true and the secondary config flag is on, the
                            // subtitle is left off.
                            boolean hasPinned = false;
                            MessageTemplateHolder messageTemplateHolder = message.templates;
                            if (messageTemplateHolder != null) {
                                TemplateElement templateElement = messageTemplateHolder.getTemplateElement();
                                if (templateElement != null) {
                                    hasPinned = MediaPinHelper.hasPinned(templateElement);
                                }
                            }
                            if (hasPinned && CoroutineErrors.isEnabled(MobileConfigProvider.getSecondaryConfigContext(), 72342526463585217L)) {
                                break appendSubtitle;
                            }
                        }
                        String subtitle = settings.subtitle;
                        // A null or empty subtitle leaves the base text unchanged. For example,
                        // base text T and subtitle S give T followed by the bullet separator and
                        // then S.
                        if (subtitle != null && subtitle.length() != 0) {
                            sequence = TextJoiner.join(sequence, " \u2022 ", CollectionFactory.newBuilder(subtitle));
                        }
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.end(4L, 820237276);
                    }
                    SectionStack.pop(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    TraceEvents.end(4L, 820237276);
                }
                SectionStack.pop(2);
                return sequence;
            }
            if (SenderContextState.isEditMessage(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.editmessage.editmessage.sendercontext.EditMessageDecorationImplementation", "getText");
                try {
                    EditMessageDecorationImplementation editMessageDecorationImplementation = s.editMessage;
                    BottomSheetConfig settings = editMessageDecorationImplementation.settings;
                    // isEdited chooses between two base strings. The checks that follow add at
                    // most one suffix after a bullet separator.
                    sequence = editMessageDecorationImplementation.context.getText(settings.isEdited ? 2132028515 : 2132028514);
                    String editedText;
                    // Suffixes are tried in a fixed order. A pinned message with non-empty
                    // editedText uses that text. Otherwise an encrypted message uses the formatter
                    // output. Otherwise the subtitle is appended, but only when
                    // SubtitleRules.shouldAppend allows it and the subtitle is non-empty.
                    if (settings.isPinned && (editedText = settings.editedText) != null && editedText.length() != 0) {
                        sequence = TextJoiner.join(sequence, " \u2022 ", CollectionFactory.newBuilder(editedText));
                    } else if (((CryptoContactChecker) LazyService.get(editMessageDecorationImplementation.cryptoChecker)).isEncrypted(settings.message)) {
                        sequence = TextJoiner.join(sequence, " \u2022 ",
                                CollectionFactory.newBuilder(((SenderTextFormatter) LazyService.get(editMessageDecorationImplementation.formatter)).format(settings)));
                    } else if (SubtitleRules.shouldAppend(editMessageDecorationImplementation.session, settings)) {
                        String subtitle = settings.subtitle;
                        if (subtitle != null && subtitle.length() != 0) {
                            sequence = TextJoiner.join(sequence, " \u2022 ", CollectionFactory.newBuilder(subtitle));
                        }
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.end(4L, 820237276);
                    }
                    SectionStack.pop(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    TraceEvents.end(4L, 820237276);
                }
                SectionStack.pop(2);
                return sequence;
            }
            if (SenderContextState.isPinnedMessage(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.pinnedmessages.production.sendercontextdecoration.PinnedMessageSenderContext", "getText");
                try {
                    PinnedMessageSenderContext pinnedMessageSenderContext = s.pinnedMessage;
                    Context context = s.context;
                    FbUserSession userSession = pinnedMessageSenderContext.session;
                    BottomSheetConfig settings = pinnedMessageSenderContext.settings;
                    // The crypto checker is fetched from its lazy service before branching, and
                    // isEncrypted is evaluated up front because both the self and non-self paths
                    // use it.
                    CryptoContactChecker checker = (CryptoContactChecker) LazyService.get(pinnedMessageSenderContext.cryptoChecker);
                    boolean isPinned = settings.isPinned;
                    boolean isEncrypted = checker.isEncrypted(settings.message);
                    // For the viewer's own message, pinned gives 2132034144 and unpinned gives
                    // 2132034130, or 2132034143 when the message is encrypted. None of these
                    // strings receives the subtitle.
                    if (settings.isSelf) {
                        int resId;
                        if (isPinned) {
                            resId = 2132034144;
                        } else {
                            resId = 2132034130;
                            if (isEncrypted) {
                                resId = 2132034143;
                            }
                        }
                        sequence = context.getString(resId);
                    } else if (isPinned) {
                        sequence = context.getString(2132034129, settings.subtitle);
                    } else if (!isEncrypted) {
                        if (SubtitleRules.shouldAppend(userSession, settings)) {
                            sequence = StringConcat.concatThreeStrings(settings.subtitle, " \u2022 ", context.getString(2132034130));
                        } else {
                            sequence = context.getString(2132034130);
                        }
                    } else {
                        sequence = context.getString(2132034128, settings.subtitle);
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.end(4L, 820237276);
                    }
                    SectionStack.pop(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    TraceEvents.end(4L, 820237276);
                }
                SectionStack.pop(2);
                return sequence;
            }
            if (SenderContextState.isReplyV2(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.replies.replies.sendercontextv2.ReplySenderContextV2", "getText");
                try {
                    // Reply v2 returns the reply text already held in its reply data, unchanged
                    // and possibly null.
                    sequence = s.replyContext.replyData.replyText;
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.end(4L, 820237276);
                    }
                    SectionStack.pop(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    TraceEvents.end(4L, 820237276);
                }
                SectionStack.pop(2);
                return sequence;
            }
            if (SenderContextState.isReply(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.replies.replies.sendercontext.ReplySenderContext", "getText");
                try {
                    Context context = s.context;
                    BottomSheetConfig settings = s.settings;
                    // The experiment affects only the self branch below, where it switches between
                    // two resources for the same case.
                    ReplyCopyExperiment experiment = (ReplyCopyExperiment) Services.getService(82628);
                    Resources resources = ResourceHelper.getResources(context);
                    boolean experimentEnabled = experiment.isEnabled();
                    Message message = settings.message;
                    MessageRepliedTo repliedTo = message.repliedTo;
                    String subtitle = settings.subtitle;
                    String replySubtitle = settings.replySubtitle;
                    boolean showFullName = settings.showFullName;
                    // A reply whose replied-to message is null or unavailable falls back to one
                    // fixed string with no arguments.
                    if (repliedTo != null && !repliedTo.isUnavailable()) {
                        if (settings.isSelf) {
                            // For the viewer's own reply, showFullName or an empty reply subtitle
                            // uses the plain string. Otherwise the reply subtitle is formatted in.
                            // For example, showFullName false with reply subtitle R gives
                            // 2132028440 formatted with R.
                            if (showFullName || replySubtitle == null || replySubtitle.length() == 0) {
                                int resId = 2132028438;
                                if (experimentEnabled) {
                                    resId = 2132028439;
                                }
                                sequence = resources.getString(resId);
                            } else {
                                sequence = resources.getString(2132028440, replySubtitle);
                            }
                        } else {
                            String repliedSender = repliedTo.senderName;
                            ParticipantInfo sender = message.sender;
                            // For another sender, the replied-to sender name is compared with the
                            // current sender's display name. If they match, the text is 2132028434
                            // with the subtitle. If they differ, showFullName picks 2132028436, a
                            // non-empty reply subtitle picks 2132028435 with both subtitles, and
                            // otherwise 2132028434 is used.
                            if (!ObjectChecks.areEqual(repliedSender, sender != null ? sender.displayName : null)) {
                                if (showFullName) {
                                    sequence = resources.getString(2132028436, subtitle);
                                } else if (ObjectChecks.areEqual(repliedSender, sender != null ? sender.displayName : null)) {
                                    sequence = resources.getString(2132028430);
                                } else if (replySubtitle != null && replySubtitle.length() != 0) {
                                    sequence = resources.getString(2132028435, subtitle, replySubtitle);
                                } else {
                                    sequence = resources.getString(2132028434, subtitle);
                                }
                            } else {
                                sequence = resources.getString(2132028434, subtitle);
                            }
                        }
                    } else {
                        sequence = resources.getString(2132028430);
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.end(4L, 820237276);
                    }
                    SectionStack.pop(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    TraceEvents.end(4L, 820237276);
                }
                SectionStack.pop(2);
                return sequence;
            }
            if (SenderContextState.isBump(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.bump.bump.sendercontext.BumpSenderContext", "getText");
                try {
                    BumpSenderContext bumpSenderContext = s.bumpContext;
                    Services.getService(231106);
                    BottomSheetConfig settings = bumpSenderContext.settings;
                    Message message = settings.message;
                    // Message secret text takes precedence: when it is present with a non-null
                    // value it is returned as is, and none of the reply-based strings below are
                    // built.
                    SecretString secretText = message.getSecretText();
                    if (secretText == null || (sequence = secretText.value) == null) {
                        Resources resources = ResourceHelper.getResources(bumpSenderContext.context);
                        MessageRepliedTo repliedTo = message.repliedTo;
                        String subtitle = settings.subtitle;
                        String replySubtitle = settings.replySubtitle;
                        boolean showFullName = settings.showFullName;
                        // Without a usable replied-to message, the bump text is 2132028254.
                        if (repliedTo != null && !repliedTo.isUnavailable()) {
                            boolean isSelf = settings.isSelf;
                            // The viewer's own bump with showFullName is checked first. After
                            // that, a non-empty subtitle splits on self versus another sender. An
                            // empty subtitle gives 2132028238 for self; for others it gives
                            // 2132028234 formatted with string 2132028699 in place of the
                            // subtitle.
                            if (isSelf && showFullName) {
                                sequence = resources.getString(2132028237);
                            } else if (subtitle != null && subtitle.length() != 0) {
                                if (!isSelf) {
                                    String repliedSender = repliedTo.senderName;
                                    ParticipantInfo sender = message.sender;
                                    // For another sender with a subtitle, matching replied-to and
                                    // sender names give 2132028233. Otherwise showFullName gives
                                    // 2132028236. Without showFullName, a non-empty reply subtitle
                                    // gives 2132028235 with both subtitles, and anything else
                                    // gives 2132028234 with the subtitle.
                                    if (ObjectChecks.areEqual(repliedSender, sender != null ? sender.displayName : null)) {
                                        sequence = resources.getString(2132028233, subtitle);
                                    } else if (!showFullName) {
                                        if (!ObjectChecks.areEqual(repliedSender, sender != null ? sender.displayName : null)) {
                                            if (replySubtitle != null && replySubtitle.length() != 0) {
                                                sequence = resources.getString(2132028235, subtitle, replySubtitle);
                                            } else {
                                                sequence = resources.getString(2132028234, subtitle);
                                            }
                                        } else {
                                            sequence = resources.getString(2132028254);
                                        }
                                    } else {
                                        sequence = resources.getString(2132028236, subtitle);
                                    }
                                } else if (replySubtitle != null && replySubtitle.length() != 0) {
                                    // The viewer's own bump with a subtitle does not use that
                                    // subtitle. It shows the reply subtitle when one is present,
                                    // and a fixed string when not.
                                    sequence = resources.getString(2132028239, replySubtitle);
                                } else {
                                    sequence = resources.getString(2132028238);
                                }
                            } else if (isSelf) {
                                sequence = resources.getString(2132028238);
                            } else {
                                sequence = resources.getString(2132028234, resources.getString(2132028699));
                            }
                        } else {
                            sequence = resources.getString(2132028254);
                        }
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.end(4L, 820237276);
                    }
                    SectionStack.pop(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    TraceEvents.end(4L, 820237276);
                }
                SectionStack.pop(2);
                return sequence;
            }
            if (SenderContextState.isStatusReply(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.userstatus.userstatus.replysendercontext.StatusReplySenderContext", "getText");
                try {
                    BottomSheetConfig settings = s.settings;
                    String statusReply = (String) settings.message.extras.get("lightweight_status_reply");
                    if (statusReply != null) {
                        CoroutineErrors.parseJson(statusReply).optString(StringTable.lookupString(719), "");
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.end(4L, 820237276);
                    }
                    SectionStack.pop(2);
                    throw t;
                }
                // This branch ends with null text, yet a status reply still claims the slot, so
                // later decorations are not consulted.
                sequence = null;
                if (Systrace.isTracing(4L)) {
                    TraceEvents.end(4L, 820237276);
                }
                SectionStack.pop(2);
                return sequence;
            }
            if (SenderContextState.isHighlyForwarded(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.forward.forward.highlyforwardedmessageindicator.MessageHighlyForwardIndicatorDecoration", "getText");
                try {
                    // The highly forwarded text comes from a string resources service reached
                    // through the formatter service, not from the state's context.
                    sequence = ResourceHelper.getString(
                            (StringResources) LazyService.get(((SenderTextFormatter) Services.getService(83367)).stringResources),
                            2132039759);
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.end(4L, 820237276);
                    }
                    SectionStack.pop(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    TraceEvents.end(4L, 820237276);
                }
                SectionStack.pop(2);
                return sequence;
            }
            if (SenderContextState.isForwarded(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.forward.forward.messageindicator.MessageForwardIndicatorDecoration", "getText");
                try {
                    MessageForwardIndicatorDecoration decoration = s.forwardIndicator;
                    BottomSheetConfig settings = s.settings;
                    Context context = s.context;
                    Message message = settings.message;
                    CryptoContactChecker checker = (CryptoContactChecker) LazyService.get(decoration.forwardLabel);
                    FbUserSession userSession = decoration.userSession;
                    String keyA = message.cryptoKeyA;
                    String keyB = message.cryptoKeyB;
                    // For a pair of keys that the checker treats as encrypted, the attribution
                    // builder gets both keys, with nulls replaced by empty strings. Otherwise the
                    // text comes from the formatter applied to settings.
                    if (checker.isEncryptedPair(keyA, keyB)) {
                        sequence = ForwardAttributionBuilder.build(context, userSession,
                                keyA == null ? "" : keyA,
                                keyB != null ? keyB : "");
                    } else {
                        sequence = ((SenderTextFormatter) LazyService.get(decoration.forwardIcon)).format(settings);
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.end(4L, 820237276);
                    }
                    SectionStack.pop(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    TraceEvents.end(4L, 820237276);
                }
                SectionStack.pop(2);
                return sequence;
            }
            // Persona resolution never constructs an implementation object. LOADED only signals
            // that the plain sender name should be shown.
            if (s.personaState == null) {
                counter.getAndIncrement();
                sp.beginClass("messaging.business.persona.persona.sendername.PersonaSenderName");
                try {
                    try {
                        Boolean override = s.overrides.get("com.facebook.messaging.business.persona.plugins.persona.sendername.PersonaSenderName");
                        Object state;
                        if (override != null) {
                            if (override) {
                                state = LoadState.LOADED;
                            } else {
                                state = LoadState.UNLOADED;
                            }
                        } else {
                            Boolean switchValue = s.killSwitches.getKillSwitch("com.facebook.messaging.business.persona.plugins.persona.BusinessPersonaPersonaKillSwitch");
                            boolean enabled;
                            // This uses the same generation-tagged cache scheme as paid
                            // partnership, but with the BusinessPersonaKillSwitch statics. A miss
                            // stores true for the current generation.
                            if (switchValue == null) {
                                int generation = LoadState2.generation;
                                int cachedGeneration = BusinessPersonaKillSwitch.generation;
                                if (cachedGeneration == generation && (switchValue = BusinessPersonaKillSwitch.cachedBoolean) != null) {
                                    enabled = switchValue;
                                } else {
                                    if (BusinessPersonaKillSwitch.cachedBoolean == null || cachedGeneration != generation) {
                                        counter.getAndIncrement();
                                        sp.beginKillSwitch("messaging.business.persona.persona.BusinessPersonaPersonaKillSwitch");
                                        try {
                                            BusinessPersonaKillSwitch.cachedBoolean = true;
                                            BusinessPersonaKillSwitch.generation = generation;
                                        } finally {
                                            sp.endKillSwitch();
                                        }
                                    }
                                    enabled = BusinessPersonaKillSwitch.cachedBoolean;
                                }
                            } else {
                                enabled = switchValue;
                            }
                            if (enabled) {
                                BottomSheetConfig settings = s.settings;
                                Message message = settings.message;
                                String personaName = null;
                                // The persona name is read from the PERSONA entry of the message
                                // metadata map. A null message or a missing entry leaves it null.
                                if (message != null) {
                                    ImmutableMap map = message.metadata;
                                    PlatformMetadata metadata = (PlatformMetadata) map.get(QuickReplyType.PERSONA);
                                    if (metadata != null) {
                                        personaName = ((MessagePersonaPlatformMetadata) metadata).persona.name;
                                    }
                                }
                                // The persona decoration loads only when five conditions hold: the
                                // sender name is known, the viewer is not the sender, a persona
                                // name exists, the message is not forwarded, and the thread is not
                                // blocked.
                                if (settings.senderName != null && !settings.isSelf && personaName != null
                                        && !ThreadConstants.isForwardedMessage(message)
                                        && !ThreadInfoChecker.isBlocked(settings.threadInfo)) {
                                    state = LoadState.LOADED;
                                } else {
                                    state = LoadState.UNLOADED;
                                }
                            } else {
                                state = LoadState.UNLOADED;
                            }
                        }
                        s.personaState = state;
                    } catch (Exception e) {
                        s.personaState = LoadState.UNLOADED;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.end(4L, -1763805368);
                    }
                    SectionStack.pop(2);
                    throw t;
                }
                TraceHelpers.endLoadSection();
                SectionStack.pop(2);
            }
            if (RuntimeHelpers.notEqual(s.personaState, LoadState.UNLOADED)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.business.persona.persona.sendername.PersonaSenderName", "getText");
                try {
                    // A loaded persona shows the plain sender name, with null turned into an empty
                    // string.
                    sequence = s.settings.senderName;
                    if (sequence == null) {
                        sequence = "";
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.end(4L, 820237276);
                    }
                    SectionStack.pop(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    TraceEvents.end(4L, 820237276);
                }
                SectionStack.pop(2);
                return sequence;
            }
            // The generic sender name decoration is reached only when no earlier decoration
            // matched. It yields the same text as the persona path.
            if (SenderContextState.isSenderName(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.groups.core.sendername.SenderNameDecoration", "getText");
                try {
                    sequence = s.settings.senderName;
                    if (sequence == null) {
                        sequence = "";
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.end(4L, 820237276);
                    }
                    SectionStack.pop(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    TraceEvents.end(4L, 820237276);
                }
                SectionStack.pop(2);
                return sequence;
            }
            if (SenderContextState.isHighlightsBirthday(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.highlightstab.message.contextsnippet.orca.sendercontext.birthday.HighlightsTabBirthdaySenderContextImplementation", "getText");
                // The birthday highlight claims the slot with empty text, so later decorations are
                // not consulted.
                sequence = "";
                if (Systrace.isTracing(4L)) {
                    TraceEvents.end(4L, 820237276);
                }
                SectionStack.pop(2);
                return sequence;
            }
            if (s.highlightsReplyState == null) {
                counter.getAndIncrement();
                sp.beginClass("messaging.highlightstab.message.contextsnippet.orca.sendercontext.htattribution.HighlightsTabReplyAttributionSenderContextImplementation");
                try {
                    try {
                        Boolean override = s.overrides.get("com.facebook.messaging.highlightstab.message.contextsnippet.orca.plugins.sendercontext.htattribution.HighlightsTabReplyAttributionSenderContextImplementation");
                        Object state;
                        if (override != null) {
                            if (override) {
                                state = LoadState.LOADED;
                            } else {
                                state = LoadState.UNLOADED;
                            }
                        } else {
                            // Without an override, this resolution always ends UNLOADED. The kill
                            // switch lookup and the cache refresh affect only the static
                            // HighlightsTabKillSwitch cache, never the state chosen here.
                            if (s.killSwitches.getKillSwitch("com.facebook.messaging.highlightstab.message.contextsnippet.orca.plugins.sendercontext.HighlightstabMessageContextsnippetOrcaSendercontextKillSwitch") == null) {
                                int generation = LoadState2.generation;
                                if (HighlightsTabKillSwitch.generation != generation || HighlightsTabKillSwitch.cachedBoolean == null) {
                                    HighlightsTabKillSwitch.refresh(sp, counter, generation);
                                }
                            }
                            state = LoadState.UNLOADED;
                        }
                        s.highlightsReplyState = state;
                    } catch (Exception e) {
                        s.highlightsReplyState = LoadState.UNLOADED;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.end(4L, -1763805368);
                    }
                    SectionStack.pop(2);
                    throw t;
                }
                TraceHelpers.endLoadSection();
                SectionStack.pop(2);
            }
            // This is reached only when an override set the state to LOADED, and the text is then
            // empty.
            if (RuntimeHelpers.notEqual(s.highlightsReplyState, LoadState.UNLOADED)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.highlightstab.message.contextsnippet.orca.sendercontext.htattribution.HighlightsTabReplyAttributionSenderContextImplementation", "getText");
                sequence = "";
                if (Systrace.isTracing(4L)) {
                    TraceEvents.end(4L, 820237276);
                }
                SectionStack.pop(2);
                return sequence;
            }
            if (SenderContextState.isNoteMention(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("presence.note.mention.mention.NoteMentionImplementation", "getText");
                try {
                    NoteMentionImplementation noteMentionImplementation = s.noteMention;
                    boolean isSelf = noteMentionImplementation.settings.isSelf;
                    // isSelf picks between two string resources, neither of which is formatted
                    // with arguments.
                    sequence = noteMentionImplementation.context.getString(isSelf ? 2132038724 : 2132038722);
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.end(4L, 820237276);
                    }
                    SectionStack.pop(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    TraceEvents.end(4L, 820237276);
                }
                SectionStack.pop(2);
                return sequence;
            }
            if (s.editedWithAiState == null) {
                counter.getAndIncrement();
                sp.beginClass("messaging.msys.thread.editwithai.message.eyebrow.EditedWithAiEyebrowTextImplementation");
                try {
                    try {
                        Boolean override = s.overrides.get("com.facebook.messaging.msys.thread.editwithai.message.plugins.eyebrow.EditedWithAiEyebrowTextImplementation");
                        Object state;
                        if (override != null) {
                            if (override) {
                                s.editedWithAi = new EditedWithAiEyebrowTextImplementation(s.context, s.settings);
                                state = LoadState.LOADED;
                            } else {
                                state = LoadState.UNLOADED;
                            }
                        } else {
                            Boolean switchValue = s.killSwitches.getKillSwitch("com.facebook.messaging.msys.thread.editwithai.message.plugins.MsysThreadEditwithaiMessageKillSwitch");
                            boolean enabled;
                            // This uses the same kill switch scheme as paid partnership, but the
                            // cached generation lives in TileFeatureFlags.cachedValue and the flag
                            // in TileFeatureFlags.cachedBoolean.
                            if (switchValue == null) {
                                int generation = LoadState2.generation;
                                int cachedGeneration = TileFeatureFlags.cachedValue;
                                if (cachedGeneration == generation && (switchValue = TileFeatureFlags.cachedBoolean) != null) {
                                    enabled = switchValue;
                                } else {
                                    if (TileFeatureFlags.cachedBoolean == null || cachedGeneration != generation) {
                                        counter.getAndIncrement();
                                        sp.beginKillSwitch("messaging.msys.thread.editwithai.message.MsysThreadEditwithaiMessageKillSwitch");
                                        try {
                                            TileFeatureFlags.cachedBoolean = true;
                                            TileFeatureFlags.cachedValue = generation;
                                        } finally {
                                            sp.endKillSwitch();
                                        }
                                    }
                                    enabled = TileFeatureFlags.cachedBoolean;
                                }
                            } else {
                                enabled = switchValue;
                            }
                            if (enabled) {
                                BottomSheetConfig settings = s.settings;
                                AIGeneratedMetadata md = settings.message.aiGenerated;
                                // The edited-with-AI decoration loads only for messages whose
                                // aiGenerated features contain the EDIT_USER_IMAGE value. Null
                                // aiGenerated metadata means UNLOADED.
                                if (md != null && md.features.contains(MsgrGenAiImagineIntentFeature.EDIT_USER_IMAGE.value)) {
                                    s.editedWithAi = new EditedWithAiEyebrowTextImplementation(s.context, settings);
                                    state = LoadState.LOADED;
                                } else {
                                    state = LoadState.UNLOADED;
                                }
                            } else {
                                state = LoadState.UNLOADED;
                            }
                        }
                        s.editedWithAiState = state;
                    } catch (Exception e) {
                        s.editedWithAiState = LoadState.UNLOADED;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.end(4L, -1763805368);
                    }
                    SectionStack.pop(2);
                    throw t;
                }
                TraceHelpers.endLoadSection();
                SectionStack.pop(2);
            }
            // A loaded edited-with-AI decoration shows one fixed string from the context captured
            // when the implementation was constructed.
            if (RuntimeHelpers.notEqual(s.editedWithAiState, LoadState.UNLOADED)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.msys.thread.editwithai.message.eyebrow.EditedWithAiEyebrowTextImplementation", "getText");
                try {
                    sequence = s.editedWithAi.context.getString(2132022930);
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.end(4L, 820237276);
                    }
                    SectionStack.pop(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    TraceEvents.end(4L, 820237276);
                }
                SectionStack.pop(2);
                return sequence;
            }
            // This is the last check: a business AI label shows one fixed string from its own
            // context.
            if (SenderContextState.isBizAi(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.business.bizailabel.message.eyebrow.BizAiGeneratedLabelEyebrowPlugin", "getText");
                try {
                    sequence = s.bizAi.context.getString(2132019712);
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.end(4L, 820237276);
                    }
                    SectionStack.pop(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    TraceEvents.end(4L, 820237276);
                }
                SectionStack.pop(2);
                return sequence;
            }
            // No decoration applied, so null is returned. No implementation section was opened, so
            // only the outer finally runs.
            return null;
        } finally {
            sp.endMethod();
        }
    }

    /**
     * Runs a side effect when the decoration is created. Only the highly forwarded decoration
     * acts, by logging that its indicator was shown; every other state does nothing beyond the
     * method section.
     */
    public static void onDecorationCreated(SenderContextHolder sc) {
        SenderContextState s = sc.state;
        AtomicInteger counter = LoadState2.counter;
        counter.getAndIncrement();
        TraceSession sp = s.traceSession;
        sp.beginMethod("messaging.threadview.message.decorations.sendercontext.SenderContextDecorationInterfaceSpec", "onDecorationCreated");
        try {
            if (SenderContextState.isHighlyForwarded(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.forward.forward.highlyforwardedmessageindicator.MessageHighlyForwardIndicatorDecoration", "onDecorationCreated");
                try {
                    MessageHighlyForwardIndicatorDecoration messageHighlyForwardIndicatorDecoration = s.highlyForwarded;
                    Services.getService(147790);
                    Services.getService(115344);
                    FbUserSession fbUserSession = messageHighlyForwardIndicatorDecoration.userSession;
                    ConfigContext configContext = MobileConfigProvider.getConfigContext();
                    // The timeout passed to the logger comes from TimeoutPolicy.resolve, called
                    // with the current config context and 5, and is then converted to a Long.
                    Long timeout = CoroutineErrors.toLong(TimeoutPolicy.resolve(HighlightTimeouts.key, configContext, 5));
                    BottomSheetConfig bottomSheetConfig = messageHighlyForwardIndicatorDecoration.indicatorProvider;
                    String str = bottomSheetConfig.message.forwardSourceId;
                    ThreadSummary threadSummary = bottomSheetConfig.threadSummary;
                    // A message without a thread summary logs a null thread key, alongside the
                    // forward source id taken from the message.
                    HighlightLogger.logIndicatorShown(fbUserSession, threadSummary != null ? threadSummary.threadKey : null, timeout, str);
                } finally {
                    // Unlike the other methods, this implementation section is closed in a
                    // finally, so endCallSection and the pop run on success as well as on failure.
                    TraceHelpers.endCallSection();
                    SectionStack.pop(2);
                }
            }
        } finally {
            sp.endMethod();
        }
    }

    /**
     * Reports whether the sender context renders on one line. AI forward, reply v2, reply and
     * forwarded give false; sender name and business AI label give true; no match also gives
     * false. Only a matching branch opens an implementation section, so the no-match case returns
     * before the close and pop.
     */
    public static boolean isSingleLine(SenderContextHolder sc) {
        SenderContextState s = sc.state;
        AtomicInteger counter = LoadState2.counter;
        counter.getAndIncrement();
        TraceSession sp = s.traceSession;
        sp.beginMethod("messaging.threadview.message.decorations.sendercontext.SenderContextDecorationInterfaceSpec", "isSingleLine");
        try {
            boolean singleLine;
            if (SenderContextState.isAiForward(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.aibot.core.forwardsnippet.AiForwardAttributionContextualSnippetPlugin", "isSingleLine");
                // None of these branches runs code that can fail after opening its section, so
                // they share the single close at the bottom with no catch path.
                singleLine = false;
            } else if (SenderContextState.isReplyV2(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.replies.replies.sendercontextv2.ReplySenderContextV2", "isSingleLine");
                singleLine = false;
            } else if (SenderContextState.isReply(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.replies.replies.sendercontext.ReplySenderContext", "isSingleLine");
                singleLine = false;
            } else if (SenderContextState.isForwarded(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.forward.forward.messageindicator.MessageForwardIndicatorDecoration", "isSingleLine");
                singleLine = false;
            } else if (SenderContextState.isSenderName(s)) {
                counter.getAndIncrement();
                sp.beginImplementation("messaging.groups.core.sendername.SenderNameDecoration", "isSingleLine");
                singleLine = true;
            } else {
                if (!SenderContextState.isBizAi(s)) {
                    return false;
                }
                counter.getAndIncrement();
                sp.beginImplementation("messaging.business.bizailabel.message.eyebrow.BizAiGeneratedLabelEyebrowPlugin", "isSingleLine");
                singleLine = true;
            }
            // This is the common close for the branch that matched: a tracing-guarded end, then a
            // pop by two that matches the earlier push.
            if (Systrace.isTracing(4L)) {
                TraceEvents.end(4L, 820237276);
            }
            SectionStack.pop(2);
            return singleLine;
        } finally {
            sp.endMethod();
        }
    }
}
