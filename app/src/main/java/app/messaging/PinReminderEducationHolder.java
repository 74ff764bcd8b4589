/*
 * Wraps one PIN reminder education fragment in a final field set by the constructor; null is
 * stored unchecked.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.hsm.reminderv2.entrypoints.PinReminderEducationFragment;

/**
 * Holds a {@link PinReminderEducationFragment}.
 */
public final class PinReminderEducationHolder {

    public final PinReminderEducationFragment fragment;

    public PinReminderEducationHolder(PinReminderEducationFragment fragment) {
        this.fragment = fragment;
    }
}
