/*
 * The appointment reminder screen that AppointmentReminderExtensionFragment opens with its
 * arguments.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public class AppointmentReminderFragment extends Fragment {
}
