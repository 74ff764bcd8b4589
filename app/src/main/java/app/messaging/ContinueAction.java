/*
 * Actions on a continue prompt: its impression, a long press, and clicks on the continue, dismiss,
 * learn-more or primary buttons, each logged as a snake_case string through getValue.
 */
package app.messaging;

public enum ContinueAction implements EnumValueProvider {
    CONTINUE_BUTTON_CLICK("continue_button_click"),
    DISMISS_BUTTON_CLICK("dismiss_button_click"),
    IMPRESSION("impression"),
    LEARN_MORE_BUTTON_CLICK("learn_more_button_click"),
    LONG_PRESS("long_press"),
    PRIMARY_BUTTON_CLICK("primary_button_click");
    
    public final String mValue;

    ContinueAction(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
