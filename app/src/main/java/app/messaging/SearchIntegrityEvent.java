/*
 * Search integrity events, an impression and two kinds of button click, logged as strings sharing
 * the msgr_search_integrity_ prefix.
 */
package app.messaging;

public enum SearchIntegrityEvent implements EnumValueProvider {
    MSGR_SEARCH_INTEGRITY_BUTTON_CLICK("msgr_search_integrity_button_click"),
    MSGR_SEARCH_INTEGRITY_IMPRESSION("msgr_search_integrity_impression"),
    MSGR_SEARCH_INTEGRITY_SEE_RESULTS_CLICK("msgr_search_integrity_see_results_click");
    
    public final String mValue;

    SearchIntegrityEvent(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
