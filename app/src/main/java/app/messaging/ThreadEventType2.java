/*
 * General thread events, from impression through message visibility, each with its own string
 * value.
 */
package app.messaging;

public enum ThreadEventType2 implements EnumValueProvider {
    IMPRESSION("impression"),
    VPV("vpv"),
    CLICK("click"),
    MESSAGE_SUBMIT("message_submit"),
    THREAD_OPEN("thread_open"),
    THREAD_CLOSE("thread_close"),
    CONTENT_DISMISS("content_dismiss"),
    MESSAGE_VISIBILITY("message_visibility");

    public final String mValue;

    ThreadEventType2(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
