package app.messaging;

import androidx.fragment.app.Fragment;

/**
 * The booking screen's fragment; BookingFragmentHolder keeps one, set once.
 */
public class BookingFragment extends Fragment {
}
