package app.messaging;

import com.facebook.payments.p2p.messenger.core.prefs.PaymentsPreferenceActivity;

/**
 * Keeps the PaymentsPreferenceActivity passed in as a final field, so the holder refers to that
 * one activity throughout.
 */
public final class PaymentsPreferenceActivityHolder {
    public final PaymentsPreferenceActivity activity;

    public PaymentsPreferenceActivityHolder(final PaymentsPreferenceActivity paymentsPreferenceActivity) {
        this.activity = paymentsPreferenceActivity;
    }
}
