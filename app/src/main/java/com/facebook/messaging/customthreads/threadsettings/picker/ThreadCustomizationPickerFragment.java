package com.facebook.messaging.customthreads.threadsettings.picker;

import androidx.fragment.app.Fragment;

/**
 * The picker of a thread's customization; PickerBinding binds one to its host context.
 */
public class ThreadCustomizationPickerFragment extends Fragment {
}
