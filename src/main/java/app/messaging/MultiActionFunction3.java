/*
 * Holds three Function0 actions picked by kind, each using one target object and three strings.
 * Kind 0 closes the activity's dialog, logs the confirmation and shows the trusted-device
 * introduction with the three strings. Kind 1 logs a confirm action and then enables admin
 * messages for the thread. Any other kind builds an InterstitialTriggerContext from a nullable
 * Boolean and returns null when that Boolean is absent.
 */
package app.messaging;

import android.app.Dialog;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.messaging.encryptedbackups.onetapotc.activity.EbOneTapOtcActivity;
import com.facebook.messaging.games.plugins.dailygamechallenge.enableadminmessagecta.DailyGameChallengeEnableAdminMessageCta;
import com.google.common.collect.ImmutableMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * All five fields are final and set in the constructor, so every invoke() call repeats the same
 * work with the same values.
 */
public final class MultiActionFunction3 extends LambdaBase implements Function0 {
    public final int kind;
    public final Object target;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                EbOneTapOtcActivity ebOneTapOtcActivity = (EbOneTapOtcActivity) this.target;
                Dialog dialog = ebOneTapOtcActivity.dialog;
                // The dialog may not exist. Logging and the introduction still go ahead without
                // it.
                if (dialog != null) {
                    dialog.dismiss();
                }
                ((OtcFlowLogger) LazyProvider4.obtain(ebOneTapOtcActivity.loggerProvider)).logEvent("ONE_TAP_OTC_USER_DEVICE_CONFIRMATION", null);
                EbOneTapOtcActivity.showTrustedDeviceNux(ebOneTapOtcActivity, this.firstValue, this.secondValue, this.thirdValue);
                return Unit.INSTANCE;
            }
            case 1: {
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                DailyGameChallengeEnableAdminMessageCta cta = (DailyGameChallengeEnableAdminMessageCta) this.target;
                FbUserSession fbUserSession = cta.fbUserSession;
                LeaderboardEvent leaderboardEvent = LeaderboardEvent.SERIES_DIALOG_ACTION;
                // thirdValue is used as the thread id both here and in the default branch.
                String threadId = this.thirdValue;
                analyticsLogger.logAction(fbUserSession, leaderboardEvent, "turn_on", threadId, MapHelpers.mapOf("dialog_action", "confirm"));
                // The sender provider is made ready before enable is called, and the confirm
                // action has already been logged by then.
                LazyProvider4.ensure(cta.senderProvider);
                FbUserSession sessionForSend = cta.fbUserSession;
                String first = this.firstValue;
                String second = this.secondValue;
                // The completion runnable gets the cta, secondValue, the thread id and firstValue,
                // in that order, and the kind 4.
                AdminMessageSender.enable(sessionForSend, threadId, new AnCensusRunnable11(cta, second, threadId, first, 4));
                return Unit.INSTANCE;
            }
            default: {
                Boolean bool = (Boolean) this.target;
                // Without a Boolean there is nothing to build, and the caller receives null
                // instead of a trigger context.
                if (bool == null) {
                    return null;
                }
                String threadId = this.thirdValue;
                String threadType = this.secondValue;
                String value = this.firstValue;
                boolean booleanValue = bool;
                CallerContext callerContext = TriggerCallerContexts.DEFAULT;
                // The match flag passed to the trigger context comes from comparing threadId with
                // threadType.
                boolean matches = ValueChecks.areEqual(threadId, threadType);
                NullChecks.checkNotNull(value);
                ImmutableMap.Builder builder = MapBuilderFactories.newBuilder();
                builder.put("thread_type", threadType);
                builder.put(StringTable.lookupString(87), value);
                builder.put(StringTable.lookupString(121), threadId);
                builder.put("thread_id", threadId);
                // threadId is stored under several keys. buildKeepingLast keeps the last value
                // when keys collide, so a looked-up key that equals thread_id does not make the
                // build throw.
                builder.put("target_thread_id", threadId);
                // The Boolean is stored as its String form, "true" or "false".
                builder.put(ExtraStrings.get(2215), String.valueOf(booleanValue));
                ImmutableMap map = builder.buildKeepingLast();
                return new InterstitialTriggerContext(map, matches);
            }
        }
    }

    /**
     * The argument order differs from the field order: target comes first and kind comes last.
     */
    public MultiActionFunction3(Object target, String firstValue, String secondValue, String thirdValue, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }
}
