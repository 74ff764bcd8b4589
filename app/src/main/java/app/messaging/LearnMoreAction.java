/*
 * Learn-more events: two load impressions, for the composer block and the dialog, and two button
 * taps, each logged as a snake_case string.
 */
package app.messaging;

public enum LearnMoreAction implements EnumValueProvider {
    COMPOSER_BLOCK_LOAD("composer_block_load"),
    DIALOG_LOAD("dialog_load"),
    DONE_BUTTON_TAPPED("done_button_tapped"),
    LEARN_MORE_BUTTON_TAPPED("learn_more_button_tapped");
    
    public final String mValue;

    LearnMoreAction(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
