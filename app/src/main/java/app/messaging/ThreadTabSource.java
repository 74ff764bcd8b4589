/*
 * What opened a thread tab: the more tab, the omnipicker or an inbox upsell; logged as strings.
 */
package app.messaging;

public enum ThreadTabSource implements EnumValueProvider {
    MORE_TAB("more_tab"),
    OMNIPICKER("omnipicker"),
    INBOX_QP_UPSELL("inbox_qp_upsell");
    
    public final String mValue;

    ThreadTabSource(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
