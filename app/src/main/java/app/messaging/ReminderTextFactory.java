/*
 * Builds a reminder text pair from mobile config flags and string resources, or returns null when
 * either of two gating flags is off. The main text is either a plural string keyed by a configured
 * day count or a fixed string, and the secondary text is a configured string.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;

import redex.$StoreFenceHelper;

public abstract class ReminderTextFactory {
    public static final ReminderText createReminder(Context context, FbUserSession fbUserSession) {
        String text;
        // i is 1 when enabled, else 0, and serves as the lower bound below which the configured
        // count is reset to 1.
        int i = BooleanUtils2.isEnabledFor(context, fbUserSession) ? 1 : 0;
        ProviderFactory2.getProvider(163910);
        String stringParam = null;
        if (!CoroutineUtils.getBooleanParam(MobileConfigProvider.get(), 72342522168748985L) || !CoroutineUtils.getBooleanParam(MobileConfigProvider.get(), 72342522169076667L)) {
            return null;
        }
        if (CoroutineUtils.getBooleanParam(MobileConfigProvider.get(), 72342522168880058L)) {
            int iIntParam = CoroutineUtils.getIntParam(MobileConfigProvider.get(), 72623997145646949L);
            // With i = 1 a configured 0 becomes 1, with i = 0 a 0 passes through, and 400 is
            // capped at 365.
            if (iIntParam < i) {
                iIntParam = 1;
            } else if (iIntParam > 365) {
                iIntParam = 365;
            }
            text = ContinuationHelper.getPluralString(context.getResources(), iIntParam, R.plurals.plurals_0x7f12007c);
        } else {
            text = context.getString(2132023919);
        }
        Preconditions2.checkNotNullString(text);
        String stringParam2 = RuntimeHelpers.getStringParam(MobileConfigProvider.get(), 72905472122421773L);
        // An empty configured string yields a null secondary text rather than an empty one.
        if (stringParam2.length() != 0) {
            stringParam = stringParam2;
        }
        ReminderText reminderText = new ReminderText();
        reminderText.text = text;
        reminderText.secondaryText = stringParam;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return reminderText;
    }
}
