package com.facebook.messaging.encryptedbackups.hsm.reminderv2.entrypoints;

import androidx.fragment.app.Fragment;

/**
 * The encrypted backup PIN reminder's education screen; PinReminderEducationHolder keeps one.
 */
public class PinReminderEducationFragment extends Fragment {
}
