/*
 * FAQ response kinds. Each value matches its constant name exactly, in upper case.
 */
package app.messaging;

public enum FaqResponseType implements EnumValueProvider {
    FAQ_RESPONSE("FAQ_RESPONSE"),
    CTM_QUICK_REPLY_RESPONSE("CTM_QUICK_REPLY_RESPONSE"),
    CTD_AD_FAQ_RESPONSE("CTD_AD_FAQ_RESPONSE");

    public final String mValue;

    FaqResponseType(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
