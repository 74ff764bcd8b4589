/*
 * Message direction, receiver or sender, each reported through getValue as its lowercase string.
 */
package app.messaging;

public enum MessageDirection implements EnumValueProvider {
    RECEIVER("receiver"),
    SENDER("sender");

    public final String mValue;

    MessageDirection(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
