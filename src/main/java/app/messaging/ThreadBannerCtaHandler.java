/*
 * Routes thread-view banner actions and composer text updates through one Function1, with the
 * branch chosen by kind. The post-cutover banner kinds either log a sampled event or pass the
 * thread summary to the handler's CTA logic. The null-state kind returns a history load result for
 * a thread key. The two composer kinds replace the composer text and focus it. The fallback
 * forwards a click to the current banner action's listener. replaceTextAndFocus is the helper
 * shared by the composer kinds.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.cutover.plugins.openthreadviewbannerctahandler.OpenThreadViewBannerCtaHandlerImplementation;
import com.facebook.messaging.cutover.plugins.secretconversations.e2eethreadviewbannerctahandler.PostCutoverThreadViewBannerCtaHandlerImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.thread.maisa.nullstate.MaisaNullStateCreator;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.composer.text.event.FocusTextEvent;
import com.facebook.xapp.messaging.composer.text.event.ReplaceTextEvent;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 whose behaviour is chosen by kind. The type of target depends on kind: 0 expects
 * the open-thread handler, 1 to 3 the post-cutover handler, 4 a MaisaNullStateCreator, 5 and 6 a
 * ComposerContext2, and any other value a BannerHost.
 */
public final class ThreadBannerCtaHandler extends LambdaBase implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * Logs the replacement with the session, id and text. It then posts a replace event followed
     * by a focus event on the composer's event bus, and finally notifies the TextReplaceHandler
     * obtained from the service locator.
     */
    public static void replaceTextAndFocus(FbUserSession fbUserSession, ComposerContext2 composerContext, TextReplaceLogger logger, Long l, String str) {
        logger.log(fbUserSession, l, str);
        ComposerEventBus eventBus = composerContext.eventBus;
        EventBusHelper.post(eventBus, ReplaceTextEvent.create(str, null, StringPool.getStringByIndex(1576)));
        EventBusHelper.post(eventBus, FocusTextEvent.INSTANCE);
        ((TextReplaceHandler) ServiceLocator.get(116193)).onReplaced();
    }

    @Override
    public Object invoke(Object obj) {
        LoggingEvent event;
        String eventName;
        switch (this.kind) {
            case 0:
                User user = (User) obj;
                Checks.checkNotNull(user);
                OpenThreadViewBannerCtaHandlerImplementation.handleUser((OpenThreadViewBannerCtaHandlerImplementation) this.target, user);
                return Unit.INSTANCE;
            case 1:
            case 2:
                ThreadSummary threadSummary = (ThreadSummary) obj;
                Checks.checkNotNull(threadSummary);
                PostCutoverThreadViewBannerCtaHandlerImplementation postCutoverThreadViewBannerCtaHandlerImplementation = (PostCutoverThreadViewBannerCtaHandlerImplementation) this.target;
                FbUserSession fbUserSession = postCutoverThreadViewBannerCtaHandlerImplementation.userSession;
                ThreadKey threadKey = postCutoverThreadViewBannerCtaHandlerImplementation.threadKey;
                Number number = threadSummary.threadId;
                // The logged thread id is the summary's threadId when present, otherwise the
                // canonical id of the handler's thread key, in decimal form; for example, a
                // threadId of 42 yields "42".
                String str3 = String.valueOf(number != null ? number.longValue() : threadKey.getCanonicalId());
                boolean isCutover = ThreadChecks.isCutover(fbUserSession, threadKey);
                String transportType = TransportTypes.getTransportType(threadKey);
                // Nothing is logged when the thread key has no transport type or the event is not
                // sampled; the branch still returns Unit.
                if (transportType != null) {
                    event = CommonUtils.newEvent(fbUserSession);
                    if (EventSampling.isSampled(event)) {
                        // Kind 1 logs the dismissal and kind 2 logs the impression. Both also
                        // attach the thread key and whether the thread is cutover.
                        if (this.kind == 1) {
                            eventName = "secret_conversation_post_cutover_thread_banner_v2_dismissed_event";
                        } else {
                            eventName = "secret_conversation_post_cutover_thread_banner_v2_impression_event";
                        }
                        EventWriter.write(event, eventName, str3, transportType);
                        EventExtras.putThreadKey(event, threadKey);
                        event.putBoolean("is_cutover", isCutover);
                        event.log();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                ThreadSummary threadSummary2 = (ThreadSummary) obj;
                Checks.checkNotNull(threadSummary2);
                // The CTA call receives the summary and a callback built from the same handler.
                PostCutoverThreadViewBannerCtaHandlerImplementation.handleCta((PostCutoverThreadViewBannerCtaHandlerImplementation) this.target, threadSummary2, CtaLambda.create((PostCutoverThreadViewBannerCtaHandlerImplementation) this.target, 118));
                return Unit.INSTANCE;
            case 4:
                ThreadKey threadKey2 = (ThreadKey) obj;
                Checks.checkNotNull(threadKey2);
                // Unlike the other kinds, this one returns the loader's result rather than Unit.
                // It loads the thread's history in the META_AI_THREADING_HISTORY view mode, using
                // the null-state creator's session.
                return ((HistoryLoader) ServiceLocator.get(((MaisaNullStateCreator) this.target).userSession, 81941)).load(threadKey2, ThreadViewMode.META_AI_THREADING_HISTORY);
            case 5:
                String text = CommonUtils.asString(obj);
                TextReplaceLogger logger = TextReplaceLogger.INSTANCE;
                ComposerContext2 composerContext = (ComposerContext2) this.target;
                // Kinds 5 and 6 run identical code: the composer's idValue is converted to a Long
                // and passed along with the text and the composer's session.
                replaceTextAndFocus(composerContext.userSession, composerContext, logger, CommonUtils.toLong(composerContext.idValue), text);
                return Unit.INSTANCE;
            case 6:
                String text2 = CommonUtils.asString(obj);
                TextReplaceLogger logger2 = TextReplaceLogger.INSTANCE;
                ComposerContext2 composerContext2 = (ComposerContext2) this.target;
                replaceTextAndFocus(composerContext2.userSession, composerContext2, logger2, CommonUtils.toLong(composerContext2.idValue), text2);
                return Unit.INSTANCE;
            default:
                ClickEvent shareEvent = TypeCasts.toShareEvent(obj);
                BannerController bannerController = ((BannerHost) this.target).controller;
                View view = shareEvent.getView();
                BannerAction bannerAction = bannerController.state.action;
                // The click is dropped when the controller's state has no action or that action
                // has no listener. Otherwise the listener receives the clicked view, the action's
                // two values and its payload.
                if (bannerAction != null) {
                    BannerActionListener listener = bannerAction.listener;
                    if (listener != null) {
                        ActionPayload payload = bannerAction.payload;
                        listener.onAction(view, bannerAction.first, bannerAction.second, payload);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    @NeverInline
    public ThreadBannerCtaHandler(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }
}
