/*
 * Handles taps for several unrelated screens, with the type field fixed at construction choosing
 * one of five branches: cases 0 to 3 and a default that catches every other value. The untyped
 * target and context fields are cast inside each branch, so the objects passed to the constructor
 * must match the chosen type, or onClick throws ClassCastException. primaryValue and
 * secondaryValue carry the strings each branch needs, such as a username and media id, an invoice
 * id, or an attempt id and intent name. Every branch brackets its work with TraceLogger2.begin and
 * end, passing end the value begin returned.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.messaging.payments.plugins.core.adminmessagewithlink.b2cescalation.B2CMessengerEscalationAdminMessageWithLink;
import com.facebook.messaging.stella.intents.optinflow.OptInFlowFirstFragment;
import com.facebook.messaging.stella.intents.optinflow.OptInFlowSecondFragment;

// Click listener whose type selects the action; target and context depend on the type.
public final class ActionClickListener3 implements View.OnClickListener {

    /**
     * Branch input: the username in case 0, the invoice id in case 1, and the attempt id put on
     * the result intent in cases 2, 3 and the default.
     */
    public final  String primaryValue;
    /**
     * Branch input: the media id in case 0, the second builder parameter in case 1, and the intent
     * name passed to every linking log call in the other branches.
     */
    public final  String secondaryValue;
    /**
     * Cast per branch to MontageMoreCountViewHolder, B2CMessengerEscalationAdminMessageWithLink,
     * OptInFlowFirstFragment or OptInFlowSecondFragment.
     */
    public final  Object target;
    /**
     * Cast per branch: an FbUserSession in case 0, a Context in case 1, an Activity in case 2 and
     * the default, and a possibly null Intent in case 3.
     */
    public final  Object context;
    public final  int type;

    /**
     * Parameter order differs from field order: context comes first and type last, so callers pass
     * them in this order.
     */
    public ActionClickListener3(Object context, Object target,
                                 String primaryValue, String secondaryValue, int type) {
        this.type            = type;
        this.primaryValue    = primaryValue;
        this.secondaryValue  = secondaryValue;
        this.target          = target;
        this.context         = context;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Logs the tap when a session is present, then opens the story in Instagram via deep link.
                int b2 = TraceLogger2.begin(-1429182831);
                // The cast comes before the session check because the deep-link launch below also
                // needs viewHolder.context, whether or not any logging occurs.
                MontageMoreCountViewHolder viewHolder = (MontageMoreCountViewHolder) target;
                Provider4 loggerProvider = viewHolder.loggerProvider;
                // Logging is skipped entirely when the holder has no logger provider or the
                // session passed as context is null; the deep link still opens.
                if (loggerProvider != null) {
                    FbUserSession fbUserSession = (FbUserSession) context;
                    if (fbUserSession != null) {
                        loggerProvider.get();
                        String mediaId = secondaryValue;
                        ConsumptionRepositoryProvider navChainProvider =
                                new ConsumptionRepositoryProvider(fbUserSession, 65628);
                        AnalyticsEvent2 analyticsEvent =
                                AnalyticsLoggerProvider.get(fbUserSession)
                                        .createEvent(StringTable11.getString(1606));
                        // Fields are attached and the event logged only when isSampled() is true;
                        // otherwise the event object is simply dropped.
                        if (analyticsEvent.isSampled()) {
                            String s = StringTable5.lookupString(328);
                            analyticsEvent.addString(
                                    StringTable8.getConstant(174),
                                    s);
                            analyticsEvent.addLong("media_id",
                                    MessagingUtils2.longOrZero(
                                            LongParser.parseLongOrNull(mediaId)));
                            String navChain = ((H1Text) navChainProvider.get()).getNavChain();
                            // A null nav chain is logged as an empty string, so every sampled
                            // event carries the nav_chain field.
                            analyticsEvent.addString("nav_chain",
                                    navChain == null ? "" : navChain);
                            analyticsEvent.log();
                        }
                    }
                }
                // primaryValue fills the username query parameter and secondaryValue the media_id
                // parameter of the stories deep link.
                Uri uri = Uri.parse(
                        Strings2.concatFourStrings(
                                "instagram://stories?username=", primaryValue,
                                "&media_id=", secondaryValue));
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(uri);
                intent.addFlags(268435456);
                // Any Exception from startActivity, such as ActivityNotFoundException when no app
                // handles the URI, is logged rather than rethrown, so the trace end below still
                // runs.
                try {
                    viewHolder.context.startActivity(intent);
                } catch (Exception e) {
                    Logger4.logError("MontageSeenSheetUnifiedFeedbackMoreCountViewHolder",
                            "Failed to launch Instagram deeplink", e);
                }
                TraceLogger2.end(1869783578, b2);
                break;
            }
            case 1: {
                // Opens the Garvoria contact-support screen for the invoice.
                int b2 = TraceLogger2.begin(-1924215546);
                // The builder is keyed by the contact-support route; invoice_id and a second key
                // from StringTable4 are the parameters set on it here.
                ParamBuilder paramBuilder = new ParamBuilder("com.garvoria.www.fbpay.care.contact_support");
                paramBuilder.putString("invoice_id", primaryValue);
                paramBuilder.putString(StringTable4.getString(532), secondaryValue);
                // The bottom sheet coordinator is looked up through ServiceLocator7 from the
                // target's coordinatorRef, and the query is launched with the context field as the
                // Context.
                GraphQuery query = paramBuilder.build();
                ((BottomSheetCoordinator)
                        ServiceLocator7.get(((B2CMessengerEscalationAdminMessageWithLink) target).coordinatorRef))
                        .launch((Context) context, query);
                TraceLogger2.end(1759750483, b2);
                break;
            }
            case 2: {
                // Cancel on the first opt-in screen: logs the cancel and the result, then finishes the activity.
                int b2 = TraceLogger2.begin(-629665171);
                // fbUserSession is read from the fragment and checked before each use; a null
                // value makes throwUninitializedProperty or the following throw leave onClick
                // before any log, result or trace end.
                OptInFlowFirstFragment fragment = (OptInFlowFirstFragment) target;
                FbUserSession fbUserSession = fragment.fbUserSession;
                if (fbUserSession == null) {
                    Preconditions2.throwUninitializedProperty("fbUserSession");
                    throw ExceptionFactory.createAndThrow();
                }
                // This cancel event uses the SECONDARY screen value and the DEFAULT cancel reason,
                // whereas the default branch reports SECOND_SCREEN.
                Integer screenName = LazyMode.SECONDARY;
                String intentName = secondaryValue;
                Lnw linkStatus = Lnw.CANCEL;
                Integer triggerPoint = LazyMode.PRIMARY;
                Lni element = Lni.LINKING;
                LinkingEventLogger.logEvent(LinkingCancelReason.DEFAULT, fbUserSession, element, linkStatus,
                        screenName, triggerPoint, intentName, null);
                FbUserSession fbUserSession2 = fragment.fbUserSession;
                if (fbUserSession2 == null) {
                    Preconditions2.throwUninitializedProperty("fbUserSession");
                    throw ExceptionFactory.createAndThrow();
                }
                // A second, result event follows the cancel event; its "rc=0" string matches the
                // result code 0 set on the activity below.
                Integer op = LazyMode.RESULT;
                Lnw linkStatus2 = Lnw.SUCCESS;
                triggerPoint = LazyMode.PRIMARY;
                String result2 = "rc=0";
                Lni element2 = Lni.LINKING;
                LinkingEventLogger.logEvent(null, fbUserSession2, element2, linkStatus2,
                        op, triggerPoint, intentName, result2);
                Activity activity = (Activity) context;
                String attemptId = primaryValue;
                Intent resultIntent = MessagingHelpers2.newIntent();
                // The attempt_id extra is added only when primaryValue is non-null, so a null
                // attempt id gives a result intent without that extra.
                if (attemptId != null)
                    resultIntent.putExtra("attempt_id", attemptId);
                // setResult has to come before finish() for the caller to receive it; the context
                // field must be the hosting Activity.
                activity.setResult(0, resultIntent);
                activity.finish();
                TraceLogger2.end(1989426741, b2);
                break;
            }
            case 3: {
                // Confirm on the second opt-in screen: logs success, records the link and finishes with RESULT_OK.
                int b2 = TraceLogger2.begin(1628656908);
                // Unlike the cancel branches, this one gets the activity from the fragment via
                // requireActivity and uses context only as the launching Intent.
                OptInFlowSecondFragment fragment = (OptInFlowSecondFragment) target;
                FbUserSession fbUserSession = fragment.fbUserSession;
                if (fbUserSession == null) {
                    Preconditions2.throwUninitializedProperty("fbUserSession");
                    throw ExceptionFactory.createAndThrow();
                }
                String intentName2 = secondaryValue;
                Integer triggerPoint2 = LazyMode.SECOND_SCREEN;
                Lnw linkStatus2 = Lnw.SUCCESS;
                Integer resultTrigger = LazyMode.PRIMARY;
                Lni element = Lni.LINKING;
                // Two step events bracket the preference write: SECOND_SCREEN before it and
                // PROVIDER_LINKED after it.
                LinkingEventLogger.logStep(fbUserSession, linkStatus2, triggerPoint2, intentName2);
                // The shared preferences object comes from ServiceLocator5 and records a key read
                // through ProviderFactory.getValue.
                FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator5.get(147677);
                FbUserSession fbUserSession2 = fragment.fbUserSession;
                if (fbUserSession2 == null) {
                    Preconditions2.throwUninitializedProperty("fbUserSession");
                    throw ExceptionFactory.createAndThrow();
                }
                prefs.record((String) ProviderFactory.getValue(16729));
                FbUserSession fbUserSession3 = fragment.fbUserSession;
                if (fbUserSession3 == null) {
                    Preconditions2.throwUninitializedProperty("fbUserSession");
                    throw ExceptionFactory.createAndThrow();
                }
                LinkingEventLogger.logStep(fbUserSession3, linkStatus2, LazyMode.PROVIDER_LINKED, intentName2);
                Intent inputIntent = (Intent) context;
                // A null Intent, or one without is_notification_upsell, skips the upsell event
                // because getBooleanExtra defaults to false.
                if (inputIntent != null && inputIntent.getBooleanExtra("is_notification_upsell", false)) {
                    FbUserSession fbUserSession4 = fragment.fbUserSession;
                    if (fbUserSession4 == null) {
                        Preconditions2.throwUninitializedProperty("fbUserSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    UpsellEntryPoint threadBanner = UpsellEntryPoint.THREAD_BANNER;
                    AnalyticsEvent2 analyticsEvent2 =
                            AnalyticsLoggerProvider.get(fbUserSession4)
                                    .createEvent(StringTable11.getString(405));
                    // MetaAiUtils.logUpsellEvent runs only for sampled events, with the
                    // THREAD_BANNER entry point and the provider_linked action.
                    if (analyticsEvent2.isSampled()) {
                        MetaAiUtils.logUpsellEvent(analyticsEvent2,
                                threadBanner, "provider_linked");
                    }
                }
                Intent outputIntent = MessagingHelpers2.newIntent();
                String attemptId = primaryValue;
                if (attemptId != null)
                    outputIntent.putExtra("attempt_id", attemptId);
                FbUserSession fbUserSession5 = fragment.fbUserSession;
                if (fbUserSession5 == null) {
                    Preconditions2.throwUninitializedProperty("fbUserSession");
                    throw ExceptionFactory.createAndThrow();
                }
                // The closing result event carries "rc=-1", the same code passed to setResult
                // below.
                Integer op = LazyMode.RESULT;
                LinkingEventLogger.logEvent(null, fbUserSession5, element, linkStatus2,
                        op, resultTrigger, intentName2, "rc=-1");
                // requireActivity() throws IllegalStateException if the fragment is no longer
                // attached, so setting the result and finishing need an attached fragment.
                fragment.requireActivity().setResult(-1, outputIntent);
                fragment.requireActivity().finish();
                TraceLogger2.end(1297658357, b2);
                break;
            }
            default: {
                // Cancel on the second opt-in screen: logs the cancel and the result, then finishes the activity.
                int b2 = TraceLogger2.begin(-898689804);
                // Every type value other than 0 to 3 lands here, and target must then be an
                // OptInFlowSecondFragment.
                OptInFlowSecondFragment fragment = (OptInFlowSecondFragment) target;
                FbUserSession fbUserSession = fragment.fbUserSession;
                if (fbUserSession == null) {
                    Preconditions2.throwUninitializedProperty("fbUserSession");
                    throw ExceptionFactory.createAndThrow();
                }
                String intentName3 = secondaryValue;
                // Same cancel sequence as case 2, but reported with the SECOND_SCREEN screen
                // value.
                Integer triggerPoint3 = LazyMode.SECOND_SCREEN;
                Lnw linkStatus3 = Lnw.CANCEL;
                Integer triggerPoint4 = LazyMode.PRIMARY;
                Lni element3 = Lni.LINKING;
                LinkingEventLogger.logEvent(LinkingCancelReason.DEFAULT, fbUserSession, element3, linkStatus3,
                        triggerPoint3, triggerPoint4, intentName3, null);
                FbUserSession fbUserSession2 = fragment.fbUserSession;
                if (fbUserSession2 == null) {
                    Preconditions2.throwUninitializedProperty("fbUserSession");
                    throw ExceptionFactory.createAndThrow();
                }
                Integer op = LazyMode.RESULT;
                Lnw linkStatus4 = Lnw.SUCCESS;
                triggerPoint4 = LazyMode.PRIMARY;
                String result4 = "rc=0";
                Lni element4 = Lni.LINKING;
                LinkingEventLogger.logEvent(null, fbUserSession2, element4, linkStatus4,
                        op, triggerPoint4, intentName3, result4);
                // As in case 2, result code 0 pairs with the "rc=0" result event, and attempt_id
                // is attached only when non-null.
                Activity activity3 = (Activity) context;
                String attemptId = primaryValue;
                Intent resultIntent2 = MessagingHelpers2.newIntent();
                if (attemptId != null)
                    resultIntent2.putExtra("attempt_id", attemptId);
                activity3.setResult(0, resultIntent2);
                activity3.finish();
                TraceLogger2.end(1623840984, b2);
                break;
            }
        }
    }
}
