/*
 * Keeps a preference's summary in step with its value: each new string becomes the summary, an
 * empty one falls back to the default summary, and every change is accepted.
 */
package app.messaging;

import android.preference.Preference;
import android.text.TextUtils;

public final class SummaryPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final String defaultSummary;
    public final PreferenceHolder preference;

    public SummaryPreferenceChangeListener(PreferenceHolder holder, String defaultSummary) {
        this.defaultSummary = defaultSummary;
        this.preference = holder;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Non-string values leave the summary unchanged, but the change is still accepted by the
        // return below.
        if (newValue instanceof String) {
            String summary = (String) newValue;
            this.preference.setSummary(TextUtils.isEmpty(summary) ? this.defaultSummary : summary);
        }
        return true;
    }
}
