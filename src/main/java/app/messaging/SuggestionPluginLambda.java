/*
 * Runs the quick-reply suggestion flow as a two-argument suspend lambda with two variants chosen
 * by kind. Both log that the suggestion was shown, stop unless the tap is an
 * ACTIVATION_SUGGESTED_MESSAGE, and first fetch suggestions when the tap lacks suggestions or
 * metadata and shouldFetchSuggestions agrees, suspending at label 1 if the fetch does. Kind 0 then
 * sends the tap's text. Kind 1, when sendDirectly is false, may instead log a CLICKED
 * conversation-starter event behind a config flag, suspending at label 2. create copies the
 * captured values into a fresh instance and invoke starts it.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.activation.otms.fetcher.MessagingConversationStarterGQLUtil;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.quickreply.plugin.OTMSMessageSuggestionPluginSpecKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuggestionPluginLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Step of the state machine: 0 before the first run, 1 while waiting on fetchSuggestions, and
     * 2, set only by kind 1, while waiting on the CLICKED log call.
     */
    public int label;
    // Selects which of the two merged lambdas this instance runs.
    public final int kind;
    public final Object session;
    public final Object tap;
    public final Object threadKey;
    public final Object registry;
    public final Object composerContext;
    public final Object composerMessage;
    /**
     * Passed to both fetchSuggestions and sendSuggestion; in kind 1 it also decides whether the
     * conversation-starter check runs.
     */
    public final boolean sendDirectly;

    public SuggestionPluginLambda(FbUserSession fbUserSession, ComponentRegistry2 componentRegistry, ThreadKey threadKey, ComposerContext2 composerContext, QuickReplyTap quickReplyTap, ComposerMessage composerMessage, Continuation continuation, int kind, boolean sendDirectly) {
        super(2, continuation);
        this.kind = kind;
        this.session = fbUserSession;
        this.tap = quickReplyTap;
        this.threadKey = threadKey;
        this.registry = componentRegistry;
        this.composerContext = composerContext;
        this.composerMessage = composerMessage;
        this.sendDirectly = sendDirectly;
    }

    /**
     * Makes a new instance with the same captured values and the given continuation; obj is not
     * used.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int kind = this.kind;
        FbUserSession fbUserSession = (FbUserSession) this.session;
        QuickReplyTap quickReplyTap = (QuickReplyTap) this.tap;
        ThreadKey threadKey = (ThreadKey) this.threadKey;
        ComponentRegistry2 componentRegistry = (ComponentRegistry2) this.registry;
        ComposerContext2 composerContext = (ComposerContext2) this.composerContext;
        ComposerMessage composerMessage = (ComposerMessage) this.composerMessage;
        boolean sendDirectly = this.sendDirectly;
        // Any non-zero kind maps to 1, e.g. kind 3 becomes 1, which keeps the copy on the same
        // branch of invokeSuspend as the original.
        int newKind = kind != 0 ? 1 : 0;
        return new SuggestionPluginLambda(fbUserSession, componentRegistry, threadKey, composerContext, quickReplyTap, composerMessage, continuation, newKind, sendDirectly);
    }

    /**
     * Builds the runnable coroutine through CoroutineUtils.createCoroutine with the two arguments
     * in swapped order, then starts it by calling invokeSuspend with Unit.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SuggestionPluginLambda) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kind 1 branch; the kind 0 branch is the else further down.
        if (this.kind != 0) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            if (state != 0) {
                // In this branch any state other than 0 and 1 is the resume after the CLICKED log
                // at label 2, so the flow ends without sending.
                if (state != 1) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Resume after the fetch: rethrow a failure, then continue to the send step below.
                ResultUnwrapper2.throwOnFailure(obj);
            } else {
                ResultUnwrapper2.throwOnFailure(obj);
                FbUserSession fbUserSession = (FbUserSession) this.session;
                QuickReplyTap quickReplyTap = (QuickReplyTap) this.tap;
                OTMSMessageSuggestionPluginSpecKt.logSuggestionShown(fbUserSession, (ComponentRegistry2) this.registry, quickReplyTap);
                // Taps of any other suggestion type end here after logging, with nothing sent.
                if (quickReplyTap.suggestionType != SuggestionType.ACTIVATION_SUGGESTED_MESSAGE) {
                    return Unit.INSTANCE;
                }
                // A fetch is needed when either suggestions or metadata is missing, and only if
                // shouldFetchSuggestions accepts the message text.
                if ((quickReplyTap.suggestions == null || quickReplyTap.suggestionMetadata == null) && OTMSMessageSuggestionPluginSpecKt.shouldFetchSuggestions(fbUserSession, quickReplyTap.messageText)) {
                    ThreadKey key = (ThreadKey) this.threadKey;
                    ComposerMessage composerMessage = (ComposerMessage) this.composerMessage;
                    boolean direct = this.sendDirectly;
                    // label is set before the call so that a resume enters the state 1 path.
                    this.label = 1;
                    if (OTMSMessageSuggestionPluginSpecKt.fetchSuggestions(fbUserSession, key, quickReplyTap, composerMessage, this, direct) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            }
            // Reached from a fresh run whose fetch did not suspend or was skipped, or from the
            // state 1 resume.
            boolean direct = this.sendDirectly;
            if (!direct) {
                FbUserSession fbUserSession = (FbUserSession) this.session;
                QuickReplyTap quickReplyTap = (QuickReplyTap) this.tap;
                Integer entryType = quickReplyTap.entryType;
                // Preconditions2.checkSession runs on the session before the conversation-starter
                // decision.
                Preconditions2.checkSession(fbUserSession);
                // The CLICKED path needs both a conversation-starter entry type and the config
                // flag; it logs the click in place of sending the text.
                if (entryType == LazyMode.CONVERSATION_STARTER && CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72342466335156995L)) {
                    MessagingConversationStarterGQLUtil messagingConversationStarterGQLUtil = MessagingConversationStarterGQLUtil.instance;
                    ComposerMessage composerMessage = (ComposerMessage) this.composerMessage;
                    String messageText = quickReplyTap.messageText;
                    String starterId = quickReplyTap.starterId;
                    this.label = 2;
                    // If logEvent finishes without suspending, control falls through to return
                    // Unit, still without sending.
                    if (messagingConversationStarterGQLUtil.logEvent(fbUserSession, composerMessage, "CLICKED", messageText, starterId, null, null, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    ThreadKey key = (ThreadKey) this.threadKey;
                    OTMSMessageSuggestionPluginSpecKt.sendSuggestion((FbUserSession) this.session, key, ((QuickReplyTap) this.tap).messageText, direct);
                }
            } else {
                // With sendDirectly true the text is sent at once, skipping the
                // conversation-starter check.
                ThreadKey key = (ThreadKey) this.threadKey;
                OTMSMessageSuggestionPluginSpecKt.sendSuggestion((FbUserSession) this.session, key, ((QuickReplyTap) this.tap).messageText, direct);
            }
        } else {
            // Kind 0 branch: the same fetch step as kind 1, followed by a plain send and no
            // CLICKED logging.
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            if (state != 0) {
                if (state != 1) {
                    // Kind 0 never sets label past 1, so any other state is rejected through
                    // CoroutineUtils.illegalStateError.
                    throw CoroutineUtils.illegalStateError();
                }
                // Resume after the fetch: rethrow a failure, then send the tap's text.
                ResultUnwrapper2.throwOnFailure(obj);
                ThreadKey key = (ThreadKey) this.threadKey;
                OTMSMessageSuggestionPluginSpecKt.sendSuggestion((FbUserSession) this.session, key, ((QuickReplyTap) this.tap).messageText, this.sendDirectly);
            } else {
                ResultUnwrapper2.throwOnFailure(obj);
                FbUserSession fbUserSession = (FbUserSession) this.session;
                QuickReplyTap quickReplyTap = (QuickReplyTap) this.tap;
                OTMSMessageSuggestionPluginSpecKt.logSuggestionShown(fbUserSession, (ComponentRegistry2) this.registry, quickReplyTap);
                // Like kind 1, a non-activation tap sends nothing; here it skips the block and
                // returns Unit.
                if (quickReplyTap.suggestionType == SuggestionType.ACTIVATION_SUGGESTED_MESSAGE) {
                    if ((quickReplyTap.suggestions == null || quickReplyTap.suggestionMetadata == null) && OTMSMessageSuggestionPluginSpecKt.shouldFetchSuggestions(fbUserSession, quickReplyTap.messageText)) {
                        ThreadKey fetchKey = (ThreadKey) this.threadKey;
                        ComposerMessage composerMessage = (ComposerMessage) this.composerMessage;
                        boolean direct = this.sendDirectly;
                        this.label = 1;
                        if (OTMSMessageSuggestionPluginSpecKt.fetchSuggestions(fbUserSession, fetchKey, quickReplyTap, composerMessage, this, direct) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // Reached when no fetch was needed or the fetch finished without suspending.
                    ThreadKey key = (ThreadKey) this.threadKey;
                    OTMSMessageSuggestionPluginSpecKt.sendSuggestion((FbUserSession) this.session, key, ((QuickReplyTap) this.tap).messageText, this.sendDirectly);
                }
            }
        }
        // Result for every run that finishes here without suspending.
        return Unit.INSTANCE;
    }
}
