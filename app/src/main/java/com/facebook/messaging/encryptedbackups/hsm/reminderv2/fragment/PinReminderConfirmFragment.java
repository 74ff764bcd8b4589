package com.facebook.messaging.encryptedbackups.hsm.reminderv2.fragment;

import androidx.fragment.app.Fragment;

/**
 * The screen where the encrypted backup PIN reminder is confirmed; PinReminderFragmentHolder keeps
 * one.
 */
public class PinReminderConfirmFragment extends Fragment {
}
