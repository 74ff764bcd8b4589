/*
 * Handles a composer CTA click for the on-device scam safety banner; clicks with any other action
 * type do nothing. It logs a sampled SEE_DETAILS_CLICK event for the scam detected banner in
 * thread view, with the thread's responsible id, crypto id and thread type. It then sends a
 * mailbox request for the thread's crypto id through the session's MailboxFeature and registers a
 * callback built from the composer context.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public abstract class ScamBannerCtaHandler {
    public static final void handleScamBannerCta(FbUserSession userSession, ThreadKey threadKey, ComposerContext2 composerContext, CtaClickEvent event) {
        SessionScopedObject sessionScopedObject;
        IteratorUtil.requireAsymmetric(composerContext, userSession, threadKey);
        if (event.action.getType() == CapabilityInfo.ON_DEVICE_SCAM_SAFETY_BANNER_CTA) {
            sessionScopedObject = (SessionScopedObject) ServiceLocator4.getService(userSession, 83582);
            ScamBannerType scamBannerType = ScamBannerType.SCAM_DETECTED_BANNER;
            AnalyticsEvent2 scamSafetyLogger = MessengerHelpers.getScamSafetyLogger(sessionScopedObject);
            // Event parameters are filled in only when the logger is sampled; unsampled clicks
            // still send the mailbox request below.
            if (scamSafetyLogger.isSampled()) {
                scamSafetyLogger.putEnumParam(ScamClickAction.SEE_DETAILS_CLICK, "event_name");
                scamSafetyLogger.putEnumParam(ImpressionSurface.THREAD_VIEW, "trigger");
                ChatHeadUtils.addBannerType(scamBannerType, scamSafetyLogger);
                scamSafetyLogger.putString("responsible_id", SessionScopedObject.getResponsibleId(threadKey));
                ArgChecker.addCryptoId(scamSafetyLogger, threadKey.cryptoId);
                Utils.logThreadType(scamSafetyLogger, ChatHeadUtils.getThreadKeyDelay(threadKey));
            }
            ScamReporter scamReporter = new ScamReporter(userSession);
            long j = threadKey.cryptoId;
            ResultCallback5 resultCallback5Create = ResultCallback5.create(composerContext, 13);
            MailboxFeature mailboxFeature = scamReporter.mailboxFeature;
            MailboxApiHandle mailboxApiHandle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
            MailboxFutureImpl nativeMailboxInstance = CancellableTask.create(mailboxApiHandle);
            // The request task is given to the future's handle before the result callback is
            // attached.
            RuntimeHelpers.cancelIfNotDoneWith(nativeMailboxInstance, mailboxApiHandle, new MailboxRequestTask(7, j, mailboxFeature, nativeMailboxInstance), false);
            // The callback receives the same crypto id as the request, so its result can be tied
            // to this thread.
            nativeMailboxInstance.addResultCallback(new MailboxCallback2(resultCallback5Create, 7, j));
        }
    }
}
