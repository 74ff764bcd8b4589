/*
 * The Active Now story card page: a fragment whose isShuffleAnimating flag is set while the card's
 * shuffle animation runs and cleared by ActiveNowStoryCardShuffleFinishRunnable when it ends.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public class ActiveNowStoryCardFragment extends Fragment {
    public boolean isShuffleAnimating;
}
