/*
 * Click listener for several thread-settings rows, with the row chosen by caseIndex. Case 0
 * confirms a disconnect in a dialog, 1 logs and then opens an AI studio thread, 2 logs and then
 * shows insights, 3 opens a privacy-policy URL, and 4 routes to a parental-controls page built
 * from a user id. Each case reads its own parameter object from the HeterogeneousMap in params and
 * casts target and userSession to the types it expects, so the constructor arguments must match
 * the index. Cases 0, 3 and 4 do nothing when their parameters, text, URL or user are absent.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.messaging.aiagent.plugins.core.threadsettings.clickhandler.disconnect.HatchDisconnectClickHandler;
import com.facebook.messaging.aibot.plugins.core.threadsettings.aistudio.clickhandler.ThreadSettingsAiStudioClickHandler;
import com.facebook.messaging.business.ads.leadgen.plugins.messenger.threadsettingsrow.privacypolicy.clickhandler.MessengerThreadSettingsPagePrivacyPolicyClickHandler;
import com.facebook.messaging.messengerkids.plugins.core.threadsettingsrow.clickhandler.ParentalControlsRowClickHandler;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class ThreadSettingsActionClickListener implements ClickListener5 {
    /**
     * Cast to FbUserSession in cases 1 to 4; in case 0 it is passed as it is to the dialog's
     * positive-button listener.
     */
    public final Object userSession;
    public final Object params;
    /**
     * Selects the branch in onClick; any value outside 0 to 4 makes a click do nothing.
     */
    public final int caseIndex;
    /**
     * Its concrete type depends on caseIndex: the disconnect, AI studio, privacy-policy or
     * parental-controls handler, or a ThreadKey in case 2.
     */
    public final Object target;

    public ThreadSettingsActionClickListener(int caseIndex, Object userSession, Object target, Object params) {
        this.caseIndex = caseIndex;
        this.params = params;
        this.target = target;
        this.userSession = userSession;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                DisconnectParams disconnectParams = (DisconnectParams) ((HeterogeneousMap) params).get(DisconnectParams.KEY);
                if (disconnectParams != null) {
                    String disconnectText = disconnectParams.text;
                    if (disconnectText != null) {
                        HatchDisconnectClickHandler disconnectHandler = (HatchDisconnectClickHandler) target;
                        // The dialog opens only when no disconnect is in progress. The
                        // compareAndSet changes isDialogShowing from false to true atomically, so
                        // rapid repeated taps open at most one dialog while the flag stays set.
                        if (!disconnectHandler.isDisconnecting.get() && disconnectHandler.isDialogShowing.compareAndSet(false, true)) {
                            String localizedText = ThreadSettingsHelpers.getLocalizedString(disconnectText);
                            MigColorScheme colorScheme = BooleanUtils2.getColorScheme();
                            ServiceLocator2.getService(82820);
                            Context handlerContext = disconnectHandler.context;
                            DialogBuilder2 dialogBuilder = AlertDialogFactory.create(handlerContext, colorScheme);

                            // The title and the message are both formatted from the same localized
                            // text, each with a different string resource.
                            dialogBuilder.setTitle(BooleanUtils2.getFormattedString(handlerContext, localizedText, 2132018365));
                            dialogBuilder.setMessage(BooleanUtils2.getFormattedString(handlerContext, localizedText, 2132018364));
                            dialogBuilder.setNegativeButton(null, 2132018362);
                            // Attaches the positive button with the user session and the handler,
                            // so confirming runs through that listener rather than through this
                            // method.
                            DialogClickListener2.postListener(dialogBuilder, userSession, disconnectHandler, 0, 2132018363);

                            Dialog dialog = dialogBuilder.buildDialog();
                            // Both listeners are attached before show(), so the show listener also
                            // fires for this first display.
                            dialog.setOnShowListener(new DialogShowListener(colorScheme, dialog, 1));
                            dialog.setOnDismissListener(new DialogDismissListener(disconnectHandler, 0));
                            dialog.show();
                        }
                    }
                }
                return;
            case 1:
                InsightsParams insightsParams = (InsightsParams) ((HeterogeneousMap) params).get(InsightsParams.KEY);
                AiBotChecker aiBotChecker = BooleanUtils3.getInstance();
                ServiceLocator2.getService(82954);
                ThreadSettingsAiStudioClickHandler aiStudioHandler = (ThreadSettingsAiStudioClickHandler) target;
                FbUserSession userSessionValue = (FbUserSession) userSession;
                ThreadKey threadKeyValue = aiStudioHandler.threadKey;

                // Chooses the logged context in order: AI threads first, then threads that pass
                // the AI warning check, and otherwise plain thread details.
                AgentContext agentContext = aiBotChecker.isAiThread(userSessionValue, threadKeyValue)
                        ? AgentContext.META_AI_THREAD_DETAILS
                        : aiBotChecker.isAiWarningShown(userSessionValue, threadKeyValue, true)
                            ? AgentContext.IMMERSIVE_THREAD_DETAILS
                            : AgentContext.THREAD_DETAILS;

                String threadId = null;
                ContentOwnership contentOwnership;
                // The thread id is logged only when the insights params carry one. Ownership is
                // UGC when isUgc is set and first-party otherwise, including when the params are
                // missing.
                if (insightsParams != null && insightsParams.threadId != null) {
                    threadId = ContextUtil.toStringValue(insightsParams.threadId);
                    contentOwnership = insightsParams.isUgc ? ContentOwnership.UGC : ContentOwnership.FIRST_PARTY;
                } else {
                    contentOwnership = insightsParams != null ? (insightsParams.isUgc ? ContentOwnership.UGC : ContentOwnership.FIRST_PARTY) : ContentOwnership.FIRST_PARTY;
                }

                MessengerUtils.logAgentCreation(agentContext, contentOwnership, AnalyticsLogger4.getMessengerConfig(userSessionValue), "messenger_ai_home_thread_entrypoint_click", threadId);

                // When the factory returns null, the click is still logged but nothing is
                // launched.
                ForwardSnippetSender forwardSnippetSender = ForwardSnippetSenderFactory.create(userSessionValue);
                if (forwardSnippetSender != null) {
                    Context aiStudioContext = aiStudioHandler.context;
                    FragmentManager fragmentManager = aiStudioHandler.fragmentManager;
                    Preconditions2.checkNotNull(aiStudioContext, 0);
                    // A notch or a launch from a bubble sets the final launch flag.
                    boolean isChatHeadsEnabled = NotchDetector.hasNotch(aiStudioContext) || BubbleLaunchDetector.isLaunchedFromBubble(aiStudioContext);
                    forwardSnippetSender.launchThreadWithSession(aiStudioContext, fragmentManager, agentContext, userSessionValue, null, true, isChatHeadsEnabled);
                }
                return;
            case 2:
                Preconditions2.checkNotNull(view);
                InsightsParams insightsParams2 = (InsightsParams) ((HeterogeneousMap) params).get(InsightsParams.KEY);
                Long threadIdLong = null;
                String sourceValue = null;
                if (insightsParams2 != null) {
                    threadIdLong = insightsParams2.threadId;
                    sourceValue = insightsParams2.source;
                }
                ServiceLocator2.getService(83695);
                FbUserSession insightsUserSession = (FbUserSession) userSession;
                // A missing thread id is logged as 0, while the string passed to showInsights
                // below is "null", because String.valueOf on a null Long gives that text.
                long threadIdLongValue = TraceUtils.longOrZero(threadIdLong);
                LoggingConfig createEvent = LoggingConfig.create(AnalyticsLogger4.getMessengerConfig(insightsUserSession));
                // The event is filled and sent only when the logging config reports that it is
                // enabled.
                if (AnalyticsEvent3.isEnabled(createEvent)) {
                    ListUtils.logEvent(createEvent, "thread_details_ai_insights_clicked", threadIdLongValue);
                    createEvent.log();
                }
                String threadIdString = String.valueOf(threadIdLong);
                ThreadKey insightsThreadKey = (ThreadKey) target;
                // The host is looked up from the clicked view, which is why the view is
                // null-checked first.
                InsightsBotFilterController.showInsights(ControllerFactory2.findHost(view), insightsThreadKey, threadIdString, sourceValue);
                return;
            case 3:
                PrivacyPolicyParams privacyPolicyParams = (PrivacyPolicyParams) ((HeterogeneousMap) params).get(PrivacyPolicyParams.KEY);
                Uri privacyPolicyUri = null;
                // A missing URL skips parsing. A SecurityException or
                // UnsupportedOperationException during parsing also leaves the Uri null, so the
                // click then does nothing.
                if (privacyPolicyParams != null && privacyPolicyParams.url != null) {
                    try {
                        privacyPolicyUri = UriParser2.parse(privacyPolicyParams.url);
                    } catch (SecurityException | UnsupportedOperationException exception) {
                        privacyPolicyUri = null;
                    }
                }
                if (privacyPolicyUri != null) {
                    FbUserSession privacyUserSession = (FbUserSession) userSession;
                    MessengerThreadSettingsPagePrivacyPolicyClickHandler privacyHandler = (MessengerThreadSettingsPagePrivacyPolicyClickHandler) target;
                    Object service;
                    try {
                        service = ServiceLocator3.getService(147888);
                    } catch (Throwable launcherThrowable) {
                        throw launcherThrowable;
                    }
                    ((PaymentsLauncher) service).launch(privacyHandler.context, privacyPolicyUri, privacyUserSession, "MessengerThreadSettingsPagePrivacyPolicyClickHandler.getClickHandler");
                }
                return;
            case 4:
                ParentalParams parentalParams = (ParentalParams) ((HeterogeneousMap) params).get(ParentalParams.KEY);
                if (parentalParams != null) {
                    User user = parentalParams.user;
                    if (user != null) {
                        ParentalControlsRowClickHandler parentalControlsHandler = (ParentalControlsRowClickHandler) target;
                        // Forces the handler's provider to load before routing.
                        LazyProvider4.ensureLoaded(parentalControlsHandler.provider);
                        FbUserSession parentalUserSession = (FbUserSession) userSession;
                        Context parentalContext = parentalControlsHandler.context;
                        Preconditions2.checkArgumentNotNull(parentalContext);
                        // Builds the URL by filling a format string from the string table with the
                        // user's id and a thread-settings source tag, then routes it with the
                        // session.
                        String formattedUrl = StringFormatUtil.formatStrLocaleSafe(StringTable4.getStringByIndex(102), user.id, "MESSENGER_THREAD_SETTINGS");
                        UriRouter.route(parentalContext, IteratorUtil.parseUri(formattedUrl), parentalUserSession);
                    }
                }
                return;
            default:
        }
    }
}
