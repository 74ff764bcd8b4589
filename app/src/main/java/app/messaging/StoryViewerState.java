/*
 * One page of the story (montage) viewer: the fragment that shows one bucket's cards inside the
 * MontageViewerFragment that pages between buckets. Its runnables and listeners reach the viewer
 * and the bucket through it.
 */
package app.messaging;

import androidx.fragment.app.Fragment;
import com.facebook.messaging.montage.model.MontageBucket;
import com.facebook.messaging.montage.viewer.MontageViewerFragment;

public class StoryViewerState extends Fragment {
    /** The viewer that pages between buckets; null until the page is attached to one. */
    public MontageViewerFragment viewerFragment;

    /** The bucket (one owner's stories) that this page shows; null until it is bound. */
    public MontageBucket bucket;
}
