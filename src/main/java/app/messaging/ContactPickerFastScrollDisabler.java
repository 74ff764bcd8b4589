/*
 * Turns off fast scrolling on the contact picker's list when run, clearing both the scroller and
 * its always-visible mode.
 */
package app.messaging;

public final class ContactPickerFastScrollDisabler implements Runnable {

    public static final String __redex_internal_original_name = "NeueContactPickerFragment$setupFastScroll$1$onContactListScrollStateChanged$2";
    public final ContactPicker this$0;

    public ContactPickerFastScrollDisabler(ContactPicker neueContactPickerFragment) {
        this.this$0 = neueContactPickerFragment;
    }

    public final void run() {
        this.this$0.contactListView.setFastScrollEnabled(false);
        // Both flags are cleared, so the scroller neither works nor stays on screen.
        this.this$0.contactListView.setFastScrollAlwaysVisible(false);
    }
}
