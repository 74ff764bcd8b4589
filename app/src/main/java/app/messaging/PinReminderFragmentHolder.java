/*
 * Keeps a final reference to one PinReminderConfirmFragment, supplied at construction and never
 * replaced during this holder's lifetime.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.hsm.reminderv2.fragment.PinReminderConfirmFragment;

public final class PinReminderFragmentHolder {
    public final PinReminderConfirmFragment fragment;

    public PinReminderFragmentHolder(PinReminderConfirmFragment pinReminderConfirmFragment) {
        this.fragment = pinReminderConfirmFragment;
    }

}
