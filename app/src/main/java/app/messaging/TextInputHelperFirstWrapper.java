/*
 * Carries one TextInputHelper in a final field; TextInputHelperSecondWrapper has exactly the same
 * shape.
 */
package app.messaging;

public final class TextInputHelperFirstWrapper {
    public final TextInputHelper textInputHelper;

    public TextInputHelperFirstWrapper(TextInputHelper textInputHelper) {
        this.textInputHelper = textInputHelper;
    }
}
