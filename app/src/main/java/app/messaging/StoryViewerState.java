/*
 * One page of the story (montage) viewer: the fragment that shows one bucket's cards inside the
 * MontageViewerFragment that pages between buckets. Its runnables and listeners reach the viewer
 * and the bucket through it.
 */
package app.messaging;

import android.app.Dialog;
import androidx.fragment.app.Fragment;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.model.MontageBucket;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.montage.viewer.MontageViewerFragment;
import com.facebook.messaging.send.trigger.NavigationTrigger;

public class StoryViewerState extends Fragment {
    /** The viewer that pages between buckets; null until the page is attached to one. */
    public MontageViewerFragment viewerFragment;

    /** The bucket (one owner's stories) that this page shows; null until it is bound. */
    public MontageBucket bucket;

    /** The card shown now and its index in the bucket. */
    public MontageCard currentCard;
    public int currentIndex;

    public FbUserSession session;
    public NavigationTrigger trigger;
    public StoryRingSurface storyRingSurface;

    /** The open dialog, and whether its dismiss was already asked for (it runs once). */
    public Dialog dialog;
    public boolean dismissRequested;
    public boolean isDeleteDialog;
    public DismissCallback dismissCallback;

    /** The card id and token of the scope fetch that waits for its reply. */
    public ValuePair pendingPair;

    public boolean autoAdvance;
    public boolean userPaused;
    public boolean isVisible;

    public static FbUserSession getUserSession(StoryViewerState state) {
        return state.session;
    }
}
