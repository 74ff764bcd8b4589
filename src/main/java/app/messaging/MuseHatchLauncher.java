/*
 * Decides whether the Muse hatch screen may be offered to a session, and builds the intent that
 * opens it. Eligibility needs both the hatch-kit gate and a mobile config boolean. createIntent is
 * static and does not read the instance's fields.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.hatchkit.MessengerHatchKitGating;
import com.facebook.messaging.hatchkit.MessengerMuseActivity;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MuseHatchLauncher implements EligibilityChecker {
    public final EventSink eventSink;
    public final Function0 lazyValue;
    public final Function1 intentFactory;

    @NeverInline
    public MuseHatchLauncher() {
    
        // The constructor fills all three fields from fixed factories: an intent function, an
        // event sink and a Function0 built on the wall clock, so callers cannot supply their own.
        Function1 hatch = HatchDispatchFunction.create(104);
        EventSink sink = HatchActionLambda2.forIndex(27);
        WallClock clock = WallClock.INSTANCE;
        Function0 lazy = new CallbackDispatcher3(clock, 16);
        this.intentFactory = hatch;
        this.eventSink = sink;
        this.lazyValue = lazy;
    }

    public static final Intent createIntent(Context context, FbUserSession session, String value) {
        // The first step targets MessengerMuseActivity, puts the session's account id under
        // "hatch.account_id" and adds a fixed flag set.
        Intent intent = new Intent(context, MessengerMuseActivity.class).putExtra("hatch.account_id", ChatDispatcherHolder.getAccountId(session)).addFlags(603979776);
        Preconditions2.checkExpressionNotNull(intent);
        // A boolean extra set to true and the caller's value are added under table-looked-up keys,
        // and one more flag is added before the intent is returned.
        Intent intent1 = intent.putExtra(StringTable11.getString(150), true).putExtra(StringTable9.getString(278), value).addFlags(268435456);
        Preconditions2.checkExpressionNotNull(intent1);
        return intent1;
    }

    @Override
    @NeverInline
    public boolean isEligible(final FbUserSession session) {
        // Because of short-circuit evaluation, the mobile config is read only when the hatch-kit
        // gate is already on.
        return MessengerHatchKitGating.isEnabled(session) && CoroutineUtils.getBooleanGate(MobileConfigProvider.getConfig(), 36322422459745951L);
    }
}
