/*
 * A preference whose summary a SummaryPreferenceChangeListener keeps to the value it is set to.
 */
package app.messaging;

public interface PreferenceHolder {
    void setSummary(CharSequence summary);
}
