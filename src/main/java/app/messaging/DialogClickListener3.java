/*
 * Handles four kinds of click: showing a business call-consent sheet, submitting a report appeal
 * mutation, opening a click-to-message ad screen and logging the banner click, or showing a
 * decline-payment dialog. Each mode gives its own meaning to the two string fields and the data
 * object. Every branch brackets its work in a TraceLogger2 begin/end pair.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.bloks.messenger.hosting.screens.MSGAppScreenConfig;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.business.plugins.b2pcallconsent.threadsettings.B2PCallConsentThreadSettingsRow;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.nativepagereply.plugins.adscontextprovider.threadviewbanner.CTMAdsThreadViewBannerImplementation;
import com.facebook.payments.p2p.general.input.DeclinePayDialogFragment;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractMap;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

public final class DialogClickListener3 implements View.OnClickListener {

    /**
     * Cast on click to a ThreadSummary, ReportAppealFragment, CTMAdsThreadViewBannerImplementation
     * or PaymentsHost, depending on the mode.
     */
    public final Object data;
    /**
     * Holds the message text in modes 0 and 2, the support inbox item id in mode 1, and the charge
     * in the default mode.
     */
    public final String primary;
    public final int mode;
    /**
     * Holds the id looked up in the consent map in mode 0, the appeal message in mode 1, the
     * consumer id in mode 2, and the charge id otherwise.
     */
    public final String secondary;

    public DialogClickListener3(String primary, String secondary, int mode, Object data) {
        this.mode = mode;
        this.data = data;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int level = TraceLogger2.begin(-907724905);
                ActionsMenuConfig menuConfig = ControllerFactory2.findActionsMenu(view);

                // The sheet is built and shown only when the menu allows it. Otherwise the click
                // only records its trace.
                if (menuConfig.canShow()) {
                    Map map = B2PCallConsentThreadSettingsRow.consentMap;
                    // hasBot is true when the secondary string is found in the shared consent map.
                    boolean hasBot = HatchChatUtils.contains(this.secondary, map);

                    ThreadSummary summary = (ThreadSummary) this.data;
                    String messageText = this.primary;

                    long threadId = summary.threadKey.getCanonicalId();

                    MessagingUtils.showFragment(
                            CallConsentFragments.create(messageText, summary.participantInfo, threadId, hasBot),
                            menuConfig, "b2p_call_consent_content_tag");
                }
                TraceLogger2.end(1404699433, level);
                return;
            }
            case 1: {
                int level = TraceLogger2.begin(-959724879);

                ReportAppealFragment appealFragment = (ReportAppealFragment) this.data;
                String scenarioName = this.primary;
                String label = this.secondary;

                // The fragment is flagged as submitting, and its dialog is closed, before the
                // request is even built.
                appealFragment.isSubmitting = true;
                appealFragment.dismissDialog();

                // A null message is replaced by an empty string. The request itself sends the
                // secondary string as its message, not this field.
                if (appealFragment.message == null) {
                    appealFragment.message = "";
                }

                GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSet();
                paramSet.putString("support_inbox_item_id", scenarioName);
                paramSet.putString("message", label);

                GraphQLMutationBase queryBase = new GraphQLMutationBase(
                        AppealMutationResponse.class,
                        "SupportInboxItemActionReportAppealExecuteMutation",
                        null,
                        null,
                        "fbandroid",
                        927467557,
                        0,
                        3029939430L,
                        3029939430L,
                        false,
                        true
                );

                GraphQLRequest request = GraphQLQueryBase.create(paramSet, queryBase);
                FbUserSession session = appealFragment.fbUserSession;

                // A null session throws IllegalStateException after the dialog has already been
                // dismissed.
                if (session == null) {
                    throw CollectionFactory.illegalState();
                }

                SettableFuture future = UiHelpers.createSettableFuture(request, session);
                FutureFactory callback = FutureFactory.create(appealFragment, 28);

                // The response is handled asynchronously on the fragment's callback executor, and
                // onClick returns as soon as the callback is registered.
                AsyncUtil.addCallback(appealFragment.callbackExecutor, callback, future);
                TraceLogger2.end(126583141, level);
                return;
            }
            case 2: {
                int level = TraceLogger2.begin(676200163);
                CTMAdsThreadViewBannerImplementation implementation = (CTMAdsThreadViewBannerImplementation) this.data;

                String label = this.secondary;
                String messageText = this.primary;

                Context context = implementation.context;
                MSGAppScreenConfig screenConfig = MessagingHelpers.createAppScreenConfig(context);

                // param carries the screen's values, while the other two maps are passed to the
                // opener empty.
                AbstractMap param = CollectionFactory.newHashMap();
                HashMap screenIdToContextParams = CollectionFactory.newHashMap();
                HashMap actionParam = CollectionFactory.newHashMap();

                new BitSet(0);

                param.put("consumer_id", label);
                param.put(ErrorMessages.get(64), messageText);

                // The ad screen opens before the click is logged, whatever the sampling outcome.
                GarvoriaScreenOpener.open(context, screenConfig, actionParam, screenIdToContextParams, param);
                FbUserSession session = implementation.fbUserSession;
                String s = StringTable3.idString(implementation.threadKey);
                AnalyticsEvent3 analyticsEvent3 = AnalyticsLogger4.getForSession(session).newEvent("messenger_business_ctm_in_thread_banner_click");

                // The tag and parameters are attached only to sampled events, and ad_id is always
                // sent as an empty string.
                if (analyticsEvent3.isSampled()) {
                    CoroutineUtils.setLoggerTag(analyticsEvent3, StringTable2.get(0x136));

                    EventParams params = new CtmBannerParams(0);
                    params.put("thread_id", s);
                    params.put("ad_id", "");
                    BooleanHelper.attach(analyticsEvent3, params, session);
                }
                TraceLogger2.end(-80538087, level);
                return;
            }
            default: {
                int level = TraceLogger2.begin(1151992039);

                String charge = this.primary;
                String canExpireChargeId = this.secondary;

                // The charge and charge id reach the dialog through its arguments bundle.
                Bundle bundle = CollectionFactory.newBundle();
                bundle.putString(StringTable5.get(2), charge);
                bundle.putString(StringTable4.get(132), canExpireChargeId);

                DeclinePayDialogFragment dialogFragment = new DeclinePayDialogFragment();
                dialogFragment.setArguments(bundle);

                // The dialog's listener holds a reference back to this click listener.
                DeclinePayListener holder = new DeclinePayListener(this);
                dialogFragment.listener = holder;

                PaymentsHost paymentsHost = (PaymentsHost) this.data;
                DialogNavigator callback = paymentsHost.navigator;

                // When the host has no navigator, the dialog is built but never shown.
                if (callback != null) {
                    callback.show(dialogFragment);
                }

                TraceLogger2.end(-1259682642, level);
            }
        }
    }
}
