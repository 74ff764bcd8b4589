/*
 * Final fragment with a no-argument constructor and an int constructor whose argument is not read.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public final class MsgrQuicksnapRetrySendHostFragment extends Fragment {
    public MsgrQuicksnapRetrySendHostFragment() {
    }

    public MsgrQuicksnapRetrySendHostFragment(int i) {
    }
}
