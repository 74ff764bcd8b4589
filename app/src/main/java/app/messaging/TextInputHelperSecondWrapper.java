/*
 * Carries one TextInputHelper in a final field, with the same shape as
 * TextInputHelperFirstWrapper.
 */
package app.messaging;

public final class TextInputHelperSecondWrapper {
    public final TextInputHelper textInputHelper;

    public TextInputHelperSecondWrapper(TextInputHelper textInputHelper) {
        this.textInputHelper = textInputHelper;
    }
}
