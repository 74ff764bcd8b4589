/*
 * Fetches quick promotions for interstitial triggers, runs their call-to-action (CTA) handling and
 * sends promotion messages, all through a per-user mailbox feature obtained from
 * getMailboxFeature. Most asynchronous calls follow one pattern: a FutureBridge wraps a result
 * callback, that callback is attached to a mailbox future, a task is submitted on API handle 0,
 * and the bridge's future is returned to the caller. A rejected submission cancels the mailbox
 * future instead of throwing. Before any CTA is handled, the shared link handler's launcher source
 * is set to QUICK_PROMOTION.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class QuickPromotionMsysManager {
    public final FbUserSession userSession;
    public final LazyProvider4 mailboxFeatureProvider;
    public final LazyProvider4 secondaryProvider;
    public final LazyProvider4 loggerProvider;
    public final LazyValue ctaEnabled;

    /**
     * The session is checked before use because the mailbox feature and link handler providers are
     * both keyed to it.
     */
    public QuickPromotionMsysManager(FbUserSession userSession) {
        Preconditions2.checkNotNull(userSession);
        this.userSession = userSession;
        this.mailboxFeatureProvider = ServiceLocator.getForUser(userSession, 65750);
        this.secondaryProvider = ServiceLocator4.lazy(197131);
        this.loggerProvider = ServiceLocator.getForUser(userSession, 131448);
        this.ctaEnabled = LazyFactory.create(IntConstants.LAZY_MODE, new FlagInitializer(22));
    }

    /**
     * Every mailbox call in the class goes through this cast, so the provider's delegate must
     * yield a PromotionMailboxFeature.
     */
    public static final PromotionMailboxFeature getMailboxFeature(QuickPromotionMsysManager manager) {
        return (PromotionMailboxFeature) manager.mailboxFeatureProvider.delegate.get();
    }

    /**
     * Which path runs depends on the ctaEnabled flag. With the flag on, the result comes from the
     * bridged callback. With it off, the result is a settable future that is handed to
     * CtaResultCallback.
     */
    public static final BaseFuture handleCtaTrigger(
            Context context,
            InterstitialTriggerContext triggerContext,
            QuickPromotionMsysManager manager,
            Long ctaId,
            String promotionId,
            List options) {

        Preconditions2.checkNotNullArgument(context);
        ((ChannelLinkHandler) LazyProvider4.resolve(manager.loggerProvider)).setLauncherSource(DeepLinkLauncherSource.QUICK_PROMOTION);

        // A null ctaId is treated differently on each path. With the flag on, it gives an
        // already-failed future holding an IllegalArgumentException. With the flag off, it returns
        // a settable future that nothing in this method completes.
        if (BooleanUtils2.getBoolean(manager.ctaEnabled)) {
            if (ctaId != null) {
                // Bridge the mailbox callback into the returned future.
                CtaActionTask ctaRegistration = new CtaActionTask(context, triggerContext, manager, promotionId, options);
                FutureBridge deferred = new FutureBridge();
                // The returned deferred.future settles only when the mailbox invokes this wrapped
                // callback through resultHandler.
                Function1 callback = deferred.wrap(ctaRegistration, false, false);
                PromotionMailboxFeature feature = getMailboxFeature(manager);
                FunctionCallback resultHandler = new FunctionCallback(callback, 20);
                feature.handleCta(resultHandler, ctaId.longValue());
                return deferred.future;
            }
            IllegalArgumentException error = CollectionUtils2.newIllegalArgumentException("CTA ID cannot be null");
            return new FailedFuture(error);
        }

        // The same future is passed into CtaResultCallback, which is what completes it on this
        // path.
        BaseFuture future = CoroutineErrors.newSettableFuture();
        if (ctaId != null) {
            PromotionMailboxFeature feature = getMailboxFeature(manager);
            CtaResultCallback handler = new CtaResultCallback(context, triggerContext, manager, future, options, promotionId, 2);
            feature.handleCta(handler, ctaId.longValue());
        }
        return future;
    }

    /**
     * A null url does nothing and logs nothing, whereas a url that fails to parse is logged and
     * skipped.
     */
    public static final void handleCtaUrl(Context context, FbUserSession userSession, String url, List whitelistHandlers) {
        if (url != null) {
            Uri uri = null;
            try {
                // Parse exceptions are swallowed so that uri stays null and control falls through
                // to the malformed-URL report below.
                uri = UriParser2.parse(url);
            } catch (SecurityException | UnsupportedOperationException ignored) {
            }

            if (uri != null) {
                boolean isDeepLink = false;
                // Handlers are tried in list order, and the first one that returns true stops the
                // loop. A null or empty list always sends the URI to the generic launcher.
                if (whitelistHandlers != null && !whitelistHandlers.isEmpty()) {
                    for (Object handler : whitelistHandlers) {
                        if (((UriAccessCheck) handler).tryHandle(uri, userSession)) {
                            isDeepLink = true;
                            break;
                        }
                    }
                }

                if (!isDeepLink) {
                    CtaUriLauncher ghostUtil = (CtaUriLauncher) TraceUtils.resolveFromContext(context, 132987);
                    ghostUtil.launch(uri, userSession);
                }
                return;
            }
            Logger4.report("QuickPromotionMsysManager", "Malformed CTA URL; skipping action handling");
        }
    }

    /**
     * The trigger's action is normalized, looked up and mapped to an extension id. An action with
     * no mapping returns IMMEDIATE_NULL without touching the mailbox.
     */
    public final ListenableFuture fetchPromotionByTrigger(InterstitialTrigger trigger, int surfaceId) {
        Number extensionId = TriggerIdMapper.toExtensionId(TriggerNames.lookup(TriggerNames.normalize(trigger.action)));
        if (extensionId == null) {
            return CallResult.IMMEDIATE_NULL;
        }

        int extId = extensionId.intValue();
        ImmutableMap triggerContextData = null;
        InterstitialTriggerContext triggerContext = trigger.triggerContext;
        if (triggerContext != null) {
            // The trigger context data is optional, so the task receives null when the trigger has
            // no context.
            triggerContextData = triggerContext.data;
        }

        SwitchFunction12 resultHandler = new SwitchFunction12(11);
        FutureBridge deferred = new FutureBridge();
        Function1 callback = deferred.wrap(new CallbackWrapper(resultHandler, 14), false, false);
        FunctionCallback result = new FunctionCallback(callback, 32);

        MailboxFeature mailboxManager = getMailboxFeature(this);
        Integer idParam = extId;
        MailboxApiHandle taskHandle = mailboxManager.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl future = new MailboxFutureImpl(taskHandle);
        // The callback is attached before the task is submitted, so a result that arrives quickly
        // still reaches the bridge.
        future.addResultCallback(result);

        FetchPromotionTask task = new FetchPromotionTask(surfaceId, 3, mailboxManager, future, idParam, triggerContextData);
        if (!taskHandle.dispatch(task)) {
            // The mailbox future is cancelled without interrupting when the handle rejects the
            // task.
            future.cancel(false);
        }
        return deferred.future;
    }

    public final ListenableFuture fetchPromotionForTrigger(InterstitialTrigger trigger, String triggerId, int surfaceId) {
        Number extensionId = TriggerIdMapper.toExtensionId(TriggerNames.lookup(TriggerNames.normalize(trigger.action)));
        if (extensionId == null) {
            // Unmapped actions give an immediate false here, unlike the null from
            // fetchPromotionByTrigger.
            return IteratorUtil.immediateFuture(false);
        }

        int extId = extensionId.intValue();
        FutureBridge deferred = new FutureBridge();
        Function1 callback = deferred.wrap(new ResultMapper(68), false, false);

        PromotionMailboxFeature mailboxManager = getMailboxFeature(this);
        FunctionCallback result = new FunctionCallback(callback, 20);

        MailboxApiHandle taskHandle = mailboxManager.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl future = new MailboxFutureImpl(taskHandle);
        future.addResultCallback(result);

        TriggerPromotionTask handler = new TriggerPromotionTask(future, mailboxManager, triggerId, surfaceId, extId);
        if (!taskHandle.dispatch(handler)) {
            future.cancel(false);
        }
        return deferred.future;
    }

    /**
     * This call is fire-and-forget: it returns nothing, and any result is handled only by
     * CtaActionCallback.
     */
    public final void sendCtaAction(
            Context context,
            Long ctaId,
            String promotionId,
            List ctaActions,
            Map promotionTracking) {

        ((ChannelLinkHandler) LazyProvider4.resolve(this.loggerProvider)).setLauncherSource(DeepLinkLauncherSource.QUICK_PROMOTION);
        // The launcher source is set even when ctaId is null, but then no CTA is sent. handleCta
        // gets no callback here, so the result is observed only through onComplete.
        if (ctaId != null) {
            getMailboxFeature(this).handleCta(null, ctaId.longValue()).onComplete(
                    new CtaActionCallback(context, this, ctaActions, promotionTracking, promotionId, 0));
        }
    }

    public final void sendPromotionMessage(String placement, Map extraMetadata, long timeoutMillis) {
        // A timeout of zero or less sends nothing and reports no error. For example, timeoutMillis
        // of 0 returns at once, while 5000 builds the payload and submits the send task with 5000.
        if (timeoutMillis > 0L) {
            MailboxFeature manager = getMailboxFeature(this);
            PromotionMessagePayload payload = new PromotionMessagePayload(extraMetadata, this, placement, 3, timeoutMillis);
            MailboxApiHandle taskHandle = manager.mMailboxApiHandleMetaProvider.getApiHandle(0);
            MailboxFutureImpl future = CancellableTask.create(taskHandle, payload);
            if (!taskHandle.dispatch(new SendPromotionTask(4, timeoutMillis, manager, future))) {
                future.cancel(false);
            }
        }
    }
}
