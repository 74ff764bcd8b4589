/*
 * Holds one PIN reminder bottom sheet fragment in a final field assigned once; the constructor
 * accepts null.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.hsm.reminderv2.entrypoints.PinReminderBottomSheetFragment;

/**
 * Holds a {@link PinReminderBottomSheetFragment}.
 */
public final class PinReminderSheetHolder {

    public final PinReminderBottomSheetFragment fragment;

    public PinReminderSheetHolder(PinReminderBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
